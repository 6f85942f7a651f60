/*
 * Parsed Sigmob bid result: seatbid holds lists of Bid entries, each with a price kept as text
 * plus nurl and lurl, while bidid names the whole response.
 */
package com.talratra.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Sigmob 服务端竞价结果。
 */
public class S2SResultResponse {
    public String bidid;
    /** 无竞价原因码 */
    public String nbr;
    public List<Seatbid> seatbid;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            public String price;
            public String nurl;
            public String lurl;
        }
    }
}
