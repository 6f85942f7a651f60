/*
 * Tests one PositionConfigItem and returns true when it matches.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface PositionFilter {

    boolean matches(PositionConfigBean.PositionConfigItem config);
}
