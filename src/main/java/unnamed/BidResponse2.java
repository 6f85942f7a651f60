/*
 * Carries the outcome of one bid request: a status code, token, title, listener payload, error
 * code and message, ready flag, a map of prices, a single price, an ad count and a session id.
 * Instances are assembled through Builder, whose build writes each field through the public static
 * setters and assigns the session id directly. Because those setters are public, a built response
 * can still be changed afterwards. Helper checks combine the status with the prices map to
 * separate a success that has prices from one that has none, and statusText maps each status
 * constant to a decoded message.
 */
package unnamed;

import java.util.Map;

/**
 *	bid 结果
 */
public class BidResponse2 {
    /**
     * Status codes. Only STATUS_SUCCESS counts as success in isSuccess, hasPrices and
     * isEmptySuccess.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAILED = 3;

    private int status;
    private String bidToken;
    private String adTitle;
    private AdLoadListener4 payload;
    private int errorCode;
    private String message;
    private boolean ready;
    /**
     * Prices keyed by string. hasPrices and isEmptySuccess treat a null map and an empty map the
     * same way.
     */
    private Map<String, Double> prices;
    private int adCount;
    /**
     * Single price, kept separately from the prices map. It is a boxed Double, so it can be null.
     */
    private Double price;
    /** 请求 ID */
    private String sessionId;

    public int getStatus() {
        return status;
    }

    /**
     * Static form of isSuccess that checks a raw status code without needing an instance.
     */
    public static boolean isStatusSuccess(int status) {
        return status == STATUS_SUCCESS;
    }


    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }


    /**
     * Maps each of the four status constants to its own decoded message. Any other code, such as 7
     * or a negative value, falls through to the empty literal.
     */
    public static String statusText(int status) {
        String msg;
        if (status == STATUS_NONE) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (status == STATUS_SUCCESS) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (status == STATUS_LOADING) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (status == STATUS_FAILED) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            msg = "";
        }
        return msg;
    }


    public Double getPrice() {
        return price;
    }

    public String getMessage() {
        return message;
    }

    public String getBidToken() {
        return bidToken;
    }

    public Map<String, Double> getPrices() {
        return prices;
    }

    public boolean isReady() {
        return ready;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public AdLoadListener4 getPayload() {
        return payload;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * True only for a success with at least one price. Among successes, isEmptySuccess is its
     * exact opposite, so exactly one of the two holds; for any other status, both are false.
     */
    public boolean hasPrices() {
        return isSuccess() && getPrices() != null && getPrices().size() != 0;
    }

    /**
     * 请求了，成功了。但是没有广告价格。
     */
    public boolean isEmptySuccess() {
        return isSuccess() && (getPrices() == null || getPrices().size() == 0);
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getAdCount() {
        return adCount;
    }


    /**
     * Collects field values before a response exists. Unset fields keep the Java defaults (0,
     * null, false), so an untouched builder yields status STATUS_NONE with ready false.
     */
    public static final class Builder {
        private Double price;
        private Map<String, Double> prices;
        private AdLoadListener4 payload;
        private int status;
        private String bidToken;
        private String adTitle;
        private int errorCode;
        private int adCount;
        private boolean ready = false;
        private String message;
        private String sessionId;

        /**
         * The constructor is private, so builders can only be obtained through newBuilder.
         */
        private Builder() {
        }

        public Builder withPrice(Double price) {
            this.price = price;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder withBidToken(String bidToken) {
            this.bidToken = bidToken;
            return this;
        }

        public Builder withPrices(Map<String, Double> prices) {
            this.prices = prices;
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public Builder withStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder withErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder withAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder withAdTitle(String adTitle) {
            this.adTitle = adTitle;
            return this;
        }

        public Builder withPayload(AdLoadListener4 payload) {
            this.payload = payload;
            return this;
        }

        /**
         * Each call creates a new response, so one builder can produce several responses. Those
         * responses share the same prices map and payload objects, because the fields are assigned
         * directly rather than copied.
         */
        public BidResponse2 build() {
            BidResponse2 BidResponse = new BidResponse2();
            BidResponse2.setPayload(BidResponse, payload);
            BidResponse2.setPrice(BidResponse, price);
            BidResponse2.setPrices(BidResponse, prices);
            BidResponse2.setErrorCode(BidResponse, errorCode);
            BidResponse2.setAdTitle(BidResponse, adTitle);
            BidResponse2.setMessage(BidResponse, message);
            BidResponse2.setBidToken(BidResponse, bidToken);
            BidResponse2.setStatus(BidResponse, status);
            BidResponse2.setReady(BidResponse, ready);
            BidResponse2.setAdCount(BidResponse, adCount);
            // There is no static setter for sessionId, so it is written directly; this is allowed
            // because Builder is nested in the same class.
            BidResponse.sessionId = sessionId;
            return BidResponse;
        }
    }

    /**
     * Each static setter writes one field of the given response and returns the value it just
     * stored.
     */
    public static int setErrorCode(BidResponse2 bidResponse2 , int errorCode) {
        return bidResponse2.errorCode = errorCode;
    }

    public static int setStatus(BidResponse2 bidResponse2 , int status) {
        return bidResponse2.status = status;
    }

    public static String setBidToken(BidResponse2 bidResponse2 , String bidToken) {
        return bidResponse2.bidToken = bidToken;
    }

    public static String setAdTitle(BidResponse2 bidResponse2 , String adTitle) {
        return bidResponse2.adTitle = adTitle;
    }

    public static AdLoadListener4 setPayload(BidResponse2 bidResponse2 , AdLoadListener4 payload) {
        return bidResponse2.payload = payload;
    }

    /**
     * Takes a raw Map, so the key and value types are not checked at this point.
     */
    public static Map setPrices(BidResponse2 bidResponse2 , Map prices) {
        return bidResponse2.prices = prices;
    }

    public static boolean setReady(BidResponse2 bidResponse2 , boolean ready) {
        return bidResponse2.ready = ready;
    }

    public static Double setPrice(BidResponse2 bidResponse2 , Double price) {
        return bidResponse2.price = price;
    }

    public static String setMessage(BidResponse2 bidResponse2 , String message) {
        return bidResponse2.message = message;
    }

    public static int setAdCount(BidResponse2 bidResponse2 , int adCount) {
        return bidResponse2.adCount = adCount;
    }
}
