package com.fenreria.nayapatro.network;

import b.c.o;
import b.c.t;

import c.b_2;

import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.HomeResponse;
import com.fenreria.nayapatro.pojo.NRBResponse;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.pojo.RashiMain;
import com.fenreria.nayapatro.pojo.RatesResponse;
import com.fenreria.nayapatro.pojo.TithiMiti;

import java.util.List;

/**
 * This is network service interface for using networking library
 */

public interface NetworkService {


    /**
     * Paths are relative to the base URL set in RetrofitModule.createRetrofit.
     */
    @b.c.f(a = "get_er_countries")
    b_2<List<Country>> getCountries();

    /**
     * Year, month and day are sent as text. DataRepository zero-pads them, for example month "03"
     * and day "05".
     */
    @b.c.f(a = "exportForexJSON.php")
    b_2<NRBResponse> getNRBRates(@t(a = "YY") String year, @t(a = "MM") String month, @t(a = "DD") String day);

    @b.c.e
    @o(a = "get_er_rates")
    b_2<RatesResponse> getRates(@b.c.c_2(a = "country_id") String countryId);

    @b.c.e
    @o(a = "get_home_data")
    b_2<HomeResponse> getHome(@b.c.c_2(a = "rashi") String rashi);

    /**
     * start is passed through unchanged from the page argument of DataRepository.fetchNewsList.
     */
    @b.c.f(a = "get_news")
    b_2<List<News>> getNewsList(@t(a = "start") int start);

    @b.c.f(a = "get_popular_news")
    b_2<List<News>> getPopularNewsList(@t(a = "start") int start);

    @b.c.f(a = "get_this_news")
    b_2<News> getNewsDetail(@t(a = "news_id") String newsId);

    @b.c.f(a = "get_rashifal")
    b_2<RashiMain> getRahi();

    /**
     * An empty patroId is sent when DataRepository.fetchTithiMiti is forced.
     */
    @b.c.e
    @o(a = "get_tithi_mithi")
    b_2<List<TithiMiti>> getTithiMiti(@b.c.c_2(a = "patro_id") String patroId);

}
