/*
 * Maps an update to the files holding its full and diff packages.
 */
package unnamed;

import java.io.File;

/**
 * 更新包的存放位置：整包和差分包各一个文件
 */
public abstract class BaseUpdateStore {
    public abstract File getFullFile(UpdateInfo updateInfo);

    public abstract File getDiffFile(UpdateInfo updateInfo);
}
