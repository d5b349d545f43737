package com.galratix.manthan;

import android.content.Context;

/**
 * A drawer entry with a label and an icon. toString returns the label, which the row shows.
 */
public class NavMenuItem implements NavDrawerItem {

    private int id;
    private String label;
    private int icon;
    private boolean updateActionBarTitle;

    private NavMenuItem() {
    }

    /**
     * Builds an entry whose icon is the drawable named icon in this app's resources.
     */
    public static NavMenuItem create(int id, String label, String icon, boolean updateActionBarTitle, Context context) {
        NavMenuItem item = new NavMenuItem();
        item.id = id;
        item.label = label;
        item.icon = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        item.updateActionBarTitle = updateActionBarTitle;
        return item;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public boolean updateActionBarTitle() {
        return updateActionBarTitle;
    }

    @Override
    public String toString() {
        return label;
    }
}
