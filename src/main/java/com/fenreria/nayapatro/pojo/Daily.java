/*
 * Carries a date, a companion date_words string and one Rashi value through plain getters and
 * setters.
 */
package com.fenreria.nayapatro.pojo;

import com.google.gson.Gson;

public class Daily {


    private String date;
    private String date_words;
    private Rashi data;

    public Rashi getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getDate_words() {
        return date_words;
    }

    public void setData(Rashi data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate_words(String date_words) {
        this.date_words = date_words;
    }

    @Override
    public String toString() {
        // Gson writes each field under its own name, so renaming date_words also changes the key
        // printed here.
        return new Gson().toJson(this);
    }
}
