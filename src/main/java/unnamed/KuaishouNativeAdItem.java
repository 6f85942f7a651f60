/*
 * Adapts a Kuaishou KsNativeAd, held in the inherited data field, to NativeAdRenderer. The getters
 * read values straight from that ad. onRenderViews registers the caller's views with the SDK and
 * forwards its click and show callbacks to dispatchClicked and dispatchLoaded. onAttached is the
 * older entry point: it calls onRenderViews itself, with the title view as the only clickable
 * view, but only when a reflective lookup on NativeAdRenderer fails.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAdItem extends NativeAdRenderer<KsNativeAd> {

	public KuaishouNativeAdItem(KsNativeAd ksNativeAd, AdEventListener3 listener) {
		super(ksNativeAd, listener);
	}

	@Override
	public int getIconResId() {
		return R.drawable.ygsdk_kuaishou_ad_tag;
	}

	@Override
	public void onRenderViews(@NonNull ViewGroup viewContainer, @NonNull List<View> clickableViews) {
		// Nothing is registered when the ad is null or the clickable list is null or empty.
		if (data != null && clickableViews != null && clickableViews.size() > 0) {
			// A missing container is taken from the first clickable view: that view if it is a
			// ViewGroup, otherwise its parent, otherwise null.
			if (viewContainer == null) {
				View titleView = clickableViews.get(0);
				if (titleView instanceof ViewGroup) {
					viewContainer = (ViewGroup) titleView;
				} else if (titleView.getParent() != null) {
					viewContainer = (ViewGroup) titleView.getParent();
				} else {
					viewContainer = null;
				}
			}

			data.registerViewForInteraction(viewContainer, clickableViews, new KsNativeAd.AdInteractionListener() {
				@Override
				public void onAdClicked(View view, KsNativeAd ksNativeAd) {
					dispatchClicked();
				}

				@Override
				public void onAdShow(KsNativeAd ksNativeAd) {
					dispatchLoaded();
				}

				@Override
				public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
					return false;
				}

				@Override
				public void onDownloadTipsDialogShow() {

				}

				@Override
				public void onDownloadTipsDialogDismiss() {

				}
			});
		}
	}

	@Override
	public String getImageUrl() {
		return data.getAppIconUrl();
	}

	@Override
	public String getIconUrl() {
		return data.getAdDescription();
	}

	@Override
	public String getTitle() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public View getAdView() {
		// Each call builds a new video view from a fresh config with sound off, using the
		// application context.
		KSAdVideoPlayConfigImpl videoPlayConfig = new KSAdVideoPlayConfigImpl();
		videoPlayConfig.setVideoSoundEnable(false);
		return data.getVideoView(SdkFacade.getAppContext(), videoPlayConfig);
	}

	@Override
	public void release() {
		// do nothing
	}

	@Override
	public List<String> getImageUrls() {
		// The list is built on the first call and cached, so later calls return the same list even
		// when the ad had no images.
		if (trackingUrls == null) {
			trackingUrls = new ArrayList<>();
			List<KsImage> imageList = data.getImageList();
			if (imageList != null) {
				for (KsImage ksImage : imageList) {
					trackingUrls.add(ksImage.getImageUrl());
				}
			}
		}
		return trackingUrls;
	}

	@Override
	public boolean isVideo() {
		return data.getInteractionType() == 1;
	}

	@Override
	public String getSourceName() {
		String actionDescription = data.getActionDescription();
		// A null or empty action description falls back to a decoded default.
		return TextUtils.isEmpty(actionDescription) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : actionDescription;
	}

	@Override
	public void onAttached(@NonNull ViewGroup viewContainer, @NonNull View titleView) {
		boolean rendered = false;
		try {
			// If NativeAdRenderer declares a method of that name taking ViewGroup and List,
			// nothing further happens here; NoSuchMethodException leads to the fallback below.
			NativeAdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
					ViewGroup.class, List.class);
			rendered = true;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		if (!rendered) {
			// 兼容老接口
			AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
			List<View> clickableViews = new ArrayList<>();
			clickableViews.add(titleView);
			onRenderViews(viewContainer, clickableViews);
		}
	}

	@Override
	public String getAdId() {
		return data.getAppName();
	}

	@Override
	public String getAdvertiser() {
		return data.getAdSource();
	}

	public KsNativeAd getKsNativeAd() {
		return data;
	}
}
