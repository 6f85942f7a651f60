package unnamed;

import android.util.Pair;

/**
 * A callback that passes a result in [Pair],
 * which consists of key [Integer] and value [String].
 */
public interface PairCallback {

    void onResult(Pair<Integer, String> resultPair);
}
