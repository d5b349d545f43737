package com.galratix.manthan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Drawer rows: the layout is a single TextView that shows the entry's label with its icon on the
 * left.
 */
public class NavDrawerListAdapter extends ArrayAdapter<NavDrawerItem> {

    public NavDrawerListAdapter(Context context, int layoutResourceId, NavDrawerItem[] items) {
        super(context, layoutResourceId, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon(), 0, 0, 0);
        return row;
    }
}
