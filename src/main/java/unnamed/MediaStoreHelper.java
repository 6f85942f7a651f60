/*
 * Looks up and adds entries in the shared MediaStore images and downloads collections through the
 * app-wide ContentResolver. Each lookup queries one collection; when a first row exists, it
 * appends that row's id from column 0 to the collection Uri to form a content Uri. The insert
 * methods run the same lookup first and insert only when nothing is found, so repeated calls
 * return the existing entry instead of adding another. deleteDownload reuses findDownloadUri and
 * deletes only when that returns a match.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore.Downloads exists only from API 29, and this annotation carries that requirement to
 * callers.
 */
@RequiresApi(api = 29)
public class MediaStoreHelper {

    private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri DOWNLOADS_URI = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    /**
     * Deletes whatever entry findDownloadUri returns; when no row matches, nothing is deleted.
     */
    public static void deleteDownload(String displayName) {
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
        Uri uri = findDownloadUri(displayName);
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }

    /**
     * Returns the content Uri of the first matching image row, or null when the query gives no
     * cursor or no rows. The id comes from column 0 and is appended to IMAGES_URI, so for id 42
     * the result is IMAGES_URI followed by /42.
     */
    public static Uri findImageUri(String displayName) {
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
        
        // 使用 resolver.query 查询是否有相同 Uri
        String[] projection = new String[]{
            
        };
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
            
        };
        Cursor cursor = resolver.query(IMAGES_URI, projection, selection, selectionArgs, null);
        Uri uriToUpdate = null;
        // moveToFirst returns false on an empty result, which leaves uriToUpdate null; the null
        // check covers a resolver that returns no cursor at all.
        if (cursor != null && cursor.moveToFirst()) {
            uriToUpdate = ContentUris.withAppendedId(
                IMAGES_URI,
                cursor.getLong(0)
            );
            // 已存在相同 Uri
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uriToUpdate;
        }

        if (cursor != null) {
            cursor.close();
        }
        
        return uriToUpdate;
    }

    /**
     * Returns the existing image Uri when the lookup finds one. Only when it finds none does it
     * build ContentValues from displayName, title and path plus one fixed value, then insert them.
     */
    public static Uri insertImage(String displayName, String title, String path) {
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
        
        // 使用 resolver.query 查询是否有相同 Uri
        String[] projection = new String[]{
            
        };
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
            
        };
        Cursor cursor = resolver.query(IMAGES_URI, projection, selection, selectionArgs, null);
        Uri uriToUpdate = null;
        if (cursor != null && cursor.moveToFirst()) {
            uriToUpdate = ContentUris.withAppendedId(
                IMAGES_URI,
                cursor.getLong(0)
            );
            // 已存在相同 Uri
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uriToUpdate;
        }

        if (cursor != null) {
            cursor.close();
        }

        // This early return keeps a repeated call from creating a second row for the same entry.
        if (uriToUpdate != null) {
            return uriToUpdate;
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // insert returns the new row's Uri, and it can be null if the provider does not create the
        // row.
        return resolver.insert(IMAGES_URI, values);
    }

    /**
     * Same flow as insertImage, but against DOWNLOADS_URI, with the caller's mimeType stored as
     * the fourth value instead of a fixed one.
     */
    public static Uri insertDownload(String displayName, String title, String path, String mimeType) {
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
        
        // 使用 resolver.query 查询是否有相同 Uri
        String[] projection = new String[]{
            
        };
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{
            
        };
        Cursor cursor = resolver.query(DOWNLOADS_URI, projection, selection, selectionArgs, null);
        Uri uriToUpdate = null;
        if (cursor != null && cursor.moveToFirst()) {
            uriToUpdate = ContentUris.withAppendedId(
                DOWNLOADS_URI,
                cursor.getLong(0)
            );
            // 已存在相同 Uri
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uriToUpdate;
        }

        if (cursor != null) {
            cursor.close();
        }

        if (uriToUpdate != null) {
            return uriToUpdate;
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
        return resolver.insert(DOWNLOADS_URI, values);
    }

    /**
     * The downloads counterpart of findImageUri: it appends the first row's id from column 0 to
     * DOWNLOADS_URI, or returns null when nothing matches.
     */
    public static Uri findDownloadUri(String displayName) {
        ContentResolver resolver = AppContextProvider.getContext().getContentResolver();

        String[] projection = new String[]{

        };
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{

        };
        Cursor cursor = resolver.query(DOWNLOADS_URI, projection, selection, selectionArgs, null);
        Uri uriToUpdate = null;
        if (cursor != null && cursor.moveToFirst()) {
            uriToUpdate = ContentUris.withAppendedId(
                    DOWNLOADS_URI,
                    cursor.getLong(0)
            );
            // 已存在相同 Uri
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uriToUpdate;
        }

        if (cursor != null) {
            cursor.close();
        }

        return uriToUpdate;
    }

}
