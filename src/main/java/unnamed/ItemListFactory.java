/*
 * Builds new lists of TaskHolder items from string-array resources, one item per string in
 * resource order. Every item starts in STATUS_NONE.
 */
package unnamed;

import androidx.annotation.ArrayRes;

import com.syvetor.step.R;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi 检测页的检测项列表
 */
public class ItemListFactory {

    /** 安全检测页的检测项 */
    public static List<TaskHolder> getPrimaryItems() {
        return buildItems(R.array.wifi_safety_detect_items);
    }

    /** 信号增强页的检测项 */
    public static List<TaskHolder> getSecondaryItems() {
        return buildItems(R.array.wifi_signal_plus_items);
    }

    private static List<TaskHolder> buildItems(@ArrayRes int arrayId) {
        // A new list with new holders is built on each call, so changing one list's item status
        // never affects lists returned later.
        List<TaskHolder> items = new ArrayList<>();
        for (String content : AppContextProvider.getContext().getResources().getStringArray(arrayId)) {
            items.add(new TaskHolder(content, TaskHolder.TaskStatus.STATUS_NONE));
        }
        return items;
    }
}
