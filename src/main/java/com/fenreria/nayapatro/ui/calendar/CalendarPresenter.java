/*
 * Connects the calendar screen to the tithi data. Attaching a view injects the data repository
 * through the view's component and asks the view to build its pager. fetchData then asks the
 * repository for tithi records, with this presenter as the callback. onSuccess writes those
 * records into the local tithi_miti table on a background thread, inserting new ids and updating
 * known ones, then tells the view the sync finished.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.os.AsyncTask;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import com.google.gson.Gson;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.network.DataRepository;
import com.fenreria.nayapatro.pojo.TithiMiti;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarPresenter implements DataRepository.TithiMitiCallback {

    /**
     * Null until attachView; the write's completion callback checks it before use.
     */
    CalendarPagerContract.View view;

    DatabaseHelper database;

    @Inject
    DataRepository dataRepository;
    /**
     * Collects each repository request started by fetchData.
     */
    private CompositeSubscription subscriptions;

    public CalendarPresenter() {
        database = new DatabaseHelper(MainApplication.instance);
        subscriptions = new CompositeSubscription();
    }


    /**
     * Does nothing while no view is attached.
     */
    public void refresh() {
        if (view != null) {
            view.setupPager();
        }
    }

    /**
     * dataRepository is injected here, so fetchData needs attachView first. refresh then builds
     * the pager.
     */
    public void attachView(CalendarPagerContract.View view) {
        this.view = view;
        this.view.getComponent().injectCalendarPresenter(this);
        refresh();


    }


    @Override
    public void onError(String message) {
        view.onSyncStarted();
    }

    @Override
    public void onSuccess(final List<TithiMiti> tithiMitis) {
        final Gson gson = new Gson();

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                for (int i = 0; i < tithiMitis.size(); i++) {
                    try {
                        // Each record is turned into a JSONObject through its Gson form so that
                        // insertRow can read fields by key. A JSONException skips that record, and
                        // the loop goes on with the next.
                        JSONObject jsonObject = new JSONObject(gson.toJson(tithiMitis.get(i)));
                        // Rows are matched on id: an absent id is inserted, and a present one is
                        // updated.
                        if (!database.rowExists("tithi_miti", tithiMitis.get(i).getId())) {
                            // Sample record whose keys describe the columns to insert
                            database.insertRow("tithi_miti", jsonObject, database.parseJsonKeys("{\n" +
                                    "        \"id\": \"365\",\n" +
                                    "        \"tithi\": \"नवमी \",\n" +
                                    "        \"events\": \"-\",\n" +
                                    "        \"panchanga\": \"पञ्चाङ्ग: सिद्ध तैतुला उत्तराषाढ़ा\",\n" +
                                    "        \"is_holiday\": \"0\",\n" +
                                    "        \"icon_url\": null,\n" +
                                    "        \"description\": \"\",\n" +
                                    "        \"date\": \"2074-12-26\",\n" +
                                    "        \"updated_date\": \"2018-02-16\"\n" +
                                    "    }"));
                        } else {
                            TithiMiti tithiMiti = tithiMitis.get(i);

                            // The update sets date, tithi, events, is_holiday, icon_url and
                            // description; panchanga and any other columns keep their stored
                            // values.
                            ContentValues values = new ContentValues();
                            values.put("date", tithiMiti.getDate());
                            values.put("tithi", tithiMiti.getTithi());
                            values.put("events", tithiMiti.getEvents());
                            values.put("is_holiday", Integer.valueOf(tithiMiti.getIs_holiday()));
                            values.put("icon_url", tithiMiti.getIcon_url());
                            values.put("description", tithiMiti.getDescription());

                            // The id is quoted with sqlEscapeString before it goes into the where
                            // clause.
                            database.updateRows("tithi_miti", "id = " + DatabaseUtils.sqlEscapeString(String.valueOf(tithiMiti.getId())), values);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The view may have been detached by the time the write ends, so it is checked
                // first; onSyncStarted and then onSyncSuccess run in that order.
                if (view != null) {
                    view.onSyncStarted();
                    view.onSyncSuccess();
                }
            }
        }.execute();
    }

    public void fetchData(boolean forceRefresh) {
        // The returned subscription is kept in the composite set alongside earlier requests.
        Subscription networkRequest = dataRepository.fetchTithiMiti(this, forceRefresh);
        subscriptions.add(networkRequest);
    }


}
