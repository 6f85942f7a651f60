package unnamed;

import android.net.wifi.ScanResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ScanResultSelector {

    /**
     * Select the best WiFi from list.
     *
     * @return the chosen ScanResult, or null.
     */
    @Nullable
    ScanResult selectBestScan(@NonNull List<ScanResult> results);
}
