/*
 * Checks the Events screen, whose five tabs list events by type in the order Flagship, Management,
 * Cultural, HR Conclave, Alumni Meet. It checks the rows of each tab and the logo and empty star
 * on each row. A star tap must set the starred column in both the event's type table and its day
 * table, and the star must survive leaving and reopening the screen. A row tap must start the
 * detail screen with extras that pick that event.
 */
package com.galratix.manthan;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Test
    public void eachTypeTabListsItsEventsWithLogoAndStar() {
        Fragment events = FestScreens.screen(FestScreens.launch());
        List<List<String>> expected = asList(
                asList("Daksya | 14 Dec", "Srijan | 15 Dec", "Udghosh | 16 Dec", "Jigyasa | 17 Dec"),
                asList("Consultiss | 15 Dec", "Tibate | 17 Dec", "Navgati | 18 Dec"),
                asList("TPlay | 14 Dec", "Market | 15 Dec", "Slam Dunk | 16 Dec", "Antaraagini | 18 Dec", "Band Night | 19 Dec"),
                asList("Tattvabodha | 14 Dec"),
                asList("Dharohar | 19 Dec"));
        for (int tab = 0; tab < expected.size(); tab++) {
            ListView list = FestScreens.list(FestScreens.page(events, tab));
            assertEquals(expected.get(tab), FestScreens.rows(list));
            for (int i = 0; i < list.getChildCount(); i++) {
                assertNotNull(((ImageButton) list.getChildAt(i).findViewById(R.id.Icon)).getDrawable());
                // Before any tap, every row shows the empty star resource ustar.
                assertEquals(R.drawable.ustar, FestScreens.star(list.getChildAt(i)));
            }
        }
    }

    @Test
    public void starTapWritesTypeAndDayTablesAndStaysAfterReturning() {
        YourAppMainActivity activity = FestScreens.launch();
        ListView flagship = FestScreens.list(FestScreens.page(FestScreens.screen(activity), 0));

        // Row 2 of the Flagship tab is Udghosh on 16 Dec, the third day, so its day table is
        // College_Fest_Day_3 and its type table is College_Fest_Type_1.
        FestScreens.tapStar(FestScreens.row(flagship, 2));
        assertEquals(R.drawable.star, FestScreens.star(FestScreens.row(flagship, 2)));
        assertEquals(1, FestScreens.starred("College_Fest_Type_1", "Udghosh"));
        assertEquals(1, FestScreens.starred("College_Fest_Day_3", "Udghosh"));

        FestScreens.open(activity, "Map");
        // The list is fetched afresh after Map was shown, so the filled star must still be there
        // when Events is reopened.
        flagship = FestScreens.list(FestScreens.page(FestScreens.open(activity, "Events"), 0));
        assertEquals(R.drawable.star, FestScreens.star(FestScreens.row(flagship, 2)));

        FestScreens.tapStar(FestScreens.row(flagship, 2));
        assertEquals(R.drawable.ustar, FestScreens.star(FestScreens.row(flagship, 2)));
        assertEquals(0, FestScreens.starred("College_Fest_Type_1", "Udghosh"));
        assertEquals(0, FestScreens.starred("College_Fest_Day_3", "Udghosh"));
    }

    @Test
    public void aRedrawnRowShowsTheStarLastSet() {
        Fragment events = FestScreens.screen(FestScreens.launch());
        // Position 0 is used because the HR Conclave and Alumni Meet tabs hold one row each.
        for (int tab = 0; tab < 5; tab++) {
            FestScreens.starAndRedraw(FestScreens.list(FestScreens.page(events, tab)), 0);
        }
    }

    @Test
    public void hrConclaveAndAlumniMeetStarsWriteTheirOwnTypeTables() {
        Fragment events = FestScreens.screen(FestScreens.launch());
        // Tabs 3 and 4 are HR Conclave and Alumni Meet, so their events land in type tables 4 and
        // 5; Tattvabodha is on 14 Dec (Day_1) and Dharohar on 19 Dec (Day_6).
        FestScreens.tapStar(FestScreens.row(FestScreens.list(FestScreens.page(events, 3)), 0));
        FestScreens.tapStar(FestScreens.row(FestScreens.list(FestScreens.page(events, 4)), 0));

        assertEquals(1, FestScreens.starred("College_Fest_Type_4", "Tattvabodha"));
        assertEquals(1, FestScreens.starred("College_Fest_Day_1", "Tattvabodha"));
        assertEquals(1, FestScreens.starred("College_Fest_Type_5", "Dharohar"));
        assertEquals(1, FestScreens.starred("College_Fest_Day_6", "Dharohar"));
        // TPlay, the first Cultural row, was never tapped, so it must read 0; neither tap may
        // write to it.
        assertEquals(0, FestScreens.starred("College_Fest_Type_3", "TPlay"));
    }

    @Test
    public void rowTapOpensTheDetailOfThatEvent() {
        Fragment events = FestScreens.screen(FestScreens.launch());
        // Tab 1 position 1 is Tibate on 17 Dec, the fourth day counted from 14 Dec, which is why
        // DayCode is 4.
        Intent intent = FestScreens.tapRow(FestScreens.list(FestScreens.page(events, 1)), 1);

        assertEquals(DetailedEventViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("ID", 0));
        assertEquals(4, intent.getIntExtra("DayCode", 0));
        assertEquals(2, intent.getIntExtra("EventCode", 0));
        assertEquals(8, intent.getIntExtra("SourceCode", 0));
        // The detail screen is built from that same intent, so its extras alone must select
        // Tibate.
        DetailedEventViewActivity detail = Robolectric.buildActivity(DetailedEventViewActivity.class, intent).setup().get();
        assertEquals("Tibate", FestScreens.text(detail.getWindow().getDecorView(), R.id.eventName));
        assertTrue(detail.findViewById(R.id.eventName).getVisibility() == View.VISIBLE);
    }
}
