/*
 * Lists one fest day's events and opens the detail screen when a row is tapped. onCreateView reads
 * the day and wires the click listener. On each resume, onResume builds the database on first use,
 * reads the day table into the parallel ids and eventCodes arrays and into row objects, and
 * installs a fresh adapter chosen by day. The click handler indexes those arrays by list position,
 * so they must stay in step with the adapter set in the same onResume.
 */
package com.galratix.manthan;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;

/**
 * One day of the schedule: every row of College_Fest_Day_N in _id order, with its star and logo,
 * bound by DayNAdapter. Tapping a row opens its detail screen. N is the ARG_DAY argument, 1 to 6.
 */
public class DayFragment extends Fragment {

    /**
     * getArguments() must carry this int before the view is created, because onCreateView reads it
     * straight away.
     */
    static final String ARG_DAY = "day";

    private ListView listView1;
    private int day;
    // _id and event code (column 26) of the row at each list position
    private int[] ids, eventCodes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        day = getArguments().getInt(ARG_DAY);
        View rootView = inflater.inflate(R.layout.fragment_conversations, container, false);
        // This screen does not use Linearlayout1 in the shared layout, so it stays hidden.
        rootView.findViewById(R.id.Linearlayout1).setVisibility(View.GONE);
        listView1 = (ListView) rootView.findViewById(R.id.listView1);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), DetailedEventViewActivity.class);
                i.putExtra("ID", ids[position]);
                i.putExtra("DayCode", day);
                i.putExtra("EventCode", eventCodes[position]);
                // SourceCode names the table the row was read from. For day lists it equals the
                // day, so ID is an _id of College_Fest_Day_N.
                i.putExtra("SourceCode", day);
                startActivity(i);
            }
        });
        return rootView;
    }

    /**
     * Rereads the table, so stars changed on other screens show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        DatabaseHelper myDbHelper = new DatabaseHelper(getActivity());
        try {
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            // An IOException while reading the script becomes an Error, which stops the app
            // instead of showing an empty list.
            throw new Error("Unable to create database");
        }
        myDbHelper.openDataBase();
        // Sorting by _id makes list positions follow _id order, and ids[] records that order.
        Cursor c = myDbHelper.query("College_Fest_Day_" + day, null, null, null, null, null, BaseColumns._ID);
        ConCustomList[] rows = new ConCustomList[c.getCount()];
        ids = new int[rows.length];
        eventCodes = new int[rows.length];
        while (c.moveToNext()) {
            // The first moveToNext puts the cursor at position 0, so p fills all three arrays from
            // 0 up to getCount() - 1.
            int p = c.getPosition();
            ids[p] = c.getInt(0);
            eventCodes[p] = c.getInt(26);
            // A value of 0 in column 9 shows the empty star. Any other value shows the filled one.
            int star = c.getInt(9) == 0 ? R.drawable.ustar : R.drawable.star;
            // Column 4 holds a drawable name. getIdentifier returns 0 when no drawable has that
            // name.
            int logo = getResources().getIdentifier(c.getString(4), "drawable", getActivity().getPackageName());
            rows[p] = new ConCustomList(star, logo, c.getString(3), c.getString(1), c.getString(2));
        }
        c.close();
        // Closed right after reading, so each resume opens its own connection.
        myDbHelper.close();
        listView1.setAdapter(createAdapter(rows));
    }

    private ArrayAdapter<ConCustomList> createAdapter(ConCustomList[] rows) {
        Context context = getActivity();
        int layout = R.layout.listview_con_item_row;
        // Each day has its own adapter class. Day 6, and any value other than 1 to 5, takes the
        // default branch.
        switch (day) {
            case 1:
                return new Day1Adapter(context, layout, rows);
            case 2:
                return new Day2Adapter(context, layout, rows);
            case 3:
                return new Day3Adapter(context, layout, rows);
            case 4:
                return new Day4Adapter(context, layout, rows);
            case 5:
                return new Day5Adapter(context, layout, rows);
            default:
                return new Day6Adapter(context, layout, rows);
        }
    }
}
