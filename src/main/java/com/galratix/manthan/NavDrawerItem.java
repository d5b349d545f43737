package com.galratix.manthan;

/**
 * One entry of the navigation drawer. The id is what onNavItemSelected receives.
 */
public interface NavDrawerItem {

    int getId();

    String getLabel();

    /** Drawable resource id shown beside the label, or 0 for none. */
    int getIcon();

    /** Whether choosing the entry also sets the activity title to its label. */
    boolean updateActionBarTitle();
}
