/*
 * Gives WebPageFragment the News title and the page it loads when online.
 */
package com.galratix.manthan;

/**
 * The fest's news page.
 */
public class NewsFragment extends WebPageFragment {

    @Override
    protected String getTitle() {
        return "News";
    }

    @Override
    protected String getUrl() {
        return "http://www.college-fest.example/news";
    }
}
