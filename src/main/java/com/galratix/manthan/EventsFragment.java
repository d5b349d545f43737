package com.galratix.manthan;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The Events screen: the five event types, Flagship to Alumni Meet, one tab each.
 */
public class EventsFragment extends TabsFragment {

    @Override
    protected FragmentPagerAdapter createAdapter(FragmentManager fm) {
        return new EventTabsPagerAdapter(fm);
    }

    @Override
    protected String getTitle() {
        return "Events";
    }
}
