/*
 * Receives a refresh event from a VipgiftRefreshLayout.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

public interface RefreshListener {
    void onRefresh(@NonNull VipgiftRefreshLayout refreshLayout);
}
