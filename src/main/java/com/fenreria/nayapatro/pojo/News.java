/*
 * Carries one news item as text fields, a list of Photos and a link, with plain getters and
 * setters; toString renders the whole object, photos included, as JSON through a new Gson on each
 * call.
 */
package com.fenreria.nayapatro.pojo;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * One news item. views is a String, so it is compared as text. Serializable, so it can go in the
 * "news" extra.
 */
public class News implements Serializable {
    private String id;

    private String title;

    private String date;

    private String source;

    /**
     * AdapterNews compares this text with "1" to choose between "view" and "views", so a null
     * value throws when the row is bound.
     */
    private String views;

    private String desc;

    /**
     * Screens use only the first entry's file path, and show the logo when the list is null or
     * empty or that path is empty.
     */
    private List<Photos> photos;

    /**
     * Read by NewsDetailActivity's read-more button and passed to WebViewActivity as the "link"
     * extra.
     */
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Photos> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photos> photos) {
        this.photos = photos;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
