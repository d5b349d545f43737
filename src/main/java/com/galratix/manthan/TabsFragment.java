package com.galratix.manthan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen of titled tabs: a ViewPager with a PagerTabStrip over the adapter the subclass makes
 * with the child fragment manager, under the action-bar title the subclass names.
 */
public abstract class TabsFragment extends Fragment {

    protected abstract FragmentPagerAdapter createAdapter(FragmentManager fm);

    protected abstract String getTitle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs, container, false);
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
        pager.setAdapter(createAdapter(getChildFragmentManager()));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, since the other screens share the action bar.
        ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle(getTitle());
    }
}
