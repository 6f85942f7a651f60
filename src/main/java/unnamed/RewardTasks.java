/*
 * A single enum constant whose State tracks a once-per-day claim, stored in the reward_tasks MMKV
 * store under the constant's name.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 兼容模式下的每日奖励任务：当天未领取时可领取，领取后次日再开放，领取日保存在 MMKV 中。
 */
public enum RewardTasks {
    REWARD_TASK;

    private final State state = new State(name());

    public State getState() {
        return state;
    }

    public static class State {
        private final String key;

        State(String key) {
            this.key = key;
        }

        private static MMKV store() {
            return MmkvHelper.getInstance("reward_tasks");
        }

        /**
         * Formatted in the device's default time zone. Locale.US keeps the digits ASCII, so a
         * stored string and a fresh one compare equal on the same day.
         */
        private static String today() {
            return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        }

        public boolean isReady() {
            // Ready whenever the stored day differs from today, including the empty default before
            // any claim. After claim() it stays false until the day string changes.
            return !today().equals(store().decodeString(key, ""));
        }

        public void claim() {
            store().encode(key, today());
        }
    }
}
