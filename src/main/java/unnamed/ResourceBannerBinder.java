/*
 * A BaseAdView with a fixed layout resource whose getters look up each view by id in rootView;
 * findViewById yields null for any id the layout lacks. getMediaView always returns null, and the
 * same btn view serves as both getTitleView and getActionView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class ResourceBannerBinder extends BaseAdView {
    public ResourceBannerBinder(Context context, ViewGroup rd) {
        super(context, rd);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_2;
    }

    @Override
    public TextView getSourceView() {
        // Views are not cached, so each getter call repeats its findViewById search.
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getProgressView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.little_icon);
    }

        public int getTemplateType() {
        return 1;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container_inner);
    }
}
