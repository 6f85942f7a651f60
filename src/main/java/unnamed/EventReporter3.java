package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.convert.IPIDProvider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import sdk_event.Pb;

public class EventReporter3 implements MessageDispatcher, JsBridgeCallback {
    private static final String LOG_TAG = "Convert:EventReporter";
    public static String oaid;
    private static final Boolean DEBUG_MODE = false;

    private static Boolean isPosting = DEBUG_MODE;
    private Context context;

    public static void postEvent(Pb.Event event) {
        doHttpPost(event);
    }

    private static void doHttpPost(Pb.Event event) {
        Log.d(LOG_TAG, "start request");
        HttpURLConnection conn = null;
        try {
            URL url = new URL(ConfigManager.getInstance().getConfig().getConvertUrl());
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setConnectTimeout(3 * 1000);
            conn.setReadTimeout(3 * 1000);
            if (DEBUG_MODE) {
                // if in debug mode, setting Header
                conn.setRequestProperty("", "1");
                conn.setRequestProperty("", "");
            }
            conn.setRequestProperty("Content-Type", "application/x-protobuf");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.connect();

            OutputStream output = conn.getOutputStream();
            event.writeTo(output);
            output.close();

            Log.d(LOG_TAG, "post: response: " + conn.getResponseCode());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(LOG_TAG, "request error" + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static void reportAsync(Context context, AnalyticsApi api) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    reportSync(context, api);
                }
            });
            t.start();
        } else {
            buildAndSendLaunch(context, api);
        }
    }

    private static void buildAndSendLaunch(Context context, AnalyticsApi api) {
        synchronized (EventReporter3.class) {
            Log.d(LOG_TAG, "try post event");
            if (isPosting) {
                return;
            }
            String did = api.getDid();
            if (TextUtils.isEmpty(did)) {
                Log.d(LOG_TAG, "did is empty");
                return;
            }
            if (context == null) {
                Log.d(LOG_TAG, "context is null");
                return;
            }
            isPosting = true;
            try {
                String appKey = api.getAppKey();
                String packageName = context.getPackageName();
                String anpi = IPIDProvider.getClientAnpi();
                ClickIdData clickIdData = DeviceInfoProvider.getDeviceInfo(context);
                String clickId = clickIdData.clickId;
                String clickIdName = clickIdData.getClickIdFromName();
                String app_id = clickIdData.appId;
                String sdkVersion = api.getSdkVersion();
                String openUdid = api.getOpenUdid();
                String eventName = clickIdData.eventName;
                long unixTime = System.currentTimeMillis() / 1000L;
                String timestamp = String.valueOf(unixTime);

                Pb.User user = Pb.User.newBuilder()
                        .setUserId(appKey)
                        .build();
                Pb.Header.HeaderBuilder headerBuilder = Pb.Header.newBuilder();
                headerBuilder.setPackageName(packageName);

                if (anpi != null) {
                    headerBuilder.setAnpi(anpi);
                }

                if (anpi != null) {
                    headerBuilder.setAnpi(anpi);
                }
                if (clickId != null) {
                    headerBuilder.setClickId(clickId);
                }
                if (sdkVersion != null) {
                    headerBuilder.setSdkVersion(sdkVersion);
                }
                if (did != null) {
                    headerBuilder.setDid(did);
                }
                if (openUdid != null) {
                    headerBuilder.setOpenUdid(openUdid);
                }
                String oaidValue = oaid;
                if (oaidValue != null) {
                    headerBuilder.setOaid(oaidValue);
                }
                headerBuilder.setOs("android");

                if (eventName != null) {
                    headerBuilder.setEventName(eventName);
                }

                if (clickIdName != null) {
                    headerBuilder.setClickIdName(clickIdName);
                }

                if (app_id != null) {
                    headerBuilder.setAppId(app_id);
                }
                Pb.Header header = headerBuilder.build();
                final Pb.Event event = Pb.Event.newBuilder()
                        .setEventName("launch_app")
                        .setUser(user)
                        .setHeader(header)
                        .setTimestamp(timestamp)
                        .build();

                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        postEvent(event);
                    }
                });

                t.start();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(LOG_TAG, "create request params failed" + e.getMessage());
            }

        }
    }

    public static void reportSync(Context context, AnalyticsApi api) {
        buildAndSendLaunch(context, api);
    }

    @Override
    public void onSubmitInfo(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {
        reportAsync(context, AppLogFacade.getDelegate());
    }

    @Override
    public void dispatch(MessageDispatcher.Message2 message) {
        Log.d(LOG_TAG, "onOaidLoaded: ");
        oaid = message.text;
        reportAsync(context, AppLogFacade.getDelegate());
    }

    public void attachProvider(Context context, AnalyticsApi api) {
        this.context = context;

        if (api != null) {
            AppLogListener listener = new AppLogListener(context, api);
            api.addFilter(listener);
            api.setCallback(listener);
        } else {
            AppLogFacade.setRequestInterceptor(this);
            AppLogFacade.setAppLogListener(this);
        }

        Log.d(LOG_TAG, "set appLog observer");
    }

    @Override
    public void onParamsReady(String s, String s1) {

    }

    @Override
    public void onReport(String s, String s1, String s2) {
        Log.d(LOG_TAG, "onIdLoaded: ");
        reportAsync(context, AppLogFacade.getDelegate());
    }

    @Override
    public void onResult(boolean b, JSONObject jsonObject) {

    }

    @Override
    public void onCallback(boolean b, JSONObject jsonObject) {

    }
}
