/*
 * Drives the forex screens. A view attaches, which stores it, injects dataRepository through the
 * view's component and calls setupList. Loads then start network requests whose results come back
 * through the DataRepository.RatesCallback methods. Each result or error hides loading and shows
 * either data or a message, but only while a view is attached. Every request's Subscription goes
 * into one CompositeSubscription, which detachView unsubscribes before clearing the view. NRB
 * rates use a Retrofit instance built on each load over one shared, cached OkHttpClient.
 */
package com.fenreria.nayapatro.ui.forex;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.network.DataRepository;
import com.fenreria.nayapatro.network.NetworkService;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.NRBResponse;
import com.fenreria.nayapatro.pojo.RatesResponse;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class ForexPresenter implements DataRepository.RatesCallback {

    @Inject
    public DataRepository dataRepository;
    /**
     * Null before attachView and after detachView, and every callback checks it, so late results
     * are dropped.
     */
    private ForexContract.View view;
    /**
     * Holds only the latest subscription; the composite holds them all for unsubscribing.
     */
    private Subscription disposable;
    /**
     * In RxJava a CompositeSubscription that has been unsubscribed also unsubscribes anything
     * added to it later, so loads after detachView end at once.
     */
    private CompositeSubscription disposables = new CompositeSubscription();
    /**
     * One client and cache for every load, as two caches must not share a directory.
     */
    private static OkHttpClient nrbClient;


    /**
     * Requests the country list, not currencies; the result arrives in onCountriesSuccess or
     * onError. Offline, no request is made and the message is shown without a hideLoading call.
     */
    public void fetchCurrencies() {
        if (view != null) {
            view.showLoading();
            AppUtils.log("mView !=null");
            if (AppUtils.isNetworkAvailable(MainApplication.instance)) {
                disposable = dataRepository.fetchCountries(this);
                disposables.add(disposable);
            } else {
                view.showMessage("No internet connection.");
            }
        }
    }

    @Override
    public void onNrbSuccess(NRBResponse response) {
        if (view != null) {
            view.hideLoading();
            // An empty currency list shows "No data available." and leaves the view's existing
            // rows as they are.
            if (response.getConversion().getCurrency().size() > 0) {
                view.showCurrencies(response.getConversion().getCurrency());
            } else {
                view.showMessage("No data available.");
            }
        }

    }

    @Override
    public void onRatesSuccess(RatesResponse response) {
        if (view != null) {
            view.hideLoading();
            if (response.getEr().size() > 0) {
                view.showRates(response.getEr(), response.getCountry());
            } else {
                view.showMessage("No data available.");
            }
        }
    }

    public void attachView(ForexContract.View view) {
        // The view is stored first. Injection then sets dataRepository before setupList or any
        // load can run.
        this.view = view;
        view.getComponent().injectForexPresenter(this);
        setupView();
    }

    /**
     * The message text is passed to the view as received from the repository.
     */
    @Override
    public void onError(String message) {
        if (view != null) {
            view.hideLoading();
            view.showMessage(message);
        }
    }

    @Override
    public void onCountriesSuccess(List<Country> countries) {
        if (view != null) {
            view.hideLoading();
            if (countries.size() > 0) {
                view.showCountries(countries);
            } else {
                view.showMessage("No data available.");
            }
        }
    }

    // Loads the NRB rates through a separate client with a 10 MB response cache
    public void loadCurrencies() {

        // The cache lives in the app cache directory under ".nayapatra", with 10 * 1024 * 1024 =
        // 10,485,760 bytes allowed. It is made on the first load only.
        if (nrbClient == null) {
            File cachePath = new File(MainApplication.instance.getCacheDir(), ".nayapatra");
            Cache cache = new Cache(cachePath, 10 * 1024 * 1024);
            nrbClient = new OkHttpClient.Builder().cache(cache).build();
        }
        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();
        // The base URL can be replaced through the nayapatro.nrb.url system property; only
        // nrbClient carries over between loads.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("nayapatro.nrb.url", "https://nrb.org.np/"))
                .client(nrbClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // This uses its own DataRepository for the NRB base URL, not the injected dataRepository.
        // There is no view check here, but the callbacks still check.
        disposable = new DataRepository(retrofit.create(NetworkService.class)).fetchNrbRates(this);
        disposables.add(disposable);


    }

    /**
     * Fetches rates for one country id. onRatesSuccess passes the response's own country to the
     * view, which uses it for the title.
     */
    public void loadRates(String id) {
        if (view != null) {
            view.showLoading();
            disposable = dataRepository.fetchRates(this, id);
            disposables.add(disposable);
        }
    }

    public void setupView() {
        if (view != null) {
            view.setupList();
        }
    }


    /**
     * Unsubscribing first stops pending requests from delivering results; the null view then turns
     * any callback that still runs into a no-op.
     */
    public void detachView() {
        disposables.unsubscribe();
        view = null;
    }
}
