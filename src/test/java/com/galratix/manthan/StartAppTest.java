/*
 * Launches the app and checks that the first screen is Events, with its title, the eight drawer
 * entries in order, the five type tabs and the four Flagship rows.
 */
package com.galratix.manthan;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from its launcher intent, as the README's start command does, and prints what
 * the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherShowsTheEventsScreenWithItsRows() {
        YourAppMainActivity activity = FestScreens.launch();
        Fragment screen = FestScreens.screen(activity);
        ListView drawer = FestScreens.drawer(activity);
        List<String> entries = new ArrayList<String>();
        // getCount is used rather than getChildCount, so entries that are not laid out on screen
        // are listed too.
        for (int i = 0; i < drawer.getCount(); i++) {
            entries.add(drawer.getItemAtPosition(i).toString());
        }
        List<String> rows = FestScreens.rows(FestScreens.list(FestScreens.page(screen, 0)));

        // The printing comes before the assertions, so the screen's content is shown even when a
        // check fails.
        System.out.println("Title:  " + FestScreens.title(activity));
        System.out.println("Drawer: " + entries);
        System.out.println("Tabs:   " + FestScreens.tabTitles(screen));
        System.out.println("Rows of the first tab:");
        for (String row : rows) {
            System.out.println("  " + row);
        }

        // The launcher intent must land on Events, even though Schedule is the first drawer entry.
        assertTrue(screen instanceof EventsFragment);
        assertEquals("Events", FestScreens.title(activity));
        assertEquals(asList("Schedule", "Events", "Favourites", "Map", "Facebook", "News", "Contact Us", "About Us"), entries);
        assertEquals(asList("Flagship", "Management", "Cultural", "HR Conclave", "Alumni Meet"), FestScreens.tabTitles(screen));
        // The first tab is Flagship, so these are its events, one per day from 14 to 17 Dec.
        assertEquals(asList("Daksya | 14 Dec", "Srijan | 15 Dec", "Udghosh | 16 Dec", "Jigyasa | 17 Dec"), rows);
    }
}
