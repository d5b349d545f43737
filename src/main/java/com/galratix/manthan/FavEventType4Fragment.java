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

public class FavEventType4Fragment extends Fragment{
	
	private ActionBar actionBar;

	Context context;
	Cursor c = null;
	FavEventType4Adapter adapter;
	/**
	 * counter numbers the "id" keys written to prefs. It restarts at 0 in each onResume, so two
	 * starred rows give id0 and id1 every time.
	 */
	int counter=0,id1,dc,count;
	DatabaseHelper myDbHelper;
    String tag ;
	private ListView listView1;

	/**
	 * Parallel lists, one event per index. The adapter holds these same lists, so unstarring there
	 * removes entries here too.
	 */
	private List<String> mItems;
	private List<String> bItems;
	private List<String> tItems;
	private List<String> lItems;

	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	
	LinearLayout LL1;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_conversations, container, false);
		LL1 = (LinearLayout) rootView.findViewById(R.id.Linearlayout1);

		mItems = new ArrayList<String>();    // To store event names

		bItems = new ArrayList<String>();   // To store day codes
		tItems = new ArrayList<String>();   // To store event types
		lItems = new ArrayList<String>();   // To store logo paths
		
		context = this.getActivity();
      
		listView1 = (ListView) rootView.findViewById(R.id.listView1);
			
		prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		editor = prefs.edit();

		//========================================
		
		// On click of item, loads that particular fav event
			listView1.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3)
				{
				    int  param= position ;
					if(param >=0)
					{
						//check whether value (corresponding to position) obtained is same with some record in database or not
						String value = listView1.getAdapter().getItem(param).toString();
						
						c.moveToFirst();
						// The cursor moves on only before the last row, so it never goes past the
						// end.
						for(int i=1;i<=count;i++) {
						String name = c.getString(3);
						
						if(name.equals(value)) {
						id1 = c.getInt(0);
						dc = c.getInt(25);
						}
						
						if(i!=count) {
						c.moveToNext();
						}
						}
						
						myDbHelper.close();
						
							Intent i = new Intent(context, DetailedEventViewActivity.class);
							i.putExtra("ID", id1);
							i.putExtra("DayCode", dc);
							i.putExtra("EventCode", 4);
					
							i.putExtra("SourceCode", 10);
							
							startActivity(i);
					}
				}
			}
					
			);
			
		return rootView;
	}
	 
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.e("FavEventType4Fragment", "onActivityCreated()");
		FlurryAgent.setLogEnabled(true);//Sets whether Flurry will log its output to the Android log it uses
		FlurryAgent.setLogEvents(true);//Sets whether the default event tracking behavior will be enabled
		FlurryAgent.setLogLevel(Log.VERBOSE);//	Set what level of log messages will be logged to the device's log stream.
	}

	@Override
	public void onPause() {
		super.onPause();
		FlurryAgent.endTimedEvent("FavEventType4Fragment"); //	Ends the timed event started in onResume()
		FlurryAgent.onEndSession(getActivity()); //	Ends the Flurry session for the provided application context.
	}

	@Override
	public void onResume() {
		super.onResume();
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY"); //Initializes a new Flurry session for the specified application key with the provided context.  
		FlurryAgent.logEvent("FavEventType4Fragment", true); //Logs a timed event with a given event id.
		LL1.setVisibility(View.VISIBLE);
		
		// Cleared before the refill so returning to the fragment does not duplicate rows.
		mItems.clear();
		bItems.clear();
		tItems.clear();
		lItems.clear();
			
			myDbHelper = new DatabaseHelper(this.getActivity());
			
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
			
		
			if (c != null) c.close();
			// Reads every row of the table. If it is empty, count is 0 and the loop reads nothing.
			c = myDbHelper.query("College_Fest_Type_4", null, null,null, null, null, null);
			c.moveToFirst();
			count = c.getCount();
			counter = 0;
			
				for(int i=1;i<=count;i++) {
			 
					// Column 9 is the star flag; only rows holding 1 are listed, taking name from
					// column 3, day code from 1, type from 2 and logo name from 4.
					int star = c.getInt(9);
				 	
				 	if(star == 1)
					{
				 	   // LL1 is shown on each resume and hidden once a starred row is found, so it
				 	   // stays visible only when there are none.
				 	   LL1.setVisibility(View.GONE);
					   mItems.add(c.getString(3));
					   bItems.add(c.getString(1));
					   tItems.add(c.getString(2));
					   lItems.add(c.getString(4));
					   editor.putInt("id"+counter,c.getInt(0));
					   counter++;
					}
				 	if(i!=count)
				 	{
					   c.moveToNext();
				 	}
				   }
				
	    
			      // commit writes the id keys synchronously before the helper is closed.
			      editor.commit();
			      myDbHelper.close();
		
			// A new adapter is built over the refilled lists on every resume.
			adapter = new FavEventType4Adapter(
					context,
					R.layout.listview_con_item_row,
					mItems,
					bItems,
					tItems,
					lItems);

			listView1.setAdapter(adapter);

			
			adapter.notifyDataSetChanged();
		}
	
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

}
