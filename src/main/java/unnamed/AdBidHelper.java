/*
 * Sends bid outcomes to loaders that are bidding. The winner gets success with the runner-up, and
 * the displaced loader gets failure with the winner.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 比价结果通知：要展示的 winner 胜出（second 为第二高价，没有时取被替下的加载器），被替下的 loser 比价失败 */
public class AdBidHelper {

    public static void applyBid(AdLoader winner, AdLoader loser, AdLoader second) {
        // The same loader passed as winner and loser is only told it won.
        if (loser == winner) {
            loser = null;
        }
        if (winner != null && winner.isBidding()) {
            // Without a second-highest bidder the loser stands in. Winner A, loser B and no second
            // gives A.onBidSuccess(B) and B.onBidFailed(A).
            winner.onBidSuccess(second != null ? second : loser);
        }
        if (loser != null && loser.isBidding()) {
            loser.onBidFailed(winner);
        }
    }
}
