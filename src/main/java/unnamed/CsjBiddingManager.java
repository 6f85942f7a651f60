/*
 * Sends a server-to-server bid request. requestBid builds a protobuf Req from the token and ad
 * slots and posts it through ProtoRequest to the signed address from getBidUrl. It then passes the
 * parsed Resp, or the error message, to the callback. A single instance bound to the SDK's app
 * context serves all callers.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;

/** 穿山甲服务端竞价请求：把 SDK 的竞价 token 和代码位发给竞价服务，回调竞价结果（价格、物料、竞胜/竞败链接）。 */
public final class CsjBiddingManager extends BaseApi2 {
    private static final CsjBiddingManager INSTANCE = new CsjBiddingManager();

    private CsjBiddingManager() {
        super(SdkFacade.getAppContext());
    }

    public static CsjBiddingManager getInstance() {
        return INSTANCE;
    }

    /** 竞价服务地址：与其他服务端竞价请求一样按平台拼接并签名（穿山甲竞价的路径不在代码里） */
    private String getBidUrl() {
        return DeviceInfoBuilder.buildSignedToken(DeviceInfoBuilder.getPlatformName(), "", "");
    }

    public void requestBid(String token, int timeout, String codeId, List<String> adSlots,
                           ResultCallback3<CSJS2SBiddingBean.Resp> callback) {
        CSJS2SBiddingBean.Req req = CSJS2SBiddingBean.Req.newBuilder().setToken(token).addAllAdsLots(adSlots).build();
        // Volley's DefaultRetryPolicy with 0 retries means one attempt, limited to timeout
        // milliseconds. A null error still reaches onFail, with a null message.
        ProtoRequest.newBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setPayload(req)
                .setApiPath(getBidUrl())
                .setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1f))
                .setResponseCallback(resp -> {
                    // codeId is never sent; it serves only as the log tag for the debug dump of
                    // the response.
                    if (AdLogger4.isDebugMode()) {
                        AdLogger4.logI(codeId, JsonFormat.printToString(resp));
                    }
                    callback.onSuccess(resp);
                })
                .setListener(error -> callback.onFail(error != null ? error.getMessage() : null))
                .build()
                .send();
    }
}
