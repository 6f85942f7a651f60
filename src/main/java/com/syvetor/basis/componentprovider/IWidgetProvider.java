package com.syvetor.basis.componentprovider;

import java.util.List;

/**
 * 桌面组件
 */
public interface IWidgetProvider {

    /** 桌面上已添加的 providerClassName 组件的 id，最多 max 个 */
    List<Integer> findComponents(String providerClassName, int max);

    /** 应用的动态壁纸是否正在使用 */
    boolean isPaperSet();

    /** 桌面上是否添加了应用的组件 */
    boolean isComponentSet();

    /** 桌面上已添加的应用组件，类名以逗号分隔 */
    String getComponentInfo();
}
