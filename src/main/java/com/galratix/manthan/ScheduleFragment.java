package com.galratix.manthan;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The Schedule screen: the six fest days, 14 Dec to 19 Dec, one tab each.
 */
public class ScheduleFragment extends TabsFragment {

    @Override
    protected FragmentPagerAdapter createAdapter(FragmentManager fm) {
        return new HomeAdapter(fm);
    }

    @Override
    protected String getTitle() {
        return "Schedule";
    }
}
