package unnamed;

/**
 * 广告信息
 */
public class AdRecord {
    /**
     * 广告ID
     */
    public String appId;

    /**
     * 广告类型
     */
    public String adType;

    /**
     * 广告标题
     */
    public String title;

    /**
     * 广告描述
     */
    public String desc;

    /**
     * 广告图标
     */
    public String iconUrl;

    /**
     * 广告图片
     */
    public String imageUrl;

    /**
     * 广告视频
     */
    public String videoUrl;

    /**
     * 广告点击链接
     */
    public String clickUrl;

}
