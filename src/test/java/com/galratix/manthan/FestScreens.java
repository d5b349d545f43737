package com.galratix.manthan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does: starts it from its launcher intent, picks drawer entries, turns
 * tabs and taps rows and stars, and reads what the screen and the fest database hold.
 */
final class FestScreens {

    private FestScreens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static YourAppMainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        YourAppMainActivity activity = Robolectric.buildActivity(YourAppMainActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    static ListView drawer(Activity activity) {
        return (ListView) activity.findViewById(R.id.list_slidermenu);
    }

    /** Chooses the drawer entry with this label and returns the screen it shows. */
    static Fragment open(YourAppMainActivity activity, String label) {
        ListView drawer = drawer(activity);
        for (int i = 0; i < drawer.getCount(); i++) {
            if (drawer.getItemAtPosition(i).toString().equals(label)) {
                drawer.performItemClick(drawer.getChildAt(i), i, drawer.getItemIdAtPosition(i));
                idle();
                return screen(activity);
            }
        }
        throw new AssertionError("no drawer entry " + label);
    }

    static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    static String title(ActionBarActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    static ViewPager pager(Fragment tabs) {
        return (ViewPager) tabs.getView().findViewById(R.id.pager);
    }

    static List<String> tabTitles(Fragment tabs) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < pager(tabs).getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager(tabs).getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    /** Turns to the tab at position and returns its page. */
    static Fragment page(Fragment tabs, int position) {
        pager(tabs).setCurrentItem(position, false);
        idle();
        return tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    static ListView list(Fragment page) {
        return (ListView) page.getView().findViewById(R.id.listView1);
    }

    static View row(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Every row as shown: "title | day". */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.txtTitle) + " | " + text(row, R.id.txtDay));
        }
        assertEquals("every row is shown", list.getAdapter().getCount(), rows.size());
        return rows;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The drawable resource the row's star button shows. */
    static int star(View row) {
        return shadowOf(((ImageButton) row.findViewById(R.id.imgIcon)).getDrawable()).getCreatedFromResId();
    }

    /** Stars, then unstars the row; after each tap it is bound again, as a scroll back does. */
    static void starAndRedraw(ListView list, int position) {
        tapStar(row(list, position));
        assertEquals(R.drawable.star, star(list.getAdapter().getView(position, row(list, position), list)));
        tapStar(row(list, position));
        assertEquals(R.drawable.ustar, star(list.getAdapter().getView(position, row(list, position), list)));
    }

    static void tapStar(View row) {
        row.findViewById(R.id.imgIcon).performClick();
        idle();
    }

    /** Taps the row and returns the intent it started. */
    static Intent tapRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    /** The starred column of the event's row in the table. */
    static int starred(String table, String eventName) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.openDataBase();
        Cursor c = db.query(table, new String[] { "starred" }, "event_name=?", new String[] { eventName }, null, null, null);
        c.moveToFirst();
        int starred = c.getInt(0);
        c.close();
        db.close();
        return starred;
    }
}
