/*
 * Reports the outcome of an authorization flow as success with its result bean, a cancel, or an
 * error message.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/**
 * 支付宝授权回调
 */
public interface AdInfo2 {
    void onSuccess(AlipayAuthBean alipayAuthBean);

    void onCancel();

    void onError(String error);
}
