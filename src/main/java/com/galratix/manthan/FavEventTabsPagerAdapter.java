/*
 * Supplies the five tabs of favourite events, each index 0 to 4 mapping to a FavEventType fragment
 * and a title. An index outside that range gives a null fragment and the title from the
 * superclass.
 */
package com.galratix.manthan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FavEventTabsPagerAdapter  extends FragmentPagerAdapter{
	/**
	 * Tab indexes shared by getItem and getPageTitle, so a fragment and its title stay paired.
	 */
	private static final int FRAGMENT_1 = 0;
	private static final int FRAGMENT_2 = 1;
	private static final int FRAGMENT_3 = 2;
	private static final int FRAGMENT_4 = 3;
	private static final int FRAGMENT_5 = 4;
	
	
	
	public FavEventTabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int i) {
		// Stays null when the index matches no case.
		Fragment fragment = null;
		switch (i) {
		case FRAGMENT_1:
			fragment = new FavEventType1Fragment();
			break;
		case FRAGMENT_2:
			fragment = new FavEventType2Fragment();
			break;
		case FRAGMENT_3:
			fragment = new FavEventType3Fragment();
			break;
		case FRAGMENT_4:
			fragment = new FavEventType4Fragment();
			break;
		case FRAGMENT_5:
			fragment = new FavEventType5Fragment();
			break;
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		switch (position) {
		case FRAGMENT_1:
			return "Flagship";
		case FRAGMENT_2:
			return "Management";
		case FRAGMENT_3:
			return "Cultural";
		case FRAGMENT_4:
			return "HR Conclave";
		case FRAGMENT_5:
			return "Alumni Meet";
		}
		return super.getPageTitle(position);
	}

	
	@Override
	public int getCount() {
		// Must equal the number of cases above, or the pager asks for an index with no fragment.
		return 5;
	}

}
