/*
 * Shows four events from College_Fest_Type_1 in a list, each marked with a filled or empty star.
 * Reading the table and building a new EventType1Adapter happens in getSQLiteData, which runs at
 * creation and again in onResume so star changes made on other screens show up. Tapping an item
 * searches the cursor for the row whose name matches the item and opens DetailedEventViewActivity
 * with that row's id and day code. Flurry analytics wraps the visible period: a session and timed
 * event start in onResume and end in onPause.
 */
package com.galratix.manthan;

import android.annotation.SuppressLint;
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

public class EventType1Fragment extends Fragment {
	
	DatabaseHelper myDbHelper;
	private ListView listView1;
	int count,id1,dc;
	/**
	 * Kept open after getSQLiteData so the item-click handler can scan the same rows.
	 */
	Cursor c = null;
	Context context;
	String tag;
	LinearLayout LL1;

	
	
	@Override
	@SuppressLint("NewApi")
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_conversations, container, false);
		
		LL1=(LinearLayout)rootView.findViewById(R.id.Linearlayout1);
		listView1 = (ListView) rootView.findViewById(R.id.listView1);
		Log.e("EventType1Fragment", "oncreate()");
		
	    myDbHelper = new DatabaseHelper(getActivity());
	    
	    getSQLiteData();
		
		
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				if(position >=0)
				{
				    Map<String, String> articleParams = new HashMap<String, String>();
				    
				    articleParams.put("List Position", Integer.toString(position));
				    
				    //Log event with parameters
				    FlurryAgent.logEvent("EventType1Fragment", articleParams, true);
					
				// The item's string form is compared with column 3 of each row to find its id.
				String value  = listView1.getAdapter().getItem(position).toString();
				c.moveToFirst();
				// Visits all count rows; if several names match, the last one wins, and if none
				// match id1 and dc keep their earlier values.
				for (int i=1; i<=count;i++)
				{
					String name=c.getString(3);
					if(name.equals(value))
					{
						 id1 = c.getInt(0);
						 dc=c.getInt(25);
						
					}
					// Skips the move after the last row so the cursor never steps past the end.
					if(i!=count)
					{
					c.moveToNext();
					}
				}
				myDbHelper.close();
				
				// context was set in getSQLiteData, which always runs before any click can happen.
				Intent i=new Intent(context,DetailedEventViewActivity.class);
		        i.putExtra("ID",id1);
		        i.putExtra("DayCode",dc);
		        i.putExtra("EventCode",1);
		        i.putExtra("SourceCode",7);
		        startActivity(i);
				}
			}});
		
	return rootView;		
    }	
	@Override
	public void onResume() {
        super.onResume();
        FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");

        FlurryAgent.logEvent("EventType1Fragment", true);
        LL1.setVisibility(LinearLayout.GONE);
        // A fresh helper is needed because the previous one was closed after the last load or
        // click.
        myDbHelper = new DatabaseHelper(getActivity());
        getSQLiteData();
        Log.e("EventType1Fragment", "onResume()");
    }

	/**
	 * Requires at least four rows in the table; rows one to four fill the four list slots in
	 * order.
	 */
	private void getSQLiteData() {
		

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
    	
		
		// Closes the cursor from a previous load before it is replaced, such as when onResume
		// reloads.
		if (c != null) c.close();
		c=myDbHelper.query("College_Fest_Type_1", null, null, null, null, null, null);
		c.moveToFirst();
		count=c.getCount();
		
		
		//first special event in list
		int i1=c.getInt(9);
		Log.d("i1", ""+i1);
		// Any nonzero flag shows the filled star; only 0 shows the empty one.
		if(i1==0)
		{
			i1=R.drawable.ustar;
		}
		else
		{
			i1=R.drawable.star;
		}
		String n1=c.getString(3);
	    String d1=c.getString(1);
		String t1=c.getString(2);
		c.moveToNext();
		
		//second special event in list
		
		int i2=c.getInt(9);
		Log.d("i2", ""+i2);
		if(i2==0)
		{
			i2=R.drawable.ustar;
		}
		else
		{
			i2=R.drawable.star;
		}
		String n2=c.getString(3);
		String d2=c.getString(1);
		String t2=c.getString(2);
		c.moveToNext();
		
		
		//third special event in list
		
		int i3=c.getInt(9);
		Log.d("i3", ""+i3);
		if(i3==0)
		{
			i3=R.drawable.ustar;
		}
		else
		{
			i3=R.drawable.star;
		}
		String n3=c.getString(3);
		String d3=c.getString(1);
		String t3=c.getString(2);
		c.moveToNext();
		
		//fourth special event in list
		
		int i4=c.getInt(9);
		Log.d("i4", ""+i4);
		if(i4==0)
		{
			i4=R.drawable.ustar;
		}
		else
		{
			i4=R.drawable.star;
		}
		String n4=c.getString(3);
		String d4=c.getString(1);
		String t4=c.getString(2);
		
		// Logos are fixed per slot, so the first row always gets daksya whatever its content.
		int l1=(R.drawable.daksya);
		int l2=(R.drawable.srijan);
		int l3=(R.drawable.udghosh);
		int l4=(R.drawable.jigyasa);
		
		final ConCustomList data[];
			
		data = new ConCustomList[4];
			
			
			data[0] = new ConCustomList(i1,l1,n1,d1,t1);
			data[1] = new ConCustomList(i2,l2,n2,d2,t2);
			data[2] = new ConCustomList(i3,l3,n3,d3,t3);
			data[3] = new ConCustomList(i4,l4,n4,d4,t4);
			myDbHelper.close();
			
			context =getActivity();
			EventType1Adapter adapter = new EventType1Adapter(context,R.layout.listview_con_item_row, data);
		
			listView1.setAdapter(adapter);
			
		}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		  super.onActivityCreated(savedInstanceState);
		  Log.e("EventType1Fragment", "onActivityCreated()");
		  
			FlurryAgent.setLogEnabled(true);
			FlurryAgent.setLogEvents(true);
			FlurryAgent.setLogLevel(Log.VERBOSE);
			
			
			  
		 }

	@Override
	public void onPause() {
        super.onPause();

        // Ends the timed event started by logEvent(..., true) in onResume, then closes the session
        // opened there.
        FlurryAgent.endTimedEvent("EventType1Fragment");
        
        FlurryAgent.onEndSession(getActivity());
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	    inflater.inflate(R.menu.main, menu);
	    super.onCreateOptionsMenu(menu, inflater);
	}

	}
