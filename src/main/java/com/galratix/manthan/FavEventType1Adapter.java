/*
 * Shows a list of starred events and lets the user unstar one from its row. Four parallel lists
 * from the caller hold, at each index, a title, the text for the day field, one more value, and
 * the name of an icon drawable. The lists are shared with the caller, so a removal here also
 * shrinks the caller's lists. getView fills each row through a holder kept in the row's tag and
 * gives the imgIcon button a click handler. The handler removes the entry from all four lists,
 * refreshes the list, and clears the starred flag in College_Fest_Type_1 and, when there is one,
 * in the matching day table.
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

public class FavEventType1Adapter extends BaseAdapter {
	private Context context;
	private List<String> mList;
	private List<String> bList;
	private List<String> tList;
	private List<String> lList;
	SharedPreferences prefs;
	int layoutResourceId;
	/**
	 * Values the click handler fills in: pos is the type-table row id from column 0, dc is the day
	 * code from column 25, and id1 is the matching day-table row id; pos goes back to 0 at the end
	 * of each click.
	 */
	int id1,id2=0,count,pos,dc;
	String evename;
	/**
	 * Each query in the click handler replaces this cursor.
	 */
	Cursor c = null;
	int i;
	DatabaseHelper myDbHelper;

	/**
	 * The lists are kept by reference, not copied; getView and the click handler read all four
	 * with one position, so they must stay the same length.
	 */
	public FavEventType1Adapter(Context context, int layoutResourceId,
			List<String> list, List<String> bolist, List<String> tolist,
			List<String> lolist) {

		this.layoutResourceId = layoutResourceId;
		this.context = context;
		mList = list;
		bList = bolist;
		tList = tolist;
		lList = lolist;

	}

	@Override
	public int getCount() {

		// The row count comes from the title list alone, so the other three lists must be at least
		// as long.
		return mList.size();

	}

	@Override
	public Object getItem(int pos) {
		return mList.get(pos);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so it shifts for later rows after a removal.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View row = convertView;

		CustomListHolder holder = null;

		// A null convertView means a new row: inflate it and store its child views in a holder
		// tag, so a recycled row skips the findViewById lookups.
		if (row == null) {
			// The context must be an Activity, or this cast throws ClassCastException.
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
		String  PACKAGE_NAME;
		PACKAGE_NAME = context.getApplicationContext().getPackageName();
		// Finds the icon by name at run time; a name such as "logo" becomes
		// "<package>:drawable/logo", and getIdentifier returns 0 when no drawable has that name.
		int imgId = context.getResources().getIdentifier(PACKAGE_NAME+":drawable/"+fnm , null, null);
		System.out.println("Image name :: "+fnm);
		System.out.println("IMG ID :: "+imgId);
		System.out.println("PACKAGE_NAME :: "+PACKAGE_NAME);
		holder.Icon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), imgId));
		
		// A new helper is made on every bind and kept in the shared field, so a click uses the
		// helper from the row bound last.
		myDbHelper = new DatabaseHelper(context);
		prefs = this.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

		// This is the same view as holder.imgIcon; each bind sets a new listener and replaces the
		// one from the row's earlier position.
		ImageButton button = (ImageButton) row.findViewById(R.id.imgIcon);
	    button.setOnClickListener(new View.OnClickListener() {
	      
	       
	    	public void onClick(View v) {
	    		
	    		
	    			// Keep the title before removing it, because it is the key for the database
	    			// lookup below.
	    			String value=mList.get(position);
		    		mList.remove(position);
		    		bList.remove(position);
		    		tList.remove(position);
		    		lList.remove(position);
		    		
		    		
		               // The refresh makes the list bind its rows again, so each listener is
		               // rebuilt with the shifted positions; after index 1 is removed, the old
		               // index 2 is bound again as index 1.
		               notifyDataSetChanged();
		              
		               calltodatabase();
		               String WHERE = "event_name=?";
		               String[] args = {value};
		               	// Finds the event by title; moveToFirst expects at least one matching row,
		               	// and if titles repeat only the first match is read.
		               	c = myDbHelper.query("College_Fest_Type_1",null, WHERE, args, null, null, null);
		               	c.moveToFirst();
		               	pos=c.getInt(0);
		               	dc=c.getInt(25);
		               	evename=c.getString(3);
		               	c.close();
		               
		               Log.d("day code",""+dc);
		               Log.d("evename",""+evename);
		               calltodatabase();
		               // The day tables are searched by the name read back from the type table,
		               // not by the clicked text.
		               args = new String[]{evename};
		               // unstar the event in the type table and, for day codes 1-6, in the matching day table
		               if(dc==0)
		               {
		            	   
		            	   myDbHelper.starredEventType1(pos,0);
		               }
		               // In each day-code branch, find the row in that day table with the same
		               // event_name, take its id from column 0, reopen the database, then clear
		               // the star in both tables; a dc outside 0 to 6 clears nothing.
		               if(dc==1)
		               {
		             	  c = myDbHelper.query("College_Fest_Day_1",null, WHERE, args, null, null, null);
		                   c.moveToFirst();
		                   id1=c.getInt(0);
		                   calltodatabase();
		            	   myDbHelper.starredEventType1(pos,0);
		            	   myDbHelper.starredEventDay1(id1,0);
		                   
		               }
		               if(dc==2)
		               {
		             	  c = myDbHelper.query("College_Fest_Day_2",null, WHERE, args, null, null, null);
		                   c.moveToFirst();
		                   id1=c.getInt(0);
		                   calltodatabase();
		            	   myDbHelper.starredEventType1(pos,0);
		            	   myDbHelper.starredEventDay2(id1,0);
		                   
		               }
		               if(dc==3)
		               {
		             	  c = myDbHelper.query("College_Fest_Day_3",null, WHERE, args, null, null, null);
		                   c.moveToFirst();
		                   id1=c.getInt(0);
		                   calltodatabase();
		            	   myDbHelper.starredEventType1(pos,0);
		            	   myDbHelper.starredEventDay3(id1,0);
		           		
		               }
		               if(dc==4)
		               {
		             	  c = myDbHelper.query("College_Fest_Day_4",null, WHERE, args, null, null, null);
		                   c.moveToFirst();
		                   id1=c.getInt(0);
		                   calltodatabase();
		            	   myDbHelper.starredEventType1(pos,0);
		            	   myDbHelper.starredEventDay4(id1,0);
		               }
		               if(dc==5)
		               {
		             	  c = myDbHelper.query("College_Fest_Day_5",null, WHERE, args, null, null, null);
		                   c.moveToFirst();
		                   id1=c.getInt(0);
		                   calltodatabase();
		            	   myDbHelper.starredEventType1(pos,0);
		            	   myDbHelper.starredEventDay5(id1,0);
		           	   
		               }
		               if(dc==6)
		               {
		             	  c = myDbHelper.query("College_Fest_Day_6",null, WHERE, args, null, null, null);
		                   c.moveToFirst();
		                   id1=c.getInt(0);
		                   calltodatabase();
		            	   myDbHelper.starredEventType1(pos,0);
		            	   myDbHelper.starredEventDay6(id1,0);
		           		
		               }
		               // Close the cursor from the last query, then the helper, and reset pos
		               // before the next click.
		               c.close();
		               myDbHelper.close();
		           	   pos=0;
	    	}
	    });

		return row;
	}

	/**
	 * The child views of one row, stored with setTag so a recycled row can reuse them.
	 */
	static class CustomListHolder {
		ImageButton imgIcon;
		TextView title;
		TextView time;
		TextView day;
		ImageButton Icon;
	}

	/**
	 * Readies the helper before a query by calling createDataBase and then openDataBase; an
	 * IOException from creating is thrown as an Error, and an SQLException from opening is thrown
	 * again unchanged.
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
