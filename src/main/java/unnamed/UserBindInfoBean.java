package unnamed;

import com.alibaba.fastjson.JSONObject;

/**
 * 服务端返回的用户绑定信息，按原样保存各字段
 */
public class UserBindInfoBean extends JSONObject {
}
