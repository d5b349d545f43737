package com.galratix.manthan;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The Favourites screen: the starred events of each type, one tab each.
 */
public class FavouritesEventFragment extends TabsFragment {

    @Override
    protected FragmentPagerAdapter createAdapter(FragmentManager fm) {
        return new FavEventTabsPagerAdapter(fm);
    }

    @Override
    protected String getTitle() {
        return "Favourites";
    }
}
