/*
 * Plain holder for the details of an app update: version code and name, title, content text,
 * download URL, an md5 string, and whether the update is forced or ignored. No value is checked or
 * changed on the way in or out.
 */
package unnamed;

/**
 * 版本升级
 */
public class UpdateInfo {
    /**
     * When true, the update is marked as required.
     */
    private boolean forced;
    private String updateContent;
    private String updateUrl;
    private int versionCode;
    private String versionName;
    /**
     * When true, the update is marked to be skipped.
     */
    private boolean ignore;
    private String updateTitle;
    private String md5;

    public String getMd5() {
        return md5;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isIgnore() {
        return ignore;
    }

    @Override
    public String toString() {
        // The text lists forced, content, URL, version code, version name and ignore; title and
        // md5 are left out.
        return "Update{" +
                ", forced=" + forced +
                ", updateContent='" + updateContent + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", ignore=" + ignore +
                '}';
    }
}
