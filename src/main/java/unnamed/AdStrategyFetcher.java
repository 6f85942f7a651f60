package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AdStrategyFetcher extends BaseApi2 {

    @Override
    public String getStrategyVersion() {
        SdkConfig2 config = ServiceLocator.get(SdkConfig2.class);
        if (config.getScreenWidth() == 0) {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        }
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    public AdStrategyFetcher(Context context) {
        super(context);
    }

    @Override
    public String getServiceName() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String signUrl(String path) {
        return ApiUrls.build(getStrategyVersion(), getServiceName(), path);
    }

    private String pickStrategyUrl(boolean useProto) {
        if (useProto) {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        }
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    public void requestStrategy(ApiCallbacks.ResponseListener<AdAutoStrategyProto.AdAutoStrategyResponse> listener, ApiCallbacks.ErrorListener errorListener) {
        String requestUrl = signUrl(pickStrategyUrl(true));
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder requestBuilder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        ((ProtoRequest) ProtoRequest.newBuilder(SdkFacade.getAppContext(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()).withMessage(requestBuilder.build()).withUrl(requestUrl).withMethod(1).withResponseListener(listener).withErrorListener(errorListener).build()).send();
    }

    public void requestStrategyFile(ApiCallbacks.ResponseListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, ApiCallbacks.ErrorListener errorListener) {
        String requestUrl = signUrl(pickFileUrl(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder requestBuilder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ((ProtoRequest) ProtoRequest.newBuilder(SdkFacade.getAppContext(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()).withMessage(requestBuilder.build()).withUrl(requestUrl).withMethod(1).withResponseListener(listener).withErrorListener(errorListener).build()).send();
    }

    public void requestStrategyFileJson(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        String requestUrl = signUrl(pickFileUrl(false));
        JSONObject body = new JSONObject();
        ((JsonApiRequest) JsonApiRequest.newBuilder(SdkFacade.getAppContext()).withUrl(requestUrl).withBody(body).withResponseListener(listener).withEncrypt(false).withErrorListener(errorListener).withMethod(1).withRetryPolicy(new RequestRetryPolicy(30000, 3, 1.0F)).build()).send();
    }

    private String pickFileUrl(boolean useProto) {
        if (useProto) {
            return StringCipher.decode(new byte[]{}, new byte[]{});
        }
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }
}
