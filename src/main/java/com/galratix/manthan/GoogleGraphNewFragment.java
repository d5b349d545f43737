/*
 * Shows a map web page in a WebView when ConnectionDetector reports a connection, and otherwise
 * shows the LL1 layout instead. onCreateView sets the action bar title and makes the connectivity
 * check once. MyBrowser keeps link navigation inside the WebView and shows LL2 while each page
 * loads. onResume and onPause pair the Flurry session start and end with a timed event for this
 * screen. The options menu's share item sends a plain-text message through a chooser.
 */
package com.galratix.manthan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;

public class GoogleGraphNewFragment extends Fragment 
{
	private static final String baseURl = "https://maps.google.co.in";
	/**
	 * A self-contained HTML page loading the Maps JavaScript API. On body load, initialize()
	 * builds a roadmap centred on fixed coordinates at zoom 17, with one marker whose info window
	 * opens on mouseover and closes on mouseout.
	 */
	private static final String widgetInfo = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">"
	         + "<HTML>"
	         + "<HEAD>"
	         + "<TITLE> Google Map Test </TITLE>"
	         + "<META NAME=\"Generator\" CONTENT=\"EditPlus\">"
	         + "<META NAME=\"Author\" CONTENT=\"\">"
	         + "<META NAME=\"Keywords\" CONTENT=\"\">"
	         + "<META NAME=\"Description\" CONTENT=\"\">"
	         + "<script type=\"text/javascript\" src=\"http://maps.google.com/maps/api/js?sensor=false\"></script>"
	         + "<script type=\"text/javascript\">"
	         + "function initialize(){"
	         + "var latlng = new google.maps.LatLng(19.0467036,72.9124466);"
	         + "var opt ={ "
	         + "center:latlng,"
	         + "zoom:17,"
	         + "mapTypeId: google.maps.MapTypeId.ROADMAP,"
	         + "disableAutoPan:false,"
	         + "navigationControl:true,"
	         + "navigationControlOptions: {style:google.maps.NavigationControlStyle.SMALL },"
	         + "mapTypeControl:true,"
	         + "mapTypeControlOptions: {style:google.maps.MapTypeControlStyle.DROPDOWN_MENU}"
	         + "};"
	         + "var map = new google.maps.Map(document.getElementById(\"map\"),opt);"
	         + "var marker= new google.maps.Marker({"
	         + "position: new google.maps.LatLng(19.0441987,72.91246810000007),"
	         + "title: \"CodeGlobe\","
	         + "clickable: true,"
	         + "map: map"
	         + "});"
	         + "var infiwindow = new google.maps.InfoWindow({"
	         + "content: \" Tata Institute of Social Sciences \""
	         + "});"
	         + "google.maps.event.addListener(marker,'mouseover',function(){"
	         + "infiwindow.open(map,marker);"
	         + "});"
	         + "google.maps.event.addListener(marker,'mouseout',function(){"
	         + "infiwindow.close(map,marker);"
	         + "});"
	         + "}"
	         + "function test(event){"
	         + "alert( event.latLng.lat());"
	         + "alert(event.latLng.lng());"
	         + "}"
	         + "</script>"
	         + "<style type\"text/css\">"
	         + "#map{width:100%;"
	         + "height:100%;"
	         + "float:left;"
	         + "position:center;"
	         + "}"
	         + "</style>"
	         + "</HEAD>"
	         + "<BODY onload=\"initialize();\">"
	         + "<div id=\"map\" ></div>"
	         + "</BODY>"
	         + "</HTML>";
	LinearLayout LL1;
	RelativeLayout LL2;
	private ActionBar actionBar;
	ConnectionDetector cd;
	/**
	 * Set only in onCreateView, so connectivity is not rechecked until the view is created again.
	 */
	Boolean isInternetPresent = false;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// The cast requires the host activity to be an ActionBarActivity; any other host throws
		// ClassCastException here.
		actionBar = ((ActionBarActivity) getActivity()).getSupportActionBar();
		// Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
		// be invoked.
		setHasOptionsMenu(true);
		cd= new ConnectionDetector(getActivity());

		actionBar.setHomeButtonEnabled(true);
		actionBar.setTitle("Map");

		View rootView = inflater.inflate(R.layout.fragment_google_new_graph, container, false);
		LL1 				= (LinearLayout) rootView.findViewById(R.id.Linearlayout1);
		LL2 				= (RelativeLayout) rootView.findViewById(R.id.Linearlayout2);
		
		isInternetPresent = cd.isConnectingToInternet();
		// With a connection, LL1 is hidden and the page loads. Without one, the WebView is never
		// configured and LL1 is shown instead.
		if(isInternetPresent)
		{
			LL1.setVisibility(View.GONE);
			WebView webView = (WebView)rootView.findViewById(R.id.webView1);
			webView.setWebViewClient(new MyBrowser());
	        // JavaScript and DOM storage are turned on because the map page is driven by scripts.
	        webView.getSettings().setJavaScriptEnabled(true);
	        webView.getSettings().setDomStorageEnabled(true);
	        webView.loadUrl("https://www.google.co.in/maps/place/Tata+Institute+of+Social+Sciences/@19.0507095,72.9117385,16z/data=!4m2!3m1!1s0x3be7c608404a65c7:0x27ae008eecab8836");
		}
		else
		{
			LL1.setVisibility(View.VISIBLE);
		}
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);

		Log.e("GoogleGraphNewFragment", "onActivityCreated()");

		/*******Flurry init****************************/ 

		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);
		/*************Flurry-ends*******************************/
	}

	@Override
	public void onResume()
	{
		super.onResume();
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("GoogleGraphNewFragment", true);
		// The title is set again on resume because another screen may have changed the shared
		// action bar title meanwhile.
		actionBar.setTitle("Map");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Closes the timed event started by logEvent(..., true) in onResume, so each timing spans
		// one visible period. onEndSession pairs with onStartSession in onResume.
		FlurryAgent.endTimedEvent("GoogleGraphNewFragment");
		FlurryAgent.onEndSession(getActivity());
	}

	@Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle presses on the action bar items
        switch (item.getItemId()) 
        {
            // Logs a Flurry event, then offers the share text to any app that accepts text/plain
            // through a system chooser titled from R.string.send_to.
            case R.id.action_share:
            	FlurryAgent.setLogEnabled(true);
        		FlurryAgent.setLogEvents(true);
        		FlurryAgent.setLogLevel(Log.VERBOSE);
        		FlurryAgent.logEvent("GoogleGraphNewFragment Share app button click");
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
    			sendIntent.putExtra(Intent.EXTRA_TEXT, "Please check out this great App for TISS Manthan 2016! #TISS #M16 Download it from http://play.google.com/store/apps/details?id=com.galratix.manthan for your Android.");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
                break;
        }
        // Returns true for every item, so items this switch ignores are also reported as handled.
        return true;
    }
    
	/**
	 * Shows LL2 from the start to the end of each page load and keeps followed links inside the
	 * same WebView.
	 */
	private class MyBrowser extends WebViewClient 
	{
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) 
		{
			super.onPageStarted(view, url, favicon);
			// Redirects and followed links raise onPageStarted again, so LL2 reappears for each
			// load and is hidden in onPageFinished.
			LL2.setVisibility(View.VISIBLE);
		}
		
		@Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{
	        // Loading here and returning true keeps the URL in this WebView instead of handing it
	        // to another app.
	        view.loadUrl(url);
	        return true;
	    }
		
		@Override
        public void onPageFinished(WebView view, String url)
		{
            super.onPageFinished(view, url);
            LL2.setVisibility(View.GONE);
        }
	}
}
