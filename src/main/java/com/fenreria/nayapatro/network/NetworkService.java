/*
 * Declares the HTTP endpoints as Retrofit methods. Each path resolves against the base URL set in
 * RetrofitModule, and each method returns an RxJava observable that DataRepository subscribes to.
 * GET methods put their arguments in the query string; the @FormUrlEncoded POST methods send
 * theirs as form fields in the request body.
 */
package com.fenreria.nayapatro.network;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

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


    @GET("get_er_countries")
    Observable<List<Country>> getCountries();

    /**
     * DataRepository passes the three parts already zero-padded, so month index 0 goes out as
     * MM=01.
     */
    @GET("exportForexJSON.php")
    Observable<NRBResponse> getNRBRates(@Query("YY") String year, @Query("MM") String month, @Query("DD") String day);

    @FormUrlEncoded
    @POST("get_er_rates")
    Observable<RatesResponse> getRates(@Field("country_id") String countryId);

    @FormUrlEncoded
    @POST("get_home_data")
    Observable<HomeResponse> getHome(@Field("rashi") String rashi);

    /**
     * start receives the page argument of fetchNewsList unchanged, as does the popular variant
     * below.
     */
    @GET("get_news")
    Observable<List<News>> getNewsList(@Query("start") int start);

    @GET("get_popular_news")
    Observable<List<News>> getPopularNewsList(@Query("start") int start);

    @GET("get_this_news")
    Observable<News> getNewsDetail(@Query("news_id") String newsId);

    @GET("get_rashifal")
    Observable<RashiMain> getRashi();

    @FormUrlEncoded
    @POST("get_tithi_mithi")
    Observable<List<TithiMiti>> getTithiMiti(@Field("patro_id") String patroId);

}
