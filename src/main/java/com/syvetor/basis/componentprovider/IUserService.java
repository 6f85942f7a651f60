/*
 * Holds the logged-in user, which can be read, replaced through setUserInfo, or identified by its
 * user id.
 */
package com.syvetor.basis.componentprovider;

import unnamed.UserInfo2;

/**
 * 当前登录用户
 */
public interface IUserService {

    /** 没有登录时为 null */
    UserInfo2 getUserInfo();

    void setUserInfo(UserInfo2 userInfo);

    String getUserId();
}
