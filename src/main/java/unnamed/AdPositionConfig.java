/*
 * Ad position list with loop and random flags; each item holds a type, candidate ad ids and a
 * position bean that toRequest wraps in a PositionConfigHolder for a request.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPositionConfig {
	public List<AdPositionItem> items;

	public boolean loop;

	public boolean random;

	public static class AdPositionItem {
		public int adPositionType;

		public List<String> adIds;

		public PositionConfigBean positionConfig;

		/**
		 * positionConfig must be non-null; the item's adPositionType is written into that bean on
		 * each call, and useHeaderBidding becomes the holder's usePresetCache flag.
		 */
		public PositionConfigHolder toRequest(boolean useHeaderBidding) {
			PositionConfigHolder holder = new PositionConfigHolder();
			holder.setConfig(positionConfig);
			positionConfig.setAdPositionType(adPositionType);
			holder.usePresetCache = useHeaderBidding;
			return holder;
		}

		@Override
		public String toString() {
			return StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adIds + StringDecoder.decode(new byte[]{}, new byte[]{});
		}
	}
}
