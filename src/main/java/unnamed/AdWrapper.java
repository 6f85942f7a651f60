/*
 * Lets ad code switch the ad, close button and label on or off, reach the close icon and context,
 * and place media in a container. getMediaContainer is generic, so the caller picks the ViewGroup
 * type it expects.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 原生广告视图包装：显示开关、媒体容器、关闭按钮与上下文。
 */
public interface AdWrapper {
    void setAdVisible(boolean visible);

    void setCloseVisible(boolean visible);

    void setAdLabelVisible(boolean visible);

    <T extends ViewGroup> T getMediaContainer();

    ImageView getCloseIcon();

    Context getContext();
}
