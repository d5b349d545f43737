/*
 * Supplies five event-type pages to a ViewPager, mapping tab position 0 to 4 to EventType1Fragment
 * through EventType5Fragment and giving each tab its title. FragmentPagerAdapter calls getItem
 * only when a page's fragment is not already held by the FragmentManager.
 */
package com.galratix.manthan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class EventTabsPagerAdapter extends FragmentPagerAdapter{

	/**
	 * Tab positions used by both getItem and getPageTitle, so the fragment and title for a tab
	 * stay paired.
	 */
	private final static int FRAGMENT_1 = 0;
	private final static int FRAGMENT_2 = 1;
	private final static int FRAGMENT_3 = 2;
	private final static int FRAGMENT_4 = 3;
	private final static int FRAGMENT_5 = 4;
	
	public EventTabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Positions 0 to 4 each get a new fragment of the matching type; any other position returns
	 * null.
	 */
	@Override
	public Fragment getItem(int i) 
	{
	Fragment fragment = null;

	    switch(i)

	    {

	        case FRAGMENT_1:

	            fragment = new EventType1Fragment();

	            break;

	        case FRAGMENT_2:

	            fragment = new EventType2Fragment();
	            break;

	        case FRAGMENT_3:

	            fragment = new EventType3Fragment();

	            break;
	            
	        case FRAGMENT_4:

	            fragment = new EventType4Fragment();
	            break;
	            
	        case FRAGMENT_5:

	            fragment = new EventType5Fragment();

	            break;

	    }

	    return fragment;
	}

	/**
	 * Five pages, one per case in getItem and getPageTitle.
	 */
	@Override
	public int getCount() 
	{
		
	return 5;
	} 
	
	
	
	
	
	/**
	 * Example: position 2 gives "Cultural", the tab of EventType3Fragment.
	 */
	@Override
	public CharSequence getPageTitle(int position) 
	{
	CharSequence title = "";

	    switch(position)

	    {

	        case FRAGMENT_1:

	            title = "Flagship"; 

	            break;

	        case FRAGMENT_2:

	            title = "Management";
	            break;

	        case FRAGMENT_3:

	            title = "Cultural"; 

	            break;
	            
	        case FRAGMENT_4:

	            title = "HR Conclave"; 

	            break;

	        case FRAGMENT_5:

	            title = "Alumni Meet"; 

	            break;

	        // Positions outside 0 to 4 fall back to the superclass title.
	        default:

	            title = super.getPageTitle(position);

	    }

	    return title;
	} 
	
    
}
