/*
 * Contract for building an AdLoader from a request, a position config item, an event listener,
 * list item state and an extra string parameter.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory2 {

	AdLoader createLoader(
		Context context,
		AdRequest2 request,
		PositionConfigBean.PositionConfigItem positionConfigItem,
		AdEventListener3 listener,
		ListItemState itemState,
		String extraParam
	);
}
