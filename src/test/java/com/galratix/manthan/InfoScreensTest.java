/*
 * Checks the screens that are not event lists. The three web screens must load their page and swap
 * a loading layout in and out as the page starts and finishes; without a network they must show an
 * offline layout and load nothing. On Contact Us, each tapped detail must turn into a browser,
 * mail or dial intent built from the shown text. The share menu item must offer a chooser, and
 * About Us must show its text.
 */
package com.galratix.manthan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Each pair is a drawer label and the start of the URL its screen must load; only the prefix
     * is compared, so anything after it may vary.
     */
    private static final String[][] WEB_SCREENS = {
            { "Map", "https://www.google.co.in/maps/place/" },
            { "Facebook", "https://www.facebook.example/collegefest" },
            { "News", "http://www.college-fest.example/news" },
    };

    private static int visibility(Fragment screen, int id) {
        return screen.getView().findViewById(id).getVisibility();
    }

    @Test
    public void webScreensLoadTheirPageWithTheLoadingLayoutWhileItLoads() {
        YourAppMainActivity activity = FestScreens.launch();
        for (String[] web : WEB_SCREENS) {
            Fragment screen = FestScreens.open(activity, web[0]);
            WebView webView = (WebView) screen.getView().findViewById(R.id.webView1);
            ShadowWebView shadow = shadowOf(webView);
            assertTrue(web[0], shadow.getLastLoadedUrl().startsWith(web[1]));
            // With a network present, Linearlayout1, the offline layout, stays hidden.
            assertEquals(View.GONE, visibility(screen, R.id.Linearlayout1));

            // The simulated WebView fetches nothing and fires no callbacks, so page start and
            // finish are driven by hand to toggle Linearlayout2, the loading layout.
            WebViewClient client = shadow.getWebViewClient();
            client.onPageStarted(webView, shadow.getLastLoadedUrl(), null);
            assertEquals(View.VISIBLE, visibility(screen, R.id.Linearlayout2));
            client.onPageFinished(webView, shadow.getLastLoadedUrl());
            assertEquals(View.GONE, visibility(screen, R.id.Linearlayout2));
        }
    }

    @Test
    public void webScreensShowTheOfflineLayoutWithoutAConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null active network is set before launch, so every screen opened below sees no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        YourAppMainActivity activity = FestScreens.launch();
        for (String[] web : WEB_SCREENS) {
            Fragment screen = FestScreens.open(activity, web[0]);
            assertEquals(web[0], View.VISIBLE, visibility(screen, R.id.Linearlayout1));
            // Offline, no URL is ever handed to the WebView.
            assertNull(shadowOf((WebView) screen.getView().findViewById(R.id.webView1)).getLastLoadedUrl());
        }
    }

    @Test
    public void contactUsShowsEachDetailAndTapsStartBrowserMailOrDialer() {
        YourAppMainActivity activity = FestScreens.launch();
        View screen = FestScreens.open(activity, "Contact Us").getView();

        screen.findViewById(R.id.eventwebsite).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap must be followed by
        // its own read.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://" + FestScreens.text(screen, R.id.eventwebsite), web.getDataString());

        screen.findViewById(R.id.eventemail).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + FestScreens.text(screen, R.id.eventemail), mail.getDataString());

        int[][] coordinators = {
                { R.id.coordinator1, R.id.coordinatornumber1 }, { R.id.coordinator2, R.id.coordinatornumber2 },
                { R.id.coordinator3, R.id.coordinatornumber3 }, { R.id.coordinator4, R.id.coordinatornumber4 },
                { R.id.coordinator5, R.id.coordinatornumber5 }, { R.id.coordinator6, R.id.coordinatornumber6 },
                { R.id.coordinator7, R.id.coordinatornumber7 }, { R.id.coordinator8, R.id.coordinatornumber8 },
        };
        for (int[] coordinator : coordinators) {
            // The coordinator name view is the tap target, and the dialled number must equal the
            // text of its paired number view.
            screen.findViewById(coordinator[0]).performClick();
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + FestScreens.text(screen, coordinator[1]), dial.getDataString());
        }
    }

    @Test
    public void shareAppOffersAChooserFromContactUsAndMap() {
        YourAppMainActivity activity = FestScreens.launch();
        for (String label : new String[] { "Contact Us", "Map" }) {
            FestScreens.open(activity, label);
            // clickMenuItem returns true only when the activity handles the item, so the share
            // action must be present on both screens.
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the plain-text ACTION_SEND intent in EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
        }
    }

    @Test
    public void aboutUsShowsItsText() {
        YourAppMainActivity activity = FestScreens.launch();
        View screen = FestScreens.open(activity, "About Us").getView();
        // The text is read as the first child of the screen's root view, so the check assumes that
        // layout order.
        TextView text = (TextView) ((ViewGroup) screen).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("The College Fest is the annual festival"));
    }
}
