/*
 * Checks DatabaseHelper against the asset script under Robolectric. The first test shows that a
 * second createDataBase leaves an existing database and its stars untouched. The second shows that
 * each of the 14 rows in the type tables appears in its day table with the same codes.
 */
package com.galratix.manthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void anExistingDatabaseIsKeptWithItsStars() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.createDataBase();
        db.openDataBase();
        // A second openDataBase while the first connection is open must do nothing.
        db.openDataBase();
        // Per the assertions below, _id 2 of College_Fest_Type_1 is Srijan, so only that row's
        // flag becomes 1.
        db.starredEventType1(2, 1);
        db.close();

        DatabaseHelper again = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Because the database file now exists, this returns at once, and the star written above
        // survives.
        again.createDataBase();
        assertEquals(1, FestScreens.starred("College_Fest_Type_1", "Srijan"));
        assertEquals(0, FestScreens.starred("College_Fest_Type_1", "Daksya"));
    }

    @Test
    public void everyEventStandsInTheDayTableOfItsDayWithTheSameCodes() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.createDataBase();
        db.openDataBase();
        int events = 0;
        for (int type = 1; type <= 5; type++) {
            Cursor c = db.query("College_Fest_Type_" + type, null, null, null, null, null, "_id");
            while (c.moveToNext()) {
                // Type-table _ids must run 1, 2, 3 and so on in order, with no gaps.
                assertEquals(c.getPosition() + 1, c.getInt(0));
                assertEquals(type, c.getInt(26));
                // Column 25 holds the day that picks the day table, and the event name in column 3
                // finds the matching row there. The day number, type code and column 1 must then
                // agree.
                Cursor day = db.query("College_Fest_Day_" + c.getInt(25), null, "event_name=?",
                        new String[] { c.getString(3) }, null, null, null);
                assertTrue(c.getString(3), day.moveToFirst());
                assertEquals(c.getInt(25), day.getInt(25));
                assertEquals(type, day.getInt(26));
                assertEquals(c.getString(1), day.getString(1));
                day.close();
                events++;
            }
            c.close();
        }
        db.close();
        // Exactly 14 rows across the five type tables.
        assertEquals(14, events);
    }
}
