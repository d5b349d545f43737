/*
 * Lists the Type 3 fest events and opens a detail screen for the tapped one. getSQLiteData opens
 * the database, turns the first five rows of College_Fest_Type_3 into ConCustomList entries with a
 * star icon from column 9 and a fixed logo per row, and installs an EventType3Adapter. It runs
 * from onCreateView and again from onResume, so star changes made elsewhere show on return. The
 * item click scans the cursor kept in field c for the row whose name matches the tapped item and
 * passes that row's _id and day code to DetailedEventViewActivity. A Flurry session and timed
 * event start in onResume and end in onPause.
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

public class EventType3Fragment extends Fragment {
	private ActionBar actionBar;
	private ListView listView1;
	DatabaseHelper myDbHelper;
	Context context;
	Cursor c = null;
	int id1,dc, count;
	String tag;
	LinearLayout LL1;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(
				R.layout.fragment_conversations, container, false);
		LL1 = (LinearLayout) rootView.findViewById(R.id.Linearlayout1);
		listView1 = (ListView) rootView.findViewById(R.id.listView1);
		
		Log.e("EventType3Fragment", "oncreate()");
		myDbHelper = new DatabaseHelper(getActivity());
		getSQLiteData();
		
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (position >= 0) {
					Map<String,String> articleParams = new HashMap<String,String>();
					articleParams.put("List Position", Integer.toString(position));
					FlurryAgent.logEvent("EventType3Fragment",articleParams, true);
					String value = listView1.getAdapter().getItem(position)
							.toString();
					c.moveToFirst();
					// Walks all count rows, skipping moveToNext on the last so the cursor never
					// moves past the end; the last match wins, and with no match id1 and dc keep
					// the values from an earlier tap.
					for (int i = 1; i <= count; i++) {
						String name = c.getString(3);
						// Compares column 3 with the tapped item's toString text.
						if (name.equals(value)) {
							id1 = c.getInt(0);
							dc=c.getInt(25);
						}
						if (i != count)
							c.moveToNext();
					}
					myDbHelper.close();
					Intent i = new Intent(context,
							DetailedEventViewActivity.class);
					// The detail screen receives the row's _id and day code along with the fixed
					// codes 3 and 9.
					i.putExtra("ID", id1);
					i.putExtra("DayCode", dc);
					i.putExtra("EventCode", 3);
					i.putExtra("SourceCode", 9);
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
		// getSQLiteData runs on both create and resume, so the previous cursor is closed before c
		// is replaced.
		if (c != null) c.close();
		c = myDbHelper.query("College_Fest_Type_3", null, null, null, null,
				null, null);
		c.moveToFirst();
		// count bounds the name scan in the item click.
		count = c.getCount();
		int i1 = c.getInt(9);
		Log.d("i1", i1 + "");
		// Maps the flag to an icon the same way the adapter toggles it: 0 shows ustar, anything
		// else shows star.
		if (i1 == 0)
			i1 = R.drawable.ustar;
		else
			i1 = R.drawable.star;
		String n1 = c.getString(3);
		String d1 = c.getString(1);
		String t1 = c.getString(2);
		// Exactly five rows are read whatever count is.
		c.moveToNext();
		int i2 = c.getInt(9);
		Log.d("i2", i2 + "");
		if (i2 == 0)
			i2 = R.drawable.ustar;
		else
			i2 = R.drawable.star;
		String n2 = c.getString(3);
		String d2 = c.getString(1);
		String t2 = c.getString(2);
		c.moveToNext();
		int i3 = c.getInt(9);
		Log.d("i3", i3 + "");
		if (i3 == 0)
			i3 = R.drawable.ustar;
		else
			i3 = R.drawable.star;
		String n3 = c.getString(3);
		String d3 = c.getString(1);
		String t3 = c.getString(2);
		c.moveToNext();
		int i4 = c.getInt(9);
		Log.d("i4", i4 + "");
		if (i4 == 0)
			i4 = R.drawable.ustar;
		else
			i4 = R.drawable.star;
		String n4 = c.getString(3);
		String d4 = c.getString(1);
		String t4 = c.getString(2);
		c.moveToNext();
		int i5 = c.getInt(9);
		Log.d("i5", i5 + "");
		if (i5 == 0)
			i5 = R.drawable.ustar;
		else
			i5 = R.drawable.star;
		String n5 = c.getString(3);
		String d5 = c.getString(1);
		String t5 = c.getString(2);
		myDbHelper.close();
		// Logos are fixed by list position, not read from the database.
		int l1 = R.drawable.tplay;
		int l2 = R.drawable.market;
		int l3 = R.drawable.slamdunk;
		int l4 = R.drawable.antaraagini;
		int l5 = R.drawable.bandnight;
		ConCustomList data[] = new ConCustomList[] {
				new ConCustomList(i1, l1, n1, d1, t1),
				new ConCustomList(i2, l2, n2, d2, t2),
				new ConCustomList(i3, l3, n3, d3, t3),
				new ConCustomList(i4, l4, n4, d4, t4),
				new ConCustomList(i5, l5, n5, d5, t5) };
		// context is set here and used both by the adapter and by the Intent in the item click.
		context = getActivity();
		EventType3Adapter adapter = new EventType3Adapter(context,
				R.layout.listview_con_item_row, data);
		listView1.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("EventType3Fragment",true);
		// LL1 is hidden every time the fragment resumes.
		LL1.setVisibility(View.GONE);
		// A fresh helper, since getSQLiteData closes the previous one after reading.
		myDbHelper = new DatabaseHelper(getActivity());
		getSQLiteData();
		Log.e("EventType3Fragment", "onResume()");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
	        Log.e("EventType3Fragment", "onActivityCreated()");
			// Turns on verbose Flurry logging once the activity exists.
			FlurryAgent.setLogEnabled(true);
			FlurryAgent.setLogEvents(true);
			FlurryAgent.setLogLevel(Log.VERBOSE);
	}
	 @Override
	    public void onPause() {
	        super.onPause();
	        // Ends the timed event started by logEvent(..., true) in onResume, then closes the
	        // session.
	        FlurryAgent.endTimedEvent("EventType3Fragment");
	        FlurryAgent.onEndSession(getActivity());
	    }

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
}
