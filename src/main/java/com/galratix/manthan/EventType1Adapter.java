/*
 * Binds an array of ConCustomList items to list rows and lets the user star or unstar an event by
 * tapping the row's icon button. getView reuses row views through a CustomListHolder and installs
 * a click handler for that row. The handler reads the event's current star flag, name and day code
 * from College_Fest_Type_1. It then writes the flipped flag to that table and, for day codes 1 to
 * 6, to the matching College_Fest_Day_N row. Each database step is preceded by calltodatabase,
 * because the shared helper is closed at the end of every click.
 */
package com.galratix.manthan;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.provider.BaseColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;

	public class EventType1Adapter extends ArrayAdapter<ConCustomList> {
	    int layoutResourceId;
	    Context context;
	    ConCustomList data[] = null;
	    /**
	     * Set from the clicked position, turned into a one-based row id for the query, and reset
	     * to 0 after each click.
	     */
	    int pos;
	    /**
	     * Replaced on every getView call; click handlers read this field when they run, so they
	     * use the helper from the most recent bind.
	     */
	    DatabaseHelper myDbHelper;
	    int i = 0;
	    int id2 = 0;
	    Cursor c = null;
	    String evename;
	    SharedPreferences.Editor editor;
	    int id1;
	    /**
	     * Day code read from column 25: 1 to 6 selects a College_Fest_Day_N table, 0 means the
	     * event has no day-table entry.
	     */
	    int dc;


	    public EventType1Adapter(Context context, int layoutResourceId,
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
	        final ImageButton button;
	        
	        // Inflate and look up child views only for a new row; a recycled row already carries
	        // its holder as its tag.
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
	        
	        // Data is rebound on every call because a recycled row may have shown a different
	        // item.
	        ConCustomList testcustom = data[position];
	        holder.title.setText(testcustom.title);
	        holder.day.setText(testcustom.day);
	        holder.imgIcon.setImageResource(testcustom.icon);
	        holder.Icon.setImageResource(testcustom.logo);
           
	        myDbHelper = new DatabaseHelper(context);
	        
	        // Same view as holder.imgIcon; a new listener replaces the old one so a recycled row
	        // acts on its current position.
	        button = (ImageButton) row.findViewById(R.id.imgIcon);
	        		
	        button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					pos=position;
					Log.d("position", ""+position);
					//local for id in current list
					calltodatabase();
					// List positions start at 0 and table ids at 1, so position 0 queries the row
					// whose _ID is '1'.
					pos++;
					//global id for detailed view
					Log.d("pos+1", ""+pos);
					
					
					String WHERE = BaseColumns._ID + "='" +pos+"'";
					c=myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
					c.moveToFirst();
					// Column 9 holds the current star flag, column 3 the event name used to find
					// the same event in the day tables.
					int star=c.getInt(9);
					evename=c.getString(3);
					dc=c.getInt(25);
					c.close();
					Log.d("evename", ""+evename);
					
					// sqlEscapeString quotes the name and doubles any apostrophe, so a name like
					// O'Neil still forms a valid literal.
					WHERE = "event_name=" + DatabaseUtils.sqlEscapeString(String.valueOf(evename));
					// A flag of 0 means not starred, so this branch stars the event (writes 1);
					// any other value falls to the unstar branch (writes 0).
					if(star==0)
					{
						button.setImageResource(R.drawable.star);
						// Storing the icon in the data array keeps the new state when this row is
						// rebound after scrolling.
						data[position].icon = R.drawable.star;
						calltodatabase();
						
						
						 // Only one of these blocks runs; a day code outside 0 to 6 skips all of
						 // them and neither table is updated.
						 if(dc==1)
						   {
							   c=myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   // Column 0 of the day-table row is the id handed to
							   // starredEventDayN.
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay1(id1, 1);
							   myDbHelper.starredEventType1(pos, 1);
						   }
						   if(dc==2)
							   {
							   c=myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay2(id1, 1);
							   myDbHelper.starredEventType1(pos, 1);
					   			
							   }
						   if(dc==3)
						   {
							   c=myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay3(id1, 1);
							   myDbHelper.starredEventType1(pos, 1);
					   			

						   }
						   if(dc==4)
						   {
							   c=myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay4(id1, 1);
							   myDbHelper.starredEventType1(pos, 1);
					   			
						   }
						   if(dc==5)
						   {
							   c=myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay5(id1, 1);
							   myDbHelper.starredEventType1(pos, 1);

						   }
						   if(dc==6)
						   {
							   c=myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
								   calltodatabase();
								   myDbHelper.starredEventDay6(id1, 1);
								   myDbHelper.starredEventType1(pos, 1);

					   			
						   }
						   if(dc==0)
						   {
							   myDbHelper.starredEventType1(pos, 1);
					   			
						   }
						
						c.close();
						// The helper is closed here, so the next click relies on calltodatabase to
						// reopen it.
						myDbHelper.close();
						i=1;
						pos=0;
					}
					else
					{
						button.setImageResource(R.drawable.ustar);
						data[position].icon = R.drawable.ustar;
						calltodatabase();
						 if(dc==1)
						   {
							   c=myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay1(id1, 0);
							   myDbHelper.starredEventType1(pos, 0);
						   }
						   if(dc==2)
							   {
							   c=myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay2(id1, 0);
							   myDbHelper.starredEventType1(pos, 0);

							   }
						   if(dc==3)
						   {
							   c=myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay3(id1, 0);
							   myDbHelper.starredEventType1(pos, 0);

						   }
						   if(dc==4)
						   {
							   c=myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay4(id1, 0);
							   myDbHelper.starredEventType1(pos, 0);
						   }
						   if(dc==5)
						   {
							   c=myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay5(id1, 0);
							   myDbHelper.starredEventType1(pos, 0);

						   }
						   if(dc==6)
						   {
							   c=myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
							   c.moveToFirst();
							   id1=c.getInt(0);
							   calltodatabase();
							   myDbHelper.starredEventDay6(id1, 0);
							   myDbHelper.starredEventType1(pos, 0);

						   }
						   if(dc==0)
						   {
							   myDbHelper.starredEventType1(pos, 0);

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
		 * Creates the database if needed, then opens it; a creation IOException becomes an
		 * unchecked Error and an open failure is rethrown as is.
		 */
		public void calltodatabase() {
			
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
	    	catch(SQLException sqle)
	    	{
	    		
	    		throw sqle;
	    		
	    	}
		}
	   

		/**
		 * Item ids equal list positions, so id 0 is the first row.
		 */
		@Override
		public long getItemId(int position) {
		    // position is essentially an ID here
		    return position;
		}

		/**
		 * Caches a row's child views so getView does not search for them on every bind.
		 */
		static class CustomListHolder
	    {
	        ImageButton imgIcon,Icon;
	        TextView title;
	        TextView time;
	        TextView day;
	        
	        
	    }
	    

}
