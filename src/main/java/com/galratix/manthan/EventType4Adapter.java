/*
 * Lists events from an array of ConCustomList entries and lets the user star or unstar each one
 * with a button on its row. getView reuses row views through a CustomListHolder stored as the view
 * tag and fills the row's text and images from the array. It also attaches a click handler to the
 * row's star button. The handler opens the database through calltodatabase and reads the event's
 * row from College_Fest_Type_4 by a one-based _id. It then writes the flipped star flag to that
 * table and to the College_Fest_Day_N table picked by the row's day code. The fields pos, dc, id1,
 * evename and c are shared by the handlers of all rows and are rewritten on every click.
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

public class EventType4Adapter extends ArrayAdapter<ConCustomList> {

	Context context;
	int layoutResourceId;
	/**
	 * The same array is given to the superclass; the click handler writes the new star icon into
	 * it so a later rebind of the row shows the current state.
	 */
	ConCustomList data[] = null;
	DatabaseHelper myDbHelper;
	int i=0;
	/**
	 * dc is the day code read from column 25 of the clicked event; pos is the clicked row's
	 * one-based database id and is reset to 0 at the end of each click.
	 */
	int dc,pos;
	int id1;
	private SharedPreferences prefs;
	private String prefName="MyPrefData";
	SharedPreferences.Editor editor;

	String evename;
	int id2=0;
	Cursor c = null;

	public EventType4Adapter(Context context, int layoutResourceId,
			ConCustomList[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is a row offered for reuse; only when it is null is a new row inflated and
		// its child views looked up.
		View row = convertView;
		CustomListHolder holder = null;

		if (row == null) {
			// The context must be an Activity, otherwise this cast throws ClassCastException.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new CustomListHolder();
			holder.imgIcon = (ImageButton) row.findViewById(R.id.imgIcon);
			holder.title = (TextView) row.findViewById(R.id.txtTitle);
			holder.day = (TextView) row.findViewById(R.id.txtDay);
			holder.Icon = (ImageButton) row.findViewById(R.id.Icon);

			// Storing the holder as the tag lets calls with a recycled row skip the findViewById
			// lookups.
			row.setTag(holder);
		} else {
			holder = (CustomListHolder) row.getTag();
		}

		// Every field is rebound on each call because a recycled row still shows the previous
		// item's values.
		ConCustomList testcustom = data[position];
		holder.title.setText(testcustom.title);
		holder.day.setText(testcustom.day);
		holder.imgIcon.setImageResource(testcustom.icon);

		holder.Icon.setImageResource(testcustom.logo);
		// A new helper is made on every bind and kept in the shared field, so a click uses the
		// helper from the most recent getView call.
		myDbHelper = new DatabaseHelper(context);

		// This is the same view as holder.imgIcon; setting a listener replaces any earlier one
		// left on a recycled row, and the reference is final so the listener can change its image.
		final ImageButton button = ((ImageButton) row.findViewById(R.id.imgIcon));
		  
		// Toggles the starred state of the event in the type table and in its day table
		button.setOnClickListener(new View.OnClickListener() {
		  
		          @Override
	
		          public void onClick(View v) {
			           pos = position;
			           Log.d("position",pos+"");
			           calltodatabase();
			           // List positions start at 0 and table ids at 1, so for example position 2
			           // becomes pos 3 and the query below uses "_id='3'".
			           pos++;
			           Log.d("pos+1",pos+"");
			           String WHERE = "_id='"+pos+"'";
			           c = myDbHelper.query("College_Fest_Type_4",null, WHERE, null, null, null,null);
			           c.moveToFirst();
		
			           // Column 9 is the star flag: 0 means not starred, so the click stars the
			           // event, and any other value unstars it; column 3 is read as the event
			           // name.
			           int star=c.getInt(9);
		
			           evename=c.getString(3);
					   // Values 1 to 6 pick the matching College_Fest_Day table, and 0 means only
					   // the type table is updated.
					   dc = c.getInt(25);
					   c.close();
			           Log.d("evename",evename+"");
		
			           // Quotes in the name are doubled so they stay inside the SQL literal
			           String safeName = evename == null ? null : evename.replace("'", "''");
			           // The day table row is found by event name, and its own id is then read
			           // from column 0; for example the name Rock 'n' Roll yields event_name='Rock
			           // ''n'' Roll'.
			           WHERE = "event_name='"+safeName+"'";
		
			           if(star==0)
			           {
			        	   button.setImageResource(R.drawable.star);
			        	   // Keeping the array in step with the button means getView redraws the
			        	   // star after the row scrolls away and back.
			        	   data[position].icon = R.drawable.star;
		
			        	   // The database is opened here, and again after each day-table lookup,
			        	   // before the flag updates run.
			        	   calltodatabase();
			        	   
			        	   // Each day block expects a row with this event name in its day table,
			        	   // sets that row's flag to 1 through the matching starredEventDayN call
			        	   // and sets the type-table flag for pos.
			        	   if(dc == 1)
			        	   {
			        			c = myDbHelper.query("College_Fest_Day_1",null, WHERE, null, null, null,null);
						           c.moveToFirst();
						           
						           id1 = c.getInt(0);
						           
						           calltodatabase();
						           myDbHelper.starredEventDay1(id1,1);
						           myDbHelper.starredEventType4(pos,1);
			        	   }
			        	
			        	   if(dc == 2)
			        	   {
			        			c = myDbHelper.query("College_Fest_Day_2",null, WHERE, null, null, null,null);
						           c.moveToFirst();
						           
						           id1 = c.getInt(0);
						           
						           calltodatabase();
						           myDbHelper.starredEventDay2(id1,1);
						           myDbHelper.starredEventType4(pos,1);
			        	   }
			        	   
			        	   if(dc == 3)
			        	   {
			        			c = myDbHelper.query("College_Fest_Day_3",null, WHERE, null, null, null,null);
						           c.moveToFirst();
						           
						           id1 = c.getInt(0);
						           
						           calltodatabase();
						           myDbHelper.starredEventDay3(id1,1);
						           myDbHelper.starredEventType4(pos,1);
			        	   }
			        	   
			        	   if(dc == 4)
			        	   {
			        			c = myDbHelper.query("College_Fest_Day_4",null, WHERE, null, null, null,null);
						           c.moveToFirst();
						           
						           id1 = c.getInt(0);
						           
						           calltodatabase();
						           myDbHelper.starredEventDay4(id1,1);
						           myDbHelper.starredEventType4(pos,1);
			        	   }
			        	   
			        	   if(dc == 5)
			        	   {
			        			c = myDbHelper.query("College_Fest_Day_5",null, WHERE, null, null, null,null);
						           c.moveToFirst();
						           
						           id1 = c.getInt(0);
						           
						           calltodatabase();
						           myDbHelper.starredEventDay5(id1,1);
						           myDbHelper.starredEventType4(pos,1);
			        	   }
			        	   
			        	   if(dc == 6)
			        	   {
			        			c = myDbHelper.query("College_Fest_Day_6",null, WHERE, null, null, null,null);
						           c.moveToFirst();
						           
						           id1 = c.getInt(0);
						           
						           calltodatabase();
						           myDbHelper.starredEventDay6(id1,1);
						           myDbHelper.starredEventType4(pos,1);
			        	   }
			        	   // An event with day code 0 has no day table row, so only the type table
			        	   // flag is set.
			        	   if(dc == 0)
			        	   {
			        		   myDbHelper.starredEventType4(pos,1);
			        	   }
			        	   c.close();
			        	   myDbHelper.close();
			        	   i=1;
			        	   // pos is cleared so the next click starts again from its own position.
			        	   pos=0;
		                }
		                else
		                {
		                	// Mirrors the starring branch with flag 0 and the unstarred icon,
		                	// using the same day-code dispatch.
		                	button.setImageResource(R.drawable.ustar);
		                	data[position].icon = R.drawable.ustar;

		                	 calltodatabase();
		                	 
		                	 if(dc == 1)
		        	           {
		        				c = myDbHelper.query("College_Fest_Day_1",null, WHERE, null, null, null,null);
		   				           c.moveToFirst();
		   				           
		   				           id1 = c.getInt(0);
		   				           
		   				           calltodatabase();
		   				           myDbHelper.starredEventDay1(id1,0);
		   				           myDbHelper.starredEventType4(pos,0);
		        	           }
		        	           
		        	           if(dc == 2)
		        	           {
		        				c = myDbHelper.query("College_Fest_Day_2",null, WHERE, null, null, null,null);
		   				           c.moveToFirst();
		   				           
		   				           id1 = c.getInt(0);
		   				           
		   				           calltodatabase();
		   				           myDbHelper.starredEventDay2(id1,0);
		   				           myDbHelper.starredEventType4(pos,0);
		        	           }
		        	           
		        	           if(dc == 3)
		        	           {
		        				c = myDbHelper.query("College_Fest_Day_3",null, WHERE, null, null, null,null);
		   				           c.moveToFirst();
		   				           
		   				           id1 = c.getInt(0);
		   				           
		   				           calltodatabase();
		   				           myDbHelper.starredEventDay3(id1,0);
		   				           myDbHelper.starredEventType4(pos,0);
		        	           }
		        	           
		        	           if(dc == 4)
		        	           {
		        				c = myDbHelper.query("College_Fest_Day_4",null, WHERE, null, null, null,null);
		   				           c.moveToFirst();
		   				           
		   				           id1 = c.getInt(0);
		   				           
		   				           calltodatabase();
		   				           myDbHelper.starredEventDay4(id1,0);
		   				           myDbHelper.starredEventType4(pos,0);
		        	           }
		        	           
		        	           if(dc == 5)
		        	           {
		        				c = myDbHelper.query("College_Fest_Day_5",null, WHERE, null, null, null,null);
		   				           c.moveToFirst();
		   				           
		   				           id1 = c.getInt(0);
		   				           
		   				           calltodatabase();
		   				           myDbHelper.starredEventDay5(id1,0);
		   				           myDbHelper.starredEventType4(pos,0);
		        	           }
		        	           
		        	           if(dc == 6)
		        	           {
		        				c = myDbHelper.query("College_Fest_Day_6",null, WHERE, null, null, null,null);
		   				           c.moveToFirst();
		   				           
		   				           id1 = c.getInt(0);
		   				           
		   				           calltodatabase();
		   				           myDbHelper.starredEventDay6(id1,0);
		   				           myDbHelper.starredEventType4(pos,0);
		        	           }
		        	           // As when starring, day code 0 changes only the type table.
		        	           if(dc == 0)
		        	           {
		        				myDbHelper.starredEventType4(pos,0);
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
	 * Prepares and opens the helper's database. An IOException from createDataBase is turned into
	 * an unchecked Error, and a SQLException from openDataBase is passed on to the caller.
	 */
	public void calltodatabase()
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
	}
	
	
	@Override
	public long getItemId(int position) {
		// The row index doubles as the item id.
		return position;
	}

	/**
	 * Caches a row's child views so a recycled row needs no new lookups.
	 */
	static class CustomListHolder {
		ImageButton imgIcon,Icon;
		TextView title,day,time;
	}

}
