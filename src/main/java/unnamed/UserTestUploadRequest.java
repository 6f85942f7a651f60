/*
 * Singleton API client that uploads one test-match record as JSON. uploadUserTest builds the
 * endpoint from getBaseUrl and DebugConfig.isDebug, and starts the body from DeviceInfoHelper2's
 * device-info object. It adds the matched, owner and testName fields, wraps the data, queues the
 * request on RequestExecutor and returns a RequestCall for it.
 */
package unnamed;

import org.json.JSONObject;

public class UserTestUploadRequest extends BaseApi {


    private static volatile UserTestUploadRequest instance;


    public UserTestUploadRequest() {
        super(AppContextHolder.getContext());
    }


    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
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
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }



    public RequestCall uploadUserTest(TestMatchInfo userTestUploadBean, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoHelper2.buildServerUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);
        // Failures of JSONObject.put escape through the declared throws Exception before any
        // request is queued.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.matched);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.owner);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.testName);
        LoggingJsonRequest request = new LoggingJsonRequest(url,DeviceInfoHelper2.wrapDataJson(jsonObject, DebugConfig.isDebug()), successListener, errorListener);
        request.setShouldCache(true);
        RequestExecutor.execute(request);
        return RequestCall.of(request);
    }

}
