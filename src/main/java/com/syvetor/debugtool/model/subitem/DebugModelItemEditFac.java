/*
 * Builds text-input debug items around an ISettingEdit that supplies a title, a starting value and
 * a change handler. Each item keeps its own current value, which starts from defaultValue and
 * changes only when the handler accepts a submitted input. JumpTestISettingEdit stores the
 * default, title, hint and button text, so a subclass only has to implement onChangeValue.
 */
package com.syvetor.debugtool.model.subitem;

import android.content.Context;

/**
 * 输入框调试项
 */
public class DebugModelItemEditFac {

    public DebugModelItem addStep(DebugModelItemEdit.ISettingEdit setting) {
        return new DebugModelItemEdit(setting);
    }

    /** 输入一个值后提交的测试项 */
    public static DebugModelItem createJumpTestItem(DebugModelItemEdit.JumpTestISettingEdit setting) {
        return new DebugModelItemEdit(setting);
    }

    public static class DebugModelItemEdit extends DebugModelItem {
        public final ISettingEdit setting;
        private String value;

        DebugModelItemEdit(ISettingEdit setting) {
            this.setting = setting;
            // Read once at construction, so later changes to the setting's default are not
            // reflected in the item.
            this.value = setting.defaultValue();
        }

        @Override
        public String getTitle() {
            return setting.showTitle();
        }

        public String getValue() {
            return value;
        }

        /** 提交输入的值，设置项接受时保存 */
        public boolean submit(Context context, String input) {
            // For example, with a current value of "1", an input of "2" that the handler rejects
            // keeps "1" and returns false.
            if (setting.onChangeValue(context, input)) {
                value = input;
                return true;
            }
            return false;
        }

        public interface ISettingEdit {
            String defaultValue();

            boolean onChangeValue(Context context, String s);

            String showTitle();
        }

        /**
         * Declares no members of its own, so subclasses must implement all three ISettingEdit
         * methods.
         */
        public abstract static class ISettingEditAdapter implements ISettingEdit {
        }

        public abstract static class JumpTestISettingEdit implements ISettingEdit {
            private final String defaultValue;
            private final String title;
            public final String hint;
            public final String buttonText;

            public JumpTestISettingEdit(String defaultValue, String title, String hint, String buttonText) {
                this.defaultValue = defaultValue;
                this.title = title;
                this.hint = hint;
                this.buttonText = buttonText;
            }

            @Override
            public String defaultValue() {
                return defaultValue;
            }

            @Override
            public String showTitle() {
                return title;
            }
        }
    }
}
