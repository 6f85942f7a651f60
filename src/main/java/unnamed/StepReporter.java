/*
 * Sends step-related requests: each method builds a URL from the host chosen by
 * DebugConfig.isDebug, a path and getBaseUrl, starts from device info JSON, wraps it and hands a
 * LoggingJsonRequest in JSON mode to RequestExecutor, returning a NetModelCall for it. reportStep
 * also adds a timestamp and, when user info exists, an encrypted payload holding the step values.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class StepReporter extends BaseApi {
    /**
     * Created eagerly; the constructor stays public, so other instances can still be made.
     */
    private static final StepReporter INSTANCE = new StepReporter();

    public static StepReporter getInstance() {
        return INSTANCE;
    }

    public StepReporter() {
        // Binds to the application context, which the request methods later read as context.
        super(AppContextProvider.getApplication());
    }
    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
    /**
     * @param listener 请求完成时回调
     * @param errorListener 请求失败时回调
     */

    public NetModelCall sendRequest(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        // 拼接URL
        String url = DeviceInfoHelper2.buildUrl(DeviceInfoHelper2.getHost(DebugConfig.isDebug()),
                StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        // 构建设备信息
        JSONObject jsonObject = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);
        // 创建网络请求对象
        LoggingJsonRequest request = new LoggingJsonRequest(url,
                DeviceInfoHelper2.wrapDataJson(jsonObject, DebugConfig.isDebug()), listener, errorListener);
        // JSON mode is set before the request is executed.
        request.setJsonMode(true);
        // 执行网络请求
        RequestExecutor.execute(request);
        // Wraps the request that has already been handed to the executor.
        return NetModelCall.of(request);
    }

    /**
     * 上报步数
     * @param currentStep 当前步数
     * @param totalStep 总步数
     */
    public NetModelCall reportStep(long currentStep, long totalStep, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url =
                DeviceInfoHelper2.buildUrl(DeviceInfoHelper2.getHost(DebugConfig.isDebug()),
                        StringDecoder.decode(new byte[] {}, new byte[] {}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject jsonObject = DeviceInfoHelper2.buildDeviceInfoWithPhone(context);
        // One timestamp feeds the outer field, the content, StepData and the encryption call, so
        // all of them match.
        long timestamp = System.currentTimeMillis();
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), timestamp);
        JSONObject content=new JSONObject();
        // StepData is serialised with JSON.toJSONString and stored as a string inside content, so
        // content nests JSON text; totalStep travels only inside it.
        StepData stepEntity = new StepData();
        stepEntity.currentStep = currentStep;
        stepEntity.totalStep = totalStep;
        stepEntity.uploadStepTime = timestamp;
        content.put(StringDecoder.decode(new byte[] {}, new byte[] {}), currentStep);
        content.put(StringDecoder.decode(new byte[] {}, new byte[] {}), timestamp);
        content.put(StringDecoder.decode(new byte[] {}, new byte[] {}), JSON.toJSONString(stepEntity));
        // With no user info the encrypted field is left out, and the request still goes out with
        // device info and the timestamp only.
        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        if (userInfo != null) {
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    AesCipher.encrypt(content.toString(), userInfo.userId, String.valueOf(timestamp)));
        }
        LoggingJsonRequest request = new LoggingJsonRequest(url,
                DeviceInfoHelper2.wrapDataJson(jsonObject, DebugConfig.isDebug()), listener, errorListener);
        request.setJsonMode(true);
        RequestExecutor.execute(request);
        return NetModelCall.of(request);

    }


}
