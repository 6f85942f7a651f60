/*
 * Static file helpers: one copies a stream into another and then closes both, and one recursively
 * deletes the contents of a directory, optionally removing the directories themselves.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils4 {
	
	public static void copyStream(InputStream input, OutputStream output) throws IOException
	{
		// Copies in 512-byte chunks until read returns -1 at end of stream.
		byte[] buffer = new byte[512];
		int size;
		while( (size = input.read(buffer)) != -1)
		{
			output.write(buffer, 0, size);
		}
		input.close();
		output.close();
	}
	
	public static void deleteDirectory(String dir,boolean deleteRootDir){
		
		if(TextUtils.isEmpty(dir)){
			return;
		}
		
		File root = new File(dir);
		if(!root.exists()){
			return;
		}
		
		// listFiles() returns null for plain files or on I/O errors
		File[] children = root.listFiles();
		if(children != null){
			for(File child : children){
				if(child.isDirectory()){
					// The same deleteRootDir flag is passed down, so with false every subdirectory
					// is emptied of files but kept.
					deleteDirectory(child.getAbsolutePath(),deleteRootDir);
				}else{
					child.delete();
				}
			}
		}
		if(deleteRootDir){
			root.delete();
		}
		
	}
}
