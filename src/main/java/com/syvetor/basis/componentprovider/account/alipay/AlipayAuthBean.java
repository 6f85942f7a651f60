/*
 * Immutable holder for the two identifiers from an Alipay authorisation; both are fixed in the
 * constructor.
 */
package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝授权结果
 */
public class AlipayAuthBean {
    public final String aliUserId;
    public final String aliOpenId;

    public AlipayAuthBean(String aliUserId, String aliOpenId) {
        this.aliUserId = aliUserId;
        this.aliOpenId = aliOpenId;
    }
}
