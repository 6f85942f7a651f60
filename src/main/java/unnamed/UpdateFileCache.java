/*
 * Maps an update's version name to a cache file in a per-app folder. The folder sits under the
 * external cache directory, or the internal cache when there is none. Each lookup queues a
 * background pass that deletes the folder's plain files not named like the requested file, while
 * subdirectories are left alone.
 */
package unnamed;

import java.io.File;

public class UpdateFileCache extends BaseUpdateStore {
    private final String appName;

    public UpdateFileCache(String appName) {
        this.appName = appName;
    }

    /**
     * Returns at once, and the deletion runs later on BackgroundExecutor2. listFiles gives null if
     * the folder does not exist yet.
     */
    private File prepareVersionDir(String versionDirName) {
        File appDir = getAppDirectory(appName);
        BackgroundExecutor2.getInstance().execute(() -> {
            File[] subDirs = appDir.listFiles();
            if (subDirs != null) {
                for (File subDir : subDirs) {
                    if (!subDir.isDirectory()) {
                        if (!subDir.getName().equals(versionDirName)) {
                            subDir.delete();
                        }
                    }
                }
            }
        });
        return appDir;
    }

    public static File getAppDirectory(String appName) {
        File externalCacheDir = AppContextProvider.getInstance().getExternalCacheDir();
        // getExternalCacheDir can return null, for example when external storage is unavailable.
        if (externalCacheDir == null) {
            externalCacheDir = AppContextProvider.getInstance().getCacheDir();
        }
        File appDir = new File(externalCacheDir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new File(appDir, appName);
    }

    public static String versionDirName(String versionName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
    }

    public static String versionFileName(String versionName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
    }

    @Override
    public File getFullFile(UpdateInfo updateInfo) {
        // Keeps only the file named by versionFileName, so other plain files, diff files included,
        // are queued for deletion.
        File dir = prepareVersionDir(versionFileName(updateInfo.getVersionName()));
        dir.mkdirs();
        return new File(dir, versionFileName(updateInfo.getVersionName()));
    }

    @Override
    public File getDiffFile(UpdateInfo updateInfo) {
        // Keeps only the file named by versionDirName, so other plain files in the folder are
        // queued for deletion.
        File dir = prepareVersionDir(versionDirName(updateInfo.getVersionName()));
        dir.mkdirs();
        return new File(dir, versionDirName(updateInfo.getVersionName()));
    }
}
