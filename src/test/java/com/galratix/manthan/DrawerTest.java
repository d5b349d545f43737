/*
 * Checks the navigation drawer of the main screen on a simulated device. Each entry must carry a
 * start-side icon, and choosing one must swap in its screen and set the action bar title. Back
 * must step to the screen shown before, and the home button must slide the drawer open while
 * choosing an entry slides it shut. Every lookup goes through FestScreens, so a change there
 * affects each check.
 */
package com.galratix.manthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void everyEntryShowsItsIconAndOpensItsScreenUnderItsTitle() {
        YourAppMainActivity activity = FestScreens.launch();
        ListView drawer = FestScreens.drawer(activity);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            // Index 0 of getCompoundDrawables is the left drawable, so each visible row must show
            // an icon before its text.
            assertNotNull(((TextView) drawer.getChildAt(i)).getCompoundDrawables()[0]);
        }
        Object[][] entries = {
                { "Schedule", ScheduleFragment.class, "Schedule" },
                { "Favourites", FavouritesEventFragment.class, "Favourites" },
                { "Map", GoogleGraphNewFragment.class, "Map" },
                { "Facebook", FacebookFragment.class, "Facebook" },
                { "News", NewsFragment.class, "News" },
                { "Contact Us", ContactUsFragment.class, "Contact Us" },
                { "About Us", AboutUsFragment.class, "About Us" },
                { "Events", EventsFragment.class, "Events" },
        };
        // Entries open in table order, so the last screen shown is Events and the one before it is
        // About Us, which the Back check below depends on.
        for (Object[] entry : entries) {
            Fragment screen = FestScreens.open(activity, (String) entry[0]);
            assertEquals(entry[1], screen.getClass());
            assertEquals(entry[2], FestScreens.title(activity));
        }
        // Back returns to the screen before the last one
        activity.onBackPressed();
        // The fragment pop runs on the main looper, so the looper must be drained before the shown
        // screen is read.
        FestScreens.idle();
        assertEquals(AboutUsFragment.class, FestScreens.screen(activity).getClass());
    }

    @Test
    public void homeButtonOpensTheDrawerAndChoosingAnEntryClosesIt() {
        YourAppMainActivity activity = FestScreens.launch();
        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // The drawer slides over time, and one plain idle would read it mid-slide.
        settle(drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));

        FestScreens.open(activity, "Map");
        settle(drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("Map", FestScreens.title(activity));
    }

    private static void settle(DrawerLayout drawerLayout) {
        // Fifty steps of 20 ms advance the clock by one second, and computeScroll after each step
        // moves the drawer's settling animation along so isDrawerOpen sees its end state.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawerLayout.computeScroll();
        }
    }
}
