/*
 * Shows one festival event in full and lets the user star it, share it or add it to a calendar.
 * onCreate takes an _id and a source code from the launching Intent's extras and uses the code to
 * pick one of eleven tables: six day tables and five type tables. It copies that row's columns
 * into the views, hides each optional section whose column is null, and wires tap handlers that
 * open the web page, the mail composer or the dialer. The row's star flag, day code, type code and
 * date parts stay in fields for the menu handlers. Toggling the star writes the new flag to the
 * source row and to the same event, found by name, in the matching day or type table, so both
 * lists agree. The database helper is opened by calltodatabase before each batch of queries and
 * closed after it.
 */
package com.galratix.manthan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends the support-library ActionBarActivity so getSupportActionBar works on older platform
 * levels. Its state lives in package-private fields shared by onCreate, the menu callbacks and the
 * click listeners, which run later and read those fields at tap time.
 */
public class DetailedEventViewActivity extends ActionBarActivity 
{
	
		/**
		 * Text taken from the current row: title from column 3, day_string and time_string from
		 * columns 1 and 2, location from column 27 and description from column 8. title and
		 * description are used again by the share and reminder actions after onCreate ends.
		 */
		String title,time_string,day_string,location,description;
	 	/**
	 	 * pos is the row's _id in the source table, and sc is the source code: 1 to 6 for day
	 	 * tables, 7 to 11 for type tables. dc and ec start as the extras and are then replaced by
	 	 * columns 25 and 26. year, month, day_int, hour and minute come from columns 10 to 14 and
	 	 * build the reminder start. Only minute has an initializer, but int fields start at 0
	 	 * anyway.
	 	 */
	 	int pos,sc,dc,ec,day_int,year,month,hour,minute = 0;
		private Menu menu;
		/**
		 * Cursor shared by onCreate and the favourite handler; each query reassigns it before the
		 * next read.
		 */
		Cursor c = null;
		/**
		 * Created in onCreate, opened through calltodatabase, and closed at the end of onCreate
		 * and of each favourite toggle, so it is closed between those passes.
		 */
		DatabaseHelper myDbHelper; 
		/**
		 * star is the current row's starred flag, 0 or 1, read from column 9 and flipped after
		 * each toggle. mFlagged becomes 1 on the first toggle and stops onCreateOptionsMenu from
		 * setting the icon from star again. id1 receives the _id, from column 0, of the same-named
		 * row in the other table.
		 */
		int s_id1,s_id2,s_id3,s_id4,id1 ,mFlagged,id2 = 0,star,s_id5;
	    Context con;
	    ConnectionDetector cd;
		Boolean isInternetPresent = false;
	    int m_id;
	    String url_register;
	    /**
	     * par_string, ro_string and em_string hold the participation, rounds and email columns 6,
	     * 7 and 15. Each null value keeps its section hidden.
	     */
	    String par_string,ro_string,web_string,em_string;
	    /**
	     * Link targets built in onCreate and read later by the click listeners: url for the site,
	     * tel1_url to tel4_url as tel: URIs from columns 21 to 24, and mail_url as a mailto: URI
	     * from the email column.
	     */
	    String url,tel1_url,tel1_string,tel2_url,tel2_string,tel3_url,tel3_string,tel4_url,tel4_string,mail_url;
	    
	     
	    
	    /*
	     * OnCreate of the activity setting values to all the views
	     * 
	     */
	    
	    @Override
	protected void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_detailed_event_view);
	        con = getBaseContext();
	    	cd = new ConnectionDetector(this);
	    	
	    	// getSupportActionBar comes from the support base class. The up arrow uses a custom
	    	// drawable, and its tap reaches onOptionsItemSelected, which has no case for it and
	    	// passes it to the superclass.
	    	ActionBar actionBar = getSupportActionBar();
    		actionBar.setDisplayHomeAsUpEnabled(true);
    		actionBar.setHomeAsUpIndicator(R.drawable.ic_upindicator);
	        
	        // The launcher is expected to supply ID, DayCode, EventCode and SourceCode.
	        // Bundle.getInt returns 0 for a missing key, and with no extras bundle at all every
	        // code stays 0. Only a SourceCode of 1 to 11 leads to a query below that assigns c.
	        Bundle extras = getIntent().getExtras();
	        if(extras !=null)
	        {
	            // pos is the _id to load, e.g. 14; it is also the row the favourite handler
	            // updates directly in the source table.
	            pos = extras.getInt("ID");
	            dc = extras.getInt("DayCode");
		        ec = extras.getInt("EventCode");
		        sc = extras.getInt("SourceCode");
		       
	        }
	        
	       
	        // Flurry takes String values, so the codes are turned into strings. The event is
	        // logged as timed (true), and onStop ends it.
	        Map<String,String> articleParams = new HashMap<String,String>();

	        articleParams.put("DayCode", Integer.toString(dc));
	        articleParams.put("EventCode", Integer.toString(ec));
	        articleParams.put("SourceCode", Integer.toString(sc));
	        FlurryAgent.logEvent( "DetailedEventViewActivity",articleParams,true );
	        
	        // The views are looked up once and kept local. The listeners below read the URL fields
	        // rather than these views.
	        TextView tn = (TextView) findViewById(R.id.eventName);
		    TextView day = (TextView) findViewById(R.id.eventday);
	        TextView time = (TextView) findViewById(R.id.eventtime);
	        TextView des = (TextView) findViewById(R.id.eventdescription);
	        TextView loc = (TextView) findViewById(R.id.eventlocation);
	        TextView part = (TextView) findViewById(R.id.eventparticipation);
	        TextView round = (TextView) findViewById(R.id.eventrounds);
	        TextView web = (TextView) findViewById(R.id.eventwebsite);
	        TextView mail = (TextView) findViewById(R.id.eventemail);
	        TextView sp1 = (TextView) findViewById(R.id.coordinatorname1);
	        TextView st1 = (TextView) findViewById(R.id.coordinatornumber1);
	        TextView sp2 = (TextView) findViewById(R.id.coordinatorname2);
	        TextView st2 = (TextView) findViewById(R.id.coordinatornumber2);
	        TextView sp3 = (TextView) findViewById(R.id.coordinatorname3);
	        TextView st3 = (TextView) findViewById(R.id.coordinatornumber3);
	        TextView sp4 = (TextView) findViewById(R.id.coordinatorname4);
	        TextView st4 = (TextView) findViewById(R.id.coordinatornumber4);
	        
	        // cor_layout is not hidden here, unlike the others; only an s_count of 0 hides it.
	        LinearLayout loc_layout = (LinearLayout)findViewById(R.id.location_layout);
	        LinearLayout des_layout = (LinearLayout)findViewById(R.id.des_layout);
	        LinearLayout round_layout = (LinearLayout)findViewById(R.id.round_layout);
	        LinearLayout email_layout = (LinearLayout)findViewById(R.id.email_layout);
	        LinearLayout cor_layout = (LinearLayout)findViewById(R.id.coordinator_layout);
	        LinearLayout part_layout = (LinearLayout)findViewById(R.id.part_layout);
	    
	        
	        // Each optional section starts hidden and is shown only when its column is non-null.
	        // An event with a null location column, for example, shows no empty location block.
	        loc_layout.setVisibility(View.GONE);
		    des_layout.setVisibility(View.GONE);
		    part_layout.setVisibility(View.GONE);
		    round_layout.setVisibility(View.GONE);
		    email_layout.setVisibility(View.GONE);
	        
	        // The four coordinator rows start hidden, and the switch on s_count reveals the first
	        // N of them.
	        LinearLayout s1 = (LinearLayout)findViewById(R.id.coordinator1);
	        LinearLayout s2 = (LinearLayout)findViewById(R.id.coordinator2);
	        LinearLayout s3 = (LinearLayout)findViewById(R.id.coordinator3);
	        LinearLayout s4 = (LinearLayout)findViewById(R.id.coordinator4);
	        
	        s1.setVisibility(View.GONE);
	        s2.setVisibility(View.GONE);
	        s3.setVisibility(View.GONE);
	        s4.setVisibility(View.GONE);
	        
	        
	      
	        // The helper must go through calltodatabase before querying. A failure there ends the
	        // activity with an Error or an SQLException.
	        myDbHelper = new DatabaseHelper(this);
	        calltodatabase();
	        Log.d("position", "position:"+pos);
	        
	        // The id is matched as a quoted literal, e.g. pos 14 gives _id='14'.
	        String WHERE = "_id='"+pos+"'"; 
	        
	        // sc picks the table: 1 to 6 map to College_Fest_Day_1 to College_Fest_Day_6, and 7 to
	        // 11 map to College_Fest_Type_1 to College_Fest_Type_5. So sc 9 reads
	        // College_Fest_Type_3 (9 minus 6). The ifs are separate, but only one can match a
	        // given value.
	        if(sc == 1)
	        {
	        	 c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
	        }
	        if(sc == 2)
	        {
	         c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
	        }
	        if(sc == 3)
	        {
	         c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
	        }
	        if(sc == 4)
	        {
	         c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
	        }
	        if(sc == 5)
	        {
	         c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
	        }
	        if(sc == 6)
	        {
	         c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
	        }
	        if(sc == 7)
	        {
	         c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
	        }
	        if(sc == 8)
	        {
	         c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
	        }
	        if(sc == 9)
	        {
	         c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
	        }
	        if(sc == 10)
	        {
	         c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
	        }
	        if(sc == 11)
	        {
	         c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
	        }
	        
	      
		        // moveToFirst positions on the row matching the _id, and every read below assumes
		        // that row exists. count is only logged.
		        c.moveToFirst();
		        int count = c.getCount();
		        Log.d("count", "count:"+count);
		        // Column 3 is the event title; it becomes the screen title and is later set on tn
		        // and kept in the title field.
		        setTitle(c.getString(3));
		        
		        // star seeds the menu icon. dc and ec are overwritten from columns 25 and 26 so
		        // the favourite handler uses the row's own codes, not the extras. For a day-table
		        // row, ec names the type table holding the same event; for a type-table row, dc
		        // names the day table.
		        star = c.getInt(9);
		    	dc = c.getInt(25);
		        ec = c.getInt(26);
		       
		        // title is kept for the share text, the reminder title and the event_name lookup
		        // in the favourite handler.
		        title = c.getString(3);
		        day_string = c.getString(1);
		        time_string = c.getString(2);
		        location = c.getString(27);
		        description = c.getString(8);
		
		       tn.setText(title);
		       day.setText(c.getString(1));
		       time.setText(c.getString(2));
		       // These three columns are read as raw strings only to test for null. The shown
		       // rounds and email text are unescaped copies taken again from the cursor.
		       par_string = c.getString(6);
		       ro_string = c.getString(7);
		       em_string = c.getString(15);
		      
		       // The time text is set and then hidden, so it never shows on screen; time_string
		       // still holds it.
		       time.setVisibility(View.GONE);
		       
		       // The check is on description, which holds column 8, and the unescape call reads
		       // the same column. So unescape never sees null here, and literal backslash-n pairs
		       // in the description become line breaks.
		       if(description!=null){
		    	   des.setText(unescape(c.getString(8)));
		    	   des_layout.setVisibility(View.VISIBLE);
		       }
		       
		       // Location is shown as stored, without unescape, so any literal backslash-n stays
		       // as two visible characters.
		       if(location!=null){
		    	   loc_layout.setVisibility(View.VISIBLE);
		    	   loc.setText(location);
		       }
		       
		       // Participation text is also set raw, not unescaped.
		       if(par_string!=null){
		    	   part.setText(par_string);
		    	   part_layout.setVisibility(View.VISIBLE);
		       }
		       
		       // ro_string holds column 7, so this test guards the unescape of the same column.
		       if(ro_string!=null){
		    	   round.setText(unescape(c.getString(7)));
		    	   round_layout.setVisibility(View.VISIBLE);
		       }
		       
		       if(em_string!=null){
		    	   em_string = unescape(c.getString(15));
		    	   mail_url = "mailto:"+em_string;
		    	   mail.setText(em_string);
		    	   email_layout.setVisibility(View.VISIBLE);
		       }
		        
			   url = "http://www.college-fest.example";
		       web.setText("www.college-fest.example"); 
		       
		       // Column 16 is the coordinator count; the switch below handles 0 to 4.
		       int s_count = c.getInt(16);
		      
		       // ACTION_VIEW on an http URI lets the system choose an app to show the page.
		       // startActivity throws ActivityNotFoundException if no app handles it.
		       web.setOnClickListener(new View.OnClickListener()
		       {
		           public void onClick(View v) 
		            {
		        	 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		        	 startActivity(browserIntent);	
		            }
		       });
		       
		       // ACTION_SENDTO with a mailto: URI opens an email composer addressed to em_string.
		       // mail_url is read at tap time, and the mail view is visible only when the email
		       // column was non-null, which is also when mail_url was set.
		       mail.setOnClickListener(new View.OnClickListener()
		       {
		           public void onClick(View v) 
		            {
		        	   Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(mail_url));
		        	   startActivity(i);
		            }
		       });
		       
		       // ACTION_DIAL opens the dialer with the number filled in but does not place the
		       // call, so it needs no call permission. tel1_url is assigned by the switch further
		       // down, which runs before any tap can arrive.
		       s1.setOnClickListener(new View.OnClickListener()
		       {
		           public void onClick(View v) 
		            {
		        	   System.out.println("s1I ID :: " + tel1_url);
		        	   Intent intent = new Intent(Intent.ACTION_DIAL);
		        	   intent.setData(Uri.parse(tel1_url));
		        	   startActivity(intent);
		        	   
		            }
		       });
		       
		       // Dials tel2_url, which cases 2 to 4 of the switch set; those are also the cases
		       // that make s2 visible.
		       s2.setOnClickListener(new View.OnClickListener()
		       {
		           public void onClick(View v) 
		            {
		        	   
		        	   System.out.println("s1I ID :: " + tel2_url);
		        	   Intent intent = new Intent(Intent.ACTION_DIAL);
		        	   intent.setData(Uri.parse(tel2_url));
		        	   startActivity(intent);
		                   
		            }
		       });
		       
		       // tel3_url is set only by cases 3 and 4, the same cases that make s3 visible, so a
		       // visible row always has its URI.
		       s3.setOnClickListener(new View.OnClickListener()
		       {
		           public void onClick(View v) 
		            {
		        	   System.out.println("s3I ID :: " + tel3_url);
		        	   Intent intent = new Intent(Intent.ACTION_DIAL);
		        	   intent.setData(Uri.parse(tel3_url));
		        	   startActivity(intent);
		            }
		       });
		       
		       // tel4_url is set only by case 4, the one case that shows s4.
		       s4.setOnClickListener(new View.OnClickListener()
		       {
		           public void onClick(View v) 
		            {
		        	   System.out.println("s4I ID :: " + tel4_url);
		        	   Intent intent = new Intent(Intent.ACTION_DIAL);
		        	   intent.setData(Uri.parse(tel4_url));
		        	   startActivity(intent);
		            }
		       });
		      
		      	
		        // Columns 10 to 14 give the reminder start. month is stored 1-based, which is why
		        // the reminder subtracts 1 before handing it to Calendar.
		        year = c.getInt(10);
		    	month = c.getInt(11);
		    	day_int = c.getInt(12);
		    	hour = c.getInt(13);
		    	minute = c.getInt(14);
		        
		      
		        // Each case shows the first s_count coordinators. Names come from columns 17 to 20
		        // and numbers from columns 21 to 24, so coordinator k uses columns 16+k and 20+k;
		        // for k = 3 that is 19 and 23. A count above 4 matches no case, leaving all four
		        // rows hidden while cor_layout stays visible.
		        switch(s_count)
		        {
		        	// Zero coordinators hide the whole coordinator section, not only the four
		        	// rows.
		        	case 0: cor_layout.setVisibility(View.GONE);
		        	        break;
		        	
		        	// The shown number is the raw column, while the dial URI uses the unescaped
		        	// copy; e.g. column 21 holding 12345 gives tel:12345.
		        	case 1: sp1.setText(c.getString(17));
		    		        st1.setText(c.getString(21));
		    		        s1.setVisibility(View.VISIBLE);
		    		        tel1_string = unescape(c.getString(21));
			    		    tel1_url = "tel:"+tel1_string;
		    		        break;
		        	
		        	// Case 2 repeats case 1 for the first row and adds the second row from columns
		        	// 18 and 22.
		        	case 2: sp1.setText(c.getString(17));
    		                st1.setText(c.getString(21));
    		                s1.setVisibility(View.VISIBLE);
    		                sp2.setText(c.getString(18));
    		                st2.setText(c.getString(22));
    		                s2.setVisibility(View.VISIBLE);
    		                tel1_string = unescape(c.getString(21));
		    		        tel2_string = unescape(c.getString(22));
			    		    tel1_url = "tel:"+tel1_string;
			    		    tel2_url = "tel:"+tel2_string;
    		                break;
		        	
		        	// Case 3 adds the third row from columns 19 and 23.
		        	case 3: sp1.setText(c.getString(17));
			                st1.setText(c.getString(21));
			                s1.setVisibility(View.VISIBLE);
			                sp2.setText(c.getString(18));
			                st2.setText(c.getString(22));
			                s2.setVisibility(View.VISIBLE);
			                sp3.setText(c.getString(19));
			                st3.setText(c.getString(23));
			                s3.setVisibility(View.VISIBLE);
			                tel1_string = unescape(c.getString(21));
	    		            tel2_string = unescape(c.getString(22));
	    		            tel3_string = unescape(c.getString(23));
	    		            tel1_url = "tel:"+tel1_string;
			    		    tel2_url = "tel:"+tel2_string;
	    		            tel3_url = "tel:"+tel3_string;
			                break;
		        	
		        	// Case 4 fills all four rows, with columns 20 and 24 feeding the last.
		        	case 4: sp1.setText(c.getString(17));
			                st1.setText(c.getString(21));
			                s1.setVisibility(View.VISIBLE);
			                sp2.setText(c.getString(18));
			                st2.setText(c.getString(22));
			                s2.setVisibility(View.VISIBLE);
			                sp3.setText(c.getString(19));
			                st3.setText(c.getString(23));
			                s3.setVisibility(View.VISIBLE);
			                sp4.setText(c.getString(20));
			                st4.setText(c.getString(24));
			                s4.setVisibility(View.VISIBLE);
			                tel1_string = unescape(c.getString(21));
	    		            tel2_string = unescape(c.getString(22));
	    		            tel3_string = unescape(c.getString(23));
	    		            tel4_string = unescape(c.getString(24));
	    		            tel1_url = "tel:"+tel1_string;
			    		    tel2_url = "tel:"+tel2_string;
	    		            tel3_url = "tel:"+tel3_string;
	    		            tel4_url = "tel:"+tel4_string;
			                break;	
		        }
		      //Close Database
		        c.close();
		        // Closing both here means later database work must reopen the helper through
		        // calltodatabase, which the favourite handler does first.
		        myDbHelper.close();
			       
	    }
	  
	    
	    
	    /**
	     * Turns each literal two-character sequence of a backslash followed by n into a real
	     * newline. The regex matches a backslash then n. In the replacement, the backslash escapes
	     * the newline character that follows it, so each match becomes one line break. Example:
	     * Round 1\nRound 2, stored with a literal backslash, becomes two lines. Text with no such
	     * pair comes back unchanged, and a null argument throws NullPointerException.
	     */
	    private String unescape(String text) 
	    {
			return text.replaceAll("\\\\n", "\\\n");
		}
	    
	    
	    /**
	     * Keeps the menu in a field because onOptionsItemSelected later changes item 0's icon.
	     * While mFlagged is 0, item 0 gets ic_action_important when star is 1 and
	     * ic_action_not_important when star is 0. Once a toggle has set mFlagged, a rebuilt menu
	     * keeps the icon from the menu resource. Returning true lets the menu show.
	     */
	    @SuppressLint("NewApi")
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) 
	    {
	    	this.menu = menu;
	        getMenuInflater().inflate(R.menu.detailedseminar, menu);
	        // The id of item 0 is only printed; the code after this works with item 0 by position.
	        int iid = menu.getItem(0).getItemId();
	        System.out.println("I ID :: " + iid);
	       
	        if(mFlagged == 0)
	        {
	        	if(star == 0)
	        	{
	            	// getDrawable with a Theme argument exists from API 21 (LOLLIPOP). Older
	            	// devices use the one-argument form, and @SuppressLint("NewApi") silences lint
	            	// for the newer call on this method.
	            	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) 
	            	{
	            		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_action_not_important,getApplicationContext().getTheme()));
	                }
	            	else 
	            	{
	            		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_action_not_important));
	                  
	                }
	            	// onPrepareOptionsMenu here only returns the superclass result, so this call
	            	// adds no behaviour of its own.
	            	onPrepareOptionsMenu(menu);
	        	}
	        	else
	        	{
	            	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) 
	            	{
	            		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_action_important,getApplicationContext().getTheme()));
	                }
	            	else 
	            	{
	            		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_action_important));
	                   
	                }
	            	onPrepareOptionsMenu(menu);
	        	}
	        }
	        
	        return true;
	    }
	    /**
	     * Handles the favourite, share and reminder items. Every case breaks, and every path
	     * returns the superclass result.
	     */
	    @SuppressLint("NewApi")
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        
	    	switch(item.getItemId())
	    	{	
	    		case R.id.action_favourite:
	
	    		    // Flurry logging is switched to verbose before each click event is recorded.
	    		    FlurryAgent.setLogEnabled(true);
	  	           	FlurryAgent.setLogEvents(true);
	  	           	FlurryAgent.setLogLevel(Log.VERBOSE);
	  	          	FlurryAgent.logEvent("DetailedEventViewActivity favourite button click");
	        			
	        		
	        		// title is the column 3 value read in onCreate. The name lookup below depends
	        		// on event_name holding the same text in both tables.
	        		Log.d("event_name", "event name:"+title);
	        		// quotes in the title are doubled so the SQL literal stays intact
	        		String WHERE = "event_name='"+title.replace("'", "''")+"'"; 
			        
	        		 // Records that the user toggled on this screen; from then on
	        		 // onCreateOptionsMenu no longer sets the icon from star.
	        		 mFlagged = 1;
	            	 
	            	 // star 0 means the event is not starred: show ic_action_important and write 1
	            	 // to both copies of the event. The else branch writes 0 and shows
	            	 // ic_action_not_important.
	            	 if(star == 0)
	            	 {
	            		 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) 
		            	 {
		            		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_action_important,getApplicationContext().getTheme()));
		            	 }
		            	 else 
		            	 {
		            		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_action_important));
		            	  
		            	 }
		            	 onPrepareOptionsMenu(menu);
		            	
		            	 // Reopens the helper that onCreate closed; the starred calls and queries
		            	 // below need it open.
		            	 calltodatabase();
		            	 	         
				          // For sc 1 the row pos in College_Fest_Day_1 is updated directly. The
				          // same event in the type table chosen by ec is found by event_name and
				          // updated by its own _id from column 0. Example: pos 14, ec 3 and a
				          // matching type row with _id 7 give starredEventDay1(14,1) then
				          // starredEventType3(7,1).
				          if(sc == 1)
				          {
				        	  
				        	  myDbHelper.starredEventDay1(pos,1);
				        	  // ec is the row's column 26 and selects the type table, 1 to 5.
				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  // moveToFirst takes the first row with this name, so when
				        		  // several rows share a name only that one is updated; reading
				        		  // column 0 assumes at least one match.
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,1);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,1);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,1);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,1);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,1);
				        	  }
				          
				          }
				          
				          // sc 2 works the same for College_Fest_Day_2; e.g. pos 5 with ec 1 marks
				          // row 5 there, then the same-named row in College_Fest_Type_1.
				          if(sc == 2)
				          {
				        	  myDbHelper.starredEventDay2(pos,1);
				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,1);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,1);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,1);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,1);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,1);
				        	  }
				        	  
				             
				          }
				          
				          // sc 3 marks row pos in College_Fest_Day_3 and its twin in the type
				          // table named by ec; ec 5, for instance, reaches College_Fest_Type_5
				          // through starredEventType5.
				          if(sc == 3)
				          {
				        	  myDbHelper.starredEventDay3(pos,1);
				        	  
				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,1);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,1);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,1);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,1);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,1);
				        	  }
				            
				          }
				          
				          // sc 4 follows the same pattern with starredEventDay4. An ec outside 1
				          // to 5 matches no inner if, so only the day row changes.
				          if(sc == 4)
				          {
				        	  
				        	  myDbHelper.starredEventDay4(pos,1);
				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,1);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,1);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,1);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,1);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,1);
				        	  }
				          }
				          
				          // sc 5 pairs College_Fest_Day_5 with the type table named by ec; e.g. ec
				          // 2 updates College_Fest_Type_2.
				          if(sc == 5)
				          {
				        	  myDbHelper.starredEventDay5(pos,1);
				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,1);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,1);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,1);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,1);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,1);
				        	  }
				          }
				          
				          // sc 6 is the last day table; its twin is again found by name in the
				          // type table named by ec.
				          if(sc == 6)
				          {
				        	  myDbHelper.starredEventDay6(pos,1);
				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,1);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,1);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,1);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,1);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,1);
				        	  }
				          }
				          
				          // For a type-table source the roles swap: pos updates
				          // College_Fest_Type_1, and dc picks the day table where the same-named
				          // row is found; e.g. dc 4 leads to College_Fest_Day_4 and
				          // starredEventDay4.
				          if(sc == 7)
				          {	  
				        	  myDbHelper.starredEventType1(pos,1);
				        	  if(dc == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,1);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,1);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,1);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,1);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,1);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,1);
				        	  }
				          
				          }
				          
				          // sc 8 marks row pos in College_Fest_Type_2, then the matching row in
				          // day table dc, 1 to 6. A dc outside that range leaves only the type row
				          // changed.
				          if(sc == 8)
				          {
				        	  myDbHelper.starredEventType2(pos,1);
				        	  if(dc == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,1);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,1);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,1);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,1);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,1);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,1);
				        	  }
				          
				          }
				          
				          // sc 9 is College_Fest_Type_3; e.g. pos 3 with dc 2 marks type row 3,
				          // then the same-named row in College_Fest_Day_2.
				          if(sc == 9)
				          {
				        	  myDbHelper.starredEventType3(pos,1);
				        	  if(dc == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,1);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,1);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,1);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,1);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,1);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,1);
				        	  }
				          
				          }
				          // sc 10 pairs College_Fest_Type_4 with day table dc through
				          // starredEventType4 and the matching starredEventDay call.
				          if(sc == 10)
				          {
				        	  myDbHelper.starredEventType4(pos,1);
				        	  if(dc == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,1);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,1);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,1);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,1);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,1);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,1);
				        	  }
				          }
				          // sc 11, the last type table, updates College_Fest_Type_5 by pos and its
				          // day-table twin by name.
				          if(sc == 11)
				          {
				        	  myDbHelper.starredEventType5(pos,1);
				        	  if(dc == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,1);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,1);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,1);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,1);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,1);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,1);
				        	  }
				          }
				            //Close Database  
			              c.close();
			              myDbHelper.close();
			              // star now mirrors the value just written, so the next tap on the same
			              // screen takes the other branch and writes 0.
			              star = 1;
	            }
	            else
	            {
	            	 // Unstarring runs the same lookups as the starring branch, but passes 0 to
	            	 // every starred call and sets the not-important icon.
	            	 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
		            		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_action_not_important,getApplicationContext().getTheme()));
		                }
		            	 else {
		            		menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_action_not_important));
		              
		                }
		            	 onPrepareOptionsMenu(menu);
		            	
		            	 // The starring branch closed the helper, so each toggle reopens it here
		            	 // before any query.
		            	 calltodatabase();
				         		         
				          // sc 1 clears row pos in College_Fest_Day_1, then the same-named row in
				          // the type table named by ec; e.g. ec 4 clears it in
				          // College_Fest_Type_4.
				          if(sc == 1)
				          {
				        	 
				        	  myDbHelper.starredEventDay1(pos,0);
				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,0);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,0);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,0);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,0);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,0);
				        	  }
				              
				          }
				          
				          // sc 2 clears both copies the same way, starting from
				          // College_Fest_Day_2.
				          if(sc == 2)
				          {
				        	 
				        	  myDbHelper.starredEventDay2(pos,0);
				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,0);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,0);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,0);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,0);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,0);
				        	  }
				              
				  				        	 
				  				         
				         }
				          
				          // sc 3 clears the College_Fest_Day_3 row, then its type-table twin.
				          if(sc == 3)
				          {
				        	 
				        	 myDbHelper.starredEventDay3(pos,0);
				        	 if(ec == 1)
				        	 {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,0);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,0);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,0);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,0);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,0);
				        	  }
				            
				          }
				          
				          // sc 4 clears the College_Fest_Day_4 row and, through ec, one type-table
				          // row.
				          if(sc == 4)
				          {
				        	 
				        	
				        	  myDbHelper.starredEventDay4(pos,0);

				        	  if(ec == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,0);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,0);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,0);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,0);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,0);
				        	  }
				        	  
				          }
				          
				          // sc 5 clears College_Fest_Day_5 row pos and its twin found by name.
				          if(sc == 5)
				          {
				        	 
				        	 myDbHelper.starredEventDay5(pos,0);
				        	 if(ec == 1)
				        	 {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,0);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,0);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,0);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,0);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,0);
				        	  }
				            
				          }
				          
				          // sc 6 clears College_Fest_Day_6 row pos and the matching type row.
				          if(sc == 6)
				          {
				        	 
				        	 myDbHelper.starredEventDay6(pos,0);
				        	 if(ec == 1)
				        	 {
				        		  c = myDbHelper.query("College_Fest_Type_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType1(id1,0);
				        	  }
				        	  if(ec == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType2(id1,0);
				        	  }
				        	  if(ec == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType3(id1,0);
				        	  }
				        	  if(ec == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType4(id1,0);
				        	  }
				        	  if(ec == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Type_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventType5(id1,0);
				        	  }
				            
				          }
				          
				          // For type sources the day table comes from dc; e.g. sc 7 with dc 6
				          // clears College_Fest_Type_1 row pos and the same-named row in
				          // College_Fest_Day_6.
				          if(sc == 7)
				          {
				        	 
				        	 myDbHelper.starredEventType1(pos,0);
				        	 
				        	 if(dc == 1)
				        	 {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,0);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,0);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,0);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,0);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,0);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,0);
				        	  }
				              
				          }
				          
				          // sc 8 clears College_Fest_Type_2 row pos, then the twin in day table
				          // dc.
				          if(sc == 8)
				          {
				        	 
				        	 myDbHelper.starredEventType2(pos,0);
				        	 
				        	 if(dc == 1)
				        	 {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,0);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,0);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,0);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,0);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,0);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,0);
				        	  }
				              
				          }
				          
				          // sc 9 clears College_Fest_Type_3 row pos and its day-table twin.
				          if(sc == 9)
				          {
				        	 
				        	 myDbHelper.starredEventType3(pos,0);
				        	 if(dc == 1)
				        	 {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,0);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,0);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,0);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,0);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,0);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,0);
				        	  }
				          }
				          // sc 10 clears College_Fest_Type_4 row pos and the row with the same
				          // name in day table dc.
				          if(sc == 10)
				          {
				        	 
				        	 myDbHelper.starredEventType4(pos,0);
				        	  if(dc == 1)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,0);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,0);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,0);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,0);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,0);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,0);
				        	  }
				        	  
				          }
				          // sc 11 clears College_Fest_Type_5 row pos and its day-table twin.
				          if(sc == 11)
				          {
				        	 
				        	 myDbHelper.starredEventType5(pos,0);
				        	 if(dc == 1)
				        	 {
				        		  c = myDbHelper.query("College_Fest_Day_1", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay1(id1,0);
				        	  }
				        	  if(dc == 2)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_2", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay2(id1,0);
				        	  }
				        	  if(dc == 3)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_3", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay3(id1,0);
				        	  }
				        	  if(dc == 4)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_4", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay4(id1,0);
				        	  }
				        	  if(dc == 5)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_5", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay5(id1,0);
				        	  }
				        	  if(dc == 6)
				        	  {
				        		  c = myDbHelper.query("College_Fest_Day_6", null, WHERE, null, null, null, null);
				        		  c.moveToFirst();  
				        		  id1 = c.getInt(0);
				        		  myDbHelper.starredEventDay6(id1,0);
				        	  }
				          
				          }
				            //Close Database  
				              c.close();
				              myDbHelper.close();
				              // Back to 0, so the following tap stars the event again.
				              star = 0;
	            
	            }
	            
	            // Called once more after either branch; it only returns the superclass result.
	            onPrepareOptionsMenu(menu);
	            break;
	    	
	    	// Sharing is independent of the database: it reads only the title field set in
	    	// onCreate.
	    	case R.id.action_share:
	    		
	    		 FlurryAgent.setLogEnabled(true);
	  	       	 FlurryAgent.setLogEvents(true);
	  	        
	  	         FlurryAgent.setLogLevel(Log.VERBOSE);
	  	         FlurryAgent.logEvent("DetailedEventViewActivity"+" Share event button click");
	  	         	                 
	            Intent sendIntent = new Intent();
	 	        sendIntent.setAction(Intent.ACTION_SEND);
	 	        // The text is the title followed by a fixed suffix, so a title of Robo Wars gives
	 	        // Robo Wars plus that suffix.
	 	        sendIntent.putExtra(Intent.EXTRA_TEXT, title +" at College Fest 2016! #CollegeFest #CF16");
	 	       sendIntent.setType("text/plain");
	 	       // createChooser shows the app picker on every share, titled with R.string.send_to,
	 	       // instead of reusing a default app.
	 	       startActivity(Intent.createChooser(sendIntent,getResources().getText(R.string.send_to)));
	 	      
	            break;
	            
	    	// The reminder uses the date parts kept from columns 10 to 14 and the description from
	    	// column 8.
	    	case R.id.action_reminder:
	    		
	    		FlurryAgent.setLogEnabled(true);
		  	    FlurryAgent.setLogEvents(true);
		  	    FlurryAgent.setLogLevel(Log.VERBOSE);
		  	    FlurryAgent.logEvent("DetailedEventViewActivity"+" set Reminder button click");
		  	         
	    		  Calendar cal = Calendar.getInstance();        
	    		  
	    		  // Calendar months are 0-based, so a stored month of 3 becomes index 2 (March).
	    		  // Seconds are set to 0.
	    		  cal.set(year, month - 1, day_int, hour, minute,0);
	    		  // ACTION_EDIT with the calendar event item MIME type opens a new-event screen
	    		  // prefilled from these extras. The user still confirms it; this code writes
	    		  // nothing to the calendar.
	    		  Intent intent = new Intent(Intent.ACTION_EDIT);
	    		  intent.setType("vnd.android.cursor.item/event");
	    		  // beginTime and endTime are epoch milliseconds in the device's default time
	    		  // zone, as built by Calendar.getInstance.
	    		  intent.putExtra("beginTime", cal.getTimeInMillis());
	    		  intent.putExtra("allDay", false);
	    		  intent.putExtra("rrule", false);
	    		  // 60*60*2*1000 is 7,200,000 ms, so every reminder spans two hours from its
	    		  // start.
	    		  intent.putExtra("endTime", cal.getTimeInMillis()+60*60*2*1000);
	    		  intent.putExtra("title", title+" at College Fest 2016");
	    		  // description is the raw column 8 value, not unescaped, and may be null when the
	    		  // column is empty.
	    		  intent.putExtra("description",description);
	    		  startActivity(intent);
	    		
	    		break;
	    		
	        default:
	            
	    }
	    // The three handled items also reach the superclass, and its result becomes this method's
	    // return value.
	    return super.onOptionsItemSelected(item);
	}
	/**
	 * Must run before any query or starred call on myDbHelper. An IOException from createDataBase
	 * becomes an unchecked Error with a fixed message, and an SQLException from openDataBase is
	 * rethrown, so either one stops the caller.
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
		         catch(SQLException sqle)
		    	  	{
		            	  throw sqle;
		              }
	}
	protected void onStart() 
	{
		super.onStart();
		// Starts the analytics session that the logEvent calls fall within, then turns on verbose
		// Flurry logging for this screen.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);
		
		
	}
	/**
	 * Ends the timed event begun in onCreate and passes the three click event names to
	 * endTimedEvent too. It then closes the session that onStart opened, so each start is paired
	 * with this stop.
	 */
	protected void onStop() 
	{
		super.onStop();
		FlurryAgent.endTimedEvent("DetailedEventViewActivity"+" favourite button click");
		FlurryAgent.endTimedEvent("DetailedEventViewActivity"+" Share event button click");
		FlurryAgent.endTimedEvent("DetailedEventViewActivity"+" set Reminder button click");
		FlurryAgent.endTimedEvent("DetailedEventViewActivity");
		FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Only defers to the superclass. The icon changes are made directly on menu item 0, so the
	 * explicit calls to this method elsewhere add no behaviour of their own.
	 */
	@Override
    public boolean onPrepareOptionsMenu(Menu menu) 
    {
        return super.onPrepareOptionsMenu(menu);
    }
}
