/*
 * Holds the title of one entry in an expandable list; it is fixed when the object is built.
 */
package com.syvetor.debugtool.model.subitem;

/**
 * 展开列表里的一项
 */
public class ExpandItem {

    public final String title;

    public ExpandItem(String title) {
        this.title = title;
    }
}
