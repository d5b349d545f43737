/*
 * Reports two pager pages with fixed date titles for positions 0 and 1. getItem returns null for
 * each position, so no page fragment is supplied.
 */
package com.galratix.manthan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HomeTabsPagerAdapter extends FragmentPagerAdapter 
{
	private static final int FRAGMENT_1 = 0;
	private static final int FRAGMENT_2 = 1;

	public HomeTabsPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public Fragment getItem(int i) 
	{
		return null;
	}

	@Override
	public CharSequence getPageTitle(int position) 
	{
		switch(position)
		{
		case FRAGMENT_1:
			return "12 Feb";

		case FRAGMENT_2:
			return "13 Feb";
		}
		return super.getPageTitle(position);
	}
	
	/**
	 * Get the number of pages
	 */
	@Override
	public int getCount()
	{
		return 2; // 2 pages
	}
}
