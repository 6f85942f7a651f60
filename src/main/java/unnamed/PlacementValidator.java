/*
 * Splits devices into groups by the last character of the phone id and compares configured group
 * text with the device's group. getUserGroup reads the id on every call. matchesUserGroup and its
 * aliases isValid and isSplashPlacement all give the same answer.
 */
package unnamed;

import android.text.TextUtils;

/**
 * The user group this device falls in, from the last character of its phone id, and whether a
 * configured user group (as text) is that group.
 */
public final class PlacementValidator {
    private PlacementValidator() {
    }

    /** 1 for a digit, 2 for a letter a-f (a hex digit), 3 for any other character. */
    public static int charKind(char c) {
        // Examples: '7' gives 1, 'c' gives 2, and 'C' or 'x' give 3. Only lowercase a to f count
        // as letters here.
        if (c >= '0' && c <= '9') {
            return 1;
        }
        return c >= 'a' && c <= 'f' ? 2 : 3;
    }

    public static int digitCount(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            // Character.isDigit also counts non-ASCII digits, unlike charKind, which accepts only
            // 0 to 9.
            if (Character.isDigit(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /** The device's group: the kind of the last character of its phone id, 0 while there is no id. */
    public static int getUserGroup() {
        String phoneId = DeviceInfoHelper2.getPhoneId(AppContextProvider.getApplication());
        if (TextUtils.isEmpty(phoneId)) {
            return 0;
        }
        // Lowercasing first puts an id ending in 'B' in group 2.
        return charKind(Character.toLowerCase(phoneId.charAt(phoneId.length() - 1)));
    }

    public static boolean matchesUserGroup(String group) {
        // The trimmed text must equal the group number exactly: " 2 " matches group 2 but "02"
        // does not. null never matches, and "0" matches while there is no phone id.
        return group != null && group.trim().equals(String.valueOf(getUserGroup()));
    }

    public static boolean isValid(String group) {
        return matchesUserGroup(group);
    }

    public static boolean isSplashPlacement(String group) {
        return matchesUserGroup(group);
    }
}
