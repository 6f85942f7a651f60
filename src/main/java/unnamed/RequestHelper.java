/*
 * Sends a request with a JSON body to the URL the api builds from an action, and hands the typed
 * outcome to a callback. buildParams fills a fresh JSONObject. request then attaches Gson parsing
 * for success and failure-model building for server errors, sets the retry policy and sends the
 * request through sendSigned. The callback gets a model with its success flag set, or an empty
 * value when no model could be made.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestHelper {
    /**
     * A null builder gives an empty object. If the builder throws, the error is only logged, and
     * any fields it added before throwing stay in the body.
     */
    private static JSONObject buildParams(@Nullable ValueConsumer2<JSONObject> builder) {
        JSONObject params = new JSONObject();
        if (builder == null) {
            return params;
        }
        try {
            builder.accept(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    public static <T extends BaseModel> void request(BaseApi2 api, Object tag,
                                                     int timeout,
                                                     String action,
                                                     final Class<T> cls,
                                                     @Nullable ValueConsumer2<JSONObject> paramsBuilder,
                                                     @NonNull final ValueConsumer2<NullableValue2<T>> callback) {
        api.newRequest()
                .setUrl(api.buildUrl(action))
                .setJsonBody(buildParams(paramsBuilder))
                .setSuccessListener(new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            // Any exception while mapping the response onto cls falls to the catch
                            // below and yields an empty value.
                            T model = gson.fromJson(response.toString(), cls);
                            model.setSuccess(true);
                            callback.accept(NullableValue2.of(cls.cast(model)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.accept(NullableValue2.empty());
                        }
                    }
                }).setErrorListener(new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                if (error instanceof YGServerError) {
                    try {
                        YGServerError errorServer = (YGServerError) error;
                        // Requires cls to have an accessible no-argument constructor. If creation
                        // fails, the code falls through to the empty result.
                        T model = cls.newInstance();
                        model.setCode(errorServer.getErrorCode());
                        model.setSuccess(false);
                        callback.accept(NullableValue2.of(cls.cast(model)));
                        return;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                callback.accept(NullableValue2.empty());
            }
        })
        .setRetryPolicy(new DefaultRetryPolicy(timeout, 1, 1f))
        .build()
        .sendSigned();
    }

    public static <T> void requestStub(Object tag,
                                       String action,
                                       Class<T> cls,
                                       ValueConsumer2<JSONObject> paramsBuilder,
                                       ValueConsumer2<NullableValue2<T>> callback) {
        // No-op.
    }
}
