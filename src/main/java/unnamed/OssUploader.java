/*
 * Singleton that uploads a local file to Alibaba Cloud OSS with temporary STS credentials.
 * fetchTokenAndUpload asks JsonApiRequest for credential JSON. On the main thread, the success
 * response, or the error message on failure, is parsed into three credential fields, and
 * uploadFile then builds a fresh OSSClient and puts the object asynchronously. The fields are read
 * when uploadFile builds its provider and are shared by all uploads, so each fetch overwrites
 * them. The callback gets true on a successful put, false on failure or an unparsable error
 * message.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class OssUploader {
    private JsonApiRequest tokenRequester;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public static OssUploader getInstance() {
        return InstanceHolder.getInstance();
    }

    private void uploadFile(String fileName, String filePath, ValueCallback3<Boolean> callback) {
        String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        OSSClient ossClient = new OSSClient(AppContextHolder.getContext(), endpoint, credentialProvider);
        // The object key is fileName and the content is read from the local path filePath; the
        // bucket name comes from StringDecoder.
        PutObjectRequest putObjectRequest = new PutObjectRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, filePath);
        // Progress reports are received and discarded.
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        ossClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.accept(true);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Only the client-side exception's stack trace is printed; a service exception
                // reaches the caller only as false, like any other failure.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }

                callback.accept(false);
            }
        });
    }

    public static final class InstanceHolder {
        private static final OssUploader INSTANCE = new OssUploader();

        private InstanceHolder() {
        }

        public static OssUploader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Each setter returns the value it assigned, since a Java assignment is an expression.
     */
    public static String setAccessKeyId(OssUploader uploader, String value) {
        return uploader.accessKeyId = value;
    }

    public static String setSecurityToken(OssUploader uploader, String value) {
        return uploader.securityToken = value;
    }

    public static String setAccessKeySecret(OssUploader uploader, String value) {
        return uploader.accessKeySecret = value;
    }

    /**
     * The raw ValueCallback3 is passed unchecked to the Boolean-typed uploadFile.
     */
    public static void startUpload(OssUploader uploader, String fileName, String filePath, ValueCallback3 callback) {
        uploader.uploadFile(fileName, filePath, callback);
    }

    private OssUploader() {
        this.tokenRequester = new JsonApiRequest(AppContextHolder.getContext());
    }

    /**
     * Credentials are written and the upload is started inside one main-thread runnable, so the
     * fields are assigned before uploadFile reads them.
     */
    private void refreshCredentialsAndUpload(String fileName, String filePath, ValueCallback3<Boolean> callback, JSONObject jsonObject) {
        MainThreadUtils.runOnMainThread(new Runnable() {
            public void run() {
                // optString yields an empty string for a missing key, so an incomplete response
                // still leads to an upload attempt rather than an exception.
                OssUploader.setAccessKeyId(OssUploader.this, jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                OssUploader.setAccessKeySecret(OssUploader.this, jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                OssUploader.setSecurityToken(OssUploader.this, jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                OssUploader.startUpload(OssUploader.this, fileName, filePath, callback);
            }
        });
    }

    public void fetchTokenAndUpload(String fileName, String filePath, ValueCallback3<Boolean> callback) {
        tokenRequester.fetchJson(object -> {
            refreshCredentialsAndUpload(fileName, filePath, callback, object);
        }, new RequestCallbacks.ErrorListener() {

            // the error message may still carry the credential JSON
            private void parseAndUpload(VolleyError error, String fileName, String filePath, ValueCallback3 callback) {
                String responseBody = error.getMessage();

                try {
                    // A null message becomes "", which JSONObject rejects with JSONException, so
                    // the callback gets false and no upload starts.
                    JSONObject jsonObject = new JSONObject(responseBody == null ? "" : responseBody);
                    OssUploader.setAccessKeyId(OssUploader.this, jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    OssUploader.setAccessKeySecret(OssUploader.this, jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    OssUploader.setSecurityToken(OssUploader.this, jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    OssUploader.startUpload(OssUploader.this, fileName, filePath, callback);
                } catch (JSONException e) {
                    callback.accept(false);
                }

            }

            @Override
            public void onError(final VolleyError error) {
                // The error path also moves to the main thread before touching the credential
                // fields, as the success path does.
                MainThreadUtils.runOnMainThread(() -> parseAndUpload(error, fileName, filePath, callback));
            }
        });
    }
}
