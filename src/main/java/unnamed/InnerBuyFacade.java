/*
 * Exposes the in-app purchase service by forwarding every call to an InnerBuyManager created in
 * init. init must run before any other method, because delegate stays null until then and each
 * forwarding call dereferences it. Query results and purchase outcomes reach the caller only
 * through the success and error callbacks passed in. The facade adds no checks or transformation
 * of its own.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

/**
 * 应用内购功能实现
 */
public final class InnerBuyFacade extends BaseAdLauncher implements InnerBuyService {

  /**
   * 委托类实例
   */
  private InnerBuyManager delegate;

  // ==================================== 初始化实现 ====================================

  /**
   * 初始化
   *
   * @param application 上下文
   */
  @Override
  public void init(final Application application) {
    // Runs the base initialisation first, then builds the delegate from the same application.
    // Calling init again replaces the delegate, and any state the old one held is dropped.
    super.init(application);
    // 初始化委托
    delegate = new InnerBuyManager(application);
  }

  // ==================================== 对外接口 ====================================

  /**
   * 设置用户ID
   *
   * @param userId userId
   */
  @Override
  public void setUserId(final String userId) {
    // The user id is held by the delegate, not by the facade, so getUserId returns whatever the
    // current delegate stores.
    delegate.setUserId(userId);
  }

  /**
   * UserId
   *
   * @return userId
   */
  @Override
  public String getUserId() {
    return delegate.getUserId();
  }

  /**
   * 查询商品列表
   */
  @Override
  public void queryCommodityList(@FunctionInnerBuy.CommodityType final String commodityType,
                                 final SuccessCallback<JSONArray> success,
                                 final ErrorCallback error) {
    // The commodity type is passed through unchanged. The annotation on the parameter is the only
    // restriction applied to it here.
    delegate.queryCommodityList(commodityType, success, error);
  }

  /**
   * 查询VIP商品列表
   */
  @Override
  public void queryVipList(final SuccessCallback<JSONArray> success, final ErrorCallback errorListener) {
    delegate.queryVipList(success, errorListener);
  }

  /**
   * 查询用户信息
   */
  @Override
  public void queryUserInfo(final SuccessCallback<FunctionInnerBuy.UserInfo> success) {
    // Only a success callback is passed, so this query has no error path through the facade.
    delegate.queryUserInfo(success);
  }

  /**
   * 查询订单列表
   */
  @Override
  public void queryOrderList(final SuccessCallback<JSONArray> success, final ErrorCallback errorListener) {
    delegate.queryOrderList(success, errorListener);
  }

  /**
   * 查询商品详情
   */
  @Override
  public void queryProductDetail(final FunctionInnerBuy.Product productType,
                                 final SuccessCallback<FunctionInnerBuy.PurchaseResult> success,
                                 final ErrorCallback errorListener) {
    delegate.queryProductDetail(productType, success, errorListener);
  }

  /**
   * 启动购买
   */
  @Override
  public void startPurchase(final Activity activity,
                            final int commodityId,
                            final FunctionInnerBuy.Product productType,
                            final SuccessCallback<FunctionInnerBuy.PurchaseResult> success,
                            final ErrorCallback errorListener) {
    // commodityId and productType are forwarded untouched. The purchase result or failure arrives
    // only through the two callbacks.
    delegate.startPurchase(activity, commodityId, productType, success, errorListener);
  }

  /**
   * 查询支付地址
   */
  @Override
  public void queryPayUrl(final String orderNo, final SuccessCallback<String> success, final ErrorCallback errorListener) {
    delegate.queryPayUrl(orderNo, success, errorListener);
  }

  /**
   * 查询订单状态
   */
  @Override
  public void queryOrderStatus(final String orderNo, final SuccessCallback<FunctionInnerBuy.OrderStatus> success,
                               final ErrorCallback errorListener) {
    delegate.queryOrderStatus(orderNo, success, errorListener);
  }

  /**
   * 查询购买状态
   */
  @Override
  public void queryPurchaseStatus(final FunctionInnerBuy.Product productType,
                                  final SuccessCallback<FunctionInnerBuy.PurchaseResult> success,
                                  final ErrorCallback error) {
    delegate.queryPurchaseStatus(productType, success, error);
  }
}
