/*
 * A singleton that writes request and response text to files under external storage on background
 * threads. logResponse and logErrorResponse first extract a request id from the URL and skip ids
 * in BLOCKED_URLS, and they write only while DebugConfig is enabled; error responses also need a
 * code of at least 500. Every write goes through writeLogAsync, which names the file after a
 * category and a URL segment, prunes the base folder, and places the file in a per-day subfolder
 * named with the time of day.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class VipGiftLogger {
    public static final int ERROR_CODE_THRESHOLD = 500;
    /**
     * Request ids whose responses are never logged; filled once during class initialization.
     */
    private static final Set<String> BLOCKED_URLS = new HashSet<>();

    static {
        BLOCKED_URLS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BLOCKED_URLS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BLOCKED_URLS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private VipGiftLogger() {
    }

    private void writeLogAsync(final String category, final String vipGiftRequestUrl, final String fileContent) {
        // Each call creates a new cached pool, and the file work runs off the caller's thread.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String logName = buildLogName(category, vipGiftRequestUrl);
                // The folder date comes from TimeProvider while the file time below uses
                // System.currentTimeMillis, so the two may come from different clocks.
                String dateKey = DateFormatter.format(new Date(TimeProvider.getInstance().currentTimeMillis()), DateStyle.YYYY_MM_DD);
                String logDir = prepareLogDir(dateKey);

                // Null only when the base folder cannot be listed, in which case nothing is
                // written.
                if (logDir != null) {
                    String timestamp = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logName, DateFormatter.format(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                    String sanitizedName = sanitizeFileName(timestamp);
                    String filePath = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logDir, sanitizedName);
                    FileUtils2.writeTextFile(filePath, fileContent, false);
                }
            }
        });
    }

    private String buildLogName(String category, String vipGiftRequestUrl) {
        // When both markers occur, the segment runs from five characters past the first marker up
        // to the second; otherwise the whole URL is used.
        int pathIndex = vipGiftRequestUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String pathSegment;
        if (pathIndex != -1 && vipGiftRequestUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) != -1) {
            pathSegment = vipGiftRequestUrl.substring(pathIndex + 5, vipGiftRequestUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            pathSegment = vipGiftRequestUrl;
        }
        return category + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathSegment;
    }

    // Keeps at most three older entries in the log folder and returns the folder for the given date
    private String prepareLogDir(String dateKey) {
        String baseDir = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File baseFolder = new File(baseDir);
        if (!baseFolder.exists()) {
            baseFolder.mkdirs();
        }

        // listFiles returns null when the path is not a readable directory.
        File[] subFiles = baseFolder.listFiles();
        if (subFiles == null) return null;

        // Oldest first by lastModified, so the deletions below remove the oldest entries.
        Arrays.sort(subFiles, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                long diff = o1.lastModified() - o2.lastModified();
                return diff > 0 ? 1 : (diff == 0 ? 0 : -1);
            }
        });

        int fileCount = subFiles.length;
        // Example: with 5 entries the 2 oldest are deleted. Pruning happens before today's folder
        // is created, so the base folder can end up with four entries.
        if (fileCount > 3) {
            int toDelete = fileCount - 3;
            for (int i = 0; i < toDelete; i++) {
                FileUtils2.deleteFile(subFiles[i].getAbsolutePath());
            }
        }

        File dateDir = new File(baseDir + StringDecoder.decode(new byte[]{}, new byte[]{}) + dateKey);
        // The absolute path is returned whether or not the folder exists or mkdirs succeeded.
        return (dateDir.exists() || dateDir.mkdirs()) ? dateDir.getAbsolutePath() : dateDir.getAbsolutePath();
    }

    private String sanitizeFileName(String name) {
        return name.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void logRequest(final String vipGiftRequestUrl, final String fileContent) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), vipGiftRequestUrl, fileContent);
    }

    /**
     * Returns null when either marker is missing; otherwise the id starts six characters past the
     * first marker and ends at the second.
     */
    private String extractRequestId(String vipGiftRequestUrl) {
        int queryIndex = vipGiftRequestUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (queryIndex == -1 || vipGiftRequestUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            return null;
        }
        int startIndex = queryIndex + 6;
        int endIndex = vipGiftRequestUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return vipGiftRequestUrl.substring(startIndex, endIndex);
    }

    public void logResponse(String vipGiftRequestUrl, String vipGiftRequest, JSONObject responseObject) {
        String requestId = extractRequestId(vipGiftRequestUrl);
        // A null id is not in the set, so URLs without the markers are still logged.
        if (BLOCKED_URLS.contains(requestId)) return;
        if (DebugConfig.isEnabled()) {
            String fileContent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), vipGiftRequestUrl, vipGiftRequest, responseObject.toString());
            logRequestData(vipGiftRequestUrl, fileContent);
        }
    }

    public void logErrorResponse(final String vipGiftRequestUrl, final String vipGiftRequest, JSONObject responseObject) {
        String requestId = extractRequestId(vipGiftRequestUrl);
        if (BLOCKED_URLS.contains(requestId)) return;
        // optInt yields 0 when the key is missing or not numeric, so such responses fall below the
        // threshold and are skipped.
        int errorCode = responseObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorCode < 500) return;
        if (DebugConfig.isEnabled()) {
            String fileContent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), vipGiftRequestUrl, vipGiftRequest, Integer.valueOf(errorCode));
            // Error entries are written under logRequest's category, while normal responses go
            // through logRequestData.
            logRequest(vipGiftRequestUrl, fileContent);
        }
    }

    public void logRequestData(final String vipGiftRequestUrl, final String fileContent) {
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), vipGiftRequestUrl, fileContent);
    }

    public static VipGiftLogger getInstance() {
        return Holder.getInstance();
    }

    /**
     * The instance is created when Holder is first initialized, which is when getInstance first
     * runs; JVM class initialization makes that happen once without explicit locking.
     */
    public static class Holder {
        private static final VipGiftLogger instance = new VipGiftLogger();

        private Holder() {
        }

        public static VipGiftLogger getInstance() {
            return instance;
        }
    }
}
