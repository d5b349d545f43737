/*
 * Lists the starred rows of the College_Fest_Type_5 table and opens a detail screen for the row
 * the user taps. Each onResume reopens the database and walks cursor c over every row. Rows whose
 * column 9 equals 1 feed four parallel lists for FavEventType5Adapter, and each such row's column
 * 0 is saved to the "MyPref" preferences. The click listener then scans the same still-open cursor
 * for the row whose column 3 equals the tapped item's text. It starts DetailedEventViewActivity
 * with that row's column 0 and column 25.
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

public class FavEventType5Fragment extends Fragment
{
	/**
	 * The four lists are parallel: index k in each holds column 3, 1, 2 and 4 of the same starred
	 * row, so they are cleared and filled together.
	 */
	private ListView listView1;private List<String> mItems,bItems,tItems,lItems;
	/**
	 * count is the row count from the latest onResume and bounds the click scan; id1 and dc carry
	 * the matched row's values from that scan into the Intent.
	 */
	int count,counter,dc, id1;
	LinearLayout LL1;
	private ActionBar actionBar;
	/**
	 * The cursor stays open after onResume because the click listener reads it later. It is closed
	 * only just before onResume replaces it.
	 */
	Cursor c = null;
	FavEventType5Adapter adapter; 
	DatabaseHelper myDbHelper;
	Context context;
	String tag;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_conversations, container, false);

		LL1 			= (LinearLayout) rootView.findViewById(R.id.Linearlayout1);
		
		mItems			= new ArrayList<String>();
		bItems			= new ArrayList<String>();
		tItems			= new ArrayList<String>();
		lItems			= new ArrayList<String>();
		
		context	 		= getActivity();
		
		listView1 = (ListView) rootView.findViewById(R.id.listView1);

		prefs = context.getSharedPreferences("MyPref", context.MODE_PRIVATE);
		editor = prefs.edit();
		
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
	    	@Override
	    	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) 
			{
				if(position>=0)
				{
					// Matching is by item text. If several rows share the same column-3 value, the
					// loop does not stop at the first, so the last one in cursor order wins. If
					// nothing matches, id1 and dc keep their earlier values.
					String value = listView1.getAdapter().getItem(position).toString();
					c.moveToFirst();
					// The cursor moves only count-1 times, so it ends on the last row instead of
					// stepping past it.
					for(int i=1;i<=count;i++) 
					{
						String tmp = c.getString(3);
						if(tmp.equals(value)) 
						{
							id1 		= c.getInt(0);
							dc			= c.getInt(25);
						}
						if(i!=count)
							c.moveToNext();
					}
					
					myDbHelper.close();

					Intent i	= new Intent(context, DetailedEventViewActivity.class);
					i.putExtra("ID", id1);
					i.putExtra("DayCode", dc);
					// The constant codes travel with the row id and day code;
					// DetailedEventViewActivity reads them under these keys.
					i.putExtra("EventCode", 5);
					i.putExtra("SourceCode", 11);
					startActivity(i);
				}
			}
		});
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
	    super.onActivityCreated(savedInstanceState);

	    Log.e("FavEventType5Fragment", "onActivityCreated()");
	    
	    /*******Flurry init****************************/ 
	    
	    FlurryAgent.setLogEnabled(true);
	    FlurryAgent.setLogEvents(true);
	    FlurryAgent.setLogLevel(Log.VERBOSE);
	    /*************Flurry-ends*******************************/
	}
	
	@Override
    public void onPause() 
	{
        super.onPause();
        FlurryAgent.endTimedEvent("FavEventType5Fragment");
		FlurryAgent.onEndSession(getActivity());
    }
	
	@Override
	public void onResume()
	{
		super.onResume();
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("FavEventType5Fragment", true);
		// LL1 is shown first and hidden as soon as one starred row is found, so it stays visible
		// only when no row is starred.
		LL1.setVisibility(View.VISIBLE);
		mItems.clear();
		bItems.clear();
		tItems.clear();
		lItems.clear();
		/*Database*/
		myDbHelper = new DatabaseHelper(getActivity());
		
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
        catch(SQLException sqle)
 	 	{
 	 		throw sqle;
 	 	}
        // Closing the previous cursor before the new query keeps repeated resumes from leaving
        // earlier cursors open.
        if (c != null) c.close();
        c =myDbHelper.query("College_Fest_Type_5", null, null, null, null, null, null);
		c.moveToFirst();
		count=c.getCount();
		counter = 0;
		/*Database Ends*/

		for(int i=1;i<=count;i++) 
		{
			int star = c.getInt(9);
			if(star==1) 
			{
				LL1.setVisibility(View.GONE);
				mItems.add(c.getString(3));
				bItems.add(c.getString(1));
				tItems.add(c.getString(2));
				lItems.add(c.getString(4));
				
				// counter restarts at 0 on each resume, so two starred rows write id0 and id1.
				editor.putInt("id" + counter, c.getInt(0));
				counter ++;
			}

			if(i!=count)
				c.moveToNext();
		}

		/*Commiting Data into SharedPreferences*/
		editor.commit();
		/*Closing the Database*/
		myDbHelper.close();

		/*Applying the Adapter*/
		adapter = new FavEventType5Adapter(context, R.layout.listview_con_item_row, mItems, bItems, tItems, lItems);
		// A fresh adapter is built each resume over the refilled lists, replacing the one set on
		// the previous resume.
		listView1.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
}
