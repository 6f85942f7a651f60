package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

/**
 * 使用webview打开url
 */
public class WebViewActionHandler extends LinkHandler {

    @Override
    public boolean handle(Context context, String url) {
        try {
            JSONObject result = new JSONObject(url);
            String action = result.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}));
            JSONObject data = result.optJSONObject(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(action) && action.equals(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})) && data != null) {
                int flag = data.optInt(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}));
                Intent intent = new Intent();
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), flag);
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                String targetUrl = data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), targetUrl);
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), true));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), false));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), false));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), false));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), false));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), false));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), true));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), false));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), true));
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), true));
                String webViewTitle = data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}));
                String dsaUrl = data.optString(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}));

                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), webViewTitle);
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), dsaUrl);
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), targetUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}),
                        data.optBoolean(lIL1Iil.LLI1LL(new byte[]{}, new byte[]{})));
                WebIntentHelper.copyExtras(intent, data);
                WebIntentHelper.appendExtra(intent,
                        lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}), targetUrl);
                intent.setClass(context, YGSdkWebActivity.class);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
