/*
 * Plain data holder for one list row: icon and logo drawable ids plus title, day and time strings;
 * toString returns only the title.
 */
package com.galratix.manthan;

public class ConCustomList {

    public int icon, logo;
    public String title, day, time;
    public ConCustomList(){
        super();
    }

    public ConCustomList(int icon, int logo, String title, String day, String time) {
        super();
        this.icon = icon;
        this.title = title;
        this.logo = logo;
        this.day = day;
        this.time = time;
    }
    @Override
    public String toString() {
        return title;
    }
}
