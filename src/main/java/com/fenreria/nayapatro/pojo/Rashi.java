package com.fenreria.nayapatro.pojo;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * One rashi's horoscope: its title and an HTML description. Serializable, so it can go in the
 * "rashi" extra.
 */
public class Rashi implements Serializable {
    private String title;

    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
