/*
 * Holds an id, a news_id and a file_path, all strings, with getters, setters and a bracketed text
 * form.
 */
package com.fenreria.nayapatro.pojo;

import java.io.Serializable;

/**
 * Java serialization applies to the whole object because every field is a String, which is itself
 * serializable.
 */
public class Photos implements Serializable {
    private String id;

    private String news_id;

    private String file_path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    @Override
    public String toString() {
        return "ClassPojo [id = " + id + ", news_id = " + news_id + ", file_path = " + file_path + "]";
    }
}
