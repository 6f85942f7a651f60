/*
 * Joins AdBase and FunctionInnerBuy into one service type with a lookup key.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyService extends AdBase, FunctionInnerBuy {

    String SERVICE_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

}
