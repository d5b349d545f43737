/*
 * Checks the Favourites screen after events are starred on the Events screen. Each of its five
 * type tabs must list only the starred events of its type, or show the empty-message layout when
 * there are none. A star tap there must drop the row and clear both stored flags, and the Events
 * screen must follow. Every tab must open when the app targets Android 7, and a row tap must start
 * the detail screen.
 */
package com.galratix.manthan;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /** Stars Srijan and Jigyasa on the Events screen, then opens Favourites. */
    private static Fragment favouritesWithTwoStarred(YourAppMainActivity activity) {
        // Rows 1 and 3 of the Flagship tab are Srijan (15 Dec) and Jigyasa (17 Dec), and the tests
        // below rely on this pair.
        ListView flagship = FestScreens.list(FestScreens.page(FestScreens.screen(activity), 0));
        FestScreens.tapStar(FestScreens.row(flagship, 1));
        FestScreens.tapStar(FestScreens.row(flagship, 3));
        return FestScreens.open(activity, "Favourites");
    }

    @Test
    public void eachTabListsTheStarredEventsOfItsTypeOrTheEmptyMessage() {
        Fragment favourites = favouritesWithTwoStarred(FestScreens.launch());
        assertEquals(asList("Flagship", "Management", "Cultural", "HR Conclave", "Alumni Meet"), FestScreens.tabTitles(favourites));

        Fragment flagship = FestScreens.page(favourites, 0);
        assertEquals(asList("Srijan | 15 Dec", "Jigyasa | 17 Dec"), FestScreens.rows(FestScreens.list(flagship)));
        assertNotNull(((ImageButton) FestScreens.row(FestScreens.list(flagship), 0).findViewById(R.id.Icon)).getDrawable());
        // Linearlayout1 is the empty message. It stays hidden here because the tab has rows, and
        // it shows below for Management, where nothing was starred.
        assertEquals(View.GONE, flagship.getView().findViewById(R.id.Linearlayout1).getVisibility());

        Fragment management = FestScreens.page(favourites, 1);
        assertEquals(0, FestScreens.list(management).getCount());
        assertEquals(View.VISIBLE, management.getView().findViewById(R.id.Linearlayout1).getVisibility());
    }

    @Test
    public void starTapDropsTheRowAndClearsBothTables() {
        YourAppMainActivity activity = FestScreens.launch();
        ListView flagship = FestScreens.list(FestScreens.page(favouritesWithTwoStarred(activity), 0));

        // Srijan sits at row 0 here; unstarring it drops the row at once and clears
        // College_Fest_Day_2, its 15 Dec day table, while Jigyasa stays starred.
        FestScreens.tapStar(FestScreens.row(flagship, 0));
        assertEquals(asList("Jigyasa | 17 Dec"), FestScreens.rows(flagship));
        assertEquals(0, FestScreens.starred("College_Fest_Type_1", "Srijan"));
        assertEquals(0, FestScreens.starred("College_Fest_Day_2", "Srijan"));
        assertEquals(1, FestScreens.starred("College_Fest_Day_4", "Jigyasa"));

        ListView events = FestScreens.list(FestScreens.page(FestScreens.open(activity, "Events"), 0));
        // Back on Events, Srijan at row 1 shows the empty star and Jigyasa at row 3 keeps the
        // filled one.
        assertEquals(R.drawable.ustar, FestScreens.star(FestScreens.row(events, 1)));
        assertEquals(R.drawable.star, FestScreens.star(FestScreens.row(events, 3)));
    }

    @Test
    public void everyTabOpensWhenTheAppTargetsAndroid7() {
        // The target SDK is set before launch, so the activity and every screen opened after it
        // are created under API level 24.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        YourAppMainActivity activity = FestScreens.launch();
        Fragment events = FestScreens.screen(activity);
        for (int tab = 0; tab < 5; tab++) {
            FestScreens.tapStar(FestScreens.row(FestScreens.list(FestScreens.page(events, tab)), 0));
        }
        Fragment favourites = FestScreens.open(activity, "Favourites");
        for (int tab = 0; tab < 5; tab++) {
            // The first row of each Events tab was starred, so each Favourites tab must hold
            // exactly one row.
            assertEquals(1, FestScreens.list(FestScreens.page(favourites, tab)).getChildCount());
        }
    }

    @Test
    public void rowTapOpensItsDetail() {
        ListView flagship = FestScreens.list(FestScreens.page(favouritesWithTwoStarred(FestScreens.launch()), 0));
        Intent intent = FestScreens.tapRow(flagship, 1);

        assertEquals(DetailedEventViewActivity.class.getName(), intent.getComponent().getClassName());
        // Jigyasa is row 1 here but its ID is 4, its place counted from 1 in the Flagship list;
        // DayCode 4 is 17 Dec, the fourth day.
        assertEquals(4, intent.getIntExtra("ID", 0));
        assertEquals(4, intent.getIntExtra("DayCode", 0));
        assertEquals(7, intent.getIntExtra("SourceCode", 0));
    }
}
