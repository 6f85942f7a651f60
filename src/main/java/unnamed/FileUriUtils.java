/*
 * Points Intents at local files on both sides of the Android N boundary. From N on, files are
 * exposed as `FileProvider` content URIs whose authority is the package name plus a fixed suffix,
 * and read grants (plus write grants on request) are added. Below N, plain file URIs are used and
 * no grant flags are set. `createFileIfAbsent` separately ensures that a file and its parent
 * directories exist.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {

  private FileUriUtils() {
  }

  /**
   * The URI is used exactly as given, so on N and later the caller must already pass a content URI
   * for the added grants to apply.
   */
  public static void setDataAndTypeWithFlags(Intent intent, String type, Uri uri,
      boolean writeAble) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      if (writeAble) {
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
    }
    intent.setDataAndType(uri, type);
  }


  /**
   * Failures in creating directories or the file are printed and swallowed, and the `File` is
   * returned regardless, so callers should check `exists()`.
   */
  public static File createFileIfAbsent(String filePath, String fileName) {
    File file = new File(filePath + File.separator + fileName);
    if (!file.exists()) {
      try {
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
          parentFile.mkdirs();
        }
        file.createNewFile();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    return file;
  }

  /**
   * 获取一个用于打开本地文件的uri
   */
  public static Uri getProviderUri(Context context, File path) {
    // The authority must match a provider declared in the manifest, otherwise
    // `FileProvider.getUriForFile` throws `IllegalArgumentException`.
    return FileProvider.getUriForFile(context,
        context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), path);
  }

  /**
   * 把路径转换为Uri
   */
  public static Uri getUriForFile(Context context, File path) {
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return getProviderUri(context, path);
    }
    return Uri.fromFile(path);
  }

  public static void setFileDataAndType(Context context, Intent intent, String type, File path,
      boolean writeAble) {
    // This combines `getUriForFile` with the flag logic of `setDataAndTypeWithFlags` in a single
    // call.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.setDataAndType(getProviderUri(context, path), type);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      if (writeAble) {
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
    } else {
      intent.setDataAndType(Uri.fromFile(path), type);
    }
  }

  public static void addReadWriteFlags(Intent intent, boolean allowWrite) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      if (allowWrite) {
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
    }
  }
}
