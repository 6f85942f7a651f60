/*
 * Account queries: the channel, the user id, and a refresh that drops cached account data.
 */
package com.syvetor.basis.componentprovider;

/**
 * 账号
 */
public interface IAccountProvider {

    /** 账号来源渠道，没有时为空，调用方用安装包的渠道 */
    String getChannel();

    String getUserId();

    /** 重新读取账号信息：丢掉缓存，下次登录时重新获取 */
    void refresh();
}
