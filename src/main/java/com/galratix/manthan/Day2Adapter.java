/*
 * Lists day-2 events and toggles an event's starred flag in the database when its star button is
 * tapped. getView fills each row from the data array and attaches a listener to the star button.
 * The listener opens the database through calltodatabase and reads the day-2 row whose _id is the
 * list position plus one. It then writes the opposite flag to that day row and to the matching row
 * in the type table picked by the event code. The fields c, myDbHelper and pos are shared by all
 * rows' listeners, and each click overwrites them.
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

public class Day2Adapter extends ArrayAdapter<ConCustomList> {

	Context context;
	int layoutResourceId;
	ConCustomList data[] = null;
	int i = 0;
	int id1, id2 = 0;
	Cursor c = null;
	/**
	 * getView replaces this on every call, so a click uses the helper from the most recent
	 * getView, not one tied to its own row.
	 */
	DatabaseHelper myDbHelper;
	/**
	 * Holds the 1-based _id of the clicked day row while a click runs, and is reset to 0
	 * afterwards.
	 */
	int pos;
	SharedPreferences.Editor editor;
	String evename;
	int ec;

	@SuppressWarnings("deprecation")
	public Day2Adapter(Context context, int layoutResourceId,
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

		// A recycled row already carries its holder in its tag, so the findViewById lookups run
		// only for newly inflated rows.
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

		// The icon comes from data, which the listener updates, so a row that is redrawn later
		// keeps its toggled star.
		ConCustomList testcustom = data[position];
		holder.title.setText(testcustom.title);
		holder.day.setText(testcustom.day);
		holder.imgIcon.setImageResource(testcustom.icon);
		holder.Icon.setImageResource(testcustom.logo);

		myDbHelper = new DatabaseHelper(context);

		final ImageButton button = (ImageButton) row.findViewById(R.id.imgIcon);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// List positions start at 0 and day-table ids start at 1. Position 0 becomes pos
				// 1, giving the condition _id='1', so the table needs a row for every position.
				pos = position;
				Log.d("position", "" + position);
				calltodatabase();
				pos++;
				Log.d("pos+1", "" + pos);
				String WHERE = "_id='" + pos + "'";
				c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null,
						null, null, null);
				c.moveToFirst();
				// Columns are read by index: 9 is the star flag, 3 the event name and 26 the event
				// code. The table's column order must therefore stay fixed.
				int star = c.getInt(9);
				evename = c.getString(3);
				ec = c.getInt(26);
				c.close();
				Log.d("event code", "" + ec);
				Log.d("evename", "" + evename);

				// The branch follows the stored flag, not the icon on screen: 0 stars the event,
				// and any other value unstars it.
				if (star == 0) {
					button.setImageResource(R.drawable.star);
					data[position].icon = R.drawable.star;
					calltodatabase();
					// The event name is bound as a parameter, so names containing quotes still
					// match.
					WHERE = "event_name=?";
					// A code outside 1 to 5 changes only the icon, and no row is written.
					if (ec == 1) {
						c = myDbHelper.query("College_Fest_Type_1", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						// Column 0 of the first type-table row with this name is the id passed to
						// the write.
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType1(id1, 1);
						myDbHelper.starredEventDay2(pos, 1);
					}
					if (ec == 2) {
						c = myDbHelper.query("College_Fest_Type_2", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType2(id1, 1);
						myDbHelper.starredEventDay2(pos, 1);
					}
					if (ec == 3) {
						c = myDbHelper.query("College_Fest_Type_3", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType3(id1, 1);
						myDbHelper.starredEventDay2(pos, 1);
					}
					if (ec == 4) {
						c = myDbHelper.query("College_Fest_Type_4", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType4(id1, 1);
						myDbHelper.starredEventDay2(pos, 1);
					}
					if (ec == 5) {
						c = myDbHelper.query("College_Fest_Type_5", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType5(id1, 1);
						myDbHelper.starredEventDay2(pos, 1);
					}

					// Closes the cursor left in c and the helper. The next click runs
					// calltodatabase again before it queries.
					c.close();
					myDbHelper.close();
					i = 1;
					pos = 0;

				} else {
					button.setImageResource(R.drawable.ustar);
					data[position].icon = R.drawable.ustar;
					calltodatabase();
					WHERE = "event_name=?";
					if (ec == 1) {
						c = myDbHelper.query("College_Fest_Type_1", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType1(id1, 0);
						myDbHelper.starredEventDay2(pos, 0);
					}
					if (ec == 2) {
						c = myDbHelper.query("College_Fest_Type_2", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType2(id1, 0);
						myDbHelper.starredEventDay2(pos, 0);
					}
					if (ec == 3) {
						c = myDbHelper.query("College_Fest_Type_3", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType3(id1, 0);
						myDbHelper.starredEventDay2(pos, 0);
					}
					if (ec == 4) {
						c = myDbHelper.query("College_Fest_Type_4", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType4(id1, 0);
						myDbHelper.starredEventDay2(pos, 0);
					}
					if (ec == 5) {
						c = myDbHelper.query("College_Fest_Type_5", null,
								WHERE, new String[] { evename }, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventType5(id1, 0);
						myDbHelper.starredEventDay2(pos, 0);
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
	 * Runs createDataBase and then openDataBase. An IOException becomes an Error that ends the
	 * app, and a SQLException is rethrown unchanged.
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
	/**
	 * Returns the 0-based position, which is one less than the row's _id in the day table.
	 */
	public long getItemId(int position) {
	    return position;
	}
	static class CustomListHolder {
		ImageButton imgIcon;
		ImageButton Icon;
		TextView title;
		TextView time;
		TextView day;
	}

}
