/*
 * Posts a JSON body to an endpoint built from encoded constants. getServerUrl chooses between two
 * hosts by SdkFacade.getEnvironment(), and postJson puts the content string under a single key and
 * sends a signed request through the BaseApi2 builder.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * json格式的post请求api
 */
public class JsonPoster extends BaseApi2 {
    public JsonPoster(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(
                new byte[]{}
                ,new byte[]{});
    }

    public void postJson(String content, ApiCallbacks.ResponseListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // The catch block only prints the stack trace and does not call errorListener, so the
        // caller gets no callback for an exception thrown here.
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), content);
            this.newRequest()
                    .setUrl(url)
                    .setJsonBody(jsonObj)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .build()
                    .sendSigned();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getServerUrl() {
        // Environment 0 selects the first host, and any other value selects the second.
        if (SdkFacade.getEnvironment() == 0) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }
}
