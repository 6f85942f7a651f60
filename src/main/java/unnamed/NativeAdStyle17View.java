/*
 * Binds one native ad layout to the view roles that BaseNativeAdView asks for, looking up each
 * role by id in rootView. Roles this layout does not provide (ad container, title, close icon,
 * media) return null. The banner container is found on each call and is also handed to a
 * BannerImageLoader when the logo view is set up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 对应布局: yg_sdk_native_ad_style_17
 */
public class NativeAdStyle17View extends BaseNativeAdView {

	public NativeAdStyle17View(Context context, ViewGroup parent) {
		super(context, parent);
	}

	@Override
	public View getAdContainer() {
		return null;
	}

	@Override
	public ViewGroup getBannerContainer() {
		return (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.yg_sdk_native_ad_style_17;
	}

	@NonNull
	@Override
	public View getActionView() {
		// Returns the whole rootView rather than a child view.
		return rootView;
	}

	@Override
	public TextView getTitleView() {
		return null;
	}

	@Override
	public TextView getDescriptionView() {
		return (TextView) rootView.findViewById(R.id.ad_subtitle);
	}

	@Override
	public ImageView getIconView() {
		// The icon role is filled by the ad tag image.
		return (ImageView) rootView.findViewById(R.id.ad_tag);
	}

	@Override
	public TextView getSourceView() {
		// The source role is filled by the default title text view.
		return (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
	}

	@Nullable
	@Override
	public ViewGroup getShakeContainer() {
		// Marked nullable because the shake group id may be missing from the layout.
		return (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
	}

	@Override
	public ImageView getCloseIcon() {
		return null;
	}

	@Override
	public void initLogoView() {
		setListener(new BannerImageLoader(getBannerContainer()));
	}

	@Override
	public ImageView getMediaView() {
		return null;
	}
}
