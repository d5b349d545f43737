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

/**
 * Shows one row per starred Type 3 event. The row's button unstars the event and removes it from
 * the list.
 */
public class FavEventType3Adapter extends BaseAdapter{

	private List<String> mList;
	private List<String> bList;
	private List<String> tList;
	private List<String> lList;

	private Context context;
	int layoutResourceId, pos, id2=0, id1, dc, count, i;
	String evename;

	DatabaseHelper myDbHelper;
	Cursor c=null;

	SharedPreferences prefs;

	/**
	 * The lists are kept by reference, so removals here also change the caller's lists. All four
	 * must stay the same length and index-aligned.
	 */
	public FavEventType3Adapter(Context context, int layoutResource, List<String> list, List<String> bolist, List<String> tolist, List<String> lolist){
		layoutResourceId = layoutResource;
		this.context = context;
		mList = list;
		bList = bolist;
		tList = tolist;
		lList = lolist;

	}

	@Override
	public int getCount() {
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		CustomListHolder holder = null;

		// Recycles rows. The holder avoids repeating the findViewById lookups.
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

		holder.title.setText(mList.get(position));
		holder.day.setText(bList.get(position));

		String fnm = lList.get(position);

		String PACKAGE_NAME = context.getApplicationContext().getPackageName();
		// The lList entry must be a drawable name. getIdentifier returns 0 when no drawable has
		// that name.
		int imgId = context.getResources().getIdentifier(PACKAGE_NAME+":drawable/"+fnm, null, null);
		System.out.println("Image name :: " + fnm) ;
		System.out.println("IMG ID :: " + imgId) ;
		System.out.println("PACKAGE_NAME :: " + PACKAGE_NAME) ;
		holder.Icon.setImageBitmap(BitmapFactory.
				decodeResource(context.getResources(), imgId));

		myDbHelper = new DatabaseHelper(context);

		prefs = context.getSharedPreferences("MyPref", context.MODE_PRIVATE);

		// Same view as holder.imgIcon. The listener is set again on every bind so it captures the
		// current position.
		ImageButton button = (ImageButton) row.findViewById(R.id.imgIcon);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Remove selected item from ArrayList
				String value = mList.get(position);
				// Removes the entry at the same index from all four lists to keep them aligned.
				// The row disappears before the database changes.
				mList.remove(position);
				bList.remove(position);
				tList.remove(position);
				lList.remove(position);
				notifyDataSetChanged();

				calltodatabase();

				// Rows are matched by event name. If names repeat, only the first matching row is
				// used.
				String WHERE = "event_name=?";

				c = myDbHelper.query("College_Fest_Type_3", // a. table
						null, // b. column names
						WHERE, // c. selections 
						new String[] { value }, // d. selections args
						null, // e. group by
						null, // f. having
						null); // g. order by

				// Needs at least one row with this name. On an empty cursor, the reads below
				// throw.
				c.moveToFirst();

				// Column 0 is the row id in College_Fest_Type_3, 25 is the day code, and 3 is the
				// name.
				pos = c.getInt(0);  
				dc = c.getInt(25);
				evename = c.getString(3);
				c.close();

				Log.d("day code", ""+dc);
				Log.d("evename", ""+evename);

				calltodatabase();

				String[] whereArgs = new String[] { evename };


				// A day code of 0 clears only the Type 3 star. Codes 1–6 also clear the star on
				// the same-named row in College_Fest_Day_<code>. Any other code changes nothing in
				// the database, though the row is already gone from the list.
				if(dc == 0) {
					myDbHelper.starredEventType3(pos, 0);
				}

				if(dc == 1) {
					c = myDbHelper.query("College_Fest_Day_1", // a. table
							null, // b. column names
							WHERE, // c. selections 
							whereArgs, // d. selections args
							null, // e. group by
							null, // f. having
							null); // g. order by

					c.moveToFirst();
					id1 = c.getInt(0);  

					calltodatabase();

					myDbHelper.starredEventType3(pos, 0);
					myDbHelper.starredEventDay1(id1, 0);
				}
				if(dc == 2) {

					c = myDbHelper.query("College_Fest_Day_2", // a. table
							null, // b. column names
							WHERE, // c. selections 
							whereArgs, // d. selections args
							null, // e. group by
							null, // f. having
							null); // g. order by

					c.moveToFirst();
					id1 = c.getInt(0);  

					calltodatabase();

					myDbHelper.starredEventType3(pos, 0);
					myDbHelper.starredEventDay2(id1, 0);
				}


				if(dc == 3) {
					c = myDbHelper.query("College_Fest_Day_3", // a. table
							null, // b. column names
							WHERE, // c. selections 
							whereArgs, // d. selections args
							null, // e. group by
							null, // f. having
							null); // g. order by

					c.moveToFirst();
					id1 = c.getInt(0);  

					calltodatabase();

					myDbHelper.starredEventType3(pos, 0);
					myDbHelper.starredEventDay3(id1, 0);
				}


				if(dc == 4) {
					c = myDbHelper.query("College_Fest_Day_4", // a. table
							null, // b. column names
							WHERE, // c. selections 
							whereArgs, // d. selections args
							null, // e. group by
							null, // f. having
							null); // g. order by

					c.moveToFirst();
					id1 = c.getInt(0);  

					calltodatabase();

					myDbHelper.starredEventType3(pos, 0);
					myDbHelper.starredEventDay4(id1, 0);
				}
				if(dc == 5) {
					c = myDbHelper.query("College_Fest_Day_5", // a. table
							null, // b. column names
							WHERE, // c. selections 
							whereArgs, // d. selections args
							null, // e. group by
							null, // f. having
							null); // g. order by

					c.moveToFirst();
					id1 = c.getInt(0);  

					calltodatabase();

					myDbHelper.starredEventType3(pos, 0);
					myDbHelper.starredEventDay5(id1, 0);
				}
				if(dc == 6) {
					c = myDbHelper.query("College_Fest_Day_6", // a. table
							null, // b. column names
							WHERE, // c. selections 
							whereArgs, // d. selections args
							null, // e. group by
							null, // f. having
							null); // g. order by

					c.moveToFirst();
					id1 = c.getInt(0);  

					calltodatabase();

					myDbHelper.starredEventType3(pos, 0);
					myDbHelper.starredEventDay6(id1, 0);
				}

				c.close();
				myDbHelper.close();
				pos = 0;
			}
		});

		return row;

	}
	static class CustomListHolder {
		ImageButton imgIcon;
		TextView title;
		TextView day;
		TextView time;
		ImageButton Icon;
	}
	/**
	 * Creates or copies the database if needed, then opens it. An IOException becomes an Error; an
	 * SQLException propagates unchanged.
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
