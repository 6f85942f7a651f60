/*
 * Stores a key/value Properties set as a record in the shared external images collection on
 * Android Q and later, and as a plain file under external storage on older versions. getProperty
 * and putProperty are the entry points. Both only read or write when DebugConfig is enabled and a
 * named permission is granted; otherwise they return or drop the value. On Q and later each access
 * first calls createConfigRecord, which makes sure a record exists and keeps its creation
 * timestamp in MMKV. findUri then locates and caches that record's Uri, and an in-memory map holds
 * values already read or written, while cleanOldRecords removes any other matching records.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MediaStoreProperties {
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * built object.
     */
    private static volatile MediaStoreProperties instance;
    private static final String mimeTypeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String mmkvKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Serves two purposes: it starts the display name of each inserted record, followed by a
     * timestamp, and it starts the file name of the pre-Q config file.
     */
    private static final String displayPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigKeys.cfgWeight;
    private static final String subDir;
    private static final String configFilePath;
    /**
     * Set only by findUri when a record is found; after that, findUri returns it without querying,
     * so every later read and write targets the same record.
     */
    private Uri cachedUri;
    /**
     * Per-key values for the Q and later path, filled by both reads and writes so that repeated
     * reads skip reopening the record.
     */
    private final Map<String, String> cache = new HashMap<>();
    private final MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}));

    static {
        // subDir must be assigned before configFilePath because the file path embeds it.
        subDir = StorageConstants.PICTURES_DIR_PATH + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        configFilePath = StorageConstants.EXTERNAL_STORAGE_PATH + File.separator + subDir + File.separator + displayPrefix + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private MediaStoreProperties() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static MediaStoreProperties getInstance() {
        if (instance == null) {
            synchronized (MediaStoreProperties.class) {
                if (instance == null) {
                    instance = new MediaStoreProperties();
                }
            }
        }
        return instance;
    }

    /**
     * Returns early when MMKV holds a timestamp and findUri still finds a record. If a timestamp
     * is stored but no record is found, the timestamp is cleared and a fresh record is made,
     * carrying over the contents of the last matching record when one exists.
     */
    public void createConfigRecord() {
        MMKV mmkv = this.mmkv;
        String key = mmkvKey;
        if (!TextUtils.isEmpty(mmkv.decodeString(key, ""))) {
            if (findUri() != null) {
                return;
            }
            this.mmkv.encode(key, "");
        }
        // Queried before the insert so the copy source is the previous record and not the empty
        // one about to be created.
        Uri queryLatestUri = queryLatestUri();
        ContentValues contentValues = new ContentValues();
        // With a currentTimeMillis of 1000, the two name columns get displayPrefix followed by
        // "1000", and "1000" is what goes into MMKV once the write succeeds.
        String valueOf = String.valueOf(System.currentTimeMillis());
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayPrefix + valueOf);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayPrefix + valueOf);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subDir);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context = AppContextProvider.getContext();
        ContentResolver contentResolver = context.getContentResolver();
        // If insert returns null nothing is written and the MMKV key stays empty, so the next call
        // tries to create the record again.
        Uri insert = contentResolver.insert(imagesUri, contentValues);
        if (insert != null) {
            OutputStream outputStream = null;
            try {
                outputStream = contentResolver.openOutputStream(insert);
                if (outputStream != null) {
                    // With no earlier record, an empty Properties set is written so the new record
                    // is still a valid properties file.
                    if (queryLatestUri == null) {
                        Properties properties = new Properties();
                        properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        this.mmkv.encode(key, valueOf);
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        InputStream openInputStream = null;
                        try {
                            try {
                                // A failure here leaves the stream null; the load below is skipped
                                // and the new record receives an empty set.
                                openInputStream = contentResolver.openInputStream(queryLatestUri);
                            } catch (Exception unused) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            // Copy the properties of the previous record into the new one
                            Properties properties2 = new Properties();
                            if (openInputStream != null) {
                                properties2.load(openInputStream);
                            }
                            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + properties2.stringPropertyNames();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            properties2.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The timestamp is saved only after store succeeds; an IOException
                            // skips it, leaving the key empty for the next call.
                            this.mmkv.encode(key, valueOf);
                        } catch (IOException unused) {
                        } finally {
                            if (openInputStream != null) {
                                try {
                                    openInputStream.close();
                                } catch (IOException unused) {
                                }
                            }
                        }
                    }
                }
            } catch (Exception unused2) {
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused3) {
                    }
                }
            }
        }
    }

    /**
     * Synchronized with the other accessors so a read cannot interleave with a write to the same
     * record or file.
     */
    public synchronized String getProperty(String key, String defaultValue) {
        if (DebugConfig.isEnabled() && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return readPropertyFromMediaStore(key, defaultValue);
            }
            return readPropertyFile(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * When the debug or permission check fails, the value is dropped without any signal to the
     * caller.
     */
    public synchronized void putProperty(String key, String value) {
        if (DebugConfig.isEnabled() && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writePropertyToMediaStore(key, value);
            } else {
                writePropertyFile(key, value);
            }
        }
    }

    /**
     * Takes the id in column 0 of the last row and builds a content Uri from it. It returns null
     * when the cursor is null or has no rows, and closes the cursor before returning.
     */
    private Uri queryLatestUri() {
        Uri withAppendedId;
        Context context = AppContextProvider.getContext();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = contentResolver.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        Uri uri = null;
        if (query != null && query.moveToLast()) {
            withAppendedId = ContentUris.withAppendedId(imagesUri, query.getLong(0));
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + withAppendedId;
        } else {
            withAppendedId = null;
        }
        if (query != null) {
            query.close();
            if (withAppendedId != null) {
                return withAppendedId;
            }
        }
        return uri;
    }

    /**
     * Uses the id in column 0 of the first row of the query. Only a non-null result is cached, so
     * a miss queries the provider again on the next call.
     */
    private Uri findUri() {
        Uri uri = this.cachedUri;
        if (uri != null) {
            return uri;
        }
        String recordTimestamp = this.mmkv.decodeString(mmkvKey);
        Context context = AppContextProvider.getContext();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = contentResolver.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        Uri withAppendedId = null;
        if (query != null && query.moveToFirst()) {
            withAppendedId = ContentUris.withAppendedId(imagesUri, query.getLong(0));
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + withAppendedId;
        }
        if (query != null) {
            query.close();
        }
        if (withAppendedId != null) {
            this.cachedUri = withAppendedId;
        }
        return withAppendedId;
    }

    @RequiresApi(29)
    private void onSecurityException(RecoverableSecurityException recoverableSecurityException) {
    }

    /**
     * Run as the callback after the user answers the permission prompt. It retries the delete that
     * failed, then reruns cleanOldRecords to handle the records the interrupted loop did not
     * reach. Any exception is ignored.
     */
    private void deleteUri(final ContentResolver contentResolver, final Uri uri) {
        try {
            contentResolver.delete(uri, null, null);
            cleanOldRecords();
        } catch (Exception unused) {
        }
    }

    /**
     * Walks every matching row and deletes each whose Uri string differs from the one findUri
     * returns, so only the current record survives. A failed delete that is not a recoverable
     * security exception is ignored and the loop moves on.
     */
    public synchronized void cleanOldRecords() {
        Uri findUri = findUri();
        Context context = AppContextProvider.getContext();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = contentResolver.query(imagesUri, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{}, null);
        if (query != null) {
            while (query.moveToNext()) {
                query.getString(query.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                Uri withAppendedId = ContentUris.withAppendedId(imagesUri, query.getLong(0));
                if (!findUri.toString().equals(withAppendedId.toString())) {
                    try {
                        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + withAppendedId;
                        contentResolver.delete(withAppendedId, null, null);
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (e instanceof RecoverableSecurityException)) {
                            // Ask the user for permission, then retry the deletion
                            SAFTransActivity.startIntentSenderForResult(AppContextProvider.getContext(),
                                    (RecoverableSecurityException) e, () -> deleteUri(contentResolver, withAppendedId));
                            // Stops after handing one record to the prompt; the rest are handled
                            // when deleteUri calls this method again.
                            break;
                        }
                    }
                }
            }
            query.close();
        }
    }

    /**
     * A missing or unreadable file, or any other exception, yields defaultValue;
     * try-with-resources closes the stream on every path.
     */
    private synchronized String readPropertyFile(String key, String defaultValue) {
        Properties properties = new Properties();
        try {
            try (FileInputStream fileInputStream = new FileInputStream(configFilePath)) {
                properties.load(fileInputStream);
                return properties.getProperty(key, defaultValue);
            }
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    /**
     * Applies the same debug and permission check as putProperty. The file is created first if
     * absent, so opening it for reading does not fail on the first write.
     */
    private synchronized void writePropertyFile(String key, String value) {
        if (DebugConfig.isEnabled() && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String filePath = configFilePath;
            FileUtils.createOrExistsFile(filePath);
            Properties properties = new Properties();
            FileInputStream fileInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                fileInputStream = new FileInputStream(filePath);
                properties.load(fileInputStream);
                // Opening a FileOutputStream truncates the file, so this must come after the load;
                // in the other order the existing keys would be lost.
                fileOutputStream = new FileOutputStream(filePath);
                properties.remove(key);
                properties.setProperty(key, value);
                properties.store(fileOutputStream, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @RequiresApi(api = 29)
    private synchronized String readPropertyFromMediaStore(String key, String defaultValue) {
        String cachedValue;
        // Called first so that a record exists before the lookup. A value cached as null is not
        // returned; the record is read again instead.
        createConfigRecord();
        if (this.cache.containsKey(key) && (cachedValue = this.cache.get(key)) != null) {
            return cachedValue;
        }
        Uri findUri = findUri();
        if (findUri != null) {
            Context context = AppContextProvider.getContext();
            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = null;
            try {
                try {
                    inputStream = contentResolver.openInputStream(findUri);
                    Properties properties = new Properties();
                    properties.load(inputStream);
                    String property = properties.getProperty(key, defaultValue);
                    // When the key is absent this caches the caller's defaultValue, so a later
                    // read of the same key returns that value whatever default it passes.
                    this.cache.put(key, property);
                    return property;
                } catch (Exception e) {
                    // On failure the method falls through to return defaultValue without caching
                    // it, so the next read tries the record again.
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused) {
                    }
                }
            }
        }
        return defaultValue;
    }

    @RequiresApi(api = 29)
    private synchronized void writePropertyToMediaStore(String key, String value) {
        // Ensures a record exists and loads its current contents, so a write changes one key and
        // keeps the others.
        createConfigRecord();
        Uri findUri = findUri();
        if (findUri != null) {
            Context context = AppContextProvider.getContext();
            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                try {
                    inputStream = contentResolver.openInputStream(findUri);
                } catch (Exception unused) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                Properties properties = new Properties();
                if (inputStream != null) {
                    properties.load(inputStream);
                }
                try {
                    outputStream = contentResolver.openOutputStream(findUri);
                } catch (Exception unused) {
                }
                // If no output stream could be opened, neither the record nor the cache changes.
                // The cache is updated before store, so in this process it holds the new value
                // even if store then throws.
                if (outputStream != null) {
                    this.cache.put(key, value);
                    properties.remove(key);
                    properties.setProperty(key, value);
                    properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (IOException unused) {
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException unused2) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused3) {
                    }
                }
            }
        }
    }
}
