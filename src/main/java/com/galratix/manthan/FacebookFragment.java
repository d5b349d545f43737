/*
 * Gives WebPageFragment the Facebook title and the page it loads when online.
 */
package com.galratix.manthan;

/**
 * The fest's Facebook page.
 */
public class FacebookFragment extends WebPageFragment {

    @Override
    protected String getTitle() {
        return "Facebook";
    }

    @Override
    protected String getUrl() {
        return "https://www.facebook.example/collegefest";
    }
}
