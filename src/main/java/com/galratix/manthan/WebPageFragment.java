/*
 * Decides, from a single connectivity check while the view is created, between the offline layout
 * and a WebView that loads the subclass's page. The check is not repeated, so a connection that
 * appears later is used only when the view is rebuilt. While online, the WebViewClient shows the
 * loading layout when any page starts and hides it when that page finishes, and this includes
 * pages reached by following links inside the view. onResume puts the subclass's title on the
 * shared action bar.
 */
package com.galratix.manthan;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * A web page screen on the map screen's layout: with a connection the WebView loads the page and
 * the loading layout LL2 shows while it loads; without one the offline layout LL1 shows.
 */
public abstract class WebPageFragment extends Fragment {

    /**
     * Kept as a field because the WebViewClient callbacks use it after onCreateView has returned.
     */
    private RelativeLayout LL2;

    protected abstract String getTitle();

    protected abstract String getUrl();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_google_new_graph, container, false);
        LinearLayout LL1 = (LinearLayout) rootView.findViewById(R.id.Linearlayout1);
        LL2 = (RelativeLayout) rootView.findViewById(R.id.Linearlayout2);
        if (new ConnectionDetector(getActivity()).isConnectingToInternet()) {
            LL1.setVisibility(View.GONE);
            WebView webView = (WebView) rootView.findViewById(R.id.webView1);
            // Setting a client keeps link navigation inside this WebView and reports each page
            // start and finish to the callbacks below.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    LL2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    LL2.setVisibility(View.GONE);
                }
            });
            // JavaScript and DOM storage are turned on so that pages which depend on them work.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.loadUrl(getUrl());
        } else {
            // Offline, the WebView is never given a URL and stays blank behind the offline layout.
            LL1.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActionBarActivity) getActivity()).getSupportActionBar().setTitle(getTitle());
    }
}
