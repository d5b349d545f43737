/*
 * Lays out event rows (star button, logo, title, day) for a list and turns each star button into a
 * toggle for the event's starred flag in the local SQLite database. A click reads the
 * College_Fest_Type_2 row whose _id is the list position plus one and takes the star flag, event
 * name and day code from it. It then updates that row and, when the day code is 1 to 6, the row
 * with the same event name in the matching College_Fest_Day_N table. calltodatabase must run
 * before each query or update to create and open the database. The fields pos, c, dc, id1 and
 * evename are shared by every row's listener and are overwritten on each click.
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

public class EventType2Adapter extends ArrayAdapter<ConCustomList>
{
	/**
	 * Re-created on every getView call, so all row listeners use the most recently created helper
	 * instance.
	 */
	DatabaseHelper myDbHelper;
	String evename;
	Context context;
	int layoutResourceId;
	/**
	 * The same array the caller passed in; clicks write the new star drawable into it so a
	 * recycled row redraws with the current star.
	 */
	ConCustomList data[] = null;
	int i = 0;
	private SharedPreferences prefs;
	private String prefName = "MyPrefData";
	/**
	 * dc holds the day code read from column 25 (0 to 6 select the branches below), and id1 holds
	 * column 0 of the matching day-table row.
	 */
	int dc, id1, id2 = 0;
	SharedPreferences.Editor editor;
	Cursor c = null;
	/**
	 * One-based _id of the clicked row while a click is handled, reset to 0 afterwards.
	 */
	int pos;

	public EventType2Adapter(Context context, int layoutResourceId,
			ConCustomList[] data)
	{
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(final int position, View row, ViewGroup parent)
	{
		CustomListHolder holder = null;
		
		// Inflates only when there is no view to recycle and caches the child views in the row's
		// tag, so later binds skip findViewById.
		if (row == null)
		{
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			
			holder = new CustomListHolder();
			holder.imgIcon = (ImageButton) row.findViewById(R.id.imgIcon);
			holder.title = (TextView) row.findViewById(R.id.txtTitle);
			holder.day = (TextView) row.findViewById(R.id.txtDay);
			holder.Icon = (ImageButton) row.findViewById(R.id.Icon);
			row.setTag(holder);
		}
		else
		{
			holder = (CustomListHolder) row.getTag();
		}

		// Every view is rebound here because a recycled row still shows the previous item's
		// content.
		ConCustomList testcustom = data[position];
		holder.title.setText(testcustom.title);
		holder.day.setText(testcustom.day);
		holder.imgIcon.setImageResource(testcustom.icon);
		holder.Icon.setImageResource(testcustom.logo);
		
		myDbHelper = new DatabaseHelper(context);
		// This is the same view as holder.imgIcon, and its listener is replaced on each bind so it
		// captures the current position.
		ImageButton button = (ImageButton)row.findViewById(R.id.imgIcon);
		button.setOnClickListener(new View.OnClickListener() 
        {
			public void onClick(View v)
			{	
				pos = position;
				Log.d("position", "" +position);
				calltodatabase();
				// Rows are looked up as _id = position + 1; for example, position 0 queries _id
				// '1'.
				pos++;
				Log.d("pos+1", "" +pos);
				String WHERE = "_id='"+pos+"'";
				c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				c.moveToFirst();
				// Column 9 is the star flag tested below, column 3 is the event name used to find
				// the day-table row, and column 25 is the day code.
				int star = c.getInt(9);
				evename = c.getString(3);
				dc = c.getInt(25);
				c.close();
				Log.d("evename", "" +evename);
				// The name is escaped as an SQL string literal so quotes in event names do not
				// break the WHERE clause.
				WHERE = "event_name="+DatabaseUtils.sqlEscapeString(String.valueOf(evename));
				
				// A flag of 0 means the event is unstarred, so the click stars it; any other value
				// unstars it. The icon is changed before the database is written.
				if(star == 0)
				{
					button.setImageResource(R.drawable.star);
					data[position].icon = R.drawable.star;
					calltodatabase();
					// Only the day table named by dc is touched; its row is found by event name,
					// and its column 0 id is passed to starredEventDayN along with the new flag.
					if (dc == 1)
					{
						c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay1(id1, 1);
						myDbHelper.starredEventType2(pos, 1);
					}
					if (dc == 2)
					{
						c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay2(id1, 1);
						myDbHelper.starredEventType2(pos, 1);
					}
					if (dc == 3)
					{
						c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay3(id1, 1);
						myDbHelper.starredEventType2(pos, 1);
					}
					if (dc == 4)
					{
						c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay4(id1, 1);
						myDbHelper.starredEventType2(pos, 1);
					}
					if (dc == 5)
					{
						c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay5(id1, 1);
						myDbHelper.starredEventType2(pos, 1);
					}
					if (dc == 6)
					{
						c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay6(id1, 1);
						myDbHelper.starredEventType2(pos, 1);
					}
					// Day code 0 means the event has no day-table row, so only the type-2 row is
					// updated.
					if (dc == 0)
					{
						myDbHelper.starredEventType2(pos, 1);
					}
					c.close();
					myDbHelper.close();
					i = 1;
					pos = 0;
				}
				else
				{
					button.setImageResource(R.drawable.ustar);
					data[position].icon = R.drawable.ustar;
					calltodatabase();
					if (dc == 1)
					{
						c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay1(id1, 0);
						myDbHelper.starredEventType2(pos, 0);
					}
					if (dc == 2)
					{
						c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay2(id1, 0);
						myDbHelper.starredEventType2(pos, 0);
					}
					if (dc == 3)
					{
						c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay3(id1, 0);
						myDbHelper.starredEventType2(pos, 0);
					}
					if (dc == 4)
					{
						c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay4(id1, 0);
						myDbHelper.starredEventType2(pos, 0);
					}
					if (dc == 5)
					{
						c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay5(id1, 0);
						myDbHelper.starredEventType2(pos, 0);
					}
					if (dc == 6)
					{
						c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay6(id1, 0);
						myDbHelper.starredEventType2(pos, 0);
					}
					if (dc == 0)
					{
						myDbHelper.starredEventType2(pos, 0);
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
	 * Creates the database if needed and then opens it; an IOException from creation becomes an
	 * Error, and a SQLException from opening propagates to the caller.
	 */
	public void calltodatabase()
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
	}

	static class CustomListHolder
	{
		ImageButton imgIcon;
		ImageButton Icon;
		TextView title;
		TextView time;
		TextView day;
	}

	/**
	 * Uses the position itself as the id, which matches how the click handler maps position to
	 * _id.
	 */
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	
}
