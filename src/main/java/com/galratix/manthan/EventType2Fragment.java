/*
 * Shows the rows of College_Fest_Type_2 as a three-item star list through EventType2Adapter and
 * opens the detail screen for a tapped item. getSQLiteData opens the database, queries the whole
 * table into the field cursor c, and builds the adapter from the first three rows. It runs from
 * both onCreateView and onResume, so stars changed on other screens show up when the fragment
 * returns. The item-click handler reuses that cursor to find the tapped event's id and day code.
 * An analytics session and a timed event begin in onResume and end in onPause.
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

public class EventType2Fragment extends Fragment
{

	private ListView listView1;
	/**
	 * count is the row count of c, and dc and id1 carry the tapped event's day code and row id
	 * into the detail Intent.
	 */
	int count, dc, id1;
	private ActionBar actionBar;
	Context context;
	/**
	 * Kept after getSQLiteData returns because the click handler walks it later.
	 */
	Cursor c = null;
	String tag;
	DatabaseHelper myDbHelper;
	LinearLayout LL1;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		View rootView = inflater.inflate(R.layout.fragment_conversations,
				container, false);
		LL1 = (LinearLayout) rootView.findViewById(R.id.Linearlayout1);
		listView1 = (ListView) rootView.findViewById(R.id.listView1);
		
			Log.e("EventType2Fragment", "oncreate()");
			myDbHelper = new DatabaseHelper(getActivity());
			getSQLiteData();		
	
		
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				
				if (position >= 0)
				{
					Map<String, String> articleParams = new HashMap<String, String>();
					articleParams.put("List Position", Integer.toString(position));
					FlurryAgent.logEvent("EventType2Fragment", articleParams, true);
					String value = listView1.getAdapter().getItem(position)
							.toString();
					c.moveToFirst();
					// Checks every row, and the last name match wins; if nothing matches, id1 and
					// dc keep their values from an earlier tap.
					for (int i = 1; i <= count; i++)
					{
						String name = c.getString(3);
						if (name.equals(value))
						{
							id1 = c.getInt(0);
							dc = c.getInt(25);
						}

						// Skips moveToNext after the last row so the cursor never moves past the
						// end.
						if (i != count)
						{
							c.moveToNext();
						}

					}
					myDbHelper.close();

					// context is assigned in getSQLiteData, which has already run by the time a
					// click can arrive.
					Intent i = new Intent(context,
							DetailedEventViewActivity.class);
					i.putExtra("ID", id1);
					i.putExtra("DayCode", dc);
					i.putExtra("EventCode", 2);
					i.putExtra("SourceCode", 8);
					startActivity(i);
				}
			}
		});

		return rootView;
	}



	@Override
	public void onResume()
	{
		super.onResume();
		// The session starts here and ends in onPause; the timed event logged below is ended
		// there too.
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("EventType2Fragment", true);
		LL1.setVisibility(View.GONE);
		// A fresh helper is used on each resume, and the list is rebuilt from current database
		// values.
		myDbHelper = new DatabaseHelper(getActivity());
		getSQLiteData();
		Log.e("EventType2Fragment", "onResume()");
	}

	private void getSQLiteData() 
	{
		try
		{
			myDbHelper.createDataBase();
		}
		catch (IOException ioe)
		{
			throw new Error("Unable to create database");
		}
		try
		{
			myDbHelper.openDataBase();
		}
		catch (SQLException sqle)
		{
			throw sqle;
		}

		// Closes the cursor from the previous load before the field is replaced.
		if (c != null) c.close();
		c = myDbHelper.query("College_Fest_Type_2", null, null, null, null,
				null, null);
		c.moveToFirst();
		count = c.getCount();
		// Column 9 is mapped to a drawable: 0 gives ustar and any other value gives star. The same
		// test is repeated for rows two and three.
		int i1 = c.getInt(9); Log.d("i1", ""+i1);
		if (i1 == 0)
		{
			i1 = R.drawable.ustar;
		}
		else
		{
			i1 = R.drawable.star;
		}
		String n1 = c.getString(3);
		String d1 = c.getString(1);
		String t1 = c.getString(2);

		c.moveToNext();
		int i2 = c.getInt(9); Log.d("i2", ""+i2);
		if (i2 == 0)
		{
			i2 = R.drawable.ustar;
		}
		else
		{
			i2 = R.drawable.star;
		}
		String n2 = c.getString(3);
		String d2 = c.getString(1);
		String t2 = c.getString(2);
		
		c.moveToNext();
		int i3 = c.getInt(9);Log.d("i3", ""+i3);
		if (i3 == 0)
		{
			i3 = R.drawable.ustar;
		}
		else
		{
			i3 = R.drawable.star;
		}
		String n3 = c.getString(3);
		String d3 = c.getString(1);
		String t3 = c.getString(2);

		// Logos are fixed by row order, so the first row always gets consultiss, the second tibate
		// and the third navgati.
		int l1 = R.drawable.consultiss, l2 = R.drawable.tibate, l3 = R.drawable.navgati;

		ConCustomList[] data = new ConCustomList[3];
		data[0] = new ConCustomList(i1, l1, n1, d1, t1);
		data[1] = new ConCustomList(i2, l2, n2, d2, t2);
		data[2] = new ConCustomList(i3, l3, n3, d3, t3);

		// The helper is closed here, but c is still referenced for the click handler.
		myDbHelper.close();
		context = getActivity();
		EventType2Adapter adapter = new EventType2Adapter(context,
				R.layout.listview_con_item_row, data);
		listView1.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		Log.e("EventType2Fragment", "onActivityCreated()");
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
	    FlurryAgent.setLogLevel(2);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Ends the timed event started with logEvent in onResume, before the session closes.
		FlurryAgent.endTimedEvent("EventType2Fragment");
		FlurryAgent.onEndSession(getActivity());
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) 
	{
	    inflater.inflate(R.menu.main, menu);
	    super.onCreateOptionsMenu(menu, inflater);
	}
	
	
}
