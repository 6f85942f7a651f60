/*
 * Callback for a load: success delivers RequestParams, otherwise a cancel or an error message.
 */
package unnamed;

public interface LoadCallback {
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    void onSuccess(RequestParams requestParams);

    void onCancel();

    void onError(String msg);
}
