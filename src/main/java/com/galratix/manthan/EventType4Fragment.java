/*
 * Shows the events of College_Fest_Type_4 in a list and opens a detail screen for the tapped
 * event. getSQLiteData runs from onCreateView and again from every onResume. It opens the
 * database, queries the whole table and builds the adapter from the cursor's first row. A tap
 * looks up the matching row in that cursor and starts DetailedEventViewActivity with the row's id
 * and day code. Flurry sessions open in onResume and close in onPause.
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

@SuppressWarnings("unused")
public class EventType4Fragment extends Fragment {

	Context context;
	private ActionBar actionBar;
	private ListView listView1;
	int id1;
	int count;
	int dc;
	String tag;
	/**
	 * Filled by getSQLiteData and walked again by the click listener after a tap.
	 */
	Cursor c = null;
    DatabaseHelper myDbHelper;
    LinearLayout LL1;
	@SuppressWarnings("null")
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_conversations, container, false);
		
		LL1 = (LinearLayout)rootView.findViewById(R.id.Linearlayout1);

		listView1 = (ListView) rootView.findViewById(R.id.listView1);
		Log.e("EventType4Fragment","oncreate()");
		myDbHelper = new DatabaseHelper(getActivity());
        getSQLiteData();
	    
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(position<0)
				{
					
				}
				else
				{
					/*
					 * Logs 'position' of the listViewlist item that user clicks.
					 */
					Map<String, String> articleParams = new HashMap<String, String>();
					articleParams.put("List Position", Integer.toString(position));
					FlurryAgent.logEvent("EventType4Fragment", articleParams, true);
					
				// A match needs the item's toString text to equal the event name in column 3.
				String value = listView1.getAdapter().getItem(position).toString();
				String eveval;
						c.moveToFirst();
				// Walks all count rows, moving forward only between rows. If several rows match,
				// the last one wins; with no match, id1 and dc keep their values from an earlier
				// tap.
				for(int i=1;i<=count;i++)
				{
					eveval = c.getString(3);
					if(eveval.equals(value))
					 {
				       id1 = c.getInt(0);
				       dc = c.getInt(25);
					 }
					
					if(i!=count)
				   {
				       c.moveToNext();
				   }
				}

				myDbHelper.close();

				// ID and DayCode come from the matched row, while EventCode and SourceCode are the
				// same fixed values for every tap on this screen.
				Intent i = new Intent(context, DetailedEventViewActivity.class);
				i.putExtra("ID", id1);
				i.putExtra("DayCode",dc);
				i.putExtra("EventCode",4);
				i.putExtra("SourceCode",10);
				
				startActivity(i);

				
				}
			}
		});
		
		return rootView;
		
	}
	
	private void getSQLiteData()
	{
		
		try {
			myDbHelper.createDataBase();

			} catch (IOException ioe) {

			throw new Error("Unable to create database");

			}
			try {
			myDbHelper.openDataBase();
			}catch(SQLException sqle){

			throw sqle;

			}
		  
		  // onResume calls this method again, so the cursor from the previous call is closed
		  // before it is replaced.
		  if (c != null) c.close();
		  c = myDbHelper.query("College_Fest_Type_4",null, null, null, null, null,null);
		  
		  c.moveToFirst();
		  
		  count = c.getCount();
		  
		  // Column 9 is the star flag; 0 maps to the unstarred drawable and any other value to the
		  // starred one.
		  int i1 = c.getInt(9);
	     
		  Log.d("i1",""+i1);
		  if(i1 == 0)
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
		  
		  myDbHelper.close();
		  
		  int l1 = R.drawable.tattvabodha;
		  
			// The adapter gets a one-element array built from the first row only, whatever count
			// is.
			ConCustomList[] data = new ConCustomList[] {
					new ConCustomList(i1,l1,n1,d1,t1), 
			};
			
			// Also used by the click listener as the context for the detail Intent.
			context = getActivity();
			EventType4Adapter adapter = new EventType4Adapter(context,
					R.layout.listview_con_item_row, data);
			listView1.setAdapter(adapter);
	}
            
	@Override
	public void onResume() {
		super.onResume();
		FlurryAgent.onStartSession(getActivity(),"YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("EventType4Fragment",true);
		// The layout is hidden every time the fragment resumes.
		LL1.setVisibility(View.GONE);
		// A fresh helper replaces the one used by the previous getSQLiteData call before the list
		// is rebuilt.
		myDbHelper = new DatabaseHelper(getActivity());
        getSQLiteData();
		Log.e("EventType4Fragment","onResume()");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			Log.e("EventType4Fragment","onActivityCreated()");
			FlurryAgent.setLogEnabled(true);
			FlurryAgent.setLogEvents(true);
			FlurryAgent.setLogLevel(Log.VERBOSE);
	}
	
	
	public void onPause() {
	    super.onPause();
	    // Ends the timed event that onResume started with logEvent(..., true), then closes the
	    // session.
	    FlurryAgent.endTimedEvent("EventType4Fragment");
		FlurryAgent.onEndSession(getActivity());
	}
	
	@Override
	 public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) 
	 {
	 inflater.inflate(R.menu.main, menu);
	 super.onCreateOptionsMenu(menu, inflater);
	 }
	 
}
