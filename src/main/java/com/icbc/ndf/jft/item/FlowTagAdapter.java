/*
 * Supplies the tag views that FlowTagLayout lays out. setmDataList copies a list into the
 * adapter's own list and fires notifyDataSetChanged, which the layout observes so that it rebuilds
 * its children. getView turns each item into a small styled TextView using the item's
 * String.valueOf text.
 */
package com.icbc.ndf.jft.item;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Adapter of a FlowTagLayout: one small text tag per item (the coupon texts). */
public class FlowTagAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> mDataList = new ArrayList<>();

    public FlowTagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the adapter's contents with a copy of the list, so later changes to the caller's
     * list are not seen; a null list gives an empty adapter.
     */
    public void setmDataList(List<T> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is already a TextView; FlowTagLayout passes null, so
        // each reload gets new views.
        TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tag.setText(String.valueOf(mDataList.get(position)));
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tag.setTextColor(Color.parseColor("#FE7E7F"));
        // The padding is in raw pixels, unlike the sp text size above.
        tag.setPadding(8, 2, 8, 2);
        return tag;
    }
}
