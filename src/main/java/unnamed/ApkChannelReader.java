/*
 * Resolves a numeric channel string and caches it in the static channel field. ChannelReader is
 * asked first. Only when it returns nothing is the installed APK opened as a zip and its entry
 * names scanned for a decoded prefix. The chosen entry name is split, and its second piece becomes
 * the channel if it parses as an integer; otherwise the channel is the empty string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader {
    private static final String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 已经读取到的渠道名
     */
    public static String channel;
    /**
     * 安装包中最后一个匹配前缀的条目名，未找到时为空串
     */
    private static String scannedEntry;

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }

        channel = ChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            // The scan always leaves scannedEntry non-null, even when the APK cannot be read, so
            // later calls skip reopening the zip.
            if (scannedEntry == null) {
                scanApkEntries(context);
            }

            String[] tmpStr = scannedEntry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            // An empty or unsplit entry gives only one piece, so the channel stays empty; with
            // three pieces, the second one is used.
            if (tmpStr.length >= 2) {
                channel = tmpStr[1];
            }

            // 渠道必须是数字
            try {
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        return channel;
    }

    private static synchronized void scanApkEntries(Context context) {
        final ApplicationInfo ai = context.getApplicationInfo();
        final String sourceDir = ai.sourceDir;

        final String prefixKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        ZipFile zipFile;

        zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            for (Enumeration<? extends ZipEntry> enumeration = zipFile.entries(); enumeration
                    .hasMoreElements(); ) {
                String entryName = enumeration.nextElement().getName();
                if (entryName.startsWith(prefixKey)) {
                    // Later matches overwrite earlier ones, so the last matching entry in zip
                    // order wins.
                    scannedEntry = entryName;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (scannedEntry == null) {
                scannedEntry = "";
            }
        }

    }
}
