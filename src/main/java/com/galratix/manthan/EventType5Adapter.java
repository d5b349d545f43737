/*
 * Shows list rows for events and lets each row's star button switch an event's starred flag in the
 * database. On a click it reads the College_Fest_Type_5 row whose _id is the row position plus
 * one, taking column 9 as the star state, column 3 as the event name and column 25 as the day
 * code. It then swaps the icon and writes the new flag both to that type row and, when the day
 * code is 1 to 6, to the row with the same event name in the matching College_Fest_Day table. The
 * fields pos, c, evename, dc and id1 are shared by every row's listener and are refilled on each
 * click. calltodatabase must run before any query, because the helper is closed at the end of
 * every click.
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

public class EventType5Adapter extends ArrayAdapter<ConCustomList> {
	int layoutResourceId;
	Context context;
	/**
	 * The same array the ArrayAdapter was built with; the click handler writes the new icon into
	 * it, so a row that is recycled and bound again keeps the chosen star.
	 */
	ConCustomList data[] = null;
	int i = 0;
	private SharedPreferences prefs;
	SharedPreferences.Editor editor;
	String evename;
	/**
	 * Holds the 1-based _id of the clicked event during a click and is set back to 0 when the
	 * click ends.
	 */
	int pos;

	private String prefName = "MyPrefData";
	DatabaseHelper myDbHelper;
	int id1;
	/**
	 * Day code from column 25: 0 updates only the type table, and 1 to 6 also pick the
	 * College_Fest_Day table with that number.
	 */
	int dc;
	int id2 = 0;
	Cursor c = null;

	public EventType5Adapter(Context context, int layoutResourceId,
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

		// A new row is inflated only when there is no recycled view; its holder is stored with
		// setTag so findViewById runs once per inflated row.
		if (row == null) {
			// The cast needs the context passed to the constructor to be an Activity.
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

		ConCustomList testcustom = data[position];
		holder.title.setText(testcustom.title);
		holder.day.setText(testcustom.day);
		holder.imgIcon.setImageResource(testcustom.icon);
		holder.Icon.setImageResource(testcustom.logo);

		// Replaced on every bind, so a click uses the helper from the most recent getView call.
		myDbHelper = new DatabaseHelper(context);

		// The same view as holder.imgIcon, made final so the listener can change its image.
		final ImageButton button = (ImageButton) row.findViewById(R.id.imgIcon);
		// Toggles the star of the clicked event in the type table and its day table
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Position 0 becomes _id 1, so the query below reads the row with _id='1'.
				pos = position;
				Log.d("position", "" + position);
				// Reopens the database, since the previous click closed the helper.
				calltodatabase();
				pos = pos + 1;
				Log.d("pos+1", "" + pos);
				String WHERE = "_id='" + pos + "'";
				c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null,
						null, null, null);
				// moveToFirst assumes a row with this _id exists; the reads below fail on an empty
				// cursor.
				c.moveToFirst();
				int star = c.getInt(9);
				evename = c.getString(3);
				dc = c.getInt(25);
				c.close();
				Log.d("evename", ""+evename);

				// Single quotes are doubled so a name like Rock'n gives event_name='Rock''n'; a
				// null name produces the text null.
				WHERE = "event_name='" + (evename == null ? null : evename.replace("'", "''")) + "'";
				// A flag of 0 means unstarred, so this branch stars the event and writes 1; the
				// else branch writes 0.
				if (star == 0) {
					button.setImageResource(R.drawable.star);
					data[position].icon = R.drawable.star;
					// Opens the database again before the day-table query.
					calltodatabase();

					// For example, dc 3 reads College_Fest_Day_3 by name, takes its _id from
					// column 0 and passes it to starredEventDay3; each branch then updates the
					// type row.
					if (dc == 1) {
						c = myDbHelper.query("College_Fest_Day_1", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay1(id1, 1);
						myDbHelper.starredEventType5(pos, 1);
					}

					if (dc == 2) {
						c = myDbHelper.query("College_Fest_Day_2", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay2(id1, 1);
						myDbHelper.starredEventType5(pos, 1);
					}

					if (dc == 3) {
						c = myDbHelper.query("College_Fest_Day_3", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay3(id1, 1);
						myDbHelper.starredEventType5(pos, 1);
					}

					if (dc == 4) {
						c = myDbHelper.query("College_Fest_Day_4", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay4(id1, 1);
						myDbHelper.starredEventType5(pos, 1);
					}

					if (dc == 5) {
						c = myDbHelper.query("College_Fest_Day_5", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay5(id1, 1);
						myDbHelper.starredEventType5(pos, 1);
					}

					if (dc == 6) {
						c = myDbHelper.query("College_Fest_Day_6", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay6(id1, 1);
						myDbHelper.starredEventType5(pos, 1);
					}

					// With no day table, only the type row is updated.
					if (dc == 0)
						myDbHelper.starredEventType5(pos, 1);

					// Closes whichever cursor c last held, then the helper, so the next click has
					// to reopen through calltodatabase.
					c.close();
					myDbHelper.close();

					i = 1;

					pos = 0;

				} else {
					// Mirror of the starring branch, writing 0 to the same tables.
					button.setImageResource(R.drawable.ustar);
					data[position].icon = R.drawable.ustar;
					calltodatabase();

					if (dc == 1) {
						c = myDbHelper.query("College_Fest_Day_1", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay1(id1, 0);
						myDbHelper.starredEventType5(pos, 0);
					}

					if (dc == 2) {
						c = myDbHelper.query("College_Fest_Day_2", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay2(id1, 0);
						myDbHelper.starredEventType5(pos, 0);
					}

					if (dc == 3) {
						c = myDbHelper.query("College_Fest_Day_3", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay3(id1, 0);
						myDbHelper.starredEventType5(pos, 0);
					}

					if (dc == 4) {
						c = myDbHelper.query("College_Fest_Day_4", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay4(id1, 0);
						myDbHelper.starredEventType5(pos, 0);
					}

					if (dc == 5) {
						c = myDbHelper.query("College_Fest_Day_5", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay5(id1, 0);
						myDbHelper.starredEventType5(pos, 0);
					}

					if (dc == 6) {
						c = myDbHelper.query("College_Fest_Day_6", null, WHERE,
								null, null, null, null);
						c.moveToFirst();
						id1 = c.getInt(0);
						calltodatabase();
						myDbHelper.starredEventDay6(id1, 0);
						myDbHelper.starredEventType5(pos, 0);
					}

					if (dc == 0)
						myDbHelper.starredEventType5(pos, 0);

					c.close();
					myDbHelper.close();
					pos = 0;
				}
			}
		});

		return row;
	}

	static class CustomListHolder {
		ImageButton imgIcon;
		TextView title;
		TextView time;
		TextView day;
		ImageButton Icon;
	}

	@Override
	public long getItemId(int position) {
		// The item id is the position itself, with no lookup into the data.
		return position;
	}

	/**
	 * Ensures the database exists and is open; an IOException becomes an unchecked Error, so
	 * callers such as onClick need no throws clause, and a SQLException is rethrown unchanged.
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
}
