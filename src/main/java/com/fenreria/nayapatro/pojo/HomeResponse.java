/*
 * Groups a list of News items with one Daily entry through getters and setters; the no-argument
 * constructor leaves both fields null until they are set.
 */
package com.fenreria.nayapatro.pojo;

import java.util.List;

public class HomeResponse {

    private List<News> news;
    private Daily rashis;

    public HomeResponse() {
    }

    public List<News> getNews() {
        return news;
    }

    public Daily getRashis() {
        return rashis;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public void setRashis(Daily rashis) {
        this.rashis = rashis;
    }
}
