/*
 * Lists events from College_Fest_Type_5 and opens a detail screen for the tapped one.
 * getSQLiteData creates and opens the database, queries the whole table into the field c, builds
 * the list from the first row and installs an EventType5Adapter. It runs from onCreateView and
 * again on every onResume, which replaces the cursor and adapter. A tap matches the item's text
 * against column 3 of c and passes that row's id and day code to DetailedEventViewActivity.
 */
package com.galratix.manthan;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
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
import java.util.HashMap;
import java.util.Map;

public class EventType5Fragment extends Fragment {
	private ListView listView1;
	/** The action bar. */
	private ActionBar actionBar;

	/** The tag. */
	String tag;
	/** The context. */
	Context context;

	DatabaseHelper myDbHelper;
	/**
	 * Row count of the latest query; it bounds the scan in the click handler.
	 */
	int count;
	int dc;
	int id1;
	/**
	 * Kept after getSQLiteData returns so the click handler can scan it.
	 */
	Cursor c = null;

	LinearLayout LL1;

	// Return view for main page layout
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_conversations,
				container, false);
		LL1 = (LinearLayout) rootView.findViewById(R.id.Linearlayout1);
		listView1 = (ListView) rootView.findViewById(R.id.listView1);

		Log.e("EventType5Fragment", "oncreate()");
		myDbHelper = new DatabaseHelper(getActivity());
		getSQLiteData();

		/* handling listview click */
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (position >= 0) {

					Map<String, String> articleParams = new HashMap<String, String>();

					articleParams.put("List Position", Integer.toString(position));
					// Log event with the list position
					FlurryAgent.logEvent("EventType5Fragment", articleParams,
							true);

					// getting event name
					String value = listView1.getAdapter().getItem(position)
							.toString();
					// The cursor moves forward only while i != count, so it never passes the last
					// row: with count 3 it reads three rows and moves twice. If several rows
					// match, the last one wins; if none match, id1 and dc keep their values from
					// the previous tap.
					c.moveToFirst();
					for (int i = 1; i <= count; i++) {
						String name = c.getString(3);
						if (name.equals(value)) {
							id1 = c.getInt(0);
							dc = c.getInt(25);
						}
						if (i != count)
							c.moveToNext();
					}
					myDbHelper.close();
					// Uses the context set in getSQLiteData; EventCode and SourceCode are fixed
					// for this screen.
					Intent i = new Intent(context,
							DetailedEventViewActivity.class);
					i.putExtra("ID", id1);
					i.putExtra("DayCode", dc);
					i.putExtra("EventCode", 5);
					i.putExtra("SourceCode", 11);
					startActivity(i);
				}
			}
		});

		return rootView;

	}

	private void getSQLiteData() {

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

		// Closes the cursor from an earlier run, since onResume calls this method again.
		if (c != null) c.close();
		c = myDbHelper.query("College_Fest_Type_5", null, null, null, null,
				null, null);
		c.moveToFirst();

		count = c.getCount();
		
		// A flag of 0 in column 9 shows the ustar drawable, and any other value shows star.
		int i1 = c.getInt(9);
		Log.d("i1", ""+i1);
		if (i1 == 0)
			i1 = R.drawable.ustar;
		else
			i1 = R.drawable.star;

		String n1 = c.getString(3);
		String d1 = c.getString(1);
		String t1 = c.getString(2);

		myDbHelper.close();

		int l1 = R.drawable.dharohar;
		
		
		
		// The list holds a single entry built from the first row, so the table needs at least one
		// row.
		ConCustomList[] data = new ConCustomList[] { new ConCustomList(
				i1, l1, n1, d1, t1) };

		// Stored for the click handler, which builds its Intent from it.
		context = getActivity();

		EventType5Adapter adapter = new EventType5Adapter(context,
				R.layout.listview_con_item_row, data);

		listView1.setAdapter(adapter);

	}

	@Override
	public void onResume() {
		super.onResume();
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
		// Starts a timed event that onPause ends with endTimedEvent under the same name.
		FlurryAgent.logEvent("EventType5Fragment", true);
		LL1.setVisibility(View.GONE);
		// A fresh helper is created here because getSQLiteData closed the previous one.
		myDbHelper = new DatabaseHelper(getActivity());

		getSQLiteData();
		Log.e("EventType5Fragment", "onResume()");
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.e("EventType5Fragment", "onActivityCreated()");
		// Override the log level
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);

	}

	@Override
	public void onPause() {
		super.onPause();
		FlurryAgent.endTimedEvent("EventType5Fragment");
		FlurryAgent.onEndSession(getActivity());

	}

	/**
	 * Inflate the main menu of application.
	 * 
	 * @param menu
	 *            the menu
	 * @param inflater
	 *            the inflater
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
}
