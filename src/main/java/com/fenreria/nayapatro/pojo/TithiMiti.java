/*
 * Holds one dated record: an id, a holiday flag, a description, events, tithi, an icon_url, a date
 * and a panchanga string, each with a getter and setter, plus a bracketed text form.
 */
package com.fenreria.nayapatro.pojo;

public class TithiMiti {
    private String id;

    /**
     * This is an int flag rather than a boolean, so callers compare it with a number; when it has
     * never been set it reads 0.
     */
    private int is_holiday;

    private String description;

    private String events;

    private String tithi;

    private String icon_url;

    private String date;

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public int getIs_holiday() {
        return is_holiday;
    }

    public void setIs_holiday(int is_holiday) {
        this.is_holiday = is_holiday;
    }


    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String description)
    {
        this.description = description;
    }

    public String getEvents ()
    {
        return events;
    }

    public void setEvents (String events)
    {
        this.events = events;
    }

    public String getTithi ()
    {
        return tithi;
    }

    public void setTithi (String tithi)
    {
        this.tithi = tithi;
    }

    public String getIcon_url ()
    {
        return icon_url;
    }

    public void setIcon_url (String icon_url)
    {
        this.icon_url = icon_url;
    }

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    @Override
    public String toString()
    {
        // The text form stops at date, so panchanga, which is declared further down, is not
        // included.
        return "ClassPojo [id = "+id+", is_holiday = "+is_holiday+", description = "+description+", events = "+events+", tithi = "+tithi+", icon_url = "+icon_url+", date = "+date+"]";
    }

    public String getPanchanga() {
        return panchanga;
    }

    public void setPanchanga(String panchanga) {
        this.panchanga = panchanga;
    }

    /**
     * The field is declared after toString, but field order does not change its getter, its setter
     * or its default of null.
     */
    private String panchanga;

}
