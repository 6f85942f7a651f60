package unnamed;

public interface KeyResolver {

  /**
   * @param adKey 广告位的key
   * @return 对应的广告平台类型
   */
  AdChannel resolveKey(String adKey);


  /**
   * @param channelName 渠道英文字符串
   * @return 返回对应的渠道编码
   */
  int resolveCode(String channelName);
}
