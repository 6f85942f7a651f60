/*
 * Keeps the logged-in user's info in memory and answers both user and account queries from it.
 * refresh clears it, and the channel is always empty.
 */
package com.syvetor.basis.componentprovider;

import unnamed.UserInfo2;

/**
 * 保存登录后拿到的用户信息；账号信息也从这里读
 */
public class AppUserService implements IUserService, IAccountProvider {

    /**
     * volatile, so info set on one thread is seen by readers on other threads.
     */
    private volatile UserInfo2 userInfo;

    @Override
    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    @Override
    public void setUserInfo(UserInfo2 userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public String getUserId() {
        // Read once into a local, so a concurrent refresh cannot set it to null between the check
        // and the field read.
        UserInfo2 info = userInfo;
        return info == null ? null : info.userId;
    }

    @Override
    public void refresh() {
        userInfo = null;
    }
}
