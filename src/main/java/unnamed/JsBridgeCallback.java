package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsBridgeCallback {

	/**
	 * 返回结果
	 * 
	 * @param isSuccess 是否成功
	 * @param response 属性
	 */
	void onResult(boolean isSuccess, @NonNull JSONObject response);
	
	/**
	 * js调native
	 * @param isSuccess 是否成功
	 * @param callbackId 回调id
	 * @param method 方法名
	 * @param params 参数列表
	 * @param returnAddress 返回地址
	 * @param data 属性
	 * @param originUrl 来源地址
     * @throws JSONException 异常
	 */
	void onSubmitInfo(boolean isSuccess, @Nullable String callbackId, @NonNull String method, @NonNull String params
			, @NonNull String returnAddress, @NonNull String data, @NonNull String originUrl) throws JSONException;

	/**
	 * 事件上报
	 * @param eventId 事件id
	 * @param eventType 事件类型
     * @param params 参数列表
	 */
	void onReport(@NonNull String eventId, @NonNull String eventType, @NonNull String params);

	/**
	 * js点击统计跟踪
	 */
	void onParamsReady(@NonNull String trackType, @NonNull String url);

	/**
	 * 返回结果，结果可为空
	 *
	 * @param isSuccess 是否成功
	 * @param response 属性
	 */
	void onCallback(boolean isSuccess, @Nullable JSONObject response);
}
