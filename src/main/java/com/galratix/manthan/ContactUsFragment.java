/*
 * Shows a fixed contact screen: onCreateView inflates the layout, fills in the website, email
 * address and eight coordinator name and number pairs, and wires taps to a browser, an email app
 * or the dialer. The URI strings are assigned in onCreateView and read later by the click
 * listeners, so they live in fields. The action bar found in onCreateView is reused in onResume to
 * put the title back. onResume starts a Flurry session and a timed event, and onPause ends both
 * under the same event name. The options menu adds a share action that sends a plain-text message
 * through a chooser.
 */
package com.galratix.manthan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class ContactUsFragment extends Fragment {

	/**
	 * Set in onCreateView, which the fragment lifecycle runs before onResume, so onResume can
	 * reuse it without looking it up again.
	 */
	private ActionBar actionBar;
	/**
	 * Written once in onCreateView and read by the anonymous listeners only when a tap happens.
	 */
	String url, mail_url, tel1_url, tel2_url, tel3_url, tel4_url, tel5_url, tel6_url, tel7_url, tel8_url;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cast means the host activity must be an ActionBarActivity; any other host throws
		// ClassCastException here.
		actionBar = ((ActionBarActivity) getActivity()).getSupportActionBar();
		// Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
		// invoked.
		setHasOptionsMenu(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setTitle("Contact Us");
		View rootView = inflater.inflate(R.layout.fragment_contact_us, container, false);
		// Each coordinator's whole LinearLayout gets the dial listener, so a tap anywhere in that
		// row dials, not only on the number text.
		LinearLayout s1 = (LinearLayout) rootView.findViewById(R.id.coordinator1);
		LinearLayout s2 = (LinearLayout) rootView.findViewById(R.id.coordinator2);
		LinearLayout s3 = (LinearLayout) rootView.findViewById(R.id.coordinator3);
		LinearLayout s4 = (LinearLayout) rootView.findViewById(R.id.coordinator4);
		LinearLayout s5 = (LinearLayout) rootView.findViewById(R.id.coordinator5);
		LinearLayout s6 = (LinearLayout) rootView.findViewById(R.id.coordinator6);
		LinearLayout s7 = (LinearLayout) rootView.findViewById(R.id.coordinator7);
		LinearLayout s8 = (LinearLayout) rootView.findViewById(R.id.coordinator8);
		TextView web = (TextView) rootView.findViewById(R.id.eventwebsite);
		TextView mail = (TextView) rootView.findViewById(R.id.eventemail);
		TextView sp1 = (TextView)rootView.findViewById(R.id.coordinatorname1);
		TextView st1 = (TextView)rootView.findViewById(R.id.coordinatornumber1);
		TextView sp2 = (TextView)rootView.findViewById(R.id.coordinatorname2);
		TextView st2 = (TextView)rootView.findViewById(R.id.coordinatornumber2);
		TextView sp3 = (TextView)rootView.findViewById(R.id.coordinatorname3);
		TextView st3 = (TextView)rootView.findViewById(R.id.coordinatornumber3);
		TextView sp4 = (TextView)rootView.findViewById(R.id.coordinatorname4);
		TextView st4 = (TextView)rootView.findViewById(R.id.coordinatornumber4);
		TextView sp5 = (TextView)rootView.findViewById(R.id.coordinatorname5);
		TextView st5 = (TextView)rootView.findViewById(R.id.coordinatornumber5);
		TextView sp6 = (TextView)rootView.findViewById(R.id.coordinatorname6);
		TextView st6 = (TextView)rootView.findViewById(R.id.coordinatornumber6);
		TextView sp7 = (TextView)rootView.findViewById(R.id.coordinatorname7);
		TextView st7 = (TextView)rootView.findViewById(R.id.coordinatornumber7);
		TextView sp8 = (TextView)rootView.findViewById(R.id.coordinatorname8);
		TextView st8 = (TextView)rootView.findViewById(R.id.coordinatornumber8);

		// Set details here :
		url = "http://fest.example";
		// ACTION_SENDTO needs the mailto: scheme to reach an email app, while the visible text
		// shows the bare address.
		mail_url = "mailto:contact@fest.example";
		mail.setText("contact@fest.example");
		web.setText("fest.example");
		// The dial URIs are kept apart from the numbers shown in st1 to st8, so changing
		// coordinator 3 means editing both tel3_url and the text set on st3.
		tel1_url = "tel:5550000001";
		tel2_url = "tel:5550000002";
		tel3_url = "tel:5550000003";
		tel4_url = "tel:5550000004";
		tel5_url = "tel:5550000005";
		tel6_url = "tel:5550000006";
		tel7_url = "tel:5550000007";
		tel8_url = "tel:5550000008";
		// Each spN name belongs with the stN number and telN_url of the same index.
		sp1.setText("Alex Carter (Sponsorship Head)");
		st1.setText("5550000001");
		sp2.setText("Jordan Lee");
		st2.setText("5550000002");
		sp3.setText("Sam Rivera");
		st3.setText("5550000003");
		sp4.setText("Morgan Blake");
		st4.setText("5550000004");
		sp5.setText("Taylor Brooks");
		st5.setText("5550000005");
		sp6.setText("Casey Moore");
		st6.setText("5550000006");
		sp7.setText("Riley Quinn");
		st7.setText("5550000007");
		sp8.setText("Jamie Hayes");
		st8.setText("5550000008");

		// ACTION_VIEW on an http URI lets the system pick a browser to open the site.
		web.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(browserIntent); 
			}
		});

		mail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(mail_url));
				startActivity(i); 
			}
		});

		// ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
		// no call permission is needed.
		s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Prints the URI that will be dialled to standard output before the dialer starts.
                System.out.println("s1I ID :: "+tel1_url);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(tel1_url));
                startActivity(intent);
            }
		});
		s2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                System.out.println("s2I ID :: "+tel2_url);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(tel2_url));
                startActivity(intent);
            }
		});
		s3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                System.out.println("s3I ID :: "+tel3_url);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(tel3_url));
                startActivity(intent);
            }
		});
		s4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                System.out.println("s4I ID :: "+tel4_url);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(tel4_url));
                startActivity(intent);
            }
		});
		// Each row listener repeats the same steps, differing only in which telN_url it reads.
		s5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                System.out.println("s5I ID :: "+tel5_url);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(tel5_url));
                startActivity(intent);
            }
		});
		s6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                System.out.println("s6I ID :: "+tel6_url);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(tel6_url));
                startActivity(intent);
            }
		});
		s7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                System.out.println("s7I ID :: "+tel7_url);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(tel7_url));
                startActivity(intent);
            }
		});
		// The eighth and last row follows the same pattern with tel8_url.
		s8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                System.out.println("s8I ID :: "+tel8_url);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(tel8_url));
                startActivity(intent);
            }
		});

		return rootView;
	}

	/**
	 * Runs after onCreateView and turns on verbose Flurry logging for the session that onResume
	 * starts.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.e("Contact Us Fragment", "onActivityCreated()");
        // configure Flurry
        FlurryAgent.setLogEnabled(true);
        FlurryAgent.setLogEvents(true);
        FlurryAgent.setLogLevel(Log.VERBOSE);
	}

	/**
	 * Passing true makes the event timed, so it stays open until onPause calls endTimedEvent with
	 * the identical name string; renaming one side without the other leaves the timed event
	 * unmatched.
	 */
	@Override
	public void onResume() {
		super.onResume();
		FlurryAgent.onStartSession(getActivity(), "YOUR_FLURRY_API_KEY");
		FlurryAgent.logEvent("Contact Us Fragment",true);
		// The action bar belongs to the activity, so the title is set again whenever this fragment
		// returns to the foreground.
		actionBar.setTitle("Contact Us");
	}

	/**
	 * Closes the timed event before ending the session, mirroring the order in onResume.
	 */
	@Override
	public void onPause() {
		super.onPause();
		FlurryAgent.endTimedEvent("Contact Us Fragment");
		FlurryAgent.onEndSession(getActivity());
	}

	// Option menu

	@Override
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater) {
		// Adds the items of R.menu.main, including action_share, to the activity's menu.
		inflater.inflate(R.menu.main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Only action_share does anything, but true is returned for every item, so an item reaching
	 * this method counts as handled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_share:
			FlurryAgent.logEvent("Contact Us Fragment Share app button click");
			// ACTION_SEND with type text/plain reaches any app that accepts shared text;
			// createChooser asks the user every time, titled with the R.string.send_to text.
			Intent sendIntent = new Intent();
		    sendIntent.setAction(Intent.ACTION_SEND);
		    sendIntent.putExtra(Intent.EXTRA_TEXT, "Please check out this great App for TISS Manthan 2016! #TISS #M16 Download it from http://play.google.com/store/apps/details?id=com.galratix.manthan for your Android.");
		    sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
			break;
		}
		return true;
	}
}
