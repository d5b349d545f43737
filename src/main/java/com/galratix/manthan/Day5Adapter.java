/*
 * Shows one list row per ConCustomList item for day 5, reusing inflated rows through a holder kept
 * in the view tag, and gives each row's star button a listener that toggles the starred flag of
 * that event. On a click the listener reads the College_Fest_Day_5 row whose _id is position plus
 * one, flips the button image and the item's icon, then finds the same event by name in the
 * College_Fest_Type_N table picked by its event code and writes the new flag to both tables
 * through DatabaseHelper. calltodatabase runs before each query or write so the database is
 * created and open, and the helper is closed at the end of each click. The cursor, position and
 * event fields belong to the adapter and are shared by every row's listener.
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

public class Day5Adapter extends ArrayAdapter<ConCustomList> 
{
	 int layoutResourceId;   
	Context context;    
	 /**
	  * Same array given to the superclass; clicks change the icon of its items, so rebinding a row
	  * shows the current star state.
	  */
	 ConCustomList data[] = null;    
	 
	public Day5Adapter(Context context, int layoutResourceId, ConCustomList[] data) 
	{
	     super(context, layoutResourceId, data);        
	     this.layoutResourceId = layoutResourceId;        
	     this.context = context;        
	     this.data = data;    
	 }  
	/**
	 * Event code read from column 26 of the day row; it chooses which of the five type tables is
	 * updated.
	 */
	int ec;
	/**
	 * One cursor shared by all clicks, used first for the day row and then for the type row, and
	 * closed before the click ends.
	 */
	Cursor c =null;
	/**
	 * During a click pos holds position plus one, the _id of the day row, and id1 holds column 0
	 * of the matching type row.
	 */
	int id1,id2,pos;
	int i=0;
	int dc=0;
	String evename;
	SharedPreferences.Editor editor;
	/**
	 * Replaced with a new helper on every getView call; listeners read this field when clicked, so
	 * they use whichever helper was made last.
	 */
	DatabaseHelper myDbHelper;
	@Override    
	public View getView(final int position, View convertView, ViewGroup parent) 
	{   
	     View row = convertView;        
	     CustomListHolder holder = null;          
	    if(row == null)        
	     {            
	        // The cast needs the context to be an Activity; any other Context throws
	        // ClassCastException here.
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
	         // A recycled row already holds its views in the tag, so no findViewById lookups are
	         // repeated.
	         holder = (CustomListHolder)row.getTag();      
	     }
	         
	     // position stays below data.length because the superclass counts items from the same
	     // array.
	     ConCustomList testcustom = data[position];         
	         
	         holder.title.setText(testcustom.title); 
	         holder.day.setText(testcustom.day); 
	         // The icon comes from the item, so a star set by an earlier click survives row
	         // recycling.
	         holder.imgIcon.setImageResource(testcustom.icon);
	         holder.Icon.setImageResource(testcustom.logo);
	         myDbHelper = new DatabaseHelper(context);
	         // Same view as holder.imgIcon; setting a new listener on every bind replaces the old
	         // one, so a recycled row acts on its current position.
	         final ImageButton button=(ImageButton)row.findViewById(R.id.imgIcon);
	        // toggles the star of the event in the day table and in its type table
	        button.setOnClickListener(new View.OnClickListener() {
	             
				@Override
	    	    public void onClick(View v) {
	    	         
	    	    	// Example: the first row, position 0, gives pos 1 and the clause _id='1', so
	    	    	// day rows must carry ids 1 to n in list order.
	    	    	pos=position;
	    	    	Log.d("position", ""+position);
	     	    	// Creates and opens the database before the query, since an earlier click may
	     	    	// have closed the helper.
	     	    	calltodatabase();  
	     	    	pos=pos+1;
	     	    	Log.d("pos+1", ""+pos);
	     	    	String WHERE = "_id='"+ pos +"'";
	     	    
	      	    	// Expects one matching day row; the column reads below need the cursor placed
	      	    	// on it.
	      	    	c=myDbHelper.query("College_Fest_Day_5", null, WHERE, null,null, null, null);
	      	    	c.moveToFirst();
	     	    	// Columns are read by index (9 star flag, 3 event name, 26 event code, 25 into
	     	    	// dc), so they depend on the table's column order.
	     	    	int star=c.getInt(9);
	     	    	evename=c.getString(3);
	     	    	ec=c.getInt(26);
	     	    	dc=c.getInt(25);
	     	    	c.close();
	     	    	Log.d("event code", ""+ec);
	     	    	Log.d("evename", ""+evename);
		           	   // A flag of 0 means not starred, so this branch stars the event; any other
		           	   // value takes the unstar branch.
		           	   if(star==0)
		           	   {
		                button.setImageResource(R.drawable.star);
		                // Updating the item as well as the button keeps the star when the row is
		                // rebound later.
		                data[position].icon = R.drawable.star;
		           	
		           	   calltodatabase();   
		           	// Type tables are matched by event name, passed as a bound argument rather
		           	// than joined into the clause.
		           	WHERE = "event_name=?";
		          	
		           	   
		           	   // Only codes 1 to 5 are handled. For any other code neither table is
		           	   // written, although the icon has already changed.
		           	   if(ec==1)
			           {
		           		// Column 0 of the type row is its id, given to starredEventType1, while
		           		// the day table is updated by pos. For example, an event at position 2
		           		// with code 1 gets flag 1 on day row 3 and on its row in
		           		// College_Fest_Type_1.
		           		c=myDbHelper.query("College_Fest_Type_1", null, WHERE, new String[]{evename},null, null, null);
		           		   c.moveToFirst();
		           	   	   id1=c.getInt(0);
		           	   	calltodatabase();   
		           	   	   myDbHelper.starredEventType1(id1,1);
		           	   	myDbHelper.starredEventDay5(pos,1);
			           }
		           	   
		           	  if(ec==2)
			           {
			           		c=myDbHelper.query("College_Fest_Type_2", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType2(id1,1);
			           	   	myDbHelper.starredEventDay5(pos,1);
				       }
		           	  if(ec==3)
			           {
			           		c=myDbHelper.query("College_Fest_Type_3", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType3(id1,1);
			           	   	myDbHelper.starredEventDay5(pos,1);
				       }
		           	  if(ec==4)
			           {
			           		c=myDbHelper.query("College_Fest_Type_4", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType4(id1,1);
			           	   	myDbHelper.starredEventDay5(pos,1);
				       }
		           	  if(ec==5)
			           {
			           		c=myDbHelper.query("College_Fest_Type_5", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType5(id1,1);
			           	   	myDbHelper.starredEventDay5(pos,1);
				       }
		           	   
		           
		    		  // Closes the last cursor opened, which is the type cursor when the code was
		    		  // 1 to 5.
		    		  c.close();
		    		  // Closing the helper ends the click; the next click reopens it through
		    		  // calltodatabase.
		    		  myDbHelper.close();  
		    		  
		    		  i=1;
		    		  // pos is recomputed from position on the next click.
		    		  pos=0;
			}
		           	   else
		           	   {
		           		
		           		// Unstar path: same lookups as the star path, writing 0 to both tables.
		           		button.setImageResource(R.drawable.ustar);
		           		data[position].icon = R.drawable.ustar;
		           		
		           	   
		           	   	calltodatabase();   
		           	WHERE = "event_name=?";
		          
		         
		           	  if(ec==1)
			           {
			           		c=myDbHelper.query("College_Fest_Type_1", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType1(id1,0);
			           	   	myDbHelper.starredEventDay5(pos,0);
				      }
		           	   
		           	   
		           	  if(ec==2)
			           {
			           		c=myDbHelper.query("College_Fest_Type_2", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType2(id1,0);
			           	   	myDbHelper.starredEventDay5(pos,0);
				       }
		           	  if(ec==3)
			           {
			           		c=myDbHelper.query("College_Fest_Type_3", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType3(id1,0);
			           	   	myDbHelper.starredEventDay5(pos,0);
				       }
		           	  if(ec==4)
			           {
			           		c=myDbHelper.query("College_Fest_Type_4", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType4(id1,0);
			           	   	myDbHelper.starredEventDay5(pos,0);
				       }
		           	  if(ec==5)
			           {
			           		c=myDbHelper.query("College_Fest_Type_5", null, WHERE, new String[]{evename},null, null, null);
			           		   c.moveToFirst();
			           	   	   id1=c.getInt(0);
			           	   	calltodatabase();   
			           	   	   myDbHelper.starredEventType5(id1,0);
			           	   	myDbHelper.starredEventDay5(pos,0);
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
	 * Holds the views of one inflated row so they are looked up once and reused through the row's
	 * tag.
	 */
	static class CustomListHolder   
	 {        
	     TextView title;        
	     TextView time;
	     TextView day;
	     ImageButton imgIcon; 
	     ImageButton Icon;
	    }  
	
	
	/**
	 * Creates the database and then opens it, in that order. An IOException while creating becomes
	 * an unchecked Error that propagates out of the click handler; a SQLException while opening is
	 * rethrown unchanged.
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
	 	
	 	 	}
	 	 	
	 	 	catch(SQLException sqle)
	 	 	
	 	 	{
	 	 	
	 	 			throw sqle;
	 	 		
	 	 	}
	}
	/**
	 * Ids are list positions, not database _id values, which are position plus one.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
}
