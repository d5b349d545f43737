/*
 * Builds a drawer screen from a configuration object that a subclass supplies. onCreate reads that
 * object once into navConf and uses it for the content layout, the drawer, the list with its
 * adapter, and an ActionBarDrawerToggle tied to the home button. A tap on a list row goes through
 * selectItem, which hands the entry's id to the subclass, checks the row, may retitle the
 * activity, and closes the drawer. The toggle is kept in step with the activity through
 * onPostCreate, configuration changes and option-item taps.
 */
package com.galratix.manthan;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * An activity with a left navigation drawer, built from the configuration that the subclass
 * returns. The home button opens and closes the drawer; choosing an entry passes its id to
 * onNavItemSelected and closes the drawer.
 */
public abstract class AbstractNavDrawerActivity extends ActionBarActivity {

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private NavDrawerActivityConfiguration navConf;

    protected abstract NavDrawerActivityConfiguration getNavDrawerConfiguration();

    protected abstract void onNavItemSelected(int id);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come first because every later step, including the layout passed to
        // setContentView, reads its ids from this object.
        navConf = getNavDrawerConfiguration();
        setContentView(navConf.getMainLayout());

        mDrawerLayout = (DrawerLayout) findViewById(navConf.getDrawerLayoutId());
        mDrawerList = (ListView) findViewById(navConf.getLeftDrawerId());
        mDrawerList.setAdapter(navConf.getBaseAdapter());
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                navConf.getDrawerOpenDesc(), navConf.getDrawerCloseDesc());
        // Registering the toggle as a drawer listener lets it animate the home indicator as the
        // drawer slides.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after instance state is restored, so the indicator matches whether the drawer was
        // left open or closed.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes a home-button tap by opening or closing the drawer, and every other
        // item falls through to the superclass.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    private void selectItem(int position) {
        // The list position indexes navItems directly, so the adapter must list the same entries
        // in the same order. A shorter array throws ArrayIndexOutOfBoundsException.
        NavDrawerItem selectedItem = navConf.getNavItems()[position];
        // The subclass is told before the row is checked and the drawer closes, so the drawer is
        // still open while it swaps its content.
        onNavItemSelected(selectedItem.getId());
        mDrawerList.setItemChecked(position, true);
        if (selectedItem.updateActionBarTitle()) {
            setTitle(selectedItem.getLabel());
        }
        mDrawerLayout.closeDrawer(mDrawerList);
    }
}
