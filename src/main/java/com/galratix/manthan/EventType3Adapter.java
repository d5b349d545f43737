/*
 * Shows a list row per ConCustomList entry (title, day, star button, logo) and toggles that
 * event's starred flag in the local database when the star is tapped. getView reuses each row's
 * child views through a CustomListHolder stored in the row tag, then attaches a click listener.
 * The listener reads the College_Fest_Type_3 row whose _id is the list position plus one, writes
 * the opposite flag there, and writes the same flag into the day table chosen by that row's column
 * 25. The database is opened through calltodatabase before every query or update and is closed
 * again at the end of each click. The click state (pos, dc, id1, evename, c) lives in adapter
 * fields shared by all rows.
 */
package com.galratix.manthan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;

public class EventType3Adapter extends ArrayAdapter<ConCustomList> {
	int layoutResourceId;
	Context context;
	/**
	 * The same array handed to the ArrayAdapter superclass; the click listener writes the new icon
	 * into it so a recycled row rebinds with the current star.
	 */
	ConCustomList data[] = null;
	/**
	 * During a click, pos holds the 1-based _id in College_Fest_Type_3, dc the day code from
	 * column 25, and id1 the matching _id in the day table.
	 */
	int i=0,pos,id1,dc;
	private SharedPreferences prefs;
	private String prefName = "MyPrefData";
	int id2 = 0;
	String evename;
	/**
	 * One cursor field shared by every row's listener; it is reassigned by each query in a click.
	 */
	Cursor c = null;
	DatabaseHelper myDbHelper;
	SharedPreferences.Editor editor;

	public EventType3Adapter(Context context, int layoutResourceId,
			ConCustomList[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		CustomListHolder holder = null;
		// Inflates and looks up child views only when no recycled row is supplied; a recycled row
		// gets its holder back from the tag.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new CustomListHolder();
			holder.imgIcon = (ImageButton) row.findViewById(R.id.imgIcon);
			holder.title = (TextView) row.findViewById(R.id.txtTitle);
			holder.day = (TextView) row.findViewById(R.id.txtDay);
			holder.Icon = (ImageButton) row.findViewById(R.id.Icon);
			row.setTag(holder);
		} else {
			holder = (CustomListHolder) row.getTag();
		}
		// position indexes data directly, so it must be below data.length.
		ConCustomList testcustom = data[position];
		holder.title.setText(testcustom.title);
		holder.day.setText(testcustom.day);
		holder.imgIcon.setImageResource(testcustom.icon);
		holder.Icon.setImageResource(testcustom.logo);
		// A new helper is made on every bind; the listener reads the field rather than a local, so
		// a click uses the helper from the latest getView call.
		myDbHelper = new DatabaseHelper(context);
		// Same view as holder.imgIcon, kept final so the listener can swap its image.
		final ImageButton button = (ImageButton) row.findViewById(R.id.imgIcon);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pos = position;
				Log.d("position", pos + "");
				calltodatabase();
				// Type 3 ids start at 1, so position 2 (the third row) queries _id='3'.
				pos++;
				Log.d("pos+1", pos + "");
				String WHERE = "_id='" + pos + "'";
				c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null,
						null, null, null);
				c.moveToFirst();
				// Column 9 is the starred flag (0 means not starred), column 3 the event name and
				// column 25 the day code.
				int star = c.getInt(9);
				evename = c.getString(3);
				dc=c.getInt(25);
				c.close();
				Log.d("evename", evename + "");
				// Day tables are matched by event name, escaped with sqlEscapeString so a quote in
				// a name such as O'Neil becomes 'O''Neil' inside the WHERE clause.
				WHERE = "event_name=" + DatabaseUtils.sqlEscapeString(String.valueOf(evename));
				// A flag of 0 means the event is not starred yet, so this branch stars it: button,
				// data array and both tables get 1.
				if (star == 0) {
					button.setImageResource(R.drawable.star);
					data[position].icon = R.drawable.star;
					calltodatabase();
					// Day codes 1 to 6 each select College_Fest_Day_N; its first matching row's
					// _id goes to starredEventDayN, and pos goes to starredEventType3.
					if(dc==1){
						c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null,
								null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay1(id1, 1);
						myDbHelper.starredEventType3(pos, 1);
					}
					if(dc==2){
						c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null,
						null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay2(id1, 1);
						myDbHelper.starredEventType3(pos, 1);
					}
					if(dc==3){
						c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null,
								null, null, null);
								c.moveToFirst();
								id1 = c.getInt(0);
								calltodatabase();
								myDbHelper.starredEventDay3(id1, 1);
								myDbHelper.starredEventType3(pos, 1);
					}
					if(dc==4){
						c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null,
								null, null, null);
								c.moveToFirst();
								id1 = c.getInt(0);
								calltodatabase();
								myDbHelper.starredEventDay4(id1, 1);
								myDbHelper.starredEventType3(pos, 1);
					}
					if(dc==5){
						c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null,
								null, null, null);
								c.moveToFirst();
								id1 = c.getInt(0);
								calltodatabase();
								myDbHelper.starredEventDay5(id1, 1);
								myDbHelper.starredEventType3(pos, 1);
					}
					if(dc==6){
						c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null,
								null, null, null);
								c.moveToFirst();
								id1 = c.getInt(0);
								calltodatabase();
								myDbHelper.starredEventDay6(id1, 1);
								myDbHelper.starredEventType3(pos, 1);
					}
					// Day code 0 has no day table, so only the Type 3 row is updated.
					if(dc==0){
						myDbHelper.starredEventType3(pos, 1);
					}
					c.close();
					// Closing the helper here is why each click starts by calling calltodatabase
					// again.
					myDbHelper.close();
					i = 1;
					pos=0;
				} else {
					button.setImageResource(R.drawable.ustar);
					data[position].icon = R.drawable.ustar;
					calltodatabase();
					if(dc==1){
						c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null,
								null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay1(id1, 0);
						myDbHelper.starredEventType3(pos, 0);
					}
					if(dc==2){
						c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null,
						null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay2(id1, 0);
						myDbHelper.starredEventType3(pos, 0);
					}
					if(dc==3){
						c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null,
								null, null, null);
								c.moveToFirst();
								id1 = c.getInt(0);
								calltodatabase();
								myDbHelper.starredEventDay3(id1, 0);
								myDbHelper.starredEventType3(pos, 0);
					}
					if(dc==4){
						c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null,
								null, null, null);
								c.moveToFirst();
								id1 = c.getInt(0);
								calltodatabase();
								myDbHelper.starredEventDay4(id1, 0);
								myDbHelper.starredEventType3(pos, 0);
					}
					if(dc==5){
						c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null,
								null, null, null);
								c.moveToFirst();
								id1 = c.getInt(0);
								calltodatabase();
								myDbHelper.starredEventDay5(id1, 0);
								myDbHelper.starredEventType3(pos, 0);
					}
					if(dc==6){
						c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null,
								null, null, null);
								c.moveToFirst();
								id1 = c.getInt(0);
								calltodatabase();
								myDbHelper.starredEventDay6(id1, 0);
								myDbHelper.starredEventType3(pos, 0);
					}
					if(dc==0){
						myDbHelper.starredEventType3(pos, 0);
					}
					c.close();
					myDbHelper.close();
					pos=0;
				}
			}
		});
		return row;
	}

	/**
	 * Must run before each query or update on myDbHelper. An IOException from createDataBase
	 * becomes an unchecked Error, so callers need not declare it; an SQLException from
	 * openDataBase is rethrown unchanged.
	 */
	public void calltodatabase() {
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

	@Override
	public long getItemId(int position) {
		// The item id is just the position, not a database _id.
		return position;
	}

	/**
	 * Caches a row's child views so getView avoids repeated findViewById; time is never assigned
	 * in getView.
	 */
	static class CustomListHolder {
		ImageButton imgIcon;
		ImageButton Icon;
		TextView title;
		TextView time;
		TextView day;
	}

}
