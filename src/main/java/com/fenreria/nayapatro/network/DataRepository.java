/*
 * Wraps the network service calls behind callback methods. Each fetch method builds an RxJava
 * observable from the service, runs the request on the io scheduler and delivers the outcome on
 * the Android main thread. It returns the Subscription, so the caller can unsubscribe to stop
 * further callbacks. A null result or any error becomes onError with the same "Connection failed."
 * text. Home and rashi results are also kept as JSON in app preferences and replayed to the
 * callback before the request goes out, while fetchTithiMiti reads the newest stored id from the
 * local database.
 */
package com.fenreria.nayapatro.network;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.google.gson.Gson;
import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.HomeResponse;
import com.fenreria.nayapatro.pojo.NRBResponse;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.pojo.RashiMain;
import com.fenreria.nayapatro.pojo.RatesResponse;
import com.fenreria.nayapatro.pojo.TithiMiti;

import java.util.Calendar;
import java.util.List;

/**
 * This is a repository for our data actions
 */

public class DataRepository {

    private final NetworkService service;
    /**
     * Shared converter for the rashi and country caches; fetchHome creates its own Gson instances
     * instead.
     */
    private Gson gson;
    /**
     * Preferences store holding the JSON caches, the stored rashi choice and the firstTimeSync
     * flag.
     */
    private AppPreferences prefs;

    /**
     * MainApplication.instance must already be set, since the preferences are opened from it here.
     */
    public DataRepository(NetworkService networkService) {
        service = networkService;
        gson = new Gson();
        prefs = new AppPreferences(MainApplication.instance);
    }


    /**
     * Requests rates for the current local date as zero-padded year, month and day strings; a
     * non-null response reaches onNrbSuccess on the main thread.
     */
    public Subscription fetchNrbRates(final RatesCallback callback) {
        final Calendar calendar = Calendar.getInstance();

        AppUtils.log("Date " + String.format("%04d", calendar.get(Calendar.YEAR)) + "-" + String.format("%02d", (calendar.get(Calendar.MONTH)+1)) + "-" + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));

        // Calendar.MONTH counts from 0, so 1 is added before padding: month index 0 is sent as
        // "01" and index 11 as "12", and day 7 becomes "07".
        return service.getNRBRates(String.format("%04d", calendar.get(Calendar.YEAR)), String.format("%02d", calendar.get(Calendar.MONTH)+1), String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(nrbResponse -> {
                    // A null emission is reported exactly like a failed request.
                    if(nrbResponse == null){
                        callback.onError("Connection failed.");
                    } else {
                        callback.onNrbSuccess(nrbResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    callback.onError("Connection failed.");
                });
    }


    /**
     * The id is sent unchanged as the country_id form field; results go to onRatesSuccess.
     */
    public Subscription fetchRates(final RatesCallback callback, final String id) {

        return service.getRates(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(ratesResponse -> {
                    if(ratesResponse == null){
                        callback.onError("Connection failed.");
                    } else {
                        callback.onRatesSuccess(ratesResponse);
                    }
                }, throwable -> callback.onError("Connection failed."));
    }

    /**
     * Can call onSuccess twice: once at once with the cached copy, if one exists for this rashi,
     * and again on the main thread when the network answer arrives.
     */
    public Subscription fetchHome(final HomeCallback callback) {
        final String rashi = prefs.getString("myrashi");
        // The key joins "home_", the stored rashi and AppUtils.cacheKeySuffix(), so it must be
        // built the same way here and at the write below, and a different rashi misses the cache.
        if (prefs.hasKey("home_" + rashi + AppUtils.cacheKeySuffix())) {
            Gson gson = new Gson();
            callback.onSuccess(gson.fromJson(prefs.getString("home_" + rashi + AppUtils.cacheKeySuffix()), HomeResponse.class));
        }
        return service.getHome(rashi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(homeResponse -> {
                    if(homeResponse == null){
                        callback.onError("Connection failed.");
                    } else {
                        callback.onSuccess(homeResponse);
                        // The fresh response replaces the cached copy under the same key, so the
                        // next call replays it first.
                        prefs.putString("home_" + rashi + AppUtils.cacheKeySuffix(), new Gson().toJson(homeResponse));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    callback.onError("Connection failed.");
                });
    }


    /**
     * page goes straight through as the start query value; isPopular only picks the endpoint, and
     * both lists arrive through onListSuccess.
     */
    public Subscription fetchNewsList(final NewsCallback callback, int page, boolean isPopular) {
        Observable<List<News>> observable;
        if(isPopular){
            observable = service.getPopularNewsList(page);
        } else {
            observable = service.getNewsList(page);
        }
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(newsList -> {
                    if(newsList == null){
                        callback.onError("Connection failed.");
                    } else {
                        callback.onListSuccess(newsList);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    callback.onError("Connection failed.");
                });
    }

    /**
     * Fetches one article by id and hands it to onNewsSuccess.
     */
    public Subscription fetchNewsDetail(final NewsCallback callback, String id) {
        return service.getNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(news -> {
                    if (news == null) {
                        callback.onError("Connection failed.");
                    } else {
                        callback.onNewsSuccess(news);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    callback.onError("Connection failed.");
                });
    }

    /**
     * Like fetchHome, replays any cached data at once and then requests fresh data, but here the
     * cache is written before the callback runs.
     */
    public Subscription fetchRashi(final RashiCallback callback) {
        if (prefs.hasKey("rashi_" + AppUtils.cacheKeySuffix())) {
            callback.onSuccess(gson.fromJson(prefs.getString("rashi_" + AppUtils.cacheKeySuffix()), RashiMain.class));
        }
        return service.getRashi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(rashiMain -> {
                    if (rashiMain == null) {
                        callback.onError("Connection failed.");
                    } else {
                        prefs.putString("rashi_" + AppUtils.cacheKeySuffix(), gson.toJson(rashiMain));
                        callback.onSuccess(rashiMain);
                    }
                }, throwable -> callback.onError("Connection failed."));
    }

    /**
     * Without isForce, the id of the newest stored entry is looked up and sent as patro_id; with
     * isForce that lookup is skipped and the initial empty value is sent.
     */
    public Subscription fetchTithiMiti(final TithiMitiCallback callback, boolean isForce) {
        String id = "";
        if (!isForce) {
            DatabaseHelper databaseHelper = new DatabaseHelper(MainApplication.instance);
            id = databaseHelper.getLatestTithiId();
            AppUtils.log("Not force");
        }
        return service.getTithiMiti(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(tithiMitiResponse -> {
                    AppUtils.log("Response " + tithiMitiResponse);
                    if(tithiMitiResponse == null){
                        callback.onError("Connection failed.");
                    } else {
                        // The flag is set before the callback and only for a non-null response, so
                        // a failed sync leaves it unchanged.
                        prefs.putBoolean("firstTimeSync", true);
                        callback.onSuccess(tithiMitiResponse);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    callback.onError("Connection failed.");
                });
    }

    public Subscription fetchCountries(final RatesCallback callback) {
        return service.getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable::error)
                .subscribe(countryList -> {
                    if(countryList == null){
                        callback.onError("Connection failed.");
                    } else {
                        // The list is saved under "countries" before onCountriesSuccess runs;
                        // unlike the home and rashi data, it is not read back in this class.
                        prefs.putString("countries", gson.toJson(countryList));
                        callback.onCountriesSuccess(countryList);
                    }
                }, throwable -> callback.onError("Connection failed."));
    }


    /**
     * Shared by fetchNrbRates, fetchRates and fetchCountries; each of those calls only its own
     * success method plus onError.
     */
    public interface RatesCallback {
        void onNrbSuccess(NRBResponse nrbResponse);

        void onRatesSuccess(RatesResponse ratesResponse);

        void onError(String msg);

        void onCountriesSuccess(List<Country> countryList);
    }

    public interface HomeCallback {
        void onSuccess(HomeResponse homeResponse);

        void onError(String msg);
    }

    /**
     * Shared by fetchNewsList, which calls onListSuccess, and fetchNewsDetail, which calls
     * onNewsSuccess.
     */
    public interface NewsCallback {
        void onNewsSuccess(News news);

        void onError(String msg);

        void onListSuccess(List<News> newsList);
    }

    public interface RashiCallback {
        void onSuccess(RashiMain rashiMain);

        void onError(String msg);
    }

    public interface TithiMitiCallback {
        void onSuccess(List<TithiMiti> tithiMitis);

        void onError(String msg);
    }
}
