/*
 * Keeps the list of ignored update version codes in private SharedPreferences. The list is stored
 * as one string in List.toString form. getIgnoredVersions parses that string back into a list, and
 * ignoreVersion adds a code to it and writes it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpdateVersionStore {
    private static final String PREFS_NAME = "update_preference";

    // 获取被忽略的版本
    public static List<String> getIgnoredVersions() {
        SharedPreferences prefs = getPrefs();
        String versions = prefs.getString("ignoreVersions", "");
        if (TextUtils.isEmpty(versions)) {
            return new ArrayList<>();
        }
        // 存储格式为 List.toString()，元素之间带有空格
        versions = versions.replace("[", "")
                .replace("]", "")
                .replace(" ", "");
        // Example: a stored "[101, 102]" becomes "101,102" after the replaces, then the list
        // ["101", "102"].
        String[] values = versions.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(values));
        return list;
    }


    public static void ignoreVersion(int versionCode) {
        List<String> versions = getIgnoredVersions();
        // A code already in the list causes no write. Example: with [101] stored,
        // ignoreVersion(102) saves "[101, 102]".
        if (!versions.contains(String.valueOf(versionCode))) {
            versions.add(String.valueOf(versionCode));
            SharedPreferences prefs = getPrefs();
            // apply writes the change to disk asynchronously, while the in-memory preferences
            // already reflect it.
            prefs.edit()
                    .putString("ignoreVersions", versions.toString())
                    .apply();
        }
    }

    private static SharedPreferences getPrefs() {
        return ActivityTracker.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }


}
