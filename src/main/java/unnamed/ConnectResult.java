/*
 * JSON-mapped pair of a WifiConfig and its connection error code, with the JSON names fixed by
 * JSONField.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ConnectResult {
   @JSONField(
      name = "connectBean"
   )
   public WifiConfig connectBean;
   @JSONField(
      name = "connectionErrorCode"
   )
   public String connectionErrorCode;
}
