/*
 * Checks the Schedule screen, whose six tabs are the fest days from 14 to 19 Dec. Each tab must
 * list that day's events. A star tap must set and clear the starred flag in both the day table and
 * the type table, and it must leave each adapter's c field closed. A rebound row must show the
 * star last set, and a row tap must start the detail screen.
 */
package com.galratix.manthan;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void sixDayTabsListThatDaysEvents() {
        Fragment schedule = FestScreens.open(FestScreens.launch(), "Schedule");
        assertEquals(asList("14 Dec", "15 Dec", "16 Dec", "17 Dec", "18 Dec", "19 Dec"), FestScreens.tabTitles(schedule));
        List<List<String>> expected = asList(
                asList("Tattvabodha", "Daksya", "TPlay"),
                asList("Srijan", "Consultiss", "Market"),
                asList("Udghosh", "Slam Dunk"),
                asList("Jigyasa", "Tibate"),
                asList("Navgati", "Antaraagini"),
                asList("Dharohar", "Band Night"));
        for (int day = 0; day < 6; day++) {
            List<String> rows = FestScreens.rows(FestScreens.list(FestScreens.page(schedule, day)));
            for (int i = 0; i < rows.size(); i++) {
                // The day text comes from the tab index: tab 2 gives 14 + 2, so every row there
                // must end in 16 Dec.
                assertEquals(expected.get(day).get(i) + " | " + (14 + day) + " Dec", rows.get(i));
            }
            // The count is checked after the row loop, so a wrong row is reported before a wrong
            // count.
            assertEquals(expected.get(day).size(), rows.size());
        }
    }

    @Test
    public void starTapWritesTheDayAndTypeTables() {
        Fragment schedule = FestScreens.open(FestScreens.launch(), "Schedule");
        ListView day1 = FestScreens.list(FestScreens.page(schedule, 0));

        // Row 1 of 14 Dec is Daksya, a Flagship event, so its type table is College_Fest_Type_1.
        FestScreens.tapStar(FestScreens.row(day1, 1));
        assertEquals(R.drawable.star, FestScreens.star(FestScreens.row(day1, 1)));
        assertEquals(1, FestScreens.starred("College_Fest_Day_1", "Daksya"));
        assertEquals(1, FestScreens.starred("College_Fest_Type_1", "Daksya"));

        FestScreens.tapStar(FestScreens.row(day1, 1));
        assertEquals(R.drawable.ustar, FestScreens.star(FestScreens.row(day1, 1)));
        assertEquals(0, FestScreens.starred("College_Fest_Day_1", "Daksya"));
        assertEquals(0, FestScreens.starred("College_Fest_Type_1", "Daksya"));

        // HR Conclave and Alumni Meet events keep their type tables in step too
        FestScreens.tapStar(FestScreens.row(day1, 0));
        // Tab 5 is 19 Dec. Its row 0, Dharohar, is an Alumni Meet event and goes to
        // College_Fest_Type_5, while Tattvabodha above goes to Type_4.
        FestScreens.tapStar(FestScreens.row(FestScreens.list(FestScreens.page(schedule, 5)), 0));
        assertEquals(1, FestScreens.starred("College_Fest_Type_4", "Tattvabodha"));
        assertEquals(1, FestScreens.starred("College_Fest_Day_6", "Dharohar"));
        assertEquals(1, FestScreens.starred("College_Fest_Type_5", "Dharohar"));
    }

    @Test
    public void starTapsLeaveNoCursorOpen() {
        Fragment schedule = FestScreens.open(FestScreens.launch(), "Schedule");
        ListView day1 = FestScreens.list(FestScreens.page(schedule, 0));
        ListView day2 = FestScreens.list(FestScreens.page(schedule, 1));
        FestScreens.tapStar(FestScreens.row(day1, 1));
        FestScreens.tapStar(FestScreens.row(day2, 1));
        // Taps on two different day tabs make sure each day's own adapter is checked, not just the
        // first.
        assertTrue(((Day1Adapter) day1.getAdapter()).c.isClosed());
        assertTrue(((Day2Adapter) day2.getAdapter()).c.isClosed());
    }

    @Test
    public void aRedrawnRowShowsTheStarLastSet() {
        Fragment schedule = FestScreens.open(FestScreens.launch(), "Schedule");
        for (int day = 0; day < 6; day++) {
            // Position 1 exists on every day, since the shortest days hold two rows.
            FestScreens.starAndRedraw(FestScreens.list(FestScreens.page(schedule, day)), 1);
        }
    }

    @Test
    public void rowTapOpensThatEventsDetail() {
        Fragment schedule = FestScreens.open(FestScreens.launch(), "Schedule");
        // Tab 1 position 1 is Consultiss. 15 Dec is the second day, so DayCode is 2, and ID 2 is
        // its row counted from 1.
        Intent intent = FestScreens.tapRow(FestScreens.list(FestScreens.page(schedule, 1)), 1);

        assertEquals(2, intent.getIntExtra("ID", 0));
        assertEquals(2, intent.getIntExtra("DayCode", 0));
        assertEquals(2, intent.getIntExtra("EventCode", 0));
        assertEquals(2, intent.getIntExtra("SourceCode", 0));
        DetailedEventViewActivity detail = Robolectric.buildActivity(DetailedEventViewActivity.class, intent).setup().get();
        assertEquals("Consultiss", FestScreens.text(detail.getWindow().getDecorView(), R.id.eventName));
    }
}
