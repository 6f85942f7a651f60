/*
 * Sends device reports to a server: a session request carrying device and install signals, and
 * event codes with an optional status. Every call builds its URL from the base URL and a path
 * through DeviceInfoBuilder.buildSignedToken, fills a JSON body, and hands it to
 * JsonRequestBuilder with a retry count of 1. Field names and log texts come from StringDecoder
 * each time they are used. If building the body fails, the error is only printed, and the caller's
 * listeners are never invoked.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportClient extends BaseApi2 {

    public ReportClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // Decoded on every call rather than cached; buildUrl calls this once per request.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildUrl(String input) {
        // Combines the channel name, the base URL and the given path. Every request URL in this
        // class passes through here.
        return DeviceInfoBuilder.buildSignedToken(
                DeviceInfoBuilder.getChannelName(), 
                getBaseUrl(), 
                input
        );
    }

    /**
     * Results reach onSuccess or onError only if the body builds and send() is reached. An
     * exception before that means neither listener fires.
     */
    public void fetchSession(ApiCallbacks.ResponseListener<JSONObject> onSuccess, 
                                 ApiCallbacks.ErrorListener onError) {
        String apiUrl = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        try {
            JSONObject body = new JSONObject();
            String webUserAgent = DeviceInfo.getWebUserAgent();
            String httpAgent = DeviceInfo.getHttpAgent();
            // Both agent fields are URL-encoded first. An empty agent leaves its key out of the
            // body rather than sending a blank value.
            if (!TextUtils.isEmpty(webUserAgent)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                         URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(httpAgent)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                         URLEncoder.encode(httpAgent));
            }
            // Install time, the ADB and mock-location settings, and the analytics client id are
            // sent on every call.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                     DeviceInfo.getFirstInstallTime(context));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                     DeviceInfo.isAdbEnabled(context));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                     DeviceInfo.isMockLocationEnabled(context));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                     AppLogFacade.getClientId());
            
            // The SIM state is left out whenever ConfigFlags turns it off.
            if (!ConfigFlags.settings.isSimCardDisabled()) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                         DeviceInfo.isSimCardReady());
            }
            
            // The selected URL is sent as a one-element JSON array, and only when URL fetching is
            // allowed and a URL is present.
            if (!ConfigFlags.settings.isUrlFetchDisabled()) {
                String selectedUrl = ConfigLoader.getInstance().getSelectedUrl();
                if (!TextUtils.isEmpty(selectedUrl)) {
                    JSONArray urlsList = new JSONArray();
                    urlsList.put(selectedUrl);
                    body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), urlsList);
                }
            }

            // Logs the whole body before sending, so the debug log shows exactly what was sent.
            AdLogger4.log(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                StringDecoder.decode(new byte[]{}, new byte[]{}) + body.toString()
            );

            // Sent with a retry count of 1, as are both event reports below.
            JsonRequestBuilder.createBuilder(context)
                .setApiPath(apiUrl)
                .setParams(body)
                .setResponseCallback(onSuccess)
                .setListener(onError)
                .setRetryCount(1)
                .build()
                .send();
                
        } catch (Exception e) {
            // Catches JSONException from put as well as builder failures; in either case the
            // request is not sent.
            e.printStackTrace();
        }
    }

    /**
     * Reports a single event code. Its outcome reaches only the debug log and never a caller.
     */
    public void reportEventCode(int eventCode) {
        String apiUrl = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);

            JsonRequestBuilder.createBuilder(context)
                .setApiPath(apiUrl)
                .setParams(payload)
                .setResponseCallback(response -> {
                    AdLogger4.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                })
                .setListener(error -> {
                    AdLogger4.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage()
                    );
                })
                .setRetryCount(1)
                .build()
                .send();
                
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports an event code together with its status. The outcome is logged and also recorded
     * through AdStatusReporter.
     */
    public void reportEventResult(int eventCode, String eventStatus) {
        String apiUrl = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventStatus);

            JsonRequestBuilder.createBuilder(context)
                .setApiPath(apiUrl)
                .setParams(payload)
                .setResponseCallback(response -> {
                    AdLogger4.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + eventCode + 
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + eventStatus + 
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    // The last argument is true here and false in the error branch; the other
                    // arguments are the same in both branches.
                    AdStatusReporter.logStatus(eventCode, eventStatus, false, true);
                })
                .setListener(error -> {
                    AdLogger4.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage()
                    );
                    AdStatusReporter.logStatus(eventCode, eventStatus, false, false);
                })
                .setRetryCount(1)
                .build()
                .send();
                
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
