/*
 * Reports how a wallpaper permission check ended through one of four methods.
 */
package unnamed;

/**
 * 壁纸权限检查的结果（IMainBusinessService.checkWallPaperPermission）
 */
public interface WallPaperPermissionCallback {

    /** 可以申请 */
    void onAllow();

    /** 已经设置，不需要申请 */
    void notNeedRequest();

    void onReject();

    void onSkip();
}
