/*
 * One page of the debug tool, built by chaining appendItem calls that add items in insertion order
 * and return the same model.
 */
package com.syvetor.debugtool.model;

import android.content.Context;

import com.syvetor.debugtool.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试工具里的一页：标题和一组调试项
 */
public class DebugModel {

    private final String title;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(String title) {
        this.title = title;
    }

    /**
     * The context is accepted but not kept; only the title is stored.
     */
    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(title);
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the live list, so caller changes show up in the model.
     */
    public List<DebugModelItem> getItems() {
        return items;
    }
}
