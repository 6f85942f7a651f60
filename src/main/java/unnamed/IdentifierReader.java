/*
 * Looks up a device identifier in three places: a text file in local storage, a content provider
 * and the clipboard. loadIdentifier caches its result in a static field for the life of the
 * process. It reads lines of the form key, separator, value from the stored text, and when none
 * matches it falls back to the Android ID and appends that as a new line. The provider and
 * clipboard readers work independently. Each returns an empty string when nothing matches, and
 * accepts a value only when it splits into exactly two parts whose first part equals the given
 * key.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdentifierReader {

    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile, so the double-checked locking in loadIdentifier publishes the value to other
     * threads. Once it is non-null, it is returned for any key, including a different one.
     */
    private volatile static String cachedIdentifier;

    /**
     * 获取标识符，先从本地存储中查找，找不到时生成并保存
     *
     * @param context 上下文
     * @param key     标识符前缀
     * @return 标识符对应的值
     */
    public static String loadIdentifier(Context context, String key) {
        if (cachedIdentifier == null) {
            synchronized (IdentifierReader.class) {
                if (cachedIdentifier == null) {
                    String keyFull = key + separator;
                    String oldText = FileUtils2.readStoredText(context, storageKey);
                    // key plus separator sits between two fixed fragments, and key is inserted
                    // without quoting, so it is read as regex syntax.
                    Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + keyFull + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Matcher matcher = pattern.matcher(oldText);
                    if (matcher.find()) {
                        String match = matcher.group();
                        if (!TextUtils.isEmpty(match)) {
                            // Newlines are removed before splitting, so the value at index 1
                            // carries no line ending. A match with fewer than two parts leaves the
                            // cache unset.
                            String[] array = match.replace("\n", "").split(separator);
                            if (array.length >= 2) {
                                cachedIdentifier = array[1];
                            }
                        }
                    }
                    // Reached both when nothing matched and when the stored value was empty. If
                    // the Android ID comes back null, the cache stays null and the next call
                    // repeats the whole lookup.
                    if (TextUtils.isEmpty(cachedIdentifier)) {
                        cachedIdentifier = DeviceInfo.getAndroidId(context);
                        if (!TextUtils.isEmpty(cachedIdentifier)) {
                            // The entry is written in the same key, separator, value form that the
                            // pattern above searches for, with a newline as the line break.
                            FileUtils2.appendTextToStorage(context, storageKey, key + separator + cachedIdentifier, "\n");
                        }
                    }
                }

            }
        }
        return cachedIdentifier;
    }

    /**
     * 从 ContentProvider 中获取标识符
     *
     * @param key Key
     * @return 标识符，找不到时为空字符串
     */
    public static String readFromProvider(Context context, String key) {
        String result = "";
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), "");
        Cursor cursor = null;
        // Any failure, including a missing column in getColumnIndexOrThrow, is printed and leaves
        // the empty default; the finally block closes the cursor either way.
        try {
            cursor = resolver.query(uri, null, null, null, null);
            // Only the first row is read, and a null cursor or an empty result keeps the empty
            // default.
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String[] array = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A value with more or fewer than one separator, or with an empty first part, is
                // ignored. Two parts whose first part equals key yield the second part.
                if (array != null && array.length == 2 && !TextUtils.isEmpty(array[0])) {
                    if (array[0].equals(key)) {
                        result = array[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 从剪切板中获取标识符
     *
     * @param key Key
     * @return 标识符，找不到时为空字符串
     */
    public static String readFromClipboard(Context context, String key) {
        String result = "";
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the text of the first clip item is examined, under the same two-part rule as the
        // provider. A clipboard with no clip, no items or no text gives an empty string.
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                CharSequence value = item.getText();
                if (value != null) {
                    String[] array = value.toString().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (array != null && array.length == 2 && !TextUtils.isEmpty(array[0])) {
                        if (array[0].equals(key)) {
                            result = array[1];
                        }
                    }
                }
            }
        }
        return result;
    }

}
