/*
 * Builds on/off debug items around an ISettingSwitch; each item holds its own state, which starts
 * from defaultValue, and notifies the setting after every toggle.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

/**
 * 开关调试项
 */
public class DebugModelItemSwitchFac {

    public DebugModelItem addStep(DebugModelItemSwitch.ISettingSwitch setting) {
        return new DebugModelItemSwitch(setting);
    }

    public static class DebugModelItemSwitch extends DebugModelItem {
        public final ISettingSwitch setting;
        private boolean status;

        DebugModelItemSwitch(ISettingSwitch setting) {
            this.setting = setting;
            this.status = setting.defaultValue();
        }

        @Override
        public String getTitle() {
            return setting.showTitle();
        }

        public boolean isOn() {
            return status;
        }

        /** 切换开关，不可点时不变 */
        public void toggle(Context context) {
            // canClick is checked on every toggle, so the setting can lock the switch at any time;
            // a locked toggle neither flips the state nor calls onChangeValue.
            if (!setting.canClick()) {
                return;
            }
            // The state flips before the callback, so onChangeValue receives the new value, e.g.
            // true after toggling from off, and it cannot undo the flip.
            status = !status;
            setting.onChangeValue(context, status);
        }

        public interface ISettingSwitch {
            boolean defaultValue();

            void onChangeValue(Context context, boolean status);

            String showTitle();

            boolean canClick();
        }
    }
}
