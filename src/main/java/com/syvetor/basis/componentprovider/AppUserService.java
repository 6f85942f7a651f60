package com.syvetor.basis.componentprovider;

import unnamed.UserInfo2;

/**
 * 保存登录后拿到的用户信息
 */
public class AppUserService implements IUserService {

    private volatile UserInfo2 userInfo;

    @Override
    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    @Override
    public void setUserInfo(UserInfo2 userInfo) {
        this.userInfo = userInfo;
    }
}
