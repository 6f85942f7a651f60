/*
 * Uploads a user's test match record at most once per owner and test name. upload drops the call
 * if MMKV already marks the key done or if the key is in uploadingKeys; otherwise it adds the key
 * there and starts UserTestUploadRequest. The success callback writes true under the key in MMKV
 * and the error callback does not, so only a success blocks later uploads. Both callbacks remove
 * the key from the in-flight list.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 用户测试信息上报处理。
 * 单例模式。
 */
public class UserTestUploader {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private volatile static UserTestUploader instance;
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keys with a request in flight, removed by either callback or by the catch in upload.
     */
    private final List<String> uploadingKeys = new CopyOnWriteArrayList<>();

    private UserTestUploader() {
    }

    public static UserTestUploader getInstance() {
        if (instance == null) {
            synchronized (UserTestUploader.class) {
                if (instance == null) {
                    instance = new UserTestUploader();
                }
            }
        }
        return instance;
    }

    private void onUploadSuccess(String uniquKey, TestMatchInfo matchInfo, JSONObject response) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(cacheKey);
        if (mmkv != null) {
            mmkv.encode(uniquKey, true);
        }
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loggerStr = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        uploadingKeys.remove(uniquKey);
    }

    private void onUploadError(TestMatchInfo matchInfo, String uniquKey, VolleyError e) {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loggerStr = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        uploadingKeys.remove(uniquKey);
    }

    public void upload(final TestMatchInfo matchInfo) {
        // Owner and test name are joined with no separator; for example, owner "u1" and test "t2"
        // give "u1t2".
        String uniquKey = matchInfo.owner + matchInfo.testName;
        try {
            MMKV mmkv = MmkvProvider.getInstance().getMmkv(cacheKey);
            // decodeBool yields false for a key never written; when MMKV is unavailable, this
            // check is skipped and the upload goes ahead.
            if (mmkv != null && mmkv.decodeBool(uniquKey)) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String loggerStr = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            //防止重复多次触发上报问题
            if (uploadingKeys.contains(uniquKey)) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String loggerStr = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // Added before the request so a second call during the upload returns at the check
            // above.
            uploadingKeys.add(uniquKey);

            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String loggerStr = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});

            UserTestUploadRequest.getInstance().uploadUserTest(matchInfo,
                    response -> onUploadSuccess(uniquKey, matchInfo, response),
                    e -> onUploadError(matchInfo, uniquKey, e));
        } catch (Exception e) {
            // A failure before the request starts removes the key so a later call can try again.
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String loggerStr = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            uploadingKeys.remove(uniquKey);
        }
    }
}
