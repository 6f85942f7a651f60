/*
 * A two-method contract: the flag arrives through a SuccessCallback instead of as a return value,
 * and reset needs a Context.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.base.services.function.FunctionInnerBuy.SuccessCallback;

/** 每日开关：查询当天的开关值（按天缓存），重置时清掉缓存 */
public interface CommonConstants {
    void queryFlag(SuccessCallback<Boolean> callback);

    void reset(Context context);
}
