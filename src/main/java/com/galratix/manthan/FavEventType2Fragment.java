/*
 * Lists the rows of table College_Fest_Type_2 whose column 9 equals 1, and opens
 * DetailedEventViewActivity for a tapped row. Each onResume reopens the database and rescans the
 * whole table. It fills four parallel string lists from columns 3, 1, 2 and 4, which back a
 * FavEventType2Adapter, and stores each listed row's column 0 in shared preferences under "id0",
 * "id1" and so on. The click listener reuses the cursor c and the count that onResume sets, so
 * onResume must run before any click is handled. The Flurry timed event started in onResume is
 * ended in onPause.
 */
package com.galratix.manthan;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FavEventType2Fragment extends Fragment {
	DatabaseHelper myDbHelper;
	private ListView listView1;

	private List<String> mItems;
	private List<String> bItems;
	private List<String> tItems;
	private List<String> lItems;
	FavEventType2Adapter adapter;
	private ActionBar actionBar;
	String tag;
	Context context;
	Cursor c = null;
	int counter;
	LinearLayout LL1;
	/**
	 * count is the row count of the last query; id1 and dc carry the matched row's column 0 and
	 * column 25 into the detail Intent.
	 */
	int count, id1, dc;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = (View) inflater.inflate(
				R.layout.fragment_conversations, container, false);

		// LL1 is made visible on each resume and hidden as soon as one starred row is found, so it
		// shows only when the list is empty.
		LL1 = (LinearLayout) rootView.findViewById(R.id.Linearlayout1);

		mItems = new ArrayList<String>();
		bItems = new ArrayList<String>();
		tItems = new ArrayList<String>();
		lItems = new ArrayList<String>();

		context = getActivity();

		listView1 = (ListView) rootView.findViewById(R.id.listView1);
		prefs = context.getSharedPreferences("MyPref", context.MODE_PRIVATE);
		editor = prefs.edit();

		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tapped label is compared with column 3 of every row and the loop never stops
				// early. With duplicate names the last match wins; with no match, id1 and dc keep
				// their earlier values.
				if (position >= 0){
					String value = listView1.getAdapter().getItem(position).toString();
					c.moveToFirst();
					for(int i = 1; i <= count; i++) {

						String name = c.getString(3);
						if(name.equals(value)) {
							id1 = c.getInt(0);
							dc = c.getInt(25);

						}
						// Skipping the move after the last row keeps the cursor on a valid row.
						if(i != count) {
							c.moveToNext();
						}

					}

					myDbHelper.close();
					Intent i = new Intent(context, DetailedEventViewActivity.class);
					i.putExtra("ID", id1);
					i.putExtra("DayCode", dc);
					// Fixed codes 2 and 8 are sent with the matched row's id and day code.
					i.putExtra("EventCode", 2);
					i.putExtra("SourceCode", 8);
					startActivity(i);
				}
			}
		});


		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);

		Log.e("FavEventType2Fragment", "onActivityCreated()");
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(2);
	}

	@Override
	public void onPause() {
		super.onPause();

		FlurryAgent.endTimedEvent("FavEventType2Fragment");
		FlurryAgent.onEndSession(getActivity());
	}

	@Override
	public void onResume(){
		super.onResume();
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
		// Timed page view event, ended in onPause
		FlurryAgent.logEvent("FavEventType2Fragment", true);

		LL1.setVisibility(View.VISIBLE);

		mItems.clear();
		bItems.clear();
		tItems.clear();
		lItems.clear();

		myDbHelper = new DatabaseHelper(getActivity());
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();

		} catch (SQLException sqle) {
			throw sqle;
		}

		// onResume runs on every return to the fragment, so the previous cursor is closed before
		// it is replaced.
		if (c != null) c.close();
		c = myDbHelper.query("College_Fest_Type_2", // a. table
				null, // b. column names
				null, // c. selections
				null, // d. selections args
				null, // e. group by
				null, // f. having
				null); // g. order by

		// With 3 rows where only row 2 has column 9 equal to 1, one entry goes into each list,
		// "id0" gets row 2's column 0, and counter ends at 1.
		c.moveToFirst();
		count = c.getCount();
		counter = 0;

		for(int i = 1; i <= count; i++) {
			int star = c.getInt(9);

			if(star==1){
				LL1.setVisibility(View.GONE);
				mItems.add(c.getString(3));
				bItems.add(c.getString(1));
				tItems.add(c.getString(2));
				lItems.add(c.getString(4));

				// Keys are rewritten from index 0 on each pass; higher-numbered keys from an
				// earlier, longer pass are left in place.
				editor.putInt("id"+ counter, c.getInt(0));
				counter++;
			}

			if (i != count)
				c.moveToNext();
		}
		editor.commit();
		myDbHelper.close();

		// A new adapter is built on each resume over the same four list objects, which were just
		// cleared and refilled.
		adapter = new FavEventType2Adapter(context,R.layout.listview_con_item_row,
				mItems,bItems,tItems,lItems);
		listView1.setAdapter(adapter);
		adapter.notifyDataSetChanged();


	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}


}
