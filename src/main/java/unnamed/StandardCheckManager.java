/*
 * Tracks a fixed list of three check items and may show a dialog of their status once, in debug
 * configurations only. Items are marked through markItemChecked. showIfNeeded is called from an
 * Activity: the first call only records a time, and a later call more than 20 seconds on runs the
 * one-time check. A key in a LongKeyValueStore records that the check ran, so the dialog stays
 * hidden on later runs too. All static methods share the one lazily created instance.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 规范化检测管理类
 */
public class StandardCheckManager {
    /**
     * The field is volatile so double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile StandardCheckManager instance;

    /**
     * A value of -1 means not yet started. It is set only by the first qualifying showIfNeeded
     * call and never moved after that.
     */
    private long lastShowTime = -1;
    private boolean checked = false;

    private List<CheckItem> items = new ArrayList<>();

    /**
     * Creates items with indexes 1 to 3 and codes 0, 1 and 2, all unchecked.
     */
    private StandardCheckManager() {
        items.add(
                new CheckItem(
                        1, CheckStatus.STATUS_PENDING,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(
                new CheckItem(
                        2, CheckStatus.STATUS_RUNNING,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(
                new CheckItem(
                        3, CheckStatus.STATUS_DONE,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }


    /**
     * <p>
     * 显示检测窗口
     */
    public static void showIfNeeded(Activity activity) {
        /* 只在调试模式时才显示 */
        if (!SdkFacade.isDebugConfig()) {
            return;
        }

        // Called only to ensure the instance exists. The code below reads the static field
        // directly.
        getInstance();

        if (instance.checked) {
            return;
        }

        // The first call starts the clock and returns without any further check.
        if (instance.lastShowTime <= 0) {
            instance.lastShowTime = SystemClock.elapsedRealtime();
            return;
        }

        long current = SystemClock.elapsedRealtime();
        // Example: start at 5,000 ms of elapsed time. A call at 20,000 ms has a gap of 15,000,
        // which is not over 20,000, so nothing happens. A call at 25,001 ms proceeds.
        if (current - instance.lastShowTime > (20 * 1000)) {
            LongKeyValueStore kv = new LongKeyValueStore(
                    activity.getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If the key is already stored, checked becomes true and every later call returns
            // early.
            instance.checked = kv.contains(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!instance.checked) {
                instance.checked = true;
                // The dialog appears only when some item is still unchecked. The key is written
                // whether or not it appears.
                if (!instance.allItemsChecked()) {
                    new CheckStandardDialog(activity).show(describeItems());
                }
                // Storing the key makes the check run only once, across later runs as well.
                kv.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }

    }

    public static StandardCheckManager getInstance() {
        if (instance == null) {
            synchronized (StandardCheckManager.class) {
                if (instance == null) {
                    instance = new StandardCheckManager();
                }
            }
        }
        return instance;
    }

    /**
     * Joins each item's text with a newline between items, with no newline after the last one.
     */
    public static String describeItems() {
        getInstance();
        StringBuffer buf = new StringBuffer();
        int seq = 0;
        for (CheckItem checkItem : instance.items) {
            if (seq != 0) {
                buf.append("\n");
            }
            seq++;
            buf.append(checkItem.toString());
        }
        return buf.toString();
    }

    public static void markItemChecked(int code) {
        getInstance();
        for (CheckItem item : instance.items) {
            if (CheckItem.getCode(item) == code) {
                item.markChecked();
                break;
            }
        }
    }

    /**
     * An unknown code returns true, so it counts as checked.
     */
    public static boolean isItemChecked(int code) {
        getInstance();
        for (CheckItem item : instance.items) {
            if (CheckItem.getCode(item) == code) {
                return CheckItem.isChecked(item);
            }
        }
        return true;
    }

    /**
     * Iterates the static instance's list rather than this object's own list.
     */
    public boolean allItemsChecked() {
        for (CheckItem item : instance.items) {
            if (!CheckItem.isChecked(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>
     * 检查条目
     */
    public class CheckItem {
        private int index;
        private int code;
        private String title;
        private String description;
        private boolean checked;

        public CheckItem(int index, int code, String title, String description, boolean checked) {
            this.index = index;
            this.code = code;
            this.title = title;
            this.description = description;
            this.checked = checked;
        }

        /**
         * markItemChecked changes only the first item whose code matches. A code that matches
         * nothing changes nothing.
         */
        public static int getCode(CheckItem item) {
            return item.code;
        }

        public static boolean isChecked(CheckItem item) {
            return item.checked;
        }

        public void markChecked() {
            this.checked = true;
        }


        /**
         * Builds the index, a separator, the title, another separator and a status text chosen by
         * checked. An unchecked item also gets a newline, a space and its description.
         */
        @Override
        public String toString() {
            StringBuffer buff = new StringBuffer();
            buff.append(this.index);
            buff.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buff.append(this.title);
            buff.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buff.append(this.checked ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.checked == false) {
                buff.append("\n ");
                buff.append(this.description);
            }
            return buff.toString();
        }
    }

    /**
     * <p>
     * 检查条目编码
     */
    public interface CheckStatus {
        int STATUS_PENDING = 0;
        int STATUS_RUNNING = 1;
        int STATUS_DONE = 2;
    }

}
