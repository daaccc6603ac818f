/*
 * Tests DatabaseHelper's tithi_miti table along two paths. The first is a sync through
 * CalendarPresenter.onSuccess, which writes in the background, so each step waits until its newest
 * id exists. The second is direct insertRow calls, read back by month and by date.
 */
package com.fenreria.nayapatro.database;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.pojo.TithiMiti;
import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DatabaseHelperTest extends AppRun {

    private final DatabaseHelper db = new DatabaseHelper(MainApplication.instance);

    private static TithiMiti tithi(String id, String date, String tithi, String events) {
        TithiMiti t = new TithiMiti();
        t.setId(id);
        t.setDate(date);
        t.setTithi(tithi);
        t.setEvents(events);
        t.setPanchanga("p" + id);
        return t;
    }

    @Test
    public void syncInsertsNewIdsAndUpdatesKnownOnes() throws Exception {
        // An empty table reports its latest id as an empty string.
        assertEquals("", db.getLatestTithiId());
        CalendarPresenter presenter = new CalendarPresenter();
        presenter.onSuccess(Arrays.asList(tithi("9", "2083-09-01", "a", "x"), tithi("10", "2083-09-02", "b", "-")));
        waitFor(() -> db.rowExists("tithi_miti", "10"));
        assertEquals("10", db.getLatestTithiId());

        // Id 10 comes again with a new tithi and id 11 is new. After 11 exists, row 10 must hold
        // "c" and appear exactly once, so known ids are updated in place rather than inserted
        // twice.
        presenter.onSuccess(Arrays.asList(tithi("10", "2083-09-02", "c", "y"), tithi("11", "2083-09-03", "d", "")));
        waitFor(() -> db.rowExists("tithi_miti", "11"));
        assertEquals("c", db.getTithiByDate("2083-09-02").getTithi());
        assertEquals(1, db.runQuery("SELECT * FROM tithi_miti WHERE id=10").length());
        assertEquals("11", db.getLatestTithiId());
    }

    @Test
    public void monthTithisSkipEmptyAndDashEvents() throws Exception {
        // Rows go in out of date order. They include a dash event, an empty event and a row from
        // the next month.
        List<TithiMiti> rows = Arrays.asList(tithi("1", "2083-09-02", "b", "y"), tithi("2", "2083-09-01", "a", "x"),
                tithi("3", "2083-09-03", "c", "-"), tithi("4", "2083-09-04", "d", ""), tithi("5", "2083-10-01", "a", "z"));
        for (TithiMiti row : rows)
            db.insertRow("tithi_miti", new JSONObject(new Gson().toJson(row)), null);

        List<String> dates = new ArrayList<>();
        for (TithiMiti t : db.getMonthTithis(2083, 9))
            dates.add(t.getDate() + " " + t.getEvents());
        // getMonthTithis(2083, 9) keeps only month 9 rows with a real event, in date order. Row 3
        // is dropped for its dash, row 4 for its empty event and row 5 for its month.
        assertEquals(Arrays.asList("2083-09-01 x", "2083-09-02 y"), dates);
        // Lookup by date still finds a row whose event is a dash, and gives null for a date with
        // no row.
        assertEquals("p3", db.getTithiByDate("2083-09-03").getPanchanga());
        assertNull(db.getTithiByDate("2083-09-05"));
    }
}
