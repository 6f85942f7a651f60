/*
 * Looks up a privacy category in an assets JSON array and saves one formatted entry to MMKV. The
 * work runs on a background thread, so the caller returns before anything is written. It does
 * nothing at all when AppConfig reports disabled or the category is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

/**
 * 隐私配置加载器。
 * <p>
 * 依据 categoryIn 字段，从 assets 中的配置读取匹配项，
 * 格式化后写入 mmkv 中。
 */
public class PrivacyConfigLoader {

  public static void loadPrivacyCategory(String category) {
    if (AppConfig.getInstance().isDisabled() || TextUtils.isEmpty(category)) {
      return;
    }
    TaskExecutor.runInBackground(() -> {
      // 从本地 assets 读取
      String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // A missing asset ends the task silently with nothing stored.
      if (json == null) {
        return;
      }
      try {
        // Parse failures and errors while storing are caught below and only printed, so the caller
        // never sees them.
        List<PrivacyConfigBean> list = JSON.parseArray(json, PrivacyConfigBean.class);
        for (PrivacyConfigBean bean : list) {
          if (bean != null && category.equals(bean.categoryIn)) {
            // Combines the matching entry's categoryOut and content into one string and stores it
            // under a single fixed key.
            String value = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
              bean.categoryOut, bean.content);
            MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(
              StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            // Only the first matching entry is stored; later duplicates are ignored.
            break;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }
}
