/*
 * Shows the starred events from College_Fest_Type_1 and opens the detail screen for the one
 * tapped. onCreateView makes the empty lists and sets the item click listener. onResume runs after
 * it and again each time the screen comes back; it reloads the starred rows into those lists,
 * saves their ids in shared preferences, and passes the lists to a new FavEventType1Adapter. The
 * adapter shares these lists, so an unstar there shrinks them here. The click listener reads the
 * cursor c and the count left by the latest onResume.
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

public class FavEventType1Fragment extends Fragment {

	private ListView listView1;

	private ActionBar actionBar;

	/**
	 * Parallel lists filled in onResume from columns 3 (title), 1 (day text), 2, and 4 (drawable
	 * name).
	 */
	private List<String> mItems;
	private List<String> bItems;
	private List<String> tItems;
	private List<String> lItems;
	Context context;
	int count, id1, dc,counter;
	SharedPreferences prefs;
	FavEventType1Adapter adapter;
	Cursor c = null;
	SharedPreferences.Editor editor;
	DatabaseHelper myDbHelper;
	String tag;
	LinearLayout LL1;

	@Override
	@SuppressLint("NewApi")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_conversations,
				container, false);

		LL1=(LinearLayout)rootView.findViewById(R.id.Linearlayout1);

		mItems = new ArrayList<String>();
		bItems = new ArrayList<String>();
		tItems = new ArrayList<String>();
		lItems = new ArrayList<String>();

		context = getActivity();

		listView1 = (ListView) rootView.findViewById(R.id.listView1);
		prefs = context.getSharedPreferences("MyPref",
				getActivity().MODE_PRIVATE);
		editor = prefs.edit();

		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (position >= 0) {
					Intent intent;
					String value = listView1.getAdapter().getItem(position)
							.toString();

					// Walks every row of the latest onResume cursor looking for the tapped title;
					// if several rows share the title the last one wins, and if none match, id1
					// and dc keep their earlier values.
					c.moveToFirst();
					for (int i = 1; i <= count; i++) {
						String name = c.getString(3);

						if (name.equals(value)) {
							id1 = c.getInt(0);
							dc = c.getInt(25);

						}
						// Stop before moving past the last row.
						if (i != count) {
							c.moveToNext();
						}

					}

					myDbHelper.close();
					intent = new Intent(context,
							DetailedEventViewActivity.class);
					// Sends the row id and its day code, plus the fixed values 1 for EventCode and
					// 7 for SourceCode.
					intent.putExtra("ID", id1);
					intent.putExtra("DayCode", dc);
					intent.putExtra("EventCode", 1);
					intent.putExtra("SourceCode", 7);
					startActivity(intent);
				}

			}
		});

		return rootView;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Log.e("FavEventType1Fragment", "onActivityCreated()");
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);

	}

	public void onPause() {
		super.onPause();
		FlurryAgent.endTimedEvent("FavEventType1Fragment");
		FlurryAgent.onEndSession(getActivity());

	}

	public void onResume() {
		super.onResume();
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("FavEventType1Fragment", true);

		// LL1 is shown again on each resume and hidden once a starred row turns up, so it stays
		// visible only when nothing is starred.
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

		// Close the cursor from the previous resume; the new one stays in c for the click
		// listener.
		if (c != null) c.close();
		c = myDbHelper.query("College_Fest_Type_1", null, null, null, null,
				null, null);
		c.moveToFirst();

		count = c.getCount();
		counter = 0;

		for (int i = 1; i <= count; i++) {

			// Column 9 is the star flag, and only the value 1 adds the row.
			int star = c.getInt(9);

			if (star == 1) {
				LL1.setVisibility(View.GONE);
				mItems.add(c.getString(3));
				bItems.add(c.getString(1));
				tItems.add(c.getString(2));
				lItems.add(c.getString(4));
				// Starred ids go under keys id0, id1, and so on; counter restarts at 0 on each resume.
				editor.putInt("id"+counter,c.getInt(0));
				counter++;
			}
			if (i != count) {
				c.moveToNext();
			}
		}

		// All puts are saved in one commit; keys from an earlier resume above the current counter
		// are not removed.
		editor.commit();

		myDbHelper.close();
		
		// Each resume builds a new adapter around the same list objects.
		adapter = new FavEventType1Adapter(context, R.layout.listview_con_item_row,
				mItems, bItems, tItems, lItems);
		listView1.setAdapter(adapter);
		adapter.notifyDataSetChanged();

	}
	/**
	 * Adds the main menu's items to the host's options menu.
	 */
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
}
