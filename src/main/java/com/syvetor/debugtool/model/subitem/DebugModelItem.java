package com.syvetor.debugtool.model.subitem;

/**
 * 调试页里的一项
 */
public abstract class DebugModelItem {

    /** 这一项显示的标题 */
    public abstract String getTitle();
}
