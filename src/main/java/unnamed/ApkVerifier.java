/*
 * Checks a downloaded package file against the expected update values held by the inherited
 * callback. When an expected digest is present, the file's hex digest must match it; otherwise the
 * archive's version code must equal the expected one. Both entry points run the same check:
 * execute reports the outcome as a boolean, while cleanup deletes the file and rethrows when the
 * check fails.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class ApkVerifier extends FileLoadTask {

    /**
     * Renders each byte as exactly two hex digits and upper-cases the whole string, e.g. byte -1
     * becomes 255 and then "FF", and byte 10 becomes "0A".
     */
    private String bytesToHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i];
            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255 before formatting.
            if (value < 0) {
                value += 256;
            }
            // Pads single-digit values so every byte contributes two characters and the result is
            // twice the digest length.
            if (value < 16) {
                stringBuffer.append("0");
            }
            stringBuffer.append(Integer.toHexString(value));
        }
        return stringBuffer.toString().toUpperCase();
    }

    private void verifyVersionCode() {
        // Flag 1 is PackageManager.GET_ACTIVITIES; only versionCode is read from the result.
        PackageInfo packageArchiveInfo = ActivityTracker.getInstance().getContext().getPackageManager().getPackageArchiveInfo(this.file.getAbsolutePath(), 1);
        if (packageArchiveInfo.versionCode != this.callback.getVersionCode()) {
            throw new IllegalStateException(String.format("The version code not matched between apk and update entity. apk is %s but update is %s", Integer.valueOf(packageArchiveInfo.versionCode), Integer.valueOf(this.callback.getVersionCode())));
        }
    }

    // Returns an empty string when the digest cannot be computed.
    private String computeMd5(File file) throws IOException {
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            fileInputStream = new FileInputStream(file);
            // Streams the file in 8 KB chunks so a large archive is never held in memory at once.
            byte[] buffer = new byte[8192];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            return bytesToHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed here before either return; an IOException thrown by close
            // itself still propagates to the caller.
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
        return "";
    }

    private void verifyApk() throws Exception {
        // TextUtils.isEmpty treats null and "" alike, so either one selects the version-code path.
        if (TextUtils.isEmpty(this.callback.getMd5())) {
            verifyVersionCode();
        } else {
            verifyMd5();
        }
    }

    private void verifyMd5() throws Exception {
        String computeMd5 = computeMd5(this.file);
        // The case-insensitive compare lets a lowercase expected value match the upper-case hex,
        // and an empty result from a failed digest never equals a non-empty expected value, so it
        // is reported as a mismatch.
        if (!this.callback.getMd5().equalsIgnoreCase(computeMd5)) {
            throw new RuntimeException(String.format("The md5 not matched between apk and update entity. apk is %s but update is %s", new Object[]{computeMd5, this.callback.getMd5()}));
        }
    }

    @Override
    public boolean execute() {
        try {
            verifyApk();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void cleanup() throws Exception {
        try {
            verifyApk();
        } catch (Exception ex) {
            // The file is removed before the exception is rethrown, so a failed check leaves no
            // unverified file behind; the boolean returned by delete is ignored.
            this.file.delete();
            throw ex;
        }
    }
}
