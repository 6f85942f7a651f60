// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): an item of several view types.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
