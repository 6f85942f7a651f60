/*
 * Integer codes for ad formats; the numbering skips 11 to 13, 15 and 16.
 */
package unnamed;

public interface AdTypeCodes {
    int BANNER = 1;
    int INTERSTITIAL = 2;
    int SPLASH = 3;
    int NATIVE = 4;
    int REWARD_VIDEO = 5;
    int FEED = 6; //信息流
    int DRAW_VIDEO = 7;
    int FULL_SCREEN = 8;
    int PATCH = 9; //贴片
    int WALL = 10;
    int LIVE = 14;
    int BIDDING = 17;
}
