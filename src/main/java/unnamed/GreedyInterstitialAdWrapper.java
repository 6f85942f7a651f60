/*
 * An interstitial ad wrapper that passes every constructor argument unchanged to
 * InterstitialAdWrapper and then sets its logTag to a decoded string.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class GreedyInterstitialAdWrapper extends InterstitialAdWrapper {
   public GreedyInterstitialAdWrapper(final Context context, final AdRequest2 request, final PositionConfigBean.PositionConfigItem item, final AdEventListener3 listener, final ListItemState state, final String positionId) {
      super(context, request, item, listener, state, positionId);
      this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
