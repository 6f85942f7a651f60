/*
 * Wraps an MISettingButton, which supplies a title and a click action, into a debug item whose
 * getTitle and click simply delegate to that button.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

/**
 * 按钮调试项
 */
public class DebugModelItemButtonFac {

    /**
     * Each call returns a new item; nothing is stored in the factory or appended to any model.
     */
    public DebugModelItem addStep(MISettingButton button) {
        return new DebugModelItemButton(button);
    }

    public static class DebugModelItemButton extends DebugModelItem {
        public final MISettingButton setting;

        DebugModelItemButton(MISettingButton setting) {
            this.setting = setting;
        }

        @Override
        public String getTitle() {
            return setting.title;
        }

        public void click(Context context) {
            setting.onClick(context);
        }
    }

    public abstract static class MISettingButton {
        public final String title;

        public MISettingButton(String title) {
            this.title = title;
        }

        public abstract void onClick(Context context);
    }
}
