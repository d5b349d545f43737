/*
 * Feeds a ViewPager six DayFragment pages, one per day, each with a fixed date label as its tab
 * title. Page i is created with ARG_DAY set to i+1, so position 0 becomes day 1. getCount fixes
 * six pages, so positions 0 to 5 each map to one of the titles.
 */
package com.galratix.manthan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HomeAdapter extends FragmentPagerAdapter 
{
	private static final int FRAGMENT_1 = 0;
	private static final int FRAGMENT_2 = 1;
	private static final int FRAGMENT_3 = 2;
	private static final int FRAGMENT_4 = 3;
	private static final int FRAGMENT_5 = 4;
	private static final int FRAGMENT_6 = 5;

	public HomeAdapter(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public Fragment getItem(int i) 
	{
		// Page i shows day i+1.
		Fragment fragment = new DayFragment();
		// A new fragment is built for each call; FragmentPagerAdapter decides when getItem is
		// called and keeps created pages in its FragmentManager.
		Bundle args = new Bundle();
		args.putInt(DayFragment.ARG_DAY, i + 1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) 
	{
		switch(position)
		{
		case FRAGMENT_1:
			return "14 Dec";

		case FRAGMENT_2:
			return "15 Dec";
			
		case FRAGMENT_3:
			return "16 Dec";
			
		case FRAGMENT_4:
			return "17 Dec";
			
		case FRAGMENT_5:
			return "18 Dec";
			
		case FRAGMENT_6:
			return "19 Dec";
		}
		// Positions outside 0 to 5 fall back to the PagerAdapter default title.
		return super.getPageTitle(position);
	}
	
	/**
	 * Get the number of pages
	 */
	@Override
	public int getCount()
	{
		return 6;
	}
}
