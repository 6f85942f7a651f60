/*
 * Static helpers for Android file work: reading and writing text and bytes on local paths,
 * external storage, app-private folders, assets, raw resources and MediaStore entries, plus gzip
 * compression, zip extraction, path-string splitting, size formatting and storage statistics.
 * Public wrappers such as readStoredText, writeTextToStorage and appendTextToStorage hand off to
 * private workers that build a path from the external storage root, the class's pathSeparator and
 * a decoded folder name. Several writers call createFile first, which removes an existing file so
 * the write starts from an empty one. The only shared state is the three static decoded strings,
 * and nothing is synchronized, so writeFileInBackground can run concurrently with other calls on
 * the same file. Many methods catch exceptions, print the stack trace and return null, "" or
 * false; unzip, copyStream and isInsideFolder throw instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Every member is static and the class keeps no per-instance state, so it is used without creating
 * an instance.
 */
public class FileUtils2 {

    /**
     * 文件路径分隔符
     */
    public static final String pathSeparator = StringDecoder.decode(new byte[] {},
            new byte[] {});
    public static final String extraString = StringDecoder.decode(new byte[] {},
            new byte[] {});
    /**
     * Decoded once when the class loads; isNotDefault compares its argument against this value
     * with equals.
     */
    private static String sentinelValue = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * 读取指定文件的全部文本内容。
     *
     * @param filePath 文件路径
     * @return 文件内容，失败时返回 null
     */
    public static String readFileContent(String filePath) {
        // A null or empty path, a missing file and a read failure all return null, so callers
        // cannot tell these cases apart.
        if (filePath == null || "".equals(filePath)) {
            return null;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            // The charset name is a decoded string. readStreamAsString closes its reader, which
            // also closes input, and it returns null on its own failure, which passes straight
            // through here.
            String fileContent = readStreamAsString(input, StringDecoder.decode(new byte[] {}, new byte[] {}));
            return fileContent;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when opening or reading threw.
        return null;
    }

    /**
     * 创建指定目录
     *
     * @param dirPathName 目录路径
     */
    public static void ensureDirectory(String dirPathName) {
        // If the path already exists, even as a regular file, nothing is done. The result of
        // mkdirs is ignored, so a failure to create the folder is not reported.
        File rootFile = new File(dirPathName);
        if (!rootFile.exists()) {
            try {
                // mkdirs also creates missing parents. It signals failure by returning false, not
                // by throwing, so the catch only sees runtime errors such as SecurityException.
                rootFile.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies in 4096-char chunks until read returns -1 and returns the number of chars copied.
     * Neither reader nor writer is closed or flushed here; the caller owns both.
     */
    private static int copyChars(Reader reader, Writer writers) throws IOException {
        char[] buffer = new char[1024 * 4];
        int count = 0;
        int n = 0;
        while (-1 != (n = reader.read(buffer))) {
            writers.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * @param bitmap       图片
     * @param fullPathName 图片完整路径
     * @param format       图片文件格式
     * @return 是否压缩成功
     */
    public static boolean saveBitmap(final Bitmap bitmap, final String fullPathName, final Bitmap.CompressFormat format) {
        // A null or recycled bitmap returns false before the file is touched, so an existing file
        // at the path is kept.
        boolean result = false;
        if (bitmap == null || bitmap.isRecycled()) {
            return result;
        }

        try {
            // With overwrite false, createFile deletes an existing file (or, if none exists, a
            // sibling with a decoded suffix), creates the parent folders and an empty file, and
            // then the stream writes into that file.
            createFile(fullPathName, false);
            OutputStream output = new FileOutputStream(fullPathName);
            // 100 is the highest quality value compress accepts. The result is whatever compress
            // reports, so false means encoding failed even though the empty file now exists.
            result = bitmap.compress(format, 100, output);
            output.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取外部存储路径
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 检查外部存储的当前状态是否与预设状态一致
     *
     * @return 一致返回true，否则返回false
     */
    public static boolean checkExternalStorageState() {
        // equals is called on the decoded expected state, so a null state from Environment gives
        // false instead of throwing.
        return StringDecoder.decode(new byte[] {}, new byte[] {}).equals(Environment.getExternalStorageState());
    }

    /**
     * 获取文件父路径
     *
     * @param filePath 完整文件路径
     */
    public static String getParentPath(final String filePath) {
        // Only '/' counts as a separator. For example, "a/b/c.txt" gives "a/b", "/c.txt" gives ""
        // (index 0), and "c.txt" with no slash also gives "". A null path throws
        // NullPointerException.
        int index = filePath.lastIndexOf('/');
        if (index != -1) {
            return filePath.substring(0, index);
        }

        return "";
    }

    /**
     * 去除后缀名
     *
     * @param file 文件名
     */
    public static String removeExtension(String file) {
        // A null or empty name is returned unchanged.
        if (file != null && file.length() > 0) {
            // The last '.' anywhere in the string is used, including one in a folder name. For
            // example, "archive.tar.gz" gives "archive.tar", ".hidden" gives "", and "dir.v2/file"
            // gives "dir".
            int i = file.lastIndexOf('.');
            if (i > -1 && i < file.length()) {
                file = file.substring(0, i);
            }
        }
        return file;
    }

    /**
     * 格式化日期时间
     *
     * @param context                 环境
     * @param dateTakenInMilliseconds 毫秒时间戳
     */
    public static String formatDateTime(final Context context, final long dateTakenInMilliseconds) {
        // Both formats follow the user's locale and 12/24-hour settings from context, and the
        // result joins them with one space, date first.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(dateTakenInMilliseconds);
        return dateFormat.format(date) + " " + timeFormat.format(date);
    }

    /**
     * 读取 txt 文件内容。
     *
     * @param path 文件路径
     * @return 文件内容
     */
    public static String readTextFile(String path) {
        FileInputStream input = null;
        try {
            // readTextWithBom wraps this stream and closes it through its reader, so the close in
            // finally is a second close on the same stream.
            input = new FileInputStream(path);
            // The finally block runs after the return value has been computed, so the text is
            // returned before the stream is closed here.
            return readTextWithBom(input);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only for a missing or unopenable file; read errors are handled inside
        // readTextWithBom, which returns the text gathered so far.
        return "";
    }

    /**
     * 创建文件。
     *
     * @param fullPath  文件路径
     * @param overwrite 为 false 时先删除已存在的文件再重新创建
     * @return 创建的文件
     */
    public static File createFile(String fullPath, boolean overwrite) {
        // The overwrite flag works the opposite way to createFileLogged. Here true keeps an
        // existing file with its content, and false deletes it so that a fresh empty file is
        // created.
        File file = new File(fullPath);
        if (!overwrite) {
            if (file.exists()) {
                file.delete();
            } else {
                // When the target itself does not exist, the sibling named fullPath plus a decoded
                // suffix is removed instead.
                File suffixedFile = new File(fullPath + StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (suffixedFile.exists()) {
                    suffixedFile.delete();
                }
            }
        }

        // In the false case the earlier delete means this branch recreates the file empty. In the
        // true case an existing file skips it.
        if (!file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }

                // The result of createNewFile is ignored and the File is returned even if creation
                // failed; writeBytesToFile and saveBitmap then fail when they open their streams.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    /**
     * 将字符串写入指定文件（覆盖原内容）
     *
     * @param filePath 文件路径
     * @param strText  写入的文本
     */
    public static void writeStringToFile(String filePath, String strText) {
        try {
            // No parent folders are created, so a missing parent makes the stream constructor
            // throw and nothing is written. An existing file is truncated.
            FileOutputStream fos = new FileOutputStream(filePath);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fos.write(strText.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除指定文件；若为目录，先删除其下的直接文件再删除该目录。
     *
     * @param filePathName 文件或目录路径
     * @return 是否删除成功
     */
    public static boolean deleteRecursively(String filePathName) {
        if (filePathName == null || "".equals(filePathName)) {
            return false;
        }

        File rootFile = new File(filePathName);
        if (!rootFile.exists()) {
            return false;
        }

        // Only the direct children are passed to deleteFile. A child folder that still has entries
        // cannot be removed that way, and then the final delete returns false because the root is
        // not empty. deleteDirectoryContents walks the whole tree.
        if (rootFile.isDirectory()) {
            File[] files = rootFile.listFiles();
            for (File file : files) {
                deleteFile(file.getAbsolutePath());
            }
        }

        // File.delete removes a directory only when it is empty.
        return rootFile.delete();
    }

    /**
     * 在指定目录下创建标记文件，目录不存在时先创建目录。
     *
     * @param dirFullPath 标记文件所在目录
     */
    public static void createMarkerFile(String dirFullPath) {
        // The folder is created first so that the marker can be created inside it.
        // deleteMarkerFile builds its File the same way to remove the marker.
        File file1 = new File(dirFullPath);
        if (!file1.exists()) {
            file1.mkdirs();
        }

        File markerFile = new File(dirFullPath, StringDecoder.decode(new byte[] {},
                new byte[] {}));
        // An existing marker is left as it is, so repeated calls are harmless.
        if (!markerFile.exists()) {
            try {
                markerFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取SD卡 指定路径的文本
     *
     * @param context  环境
     * @param fileName 文件名
     */
    public static String readStoredText(Context context, String fileName) {
        // Forwards unchanged. Both names give the same result.
        return readStoredTextFromExternal(context, fileName);
    }

    /**
     * 读取SD卡 指定路径的文本
     *
     * @param context  环境
     * @param fileName 文件名
     */
    public static String readStoredTextFromExternal(Context context, String fileName) {
        FileInputStream input = null;
        try {
            String sdStorePath = Environment.getExternalStorageDirectory().getPath();
            // The path is the external storage root, pathSeparator, a decoded folder name,
            // pathSeparator again, then fileName. It uses the class constant, not File.separator.
            String storePath =
                    sdStorePath + pathSeparator + StringDecoder.decode(new byte[] {}, new byte[] {}) + pathSeparator + fileName;
            File storeFile = new File(storePath);
            // Parent folders are created even though this is only a read, so reading a name that
            // does not exist still leaves its folder behind.
            File parent = storeFile.getParentFile();
            if (parent != null) {
                if (!parent.exists()) {
                    parent.mkdirs();
                }
            }

            // A missing or unreadable file returns "", the same as an empty file.
            if (!storeFile.canRead()) {
                return "";
            }

            input = new FileInputStream(storeFile);
            // The buffer is sized from the file length cast to int, and a single read call fills
            // it. The bytes are decoded as UTF-8.
            byte[] buffer = new byte[(int) storeFile.length()];
            input.read(buffer);
            String temp = new String(buffer, StandardCharsets.UTF_8);
            // The full path and the entire file content go to AdLogger4 under a decoded tag.
            AdLogger4.log(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + storePath + StringDecoder.decode(new byte[] {}, new byte[] {}) + temp);
            return temp;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return "";
    }

    /**
     * 将Assets文件复制到应用私有目录
     *
     * @param context  环境
     * @param pathName Assets 相对路径
     * @return 目标文件路径
     */
    public static String copyAssetToFile(Context context, String pathName) {
        // filePathName stays null only if the asset fails to open, because the asset is opened
        // before the private file is prepared.
        String filePathName = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = context.getAssets().open(pathName);
            // createPrivateFile creates only the private folder itself, not any subfolders named
            // inside pathName.
            filePathName = createPrivateFile(context, pathName);
            File file = new File(filePathName);
            output = new FileOutputStream(file);
            byte[] bytes = new byte[1024];
            int length = 0;
            while (true) {
                if ((length = input.read(bytes)) == -1) {
                    break;
                }

                output.write(bytes, 0, length);
                // Flushing after every 1 KB chunk pushes each piece to the file at once instead of
                // leaving it in a buffer.
                output.flush();
            }

            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }

                if (output != null) {
                    output.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // Once createPrivateFile has returned, the path is set, so a copy that fails part way
        // still returns the path of a partly written file.
        return filePathName;
    }

    /**
     * 查询一个 Uri 指向记录的指定列文本。
     *
     * @param context 运行环境
     * @param uri     内容提供器 Uri
     * @return 列文本。若无查询结果，返回 null
     */
    private static String queryUriColumn(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = {};
            // The projection is an empty array. The column read below is found by a decoded name.
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 for an absent column, and getString then throws. There
                // is no catch here, so the error reaches the caller after the finally block closes
                // the cursor.
                return cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));
            }

            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 将输入流的内容写入文件。
     *
     * @param input    读取输入流的流
     * @param filePath 文件路径
     * @return 是否写入文件成功
     */
    public static boolean writeStreamToFile(InputStream input, File filePath) {
        try {
            // An existing file is deleted first. No parent folders are created, so a missing
            // parent makes the stream constructor throw and the method returns false.
            if (filePath.exists()) {
                filePath.delete();
            }

            FileOutputStream out = new FileOutputStream(filePath);
            try {
                byte[] buf = new byte[1024 * 4];
                int len;
                // The loop ends only at -1 (end of stream); a zero-length read just continues.
                while ((len = input.read(buf)) >= 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                // Inside finally, so even a copy that throws part way flushes, syncs and closes
                // the partial file before the exception reaches the outer catch and false is
                // returned.
                out.flush();
                try {
                    // getFD().sync() asks the system to write the bytes to the storage device
                    // before returning. A failure here is ignored, but a failing close still leads
                    // to false.
                    out.getFD().sync();
                } catch (IOException e) {
                    // 同步失败时忽略
                }

                out.close();
            }
        } catch (IOException e) {
            return false;
        }

        // input is never closed here; the caller owns it, as copyFileSynced shows.
        return true;
    }

    /**
     * 在应用私有目录下准备目标文件，返回其完整路径
     *
     * @param context  环境
     * @param pathName 相对路径
     * @return 文件完整路径
     */
    private static String createPrivateFile(Context context, String pathName) {
        // 解码结果未被使用
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // getDir creates this folder under the app's private data if it is missing, and opens it
        // in private mode.
        String privateDirName = StringDecoder.decode(new byte[] {}, new byte[] {});
        File privateDir = context.getDir(privateDirName, Context.MODE_PRIVATE);
        String privateDirPath = privateDir.getAbsolutePath();

        File privateFile = new File(privateDirPath);
        try {
            if (!privateFile.exists()) {
                privateFile.mkdirs();
            }

            // pathName is appended as given, so any '/' in it points into subfolders that are not
            // created here.
            privateFile = new File(privateDirPath + File.separator + pathName);
            // An existing file is replaced by an empty one. A missing file is not created here;
            // copyAssetToFile's FileOutputStream creates it.
            if (privateFile.exists()) {
                privateFile.delete();
                privateFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The parameter is reused to hold the absolute path that is logged and returned.
        pathName = privateFile.getAbsolutePath();
        Log.i(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + pathName);

        return pathName;
    }

    /**
     * 校验 Assets 目录指定的文件是否存在。
     *
     * @param context 运行环境
     * @param asset   相对于 Assets 目录的相对路径
     * @return 是否存在
     */
    public static boolean assetExists(Context context, String asset) {
        // The result depends only on whether AssetManager.open throws. The stream is opened just
        // to probe and is closed right away.
        boolean exists = true;
        InputStream input = null;
        try {
            AssetManager assets = context.getAssets();
            if (assets != null) {
                input = assets.open(asset);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exists = false;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Logged whether or not the asset exists.
        Log.i(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + asset);

        return exists;
    }

    /**
     * 将字节数据（若以 gzip 头开头则先解压）按行读取并拼接为字符串
     *
     * @param input 字节数据
     * @return 拼接的文本
     */
    public static String gunzipToString(byte[] input) {
        /* input format */
        boolean check = bytesToUnsignedShort(new byte[] {input[0], input[1]}) == 0x1f8b;

        /* output */
        StringBuilder builder = new StringBuilder();
        // The check above reads the first two bytes as a 16-bit value through bytesToUnsignedShort
        // and compares it with the gzip header 0x1f8b; for example, bytes 0x1f, 0x8b give (0x1f <<
        // 8) | 0x8b = 0x1f8b. That check runs outside this try, so input needs at least two bytes.
        try {
            InputStream inputStream = new ByteArrayInputStream(input);
            // Data without the header is read as plain bytes, so the same method handles both
            // compressed and raw input.
            if (check) {
                inputStream = new GZIPInputStream(inputStream);
            }

            // The charset name is decoded. The reader's buffer is 1000 chars.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode(new byte[] {}, new byte[] {})), 1000);
            String line = null;
            // readLine drops line terminators and lines are appended with no separator, so "a\nb"
            // becomes "ab".
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }

            // Closing the outer stream also closes any GZIPInputStream wrapper and the byte-array
            // stream beneath it.
            inputStream.close();
        } catch (Exception e) {
            // On a failure part way, the text collected up to that point is still returned.
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * 在后台执行写文件操作
     *
     * @param fullPath 文件路径
     * @param content  追加的文本
     */
    public static void writeFileInBackground(final String fullPath, final String content) {
        // The write is queued on TaskExecutor and this method returns before it runs. The order of
        // several queued writes to one file depends on that executor.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // append is true, so content is added to the end of the file and never replaces
                // what is there.
                writeTextFile(fullPath, content, true);
            }
        });
    }

    /**
     * 删除指定路径的文件
     *
     * @param filePathName 需要删除的文件路径
     */
    public static boolean deleteFile(String filePathName) {
        // A whitespace-only path is treated as empty. A missing file returns false, and a
        // directory is removed only if it is empty.
        if (filePathName != null && !"".equals(filePathName.trim())) {
            File file = new File(filePathName);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * 从文件中读取字节数据
     *
     * @param filePath 文件路径
     * @return 文件中的字节数据
     */
    public static byte[] readBytesFromFile(String filePath) {
        byte[] bytes = null;
        try {
            // A missing file makes the stream constructor throw before the array is allocated, so
            // the method returns null.
            File file = new File(filePath);
            FileInputStream inputStream = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(inputStream);
            BufferedInputStream bis = new BufferedInputStream(dis);
            // The array is sized from the file length cast to int, and one read call fills it. If
            // a later step fails, the array is still returned.
            bytes = new byte[(int) file.length()];
            bis.read(bytes);
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * 获取指定路径的文件名
     *
     * @param filePath 完整文件路径
     */
    public static String getFileName(String filePath) {
        // Only '/' counts. For example, "a/b/c.txt" gives "c.txt", while "c.txt" with no slash and
        // "a/b/" with a trailing slash both give "".
        int index = filePath.lastIndexOf('/');
        if (index != -1) {
            return filePath.substring(index + 1);
        }

        return "";
    }

    /**
     * 将字符文本写入外部存储空间
     *
     * @param context  环境
     * @param fileName 文件名
     * @param text     写入的文本
     * @return 当前实现始终返回 false
     */
    public static boolean writeTextToStorage(Context context, String fileName, String text) {
        // Overwrite mode. The empty lineChar is unused because writeStorageText adds lineChar only
        // when appending.
        return writeStorageTextInternal(context, fileName, text, false, "");
    }

    /**
     * 判断字符串是否不等于预设值
     */
    public static boolean isNotDefault(String eventNames) {
        // eventNames must not be null, because equals is called on it. The comparison is exact and
        // case-sensitive.
        return !eventNames.equals(sentinelValue);
    }

    /**
     * 将 Assets 中的文件拷贝到私有目录文件夹里。
     *
     * @param context 环境
     * @param name    Assets 相对路径
     * @return 结果文件路径
     */
    public static String copyAssetToPrivateFiles(Context context, String name) {
        InputStream input = null;
        FileOutputStream output = null;
        try {
            input = context.getAssets().open(name);
            // openFileOutput writes into getFilesDir() and throws IllegalArgumentException when
            // name contains a path separator. That exception is not an IOException, so it leaves
            // the method after the finally block closes the asset stream.
            output = context.openFileOutput(name, Context.MODE_PRIVATE);
            byte[] buffer = new byte[1024];
            int size = 0;

            while (true) {
                size = input.read(buffer);
                if (size == -1) {
                    break;
                }

                output.write(buffer, 0, size);
                output.flush();
            }

            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }

                if (output != null) {
                    output.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // The path is built whether or not the copy happened, so a missing asset still returns a
        // path, possibly to a file that does not exist.
        return new File(context.getFilesDir(), name).getPath();
    }

    /**
     * 将字符文本追加到外部存储空间文件末尾
     *
     * @param context  环境
     * @param fileName 文件名
     * @param text     写入的文本
     * @param lineChar 追加时的行分隔文本
     * @return 当前实现始终返回 false
     */
    public static boolean appendTextToStorage(Context context, String fileName, String text, String lineChar) {
        // lineChar is written after the text, not before it. For example, text "a" with lineChar
        // "\n" appends "a\n".
        return writeStorageTextInternal(context, fileName, text, true, lineChar);
    }

    /**
     * 将字符文本写入文件。
     *
     * @param context 环境
     * @param file    外部存储空间的相对路径，指定了要写入的文件
     * @param text    要写入的文本
     * @return 当前实现始终返回 false
     */
    private static boolean writeStorageText(Context context, String file, String text, boolean isAppend, String lineChar) {
        FileWriter bufWriter = null;
        try {
            String sdStorePath = Environment.getExternalStorageDirectory().getPath();
            // Same path layout as readStoredTextFromExternal, so a write here can be read back
            // there with the same fileName.
            String storePath =
                    sdStorePath + pathSeparator + StringDecoder.decode(new byte[] {}, new byte[] {}) + pathSeparator + file;
            File storeFile = new File(storePath);
            File parent = storeFile.getParentFile();
            if (parent != null) {
                if (!parent.exists()) {
                    parent.mkdirs();
                }
            }

            // FileWriter uses the platform default charset. The append flag either continues the
            // file or truncates it.
            bufWriter = new FileWriter(storeFile, isAppend); // true 追加
            String writeText;
            if (isAppend) {
                writeText = text + lineChar;
            } else {
                writeText = text;
            }

            bufWriter.write(writeText);
            // The target path and the written text go to AdLogger4.
            AdLogger4.log(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(
                    new byte[] {}, new byte[] {}) + storePath + StringDecoder.decode(new byte[] {}, new byte[] {}) + writeText);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufWriter != null) {
                try {
                    bufWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * 获取apk包的程序图标
     *
     * @param ctx     ctx 运行环境
     * @param apkPath apk路径
     */
    public static Drawable getApkIcon(Context ctx, String apkPath) {
        PackageManager pm = ctx.getPackageManager();
        // getPackageArchiveInfo parses an APK file that need not be installed. It returns null for
        // an unreadable archive, and the method then returns null.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (null != info) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Setting both source paths to the archive lets loadIcon read the icon resources from
            // that APK file itself.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            try {
                Drawable icon = appInfo.loadIcon(pm);
                return icon;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 将字符文本写入到指定文件
     *
     * @param filePath 文件路径
     * @param contents 写入的文本
     * @param append   是否追加
     */
    public static void writeTextFile(String filePath, String contents, boolean append) {
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null) {
                // mkdirs runs every time; it simply returns false when the folders already exist.
                parent.mkdirs();
            }

            if (!file.exists()) {
                file.createNewFile();
            }

            // append true adds to the end, false truncates first. The platform default charset is
            // used.
            FileWriter fw = new FileWriter(filePath, append);
            fw.write(contents);
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 列出指定目录下的文件路径列表
     *
     * @param dirPath 目录路径
     */
    public static ArrayList<String> listFilePaths(String dirPath) {
        ArrayList<String> filePaths = new ArrayList<String>();

        try {
            File targetFolder = new File(dirPath);
            // A missing path or a regular file returns null, while an empty folder returns an
            // empty list, so callers must handle both.
            if (!targetFolder.exists() || !targetFolder.isDirectory()) {
                return null;
            }

            File[] files = targetFolder.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Subfolders are skipped and not searched, so only regular files directly inside
                // the folder are listed, in whatever order listFiles gives.
                if (files[i].isFile()) {
                    String absolutePath = files[i].getAbsolutePath();
                    filePaths.add(absolutePath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If an exception occurs part way, the paths gathered so far are returned.
        return filePaths;
    }

    /**
     * 获取文件(夹)大小
     */
    public static long getFileSize(File file) {
        // getDirectorySize calls back into this method for each child, so the two recurse together
        // and sum a whole tree.
        return getDirectorySize(file, null);
    }

    /**
     * 删除指定文件夹及其下所有文件
     *
     * @param path 文件夹完整绝对路径
     */
    public static boolean deleteDirectoryContents(String path) {
        // A separator is appended so the path always names the folder itself. The same method is
        // called recursively on each subfolder.
        if (!path.endsWith(File.separator))
            path = path + File.separator;
        final File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        final File[] files = dirFile.listFiles();
        boolean success = true;
        // The walk is depth-first. The first failing delete stops it and returns false, leaving
        // the remaining entries and the folder in place.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                success = deleteFile(files[i].getAbsolutePath());
                if (!success) {
                    break;
                }
            } else { // 删除子目录
                success = deleteDirectoryContents(files[i].getAbsolutePath());
                if (!success) {
                    break;
                }
            }
        }

        if (!success) {
            return false;
        }

        // Despite the name, the folder itself is removed after its contents, so the path is gone
        // when this returns true.
        return dirFile.delete();
    }

    /**
     * 保存字节数据到文件
     *
     * @param bytes    字节数据
     * @param filePath 文件路径
     * @return 保存结果标志
     */
    public static boolean writeBytesToFile(byte[] bytes, String filePath) {
        boolean result = false;
        try {
            // createFile with false deletes any existing file first, so the bytes replace the old
            // content.
            File file = createFile(filePath, false);
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            outputStream.flush();
            outputStream.close();
            // true is set only after write, flush and close all succeed. A null array throws,
            // which the last catch turns into false.
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static int bytesToUnsignedShort(byte[] bytes) {
        // Only the second byte is masked to 0..255. Example: bytes 0x1f and 0x8b give (0x1f << 8)
        // | 0x8b = 0x1f8b = 8075.
        return (bytes[0] << 8) | (bytes[1] & 0xff);
    }

    /**
     * 格式化文件大小。
     *
     * @param fileSize 文件的字节大小
     * @return 格式化的字符串，带文件单位
     */
    public static String formatSize(long fileSize) {
        // The limits are powers of 1024; 1024 * 1024 * 1024 = 1,073,741,824 still fits in an int
        // literal. The format patterns are decoded, and String.format follows the default locale.
        if (fileSize >= 1024 * 1024 * 1024) {
            return String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), fileSize / (1024f * 1024 * 1024));
        }

        if (fileSize >= 1024 * 1024) {
            float sizeMB = fileSize / (1024f * 1024);
            // Values above 100 use a different decoded pattern. For example, 5,767,168 bytes is
            // 5.5 MB, which uses the second pattern, while 157,286,400 bytes is 150 MB, which uses
            // the first.
            return String.format(sizeMB > 100 ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}), sizeMB);
        }

        if (fileSize >= 1024) {
            float sizeKB = fileSize / 1024f;
            // Same rule in KB. For example, 153,600 bytes is 150 KB, which uses the first pattern,
            // and 2,048 bytes is 2 KB, which uses the second.
            return String.format(sizeKB > 100 ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}), sizeKB);
        }

        // Sizes below 1024 bytes are passed as a long to the last decoded pattern.
        return String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), fileSize);
    }

    /**
     * 去除路径中最后一个 '.' 及其后的部分，没有 '.' 时返回空串。
     */
    public static String getNameWithoutExtension(String filePath) {
        // Unlike removeExtension, a path with no '.' gives "" instead of the input. The last dot
        // anywhere in the path is used, so "a.b/c" gives "a".
        int index = filePath.lastIndexOf('.');
        if (index != -1) {
            return filePath.substring(0, index);
        }

        return "";
    }

    /**
     * 获取指定路径文件的 Uri 指向，查询不到时插入新记录。
     *
     * @param context      环境
     * @param externalPath 应用外存储空间的路径
     * @return 文件 Uri，失败时返回 null
     */
    public static Uri getMediaUri(Context context, String externalPath) {
        ContentResolver contentResolver = context.getContentResolver();
        final int sdkVersion = Build.VERSION.SDK_INT;
        Uri queryUri = null;
        // Both branches pass a decoded volume name. The same queryUri is used for the lookup and
        // for any insert below.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            queryUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            queryUri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        String[] uriColumn = {};
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode(new byte[] {}, new byte[] {});
            String[] selectionArgs = { externalPath };
            // The selection string is decoded, and externalPath is bound as its only argument, so
            // the path is matched as a value and not pasted into the query text.
            cursor = contentResolver.query(queryUri, uriColumn, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first matching row is used. A missing id column gives index -1, and
                // getLong throws, which the catch turns into null.
                long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {})));
                if (sdkVersion >= Build.VERSION_CODES.Q) {
                    Uri uri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {}, new byte[] {}), id);
                    return uri;
                }

                Uri uri = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[] {}, new byte[] {}), id);
                return uri;
            }

            // query failed, try insert.
            ContentValues values = new ContentValues();
            // The new record gets the path, a second decoded value, and a folder under
            // Environment.DIRECTORY_DOCUMENTS plus a decoded subfolder; both version branches
            // build it the same way.
            values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), externalPath);
            values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            } else {
                values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }

            // insert returns null when the provider refuses the record, and that null is returned
            // as it is.
            Uri insertUri = contentResolver.insert(queryUri, values);
            return insertUri;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * 根据资源 ID 读取 Raw 目录资源。
     *
     * @param context 运行环境
     * @param resId   资源 ID
     * @return 文件内容的字符串
     */
    public static String readRawResource(final Context context, int resId) {
        // A null context returns null before any resource is opened.
        if (context == null) {
            return null;
        }

        InputStream is = null;
        String text = null;
        try {
            is = context.getResources().openRawResource(resId);
            if (is != null) {
                // At most 128 bytes are read in one call, so longer resources are cut short. The
                // bytes are decoded with the default charset and trimmed.
                byte[] data = new byte[128];
                int len = is.read(data);
                // An empty resource makes read return -1, so text stays null.
                if (len > 0) {
                    text = new String(data, 0, len).trim();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return text;
    }

    /**
     * 使用 gzip 压缩字节数据
     *
     * @param input 原始数据
     * @return 压缩后的数据
     */
    public static byte[] gzipCompress(byte[] input) {
        GZIPOutputStream gzipOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // The gzip header is written here, when the stream is created.
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(input);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (gzipOutputStream != null) {
                try {
                    // Closing the gzip stream writes the remaining compressed data and the
                    // trailer, so toByteArray must be called only after this close.
                    gzipOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (byteArrayOutputStream != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                    // afterwards.
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] output = null;
        if (byteArrayOutputStream != null) {
            output = byteArrayOutputStream.toByteArray();
        }

        return output;
    }

    /**
     * 读取输入流的内容作为 String 返回。
     *
     * @param input   流
     * @param charset 读取的编码格式
     * @return String 格式的数据
     */
    public static String readStreamAsString(InputStream input, String charset) {
        StringWriter sw = null;
        InputStreamReader isr = null;

        try {
            sw = new StringWriter();
            // An unknown charset name throws UnsupportedEncodingException, which the catch turns
            // into null.
            isr = new InputStreamReader(input, charset);
            copyChars(isr, sw);
            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the caller's input stream.
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * 将字符文本写入指定路径对应的文件Uri位置
     *
     * @param context         环境
     * @param appExternalPath 文件路径
     * @param text            写入的文本
     * @param isAppend        是否追加到文件末尾
     * @param lineSymbol      追加时行分隔文本
     * @return 是否写入成功
     */
    private static boolean writeToUri(Context context, String appExternalPath, String text, boolean isAppend, String lineSymbol) {
        // getMediaUri may insert a new MediaStore record when none matches, so a failed write can
        // still leave an entry behind.
        Uri mediaUri = getMediaUri(context, appExternalPath);
        if (null == mediaUri) {
            return false;
        }

        if (AdLogger4.isEnabled()) {
            AdLogger4.log(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + queryUriColumn(context, mediaUri) +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + mediaUri.toString());
        }

        OutputStream output = null;
        FileChannel channel = null;
        try {
            String writeText;
            if (!isAppend) {
                // Both branches pass a decoded open-mode string; the modes may differ between
                // overwrite and append.
                output = context.getContentResolver().openOutputStream(mediaUri, StringDecoder.decode(new byte[] {}, new byte[] {}));
                writeText = text;
            } else {
                output = context.getContentResolver().openOutputStream(mediaUri, StringDecoder.decode(new byte[] {}, new byte[] {}));
                writeText = text + lineSymbol;
            }

            if (null != output) {
                // The channel comes from casting the resolver's stream to FileOutputStream; the
                // truncate and write below go through it.
                channel = ((FileOutputStream) output).getChannel();
                if (!isAppend) {
                    // Truncating to zero empties the file before writing, so a new text shorter
                    // than the old one leaves none of the old tail behind.
                    channel.truncate(0);
                }

                // The text is encoded with the platform default charset and written in one channel
                // call.
                channel.write(ByteBuffer.wrap(writeText.getBytes()));
                // true is returned before the finally block closes the stream and the channel.
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != output) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (null != channel) {
                    channel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 读取输入流流中的文本。
     *
     * @param input 输入流
     * @return 文本字符串
     */
    public static String readTextWithBom(InputStream input) {
        BufferedReader bufReader = null;
        String str = "";
        try {
            BufferedInputStream bis = new BufferedInputStream(input);
            // mark(4) lets reset rewind after peeking at three bytes, so those bytes are still
            // passed to the reader chosen below.
            bis.mark(4);
            byte[] temp = new byte[3];
            // For a stream shorter than three bytes the unread entries stay 0, so only the last,
            // default branch applies.
            bis.read(temp);
            bis.reset();
            // The first three bytes select one of five decoded charset names. The two-byte
            // patterns are tested in order, so FF FE is matched before FF FF.
            if (temp[0] == (byte) 0xEF && temp[1] == (byte) 0xBB && temp[2] == (byte) 0xBF) {
                bufReader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {}, new byte[] {})));
            } else if (temp[0] == (byte) 0xFF && temp[1] == (byte) 0xFE) {
                bufReader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {}, new byte[] {})));
            } else if (temp[0] == (byte) 0xFE && temp[1] == (byte) 0xFF) {
                bufReader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {}, new byte[] {})));
            } else if (temp[0] == (byte) 0xFF && temp[1] == (byte) 0xFF) {
                bufReader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {}, new byte[] {})));
            } else {
                bufReader = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[] {}, new byte[] {})));
            }

            String text = bufReader.readLine();
            while (text != null) {
                // Every line, the last one included, gets "\n", so "\r\n" endings become "\n" and
                // a non-empty result always ends with a newline.
                str += text + "\n";
                text = bufReader.readLine();
            }

            return str;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    // Closing the reader also closes the stream the caller passed in.
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return str;
    }

    /**
     * 从指定路径对应的文件Uri位置读取文本
     *
     * @param context         环境
     * @param appExternalPath 文件路径
     * @return 返回读取的文本
     */
    private static String readMediaText(Context context, String appExternalPath) {
        // getMediaUri is also used for reads, so reading a path with no record first inserts one.
        Uri mediaUri = getMediaUri(context, appExternalPath);
        if (null == mediaUri) {
            return "";
        }

        if (AdLogger4.isEnabled()) {
            AdLogger4.log(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + queryUriColumn(context, mediaUri) +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + mediaUri.toString());
        }

        String text = "";
        InputStream input = null;
        String line = null;
        try {
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = null;
            input = context.getContentResolver().openInputStream(mediaUri);
            // The platform default charset is used. Each line is followed by "\n", as in
            // readTextWithBom.
            reader = new BufferedReader(new InputStreamReader(input));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }

            text = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return text;
    }

    /**
     * 将输入流的内容复制到输出流。
     *
     * @param input  读取输入流的流
     * @param output 写入字节数据的流
     * @return 数据的字节大小
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 4096-byte chunks and returns the number of bytes copied. Neither stream is
        // flushed or closed here, and IOException reaches the caller.
        byte[] buffer = new byte[1024 * 4];
        int count = 0;
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }

        return count;
    }

    /**
     * 获取指定路径文件的后缀名
     *
     * @param filePath 完整文件路径
     */
    public static String getFileExtension(String filePath) {
        // Returns the text after the last '.'. For example, "a/b.c/d" gives "c/d", "file." gives
        // "", and a path with no dot gives "". getExtensionSafe instead returns the input in the
        // last two cases.
        int index = filePath.lastIndexOf('.');
        if (index != -1) {
            return filePath.substring(index + 1, filePath.length());
        }

        return "";
    }

    /**
     * 创建指定路径的文件。
     *
     * @param fullPath  文件路径
     * @param overwrite 是否覆盖已存在的文件
     * @return 是否创建成功
     */
    public static boolean createFileLogged(String fullPath, boolean overwrite) {
        File file = new File(fullPath);
        // The overwrite flag works the opposite way to createFile. Here true deletes the existing
        // file, and false returns false, leaving it untouched.
        if (file.exists()) {
            if (overwrite) {
                file.delete();
            } else {
                System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}) + fullPath + StringDecoder.decode(
                        new byte[] {}, new byte[] {}));
                return false;
            }
        }

        // A path ending in a separator names a folder, so it is rejected before anything is
        // created.
        if (fullPath.endsWith(File.separator)) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}) + fullPath + StringDecoder.decode(
                    new byte[] {}, new byte[] {}));
            return false;
        }

        // 判断文件所在目录是否存在
        if (!file.getParentFile().exists()) {
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
        }
        // 创建文件
        try {
            // createNewFile returns false if the file appeared after the earlier checks. That case
            // prints a message and returns false.
            if (file.createNewFile()) {
                System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}) +
                        fullPath + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return true;
            } else {
                System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}) +
                        fullPath + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    fullPath + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return false;
        }
    }

    /**
     * @param filePath 文件路径
     * @param filter   目录下文件的过滤器
     * @return 文件(夹)大小
     */
    public static long getDirectorySize(File filePath, FilenameFilter filter) {
        long size = 0;
        // A null or missing path gives 0.
        if (null == filePath || !filePath.exists()) {
            return size;
        }

        if (!filePath.isDirectory()) { // 文件
            size = filePath.length();
        } else { // 文件夹
            // The filter applies only at this level. Children are measured through getFileSize,
            // which passes a null filter. Folder entries add 0 themselves, and a folder whose
            // listing fails adds nothing.
            File[] files = filePath.listFiles(filter);
            if (null != files) {
                for (File f : files) {
                    size += getFileSize(f);
                }
            }
        }
        return size;
    }

    public static void unzip(String zipFile, String folder) throws Exception {
        ZipFile zfile = new ZipFile(zipFile);
        Enumeration<? extends ZipEntry> zList = zfile.entries();
        ZipEntry ze = null;
        byte[] buf = new byte[1024];
        while (zList.hasMoreElements()) {
            ze = (ZipEntry) zList.nextElement();
            String name = ze.getName();
            // Entries with an empty name or one containing a decoded substring are skipped without
            // writing anything.
            if (TextUtils.isEmpty(name) || name.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                continue;
            }

            // Example: folder "/data/x" and entry "a/b.txt" give "/data/x/a/b.txt". The parent
            // "/data/x/a" is created below before the file is written.
            String outPath = folder + File.separator + name;
            // Entries whose resolved path lies outside folder are skipped.
            if (!isInsideFolder(folder, outPath)) {
                continue;
            }

            if (ze.isDirectory()) {
                File f = new File(outPath);
                if (!f.exists()) {
                    f.mkdirs();
                }

                continue;
            }
            // The parent is taken by cutting at the last separator, so nested entries work even
            // when the archive has no separate folder entries for them.
            File f = new File(outPath.substring(0, outPath.lastIndexOf(File.separator)));
            if (!f.exists()) {
                f.mkdirs();
            }
            // The output is opened without append, so an existing file with the same name is
            // overwritten.
            OutputStream out = new BufferedOutputStream(new FileOutputStream(folder + File.separator + name));
            BufferedInputStream bis = new BufferedInputStream(zfile.getInputStream(ze));
            int readLen = bis.read(buf);
            while (readLen != -1) {
                out.write(buf, 0, readLen);
                readLen = bis.read(buf);
            }
            // Any exception propagates from this method to the caller.
            out.close();
        }

        zfile.close();
    }

    private static boolean isInsideFolder(String folder, String outPath) throws IOException {
        // getCanonicalPath resolves "." and "..", as well as symbolic links, and drops the
        // trailing separator before the comparison.
        String base = new File(folder + File.separator).getCanonicalPath();
        String target = new File(outPath).getCanonicalPath();
        // The prefix ends with a separator so that a sibling such as "/data/x2/f" does not count
        // as inside "/data/x". Example: folder "/data/x" and entry "../y" resolve to "/data/y",
        // which does not start with "/data/x/", so the result is false.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * 检测指定路径文件(夹)是否存在
     *
     * @param filePathName 完整文件(夹)路径
     */
    public static boolean fileExists(String filePathName) {
        boolean existed = false;
        try {
            // new File(null) throws NullPointerException. The empty catch turns that into false.
            File file = new File(filePathName);
            existed = file.exists();
        } catch (Exception e) {
        }

        return existed;
    }

    /**
     * 删除指定目录下的标记文件
     *
     * @param dirFullPath 标记文件所在目录
     */
    public static void deleteMarkerFile(String dirFullPath) {
        File markerFile = new File(dirFullPath, StringDecoder.decode(new byte[] {},
                new byte[] {}));
        if (markerFile.exists()) {
            try {
                // delete reports failure by returning false rather than throwing, and that result
                // is ignored.
                markerFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制文件，源文件不存在时不做任何操作
     *
     * @param srcPath  源文件路径
     * @param destPath 目标文件路径
     */
    public static void copyFile(String srcPath, String destPath) {
        File srcFile = new File(srcPath);
        // A missing source returns at once without creating the destination.
        if (!srcFile.exists()) {
            return;
        }

        File destFile = new File(destPath);
        if (!destFile.exists()) {
            // A missing destination is created, together with its parent folders; an existing one
            // is truncated when the stream opens below.
            destFile.getParentFile().mkdirs();
            try {
                destFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(srcFile);
            output = new FileOutputStream(destFile);
            byte[] buffer = new byte[4096];
            int len;
            // The loop stops at any read result of 0 or less. Failures are ignored, so the
            // destination can be left partly written.
            while ((len = input.read(buffer)) > 0) {
                output.write(buffer, 0, len);
            }
        } catch (Exception e) {
            // 复制失败时忽略
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                }
            }

            if (output != null) {
                try {
                    // flush runs before close so that buffered bytes are written to the
                    // destination.
                    output.flush();
                    output.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 复制文件，写入后同步到磁盘
     *
     * @param source 源文件
     * @param dest   目标文件
     * @return 是否复制成功
     */
    public static boolean copyFileSynced(File source, File dest) {
        boolean result;
        try {
            // A missing source throws FileNotFoundException, which becomes false.
            InputStream input = new FileInputStream(source);
            try {
                // writeStreamToFile deletes any existing destination, syncs the new file to
                // storage and reports success. The source stream is closed in the finally below.
                result = writeStreamToFile(input, dest);
            } finally {
                input.close();
            }
        } catch (IOException e) {
            result = false;
        }

        return result;
    }

    /**
     * 将字符文本追加到指定文件
     *
     * @param filePath 文件路径
     * @param contents 追加的文本
     */
    public static void appendTextFile(String filePath, String contents) {
        // Appends; the file and its parent folders are created when missing.
        writeTextFile(filePath, contents, true);
    }

    public static StorageStats getStorageStats() {
        // The storage state is compared with a decoded expected value. Any other state returns
        // null.
        if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            File path = Environment.getExternalStorageDirectory();
            try {
                StatFs stat = new StatFs(path.getPath());
                // The names are swapped: blockSize holds the block count and size holds the bytes
                // per block. The products are still correct.
                long blockSize = stat.getBlockCount();
                long size = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                long freeBlocks = stat.getFreeBlocks();
                StorageStats storageStats = new StorageStats();
                // Both factors are long before multiplying, so a large volume does not overflow.
                // Example: 1,000,000 blocks × 4096 bytes = 4,096,000,000 bytes.
                storageStats.totalBytes = blockSize * size;
                storageStats.availableBytes = availableBlocks * size;
                return storageStats;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 获取 App 的外部私有存储 files 文件夹，不可用时返回内部 files 文件夹。
     */
    public static File getAppFilesDir(Context context, String type) {
        // getExternalFilesDir returns null when shared storage is unavailable, and then the
        // internal files folder is used. type null selects the root of the external files folder.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = context.getFilesDir();
        }

        return dir;
    }

    /**
     * 外部存储空间统计
     */
    public static class StorageStats {
        /**
         * 总空间单位为 B
         */
        public long totalBytes;
        /**
         * 可用空间单位为 B
         */
        public long availableBytes;
    }

    /**
     * 将文本内容写入外部存储空间的指定文件中。
     *
     * @param context  环境
     * @param fileName 相对路径
     * @param text     写入的文本
     * @param isAppend 是否追加到文件末尾
     * @param lineChar 追加时行分隔文本
     * @return 当前实现始终返回 false
     */
    private static boolean writeStorageTextInternal(Context context, String fileName, String text, boolean isAppend, String lineChar) {
        // Forwards unchanged; the caller's isAppend decides between truncating and appending.
        return writeStorageText(context, fileName, text, isAppend, lineChar);
    }

    /**
     * 获取文件的后缀名
     *
     * @param filePath 文件路径。如果没有则返回原文本。
     */
    public static String getExtensionSafe(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            int i = filePath.lastIndexOf('.');
            // The dot must not be the last character. For example, "photo.jpg" gives "jpg", while
            // "name." and a path with no dot come back unchanged, and null returns null.
            if (i > -1 && i < filePath.length() - 1) {
                filePath = filePath.substring(i + 1);
            }
        }
        return filePath;
    }

    /**
     * 在目录下创建 .nomedia 文件，使图库不扫描该目录
     *
     * @param dirFullPath 目录
     */
    public static void createNoMediaFile(String dirFullPath) {
        File dir = new File(dirFullPath);
        File noMedia = new File(dir, ".nomedia");
        try {
            // mkdirs runs only when the folder is missing. If it fails, no marker is created, and
            // an existing .nomedia file is left as it is.
            if ((dir.exists() || dir.mkdirs()) && !noMedia.exists()) {
                noMedia.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
