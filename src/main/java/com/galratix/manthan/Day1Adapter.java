/*
 * Binds an array of ConCustomList rows to list items and lets each row's star button toggle a
 * starred flag in the database. getView reuses rows through a holder, then attaches a click
 * listener that reads the tapped event from the College_Fest_Day_1 table with id position plus
 * one. The listener flips the icon and writes the new flag both to that day row and to the row of
 * the type table picked by the event's code. calltodatabase is called before each query and update
 * to create and open the database. Click state such as pos, ec and the cursor lives in adapter
 * fields shared by every row.
 */
package com.galratix.manthan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;

public class Day1Adapter extends ArrayAdapter<ConCustomList> {

	Context context;
	int layoutResourceId;  
	/**
	 * The same array handed to the superclass; icon changes written into it show again when a row
	 * is rebound.
	 */
	ConCustomList data[] = null;
	DatabaseHelper myDbHelper;
	/**
	 * Set inside the click listener; since they are adapter fields, each click on any row
	 * overwrites them.
	 */
	int pos, id1, id2, ec;
	String evename;
	int i=0, dc=0;
	Cursor c = null;
	SharedPreferences.Editor editor;
	public Day1Adapter(Context context, int layoutResourceId, ConCustomList[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		CustomListHolder holder = null;
		// A new row inflates the layout and caches its child views in a holder kept as the row's
		// tag; a recycled row reuses that holder and skips findViewById.
		if(row == null)
		{
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new CustomListHolder();
			holder.imgIcon = (ImageButton)row.findViewById(R.id.imgIcon);
			holder.title = (TextView)row.findViewById(R.id.txtTitle);
			holder.day = (TextView)row.findViewById(R.id.txtDay);
			holder.Icon = (ImageButton)row.findViewById(R.id.Icon);
			row.setTag(holder);
		}
		else
		{
			holder = (CustomListHolder)row.getTag();
		}
		ConCustomList testcustom = data[position];
		holder.title.setText(testcustom.title);
		holder.day.setText(testcustom.day);
		holder.imgIcon.setImageResource(testcustom.icon);
		holder.Icon.setImageResource(testcustom.logo);
		// A new helper is made on every bind, and a click uses whichever helper the field holds at
		// that moment.
		myDbHelper = new DatabaseHelper(context);
		final ImageButton button = (ImageButton)row.findViewById(R.id.imgIcon);
		// Each bind sets a fresh listener, replacing the one on a recycled row, so the captured
		// position always matches the item shown.
		button.setOnClickListener(new View.OnClickListener() {
			String WHERE;
			public void onClick(View v) {
				pos = position;
				Log.d("position", ""+position);
				calltodatabase();
				// The day row id is taken as the list position plus one: tapping position 4 gives
				// pos 5 and WHERE _id='5'.
				pos+=1;
				Log.d("pos+1", ""+pos);
				WHERE = "_id='" + pos + "'";
				c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				c.moveToFirst();
				// Column 9 holds the starred flag, column 3 the event name used for the type-table
				// lookup, and column 26 the code that picks the type table.
				int star = c.getInt(9);
				evename = c.getString(3);
				ec = c.getInt(26);
				dc = c.getInt(25);
				c.close();
				Log.d("event code",""+ec);
				Log.d("evename",""+evename);
				// A flag of 0 stars the event and writes 1; any other value unstars it and writes
				// 0.
				if (star == 0){
					button.setImageResource(R.drawable.star);
					// Storing the new drawable in data keeps the star after the row scrolls away
					// and is bound again.
					data[position].icon = R.drawable.star;
					calltodatabase();
					// The event name goes in as a bound argument, so quotes in a name do not break
					// the query.
					WHERE = "event_name=?";
					// ec chooses the type table; its row is found by event name, and column 0 is
					// that table's id. An ec outside 1 to 5 updates neither table.
					if(ec==1){
						c = myDbHelper.query("College_Fest_Type_1", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType1(id1,1);
						// The day table update uses pos, the shifted id, not the raw list
						// position.
						myDbHelper.starredEventDay1(pos,1);
					}
					if(ec==2){
						c = myDbHelper.query("College_Fest_Type_2", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType2(id1,1);
						myDbHelper.starredEventDay1(pos,1);
					}
					if(ec==3){
						c = myDbHelper.query("College_Fest_Type_3", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType3(id1,1);
						myDbHelper.starredEventDay1(pos,1);
					}
					if(ec==4){
						c = myDbHelper.query("College_Fest_Type_4", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType4(id1,1);
						myDbHelper.starredEventDay1(pos,1);
					}
					if(ec==5){
						c = myDbHelper.query("College_Fest_Type_5", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType5(id1,1);
						myDbHelper.starredEventDay1(pos,1);
					}
					c.close();
					myDbHelper.close();
					i=1;
					pos = 0;
				}
				else{
					button.setImageResource(R.drawable.ustar);
					data[position].icon = R.drawable.ustar;
					calltodatabase();
					WHERE = "event_name=?";
					if(ec==1){
						c = myDbHelper.query("College_Fest_Type_1", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType1(id1,0);
						myDbHelper.starredEventDay1(pos,0);
					}
					if(ec==2){
						c = myDbHelper.query("College_Fest_Type_2", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType2(id1,0);
						myDbHelper.starredEventDay1(pos,0);
					}
					if(ec==3){
						c = myDbHelper.query("College_Fest_Type_3", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType3(id1,0);
						myDbHelper.starredEventDay1(pos,0);
					}
					if(ec==4){
						c = myDbHelper.query("College_Fest_Type_4", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType4(id1,0);
						myDbHelper.starredEventDay1(pos,0);
					}
					if(ec==5){
						c = myDbHelper.query("College_Fest_Type_5", null, WHERE, new String[]{evename}, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType5(id1,0);
						myDbHelper.starredEventDay1(pos,0);
					}
					c.close();
					myDbHelper.close();
					pos = 0;
				}
			}
		});
		return row;	  	  
	}

	/**
	 * Creates the database if needed and opens it; an IOException from creation becomes an Error,
	 * and an SQLException from opening is rethrown unchanged.
	 */
	public void calltodatabase(){
		try {
			myDbHelper.createDataBase();
		}
		catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();
		}
		catch(SQLException sqle){
			throw sqle;
		}
	}

	/**
	 * Holds one row's views so a recycled row is rebound without searching its view tree again.
	 */
	static class CustomListHolder{
		ImageButton imgIcon;
		ImageButton Icon;
		TextView title;
		TextView time;
		TextView day;
	}

	/**
	 * The id is the list position itself, not a database id.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
}
