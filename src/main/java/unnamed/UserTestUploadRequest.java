package unnamed;

import org.json.JSONObject;

public class UserTestUploadRequest extends BaseJsonRequest {


    private static volatile UserTestUploadRequest instance;


    public UserTestUploadRequest() {
        super(AppContextHolder.getContext());
    }


    public static UserTestUploadRequest getInstance() {
        if (instance == null) {
            synchronized (UserTestUploadRequest.class) {
                if (instance == null) {
                    instance = new UserTestUploadRequest();
                }
            }
        }
        return instance;
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public BaseApi2 uploadUserTest(TestMatchInfo userTestUploadBean, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) throws Exception {
        String url = AppSessionHelper.buildServerUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugConfig.isDebug());
        JSONObject jsonObject = AppSessionHelper.buildDeviceInfoWithPhone(context);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.matched);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.owner);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.testId);
        JsonRequest request = new JsonRequest(url,AppSessionHelper.wrapDataJson(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setShouldCache(true);
        requestExecutor.execute(request);
        return BaseApi2.of(request);
    }

}
