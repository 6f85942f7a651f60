/*
 * Builds a debug menu whose items let a tester report step counts, send a test request, open two
 * step-debug activities and edit several settings that are kept in MediaStoreProperties. Each
 * setting has a public getter and setter; the setter goes through a private save method that
 * writes the value as a string under a decoded key. The getters read the same keys back and turn
 * bad numbers into 0. buildDebugModel reads these getters once, when it runs, to fill in each
 * item's starting value. Edits are checked in the item callbacks before anything is saved.
 */
package com.syvetor.step.consts.debug;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.debugtool.model.subitem.DebugModelItem;
import com.syvetor.debugtool.model.subitem.DebugModelItemButtonFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemEditFac;
import com.syvetor.debugtool.model.subitem.DebugModelItemSwitchFac;
import com.syvetor.step.step.StepCounterService;

import unnamed.AppContextProvider;
import unnamed.MediaStoreProperties;
import unnamed.StepReporter;
import unnamed.StringDecoder;
import unnamed.ToastFactory;

public class InformationEdit {

    private static final String stringConstA = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String stringConstB = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String stringConstC = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String stringConstD = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String stringConstE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String stringConstF = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only delegates to saveWebUrl and does no checking of its own; the prefix check lives in the
     * web URL item's onChangeValue.
     */
    public static void setWebUrl(String webUrl) {
        saveWebUrl(webUrl);
    }

    /**
     * String.valueOf on a String argument calls valueOf(Object), so a null value is stored as the
     * text "null" and not as a missing property.
     */
    private static void saveChargeCounter(String chargeCounter) {
        MediaStoreProperties.getInstance().putProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(chargeCounter));
    }

    /**
     * Stores the text unchanged; isSwitchOn reads it back with Boolean.parseBoolean, so any value
     * other than a case-insensitive "true" reads as false.
     */
    private static void saveSetting(String booleanStr) {
        MediaStoreProperties.getInstance().putProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanStr);
    }

    /**
     * Builds new item objects on every call, and the starting values come from storage at that
     * moment, so a model built earlier will not show later changes.
     */
    public static DebugModel buildDebugModel() {
        DebugModelItem addStep = DebugModelItemEditFac.createJumpTestItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String s) {
                // Empty input is accepted (true is returned) and nothing is reported.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // This first parse only checks the input: "12a" or "2147483648" (one past
                        // Integer.MAX_VALUE) throws NumberFormatException, shows a toast and
                        // rejects the edit.
                        Integer.parseInt(s);
                        try {
                            // The same parsed number is passed as both arguments; the success and
                            // error callbacks each show a toast on the edit's context, and the
                            // error one adds the error message.
                            StepReporter.getInstance().reportStep(Integer.parseInt(s), Integer.parseInt(s), object -> {
                                ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }, error -> {
                                ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                            });
                        } catch (Exception e) {
                            // An exception thrown by reportStep itself is only printed, and the
                            // edit is still accepted by the return below.
                            e.printStackTrace();
                        }
                    } catch (NumberFormatException e) {
                        ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });
        DebugModelItem requestNow = new DebugModelItemButtonFac().addStep(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                // Asynchronous: the current count comes from StepCounterService through a
                // callback, and that count is then reported as both arguments; any exception from
                // reportStep is dropped.
                StepCounterService.Companion.getInstance().getCurrentStep(step -> {
                    try {
                        StepReporter.getInstance().reportStep(step, step, object -> {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }, error -> {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            String string = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                        });
                    } catch (Exception e) {
                    }
                });
            }
        });
        // The typed value s is never read; any change of value fires sendRequest once, and the
        // edit is always accepted.
        DebugModelItem requestTest = new DebugModelItemEditFac().addStep(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public String defaultValue() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean onChangeValue(Context context, String s) {
                try {
                    StepReporter.getInstance().sendRequest(object -> {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String string = StringDecoder.decode(new byte[]{}, new byte[]{}) + object.toString();
                    }, error -> {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String string = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                    });
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });

        DebugModelItem debugCopy = new DebugModelItemButtonFac().addStep(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                // Each click starts the activity from the clicked view's context.
                StepDebugInformationActivity.start(context);
            }
        });

        DebugModelItem debugCopy2 = new DebugModelItemButtonFac().addStep(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
                StepDebugInformation2Activity.start(context);
            }
        });

        // The starting position comes from isSwitchOn when the model is built; a toggle saves
        // "true" or "false" through Boolean.toString, which isSwitchOn parses back.
        DebugModelItem switchStatus = new DebugModelItemSwitchFac().addStep(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                return isSwitchOn();
            }

            @Override
            public void onChangeValue(Context context, boolean status) {
                setSwitchOn(Boolean.toString(status));
                ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});

            }

            @Override
            public boolean canClick() {
                return true;
            }
        });

        DebugModelItem addStep2 = DebugModelItemEditFac.createJumpTestItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getAddStep()), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Parsed as a long only to check it; the original text s is what gets
                        // saved, so "007" is stored as "007" and not as "7".
                        Long.parseLong(s);
                        addStep(s);

                    } catch (NumberFormatException e) {
                        ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });

        DebugModelItem powerLevel = DebugModelItemEditFac.createJumpTestItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getPowerLevel()), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Same checks as the other numeric edits: empty input is accepted without
                        // saving, and text that is not a number shows a toast and rejects the
                        // edit.
                        Long.parseLong(s);
                        setPowerLevel(s);

                    } catch (NumberFormatException e) {
                        ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });

        DebugModelItem chargeCounter = DebugModelItemEditFac.createJumpTestItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(String.valueOf(getChargeCounter()), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String s) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // The typed text, not the parsed number, is passed to setChargeCounter.
                        Long.parseLong(s);
                        setChargeCounter(s);

                    } catch (NumberFormatException e) {
                        ToastFactory.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
                return true;
            }
        });

        DebugModelItem webUrlModel = DebugModelItemEditFac.createJumpTestItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getWebUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String s) {
                // An empty input is accepted and saved, which replaces the stored URL with an
                // empty string; any other input must start with the decoded prefix.
                if (s.isEmpty() || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setWebUrl(s);
                    return true;
                } else {
                    // This toast uses the application context from AppContextProvider and not the
                    // context passed to the callback.
                    ToastFactory.show(AppContextProvider.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            }
        });

        DebugModelItem debugCeshi = new DebugModelItemButtonFac().addStep(new DebugModelItemButtonFac.MISettingButton(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void onClick(Context context) {
            }
        });
        // Items are appended in a fixed order that differs from the order they were built in, so
        // to move an item in the menu, change this chain.
        return DebugModel.newDebugModel(AppContextProvider.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(addStep).appendItem(addStep2).appendItem(requestNow).appendItem(requestTest).appendItem(switchStatus).appendItem(debugCeshi).appendItem(debugCopy).appendItem(debugCopy2).appendItem(powerLevel).appendItem(chargeCounter).appendItem(webUrlModel);

    }

    public static String getWebUrl() {
        // Returns "" when the key has never been written.
        return MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static boolean isSwitchOn() {
        // When the key is missing, the decoded default is parsed instead, so the result for a
        // missing key depends on that default string.
        return Boolean.parseBoolean(MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static void setSwitchOn(String booleanStr) {
        saveSetting(booleanStr);
    }

    private static void saveWebUrl(String webUrl) {
        MediaStoreProperties.getInstance().putProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), webUrl);
    }

    public static int getPowerLevel() {

        try {
            // If the stored text (or the default) is not an int, such as "abc" or a value above
            // Integer.MAX_VALUE, the stack trace is printed and 0 is returned.
            return Integer.parseInt(MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static void savePowerLevel(String powerLevel) {
        // String.valueOf has no effect on a non-null String here; a null value is stored as
        // "null", which getPowerLevel then reads as 0.
        MediaStoreProperties.getInstance().putProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(powerLevel));
    }

    public static void setPowerLevel(String powerLevel) {
        // Takes the text already checked by the power level item; when called from elsewhere,
        // nothing is checked before it is saved.
        savePowerLevel(powerLevel);
    }

    public static void addStep(String s) {
        // Saves the value and adds nothing to a running total; despite the name, the call replaces
        // whatever was stored before.
        saveAddStep(s);
    }

    public static void setChargeCounter(String chargeCounter) {
        saveChargeCounter(chargeCounter);
    }

    private static void saveAddStep(String addStep) {
        // Writes under the key that getAddStep reads, so a value saved here becomes the starting
        // value of the next built model.
        MediaStoreProperties.getInstance().putProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(addStep));
    }

    public static int getAddStep() {
        // Falls back to the decoded default when the key is missing; if either fails to parse as
        // an int, 0 is returned after the stack trace is printed.
        try {
            return Integer.parseInt(MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getChargeCounter() {
        try {
            // Same read path as getPowerLevel, using the charge counter's own key, with 0 returned
            // for text that is not an int.
            return Integer.parseInt(MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
