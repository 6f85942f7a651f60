/*
 * Supplies one File on demand through its single no-argument get method.
 */
package unnamed;

import java.io.File;

/**
 * 提供一个文件
 */
public interface FileSupplier {
    
    File get();
}
