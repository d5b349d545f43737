/*
 * Main screen on top of AbstractNavDrawerActivity. It supplies the drawer configuration: layout,
 * drawer ids, eight items with numeric ids and icon names, and the list adapter. It also maps the
 * id of each selected item to the fragment placed in frame_container. EventsFragment is shown on
 * first creation without a back stack entry. Most drawer choices replace the current fragment and
 * add a back stack entry.
 */
package com.galratix.manthan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class YourAppMainActivity extends AbstractNavDrawerActivity 
{
    private String[] navMenuTitles;
    private CharSequence mTitle;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// After recreation the fragment manager restores the previous fragment, so adding
		// EventsFragment only when there is no saved state avoids replacing the restored screen.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new EventsFragment()).commit();
	}
	
	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() 
	{
		mTitle = getTitle();
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		// Titles are picked by index, skipping 6, so nav_drawer_items needs at least nine
		// entries or ArrayIndexOutOfBoundsException is thrown.
		NavDrawerItem[] menu = new NavDrawerItem[] 
		{
                NavMenuItem.create(101, navMenuTitles[0], "art_schedule", false, this),
        		NavMenuItem.create(102, navMenuTitles[1], "art_events", false, this),
                NavMenuItem.create(103, navMenuTitles[2], "ic_action_important1", false, this),
                NavMenuItem.create(202, navMenuTitles[3], "art_map", false, this),
                NavMenuItem.create(203, navMenuTitles[4], "art_fb", false, this),
                NavMenuItem.create(204, navMenuTitles[5], "art_news", false, this),
                NavMenuItem.create(206, navMenuTitles[7], "ic_action_call", false, this),
                NavMenuItem.create(207, navMenuTitles[8], "art_info", false, this),
		};
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = new NavDrawerActivityConfiguration();
		navDrawerActivityConfiguration.setMainLayout(R.layout.activity_schedule);
		navDrawerActivityConfiguration.setDrawerLayoutId(R.id.drawer_layout);
		navDrawerActivityConfiguration.setLeftDrawerId(R.id.list_slidermenu);
		navDrawerActivityConfiguration.setNavItems(menu);
		navDrawerActivityConfiguration.setDrawerOpenDesc(R.string.drawer_open);
		navDrawerActivityConfiguration.setDrawerCloseDesc(R.string.drawer_close);
		// The same menu array backs both the configuration and the list adapter, so drawer
		// positions match the ids passed to onNavItemSelected.
		navDrawerActivityConfiguration.setBaseAdapter(new NavDrawerListAdapter(this, R.layout.drawer_list_item, menu));
		return navDrawerActivityConfiguration;
	}

	@Override
    public void setTitle(CharSequence title) 
	{
        mTitle = title;
        getActionBar().setTitle(mTitle);
    }

	@Override
	protected void onNavItemSelected(int id)
	{
		// Each back stack entry is named by the entry count before the transaction. For example,
		// the first drawer choice adds entry "0" and the next adds "1".
		int counter = getSupportFragmentManager().getBackStackEntryCount();
		switch (id) 
		{
			case 101:
				getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ScheduleFragment()).addToBackStack(String.valueOf(counter)).commit();
				break;

			case 102:
				getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new EventsFragment()).addToBackStack(String.valueOf(counter)).commit();
				break;

			case 103:
				getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new FavouritesEventFragment()).addToBackStack(String.valueOf(counter)).commit();
				break;
				
			case 201:
				// Id 201 opens a browser through ACTION_VIEW instead of swapping fragments, so it
				// adds no back stack entry.
				String url = "http://www.fest-registration.example/#!-registration/ychby";
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(browserIntent);
				break;
				
			case 202:
				getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new GoogleGraphNewFragment()).addToBackStack(String.valueOf(counter)).commit();
				break;
				
			case 203:
				getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new FacebookFragment()).addToBackStack(String.valueOf(counter)).commit();
				break;
				
			case 204:
				getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new NewsFragment()).addToBackStack(String.valueOf(counter)).commit();
				break;
				
			case 206:
				getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ContactUsFragment()).addToBackStack(String.valueOf(counter)).commit();
				break;
				
			// Ids with no case here, such as 205, fall through the switch and change nothing.
			case 207:
				getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new AboutUsFragment()).addToBackStack(String.valueOf(counter)).commit();
				break;
		}
	}
}
