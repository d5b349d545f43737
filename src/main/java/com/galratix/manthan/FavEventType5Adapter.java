/*
 * Backs a list of starred type 5 events with four parallel lists from the caller: event names, day
 * text, a third list kept aligned, and logo drawable names. Each row shows a name, day text and
 * logo, and its imgIcon button unstars the event. On a click, the entry is removed from every list
 * and the list is refreshed. The event's row id and day code are then read from
 * College_Fest_Type_5, and the star flag is set to 0 in that table and, for day codes 1 to 6, in
 * College_Fest_Day_N as well.
 */
package com.galratix.manthan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

//*** Custom Adapter extending Base Adapter for Type 5 Events ***//

public class FavEventType5Adapter extends BaseAdapter {

	private Context context;
	private List<String> mList; // To store event names
	private List<String> bList, tList, lList;  // bList : for day, tList : for time, lList : for logo name

	/**
	 * Results carried between steps of a click: pos (type table id), dc (day code), evename
	 * (stored name) and id1 (day-table id); pos is reset to 0 at the end.
	 */
	int id1, count, i, id2 = 0,dc,pos;
	SharedPreferences prefs;
	String evename;
	
	Cursor c = null;

	DatabaseHelper myDbHelper;

	
	/**
	 * No copies are made, so the click handler's removals show up in the lists the caller passed
	 * in.
	 */
	public FavEventType5Adapter(Context context, int layoutResourceId,List<String> list, List<String> bolist, List<String> tolist, List<String> lolist) {
		super();
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.mList = list;
		this.bList = bolist;
		this.tList = tolist;
		this.lList = lolist;
	}

	@Override
	public int getCount() {
		// The row count comes from the names list alone; bList and lList are read at the same
		// index, so a shorter list makes getView throw.
		return mList.size();
	}

	@Override
	public Object getItem(int pos) {
		return mList.get(pos);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	int layoutResourceId;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		CustomListHolder holder = null;

		// Views are looked up only when a row is inflated and are cached in the holder; the cast
		// requires context to be an Activity.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new CustomListHolder();
			holder.imgIcon = (ImageButton) row.findViewById(R.id.imgIcon);  // Unstar button
			holder.title = (TextView) row.findViewById(R.id.txtTitle);		// Event name
			holder.day = (TextView) row.findViewById(R.id.txtDay);			// Day code
			holder.Icon = (ImageButton) row.findViewById(R.id.Icon);		// Logo path

			row.setTag(holder); // Stores data in the fields for each card/item
		} else {
			holder = (CustomListHolder) row.getTag();
		}

		holder.title.setText(mList.get(position));
		holder.day.setText(bList.get(position));

		String fnm = lList.get(position);
		// Combined with the logo name into a package:drawable/name lookup, e.g.
		// package:drawable/fest_logo.
		String PACKAGE_NAME = context.getApplicationContext().getPackageName();
       
		//Getting image id from strings of logo path
		int imgId = context.getResources().getIdentifier(PACKAGE_NAME+":drawable/"+fnm , null , null);

		System.out.println("Image name :: "+fnm);
		System.out.println("IMG ID :: "+imgId);
		System.out.println("PACKAGE_NAME :: "+PACKAGE_NAME);

		holder.Icon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), imgId));
       
	
		// A new helper overwrites the field on every bind, and click handlers read that field when
		// they run.
		myDbHelper = new DatabaseHelper(context);
		prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

		ImageButton btnFav = null;
	
		
		btnFav = (ImageButton) row.findViewById(R.id.imgIcon);   // star button
		
				// The position is captured at bind time and refreshed when rows are rebound after
				// a removal: removing index 1 from [A, B, C] gives [A, C], and C's row then
				// carries position 1.
				btnFav.setOnClickListener(new View.OnClickListener() {  // Unstarring on click of star
					public void onClick(View v) {
						// Read before the removals, which move every later entry down by one.
						String value = mList.get(position);
						
	
						mList.remove(position);  // removing from interface
						bList.remove(position);
						tList.remove(position);
						lList.remove(position);

						notifyDataSetChanged();    // updating the list
						
			
						calltodatabase();
						String WHERE = "event_name=?";
						c = myDbHelper.query("College_Fest_Type_5", null, WHERE, new String[] { value }, null, null, null);    // getting day code for that event
						// A name with no row in the type table leaves the cursor empty, and
						// reading column 0 then throws.
						c.moveToFirst();
						pos = c.getInt(0);
						dc = c.getInt(25);
						evename = c.getString(3);
						c.close();
						
						Log.d("day code", ""+dc);
						Log.d("evename", ""+evename);
						
						calltodatabase();
						
						String[] whereArgs = { evename };
						// Code 0 clears only College_Fest_Type_5; codes 1 to 6 also look the name
						// up in the matching day table and clear that row. Codes outside 0 to 6
						// update nothing.
						if(dc == 0)
							myDbHelper.starredEventType5(pos, 0);
				
						if(dc == 1)
			     		{
			     			c = myDbHelper.query("College_Fest_Day_1", null, WHERE, whereArgs, null, null, null);
			     			c.moveToFirst();
			     			id1 = c.getInt(0);

			     			calltodatabase();
							myDbHelper.starredEventType5(pos, 0);
							myDbHelper.starredEventDay1(id1, 0);
			     		}
						
						
						if(dc == 2)
			     		{
			     			c = myDbHelper.query("College_Fest_Day_2", null, WHERE, whereArgs, null, null, null);
			     			c.moveToFirst();
			     			id1 = c.getInt(0);

			     			calltodatabase();
			     			myDbHelper.starredEventType5(pos, 0);
							myDbHelper.starredEventDay2(id1, 0);
			     		}
						
						if(dc == 3)
			     		{
			     			c = myDbHelper.query("College_Fest_Day_3", null, WHERE, whereArgs, null, null, null);
			     			c.moveToFirst();
			     			id1 = c.getInt(0);

			     			calltodatabase();
			     			myDbHelper.starredEventType5(pos, 0);
							myDbHelper.starredEventDay3(id1, 0);
			     		}
						
						
						if(dc == 4)
			     		{
			     			c = myDbHelper.query("College_Fest_Day_4", null, WHERE, whereArgs, null, null, null);
			     			c.moveToFirst();
			     			id1 = c.getInt(0);

			     			calltodatabase();
			     			myDbHelper.starredEventType5(pos, 0);
							myDbHelper.starredEventDay4(id1, 0);
			     		}
						
						
						if(dc == 5)
			     		{
			     			c = myDbHelper.query("College_Fest_Day_5", null, WHERE, whereArgs, null, null, null);
			     			c.moveToFirst();
			     			id1 = c.getInt(0);

			     			calltodatabase();
			     			myDbHelper.starredEventType5(pos, 0);
							myDbHelper.starredEventDay5(id1, 0);
			     		}
						
						
						if(dc == 6)
			     		{
			     			c = myDbHelper.query("College_Fest_Day_6", null, WHERE, whereArgs, null, null, null);
			     			c.moveToFirst();
			     			id1 = c.getInt(0);

			     			calltodatabase();
			     			myDbHelper.starredEventType5(pos, 0);
							myDbHelper.starredEventDay6(id1, 0);
			     		}
						
						
						c.close();
						myDbHelper.close();
						pos = 0;
						
					}
				});
		
		return row;
	}
	

		 /**
		  * Runs createDataBase and then openDataBase on the shared helper; an IOException is
		  * wrapped in an Error and a SQLException propagates.
		  */
		 public void calltodatabase(){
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
         }

	/**
	 * Attached to each row as its tag so a reused row keeps its view references.
	 */
	static class CustomListHolder {
		ImageButton Icon, imgIcon;
		TextView title, time, day;
	}

}
