package com.zhy.adapter.recyclerview.base;

/** Stand-in for zhy's base-adapter library: one kind of row of a MultiItemTypeAdapter. */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
