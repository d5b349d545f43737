/*
 * Drives DetailedEventViewActivity under Robolectric the way the list screens start it: an intent
 * carrying a row _id, DayCode, EventCode and SourceCode. The tests check the fields shown, the
 * sections hidden for null columns, the favourite icon and its writes to both a type table and a
 * day table, the intents started by the share, reminder, website, mail and coordinator actions,
 * and the parent used for Up. open builds a fresh activity on each call, so a later open sees
 * whatever an earlier one wrote to the database.
 */
package com.galratix.manthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /** Opens the detail screen as the lists do: the row's _id, its codes and the source table. */
    private static DetailedEventViewActivity open(int id, int dayCode, int eventCode, int sourceCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedEventViewActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("DayCode", dayCode);
        intent.putExtra("EventCode", eventCode);
        intent.putExtra("SourceCode", sourceCode);
        // setup() takes the activity through create, start, post-create and resume, so every view
        // is filled before the assertions run.
        return Robolectric.buildActivity(DetailedEventViewActivity.class, intent).setup().get();
    }

    private static String text(DetailedEventViewActivity activity, int id) {
        // Searches from the decor view, the root of the whole window, so any view in the activity
        // can be found.
        return FestScreens.text(activity.getWindow().getDecorView(), id);
    }

    private static boolean shown(DetailedEventViewActivity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Menu menu(DetailedEventViewActivity activity) {
        // Each call inflates a new menu, so an icon check sees only the changes the activity made
        // to that particular menu.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private static int icon(Menu menu) {
        // Compares the resource id the icon was created from, so the favourite action must be item
        // 0.
        return shadowOf(menu.getItem(0).getIcon()).getCreatedFromResId();
    }

    @Test
    public void showsTheEventsFields() {
        // The calls in these tests pair SourceCode 1 to 6 with the day tables and 7 to 11 with
        // College_Fest_Type_1 to _5. So this opens _id 1 of the type-1 table.
        DetailedEventViewActivity daksya = open(1, 1, 1, 7);

        // The activity title is set to the event name as well.
        assertEquals("Daksya", daksya.getTitle().toString());
        assertEquals("Daksya", text(daksya, R.id.eventName));
        assertEquals("14 Dec", text(daksya, R.id.eventday));
        assertEquals("A three-round business challenge that tests strategy, analysis and presentation.\n"
                + "Open to all postgraduate students.", text(daksya, R.id.eventdescription));
        assertEquals("Main Auditorium", text(daksya, R.id.eventlocation));
        assertEquals("Teams of 3", text(daksya, R.id.eventparticipation));
        assertEquals("Online quiz\nCase study\nFinal presentation", text(daksya, R.id.eventrounds));
        assertEquals("daksya@fest.example", text(daksya, R.id.eventemail));
        assertEquals("Rohan Iyer", text(daksya, R.id.coordinatorname4));
        assertEquals("5550000104", text(daksya, R.id.coordinatornumber4));
        // With every column filled, each of these sections must be visible.
        for (int id : new int[] { R.id.des_layout, R.id.location_layout, R.id.part_layout, R.id.round_layout,
                R.id.email_layout, R.id.coordinator_layout, R.id.coordinator1, R.id.coordinator4 }) {
            assertTrue(shown(daksya, id));
        }
    }

    @Test
    public void hidesEachSectionWhoseColumnIsNull() {
        // SourceCode 11 reads _id 1 of College_Fest_Type_5. Its optional columns are null, so each
        // of these layouts is GONE while coordinator1 stays visible.
        DetailedEventViewActivity dharohar = open(1, 6, 5, 11);
        assertEquals("Dharohar", text(dharohar, R.id.eventName));
        for (int id : new int[] { R.id.des_layout, R.id.location_layout, R.id.part_layout, R.id.round_layout,
                R.id.email_layout, R.id.coordinator2 }) {
            assertEquals(View.GONE, dharohar.findViewById(id).getVisibility());
        }
        assertTrue(shown(dharohar, R.id.coordinator1));

        // Here only the coordinator block is hidden, which shows that each section is hidden on
        // its own and not all together.
        DetailedEventViewActivity navgati = open(3, 5, 2, 8);
        assertEquals(View.GONE, navgati.findViewById(R.id.coordinator_layout).getVisibility());
        assertTrue(shown(navgati, R.id.des_layout));
    }

    @Test
    public void favouriteShowsTheStarAndFlipsItInBothTables() {
        DetailedEventViewActivity daksya = open(1, 1, 1, 7);
        Menu menu = menu(daksya);
        // The hollow icon means the event is not starred yet.
        assertEquals(R.drawable.ic_action_not_important, icon(menu));

        // The first tap stars the event. It changes the icon and writes 1 into both the type-1
        // table and the day-1 table.
        daksya.onOptionsItemSelected(menu.findItem(R.id.action_favourite));
        assertEquals(R.drawable.ic_action_important, icon(menu));
        assertEquals(1, FestScreens.starred("College_Fest_Type_1", "Daksya"));
        assertEquals(1, FestScreens.starred("College_Fest_Day_1", "Daksya"));
        // A new activity opened from College_Fest_Day_1 row 2 also shows the filled star, so the
        // star is read from the database and not from the first activity.
        assertEquals(R.drawable.ic_action_important, icon(menu(open(2, 1, 1, 1))));

        // A second tap clears both flags again, so repeated taps toggle the star.
        daksya.onOptionsItemSelected(menu.findItem(R.id.action_favourite));
        assertEquals(R.drawable.ic_action_not_important, icon(menu));
        assertEquals(0, FestScreens.starred("College_Fest_Type_1", "Daksya"));
        assertEquals(0, FestScreens.starred("College_Fest_Day_1", "Daksya"));
    }

    @Test
    public void favouriteFromTheScheduleWritesHrConclaveAndAlumniMeetTypeTables() {
        // Opened from a day table (SourceCode 1), the star must still reach the type table named
        // by EventCode: type 4 here, and type 5 for the second event.
        DetailedEventViewActivity tattvabodha = open(1, 1, 4, 1);
        tattvabodha.onOptionsItemSelected(menu(tattvabodha).findItem(R.id.action_favourite));
        DetailedEventViewActivity dharohar = open(1, 6, 5, 6);
        dharohar.onOptionsItemSelected(menu(dharohar).findItem(R.id.action_favourite));

        assertEquals(1, FestScreens.starred("College_Fest_Day_1", "Tattvabodha"));
        assertEquals(1, FestScreens.starred("College_Fest_Type_4", "Tattvabodha"));
        assertEquals(1, FestScreens.starred("College_Fest_Day_6", "Dharohar"));
        assertEquals(1, FestScreens.starred("College_Fest_Type_5", "Dharohar"));
    }

    @Test
    public void shareAndReminderStartTheirIntents() {
        DetailedEventViewActivity daksya = open(1, 1, 1, 7);
        Menu menu = menu(daksya);

        // Share starts a chooser that wraps an ACTION_SEND whose text begins with the event name.
        daksya.onOptionsItemSelected(menu.findItem(R.id.action_share));
        Intent chooser = shadowOf(daksya).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Daksya"));

        daksya.onOptionsItemSelected(menu.findItem(R.id.action_reminder));
        Intent reminder = shadowOf(daksya).getNextStartedActivity();
        Calendar start = Calendar.getInstance();
        start.set(2016, Calendar.DECEMBER, 14, 14, 0, 0);
        assertEquals(Intent.ACTION_EDIT, reminder.getAction());
        assertEquals("vnd.android.cursor.item/event", reminder.getType());
        // set() leaves the milliseconds from getInstance() in place, so both sides are divided by
        // 1000 to compare whole seconds.
        assertEquals(start.getTimeInMillis() / 1000, reminder.getLongExtra("beginTime", 0) / 1000);
        // 2 × 60 × 60 × 1000 = 7,200,000 ms between beginTime and endTime, which is a two-hour
        // event.
        assertEquals(2 * 60 * 60 * 1000, reminder.getLongExtra("endTime", 0) - reminder.getLongExtra("beginTime", 0));
    }

    @Test
    public void websiteMailAndCoordinatorTapsStartBrowserMailAndDialer() {
        DetailedEventViewActivity daksya = open(1, 1, 1, 7);
        // Each row holds the expected action and data URI for the view at the same index in views.
        String[][] taps = {
                { Intent.ACTION_VIEW, "http://www.college-fest.example" },
                { Intent.ACTION_SENDTO, "mailto:daksya@fest.example" },
                { Intent.ACTION_DIAL, "tel:5550000101" },
                { Intent.ACTION_DIAL, "tel:5550000104" },
        };
        int[] views = { R.id.eventwebsite, R.id.eventemail, R.id.coordinator1, R.id.coordinator4 };
        for (int i = 0; i < views.length; i++) {
            // performClick runs the view's listener, and getNextStartedActivity removes the intent
            // it started, so each pass reads only its own tap's intent.
            daksya.findViewById(views[i]).performClick();
            Intent intent = shadowOf(daksya).getNextStartedActivity();
            assertEquals(taps[i][0], intent.getAction());
            assertEquals(taps[i][1], intent.getDataString());
        }
    }

    @Test
    public void upReturnsToTheDrawerScreen() {
        DetailedEventViewActivity daksya = open(1, 1, 1, 7);

        // Robolectric does not carry out navigateUpTo, so the test checks the parent it goes to
        assertTrue(daksya.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        // Up must lead to YourAppMainActivity, the screen that owns the navigation drawer.
        assertEquals(YourAppMainActivity.class.getName(),
                daksya.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
