/*
 * Holds a date, a date_words string and a list of Rashi entries, with getters, setters and a
 * bracketed text form.
 */
package com.fenreria.nayapatro.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the list and its Rashi elements, and throws
 * NotSerializableException if any of them is not serializable.
 */
public class RashiResponse implements Serializable {

    private String date;

    private String date_words;

    public List<Rashi> getData() {
        return data;
    }

    public void setData(List<Rashi> data) {
        this.data = data;
    }

    private List<Rashi> data;

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public String getDate_words() {
        return date_words;
    }

    public void setDate_words(String date_words) {
        this.date_words = date_words;
    }


    @Override
    public String toString()
    {
        return "ClassPojo [data = "+data+", date = "+date+"]";
    }
}
