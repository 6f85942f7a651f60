/*
 * Bid response parsed by fastjson, with the short wire keys mapped to readable field names.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RtbBidResponse {
    @JSONField(name = "nbr")
    public String noBidReason;
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "seatbid")
    public List<SeatBid> seatBids;

    public static class SeatBid {
        @JSONField(name = "bid")
        public List<Bid> bids;

        public static class Bid {
            /**
             * The price stays a String as received, so callers must parse it before comparing.
             */
            @JSONField(name = "price")
            public String price;
            @JSONField(name = "lurl")
            public String lossUrl;
            @JSONField(name = "nurl")
            public String winUrl;
        }
    }
}
