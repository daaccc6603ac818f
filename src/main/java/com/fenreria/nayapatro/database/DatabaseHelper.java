/*
 * SQLite access to tables whose columns come from the sample JSON records in TithiSample rather
 * than a fixed schema. onCreate builds one table per sample, and onUpgrade drops and rebuilds
 * them, discarding stored rows. Inserts copy a JSON object's keys into columns. Queries turn each
 * cursor row into a JSONObject of strings, which Gson maps onto TithiMiti. Each method that
 * touches the database opens it, does its work and closes it again.
 */
package com.fenreria.nayapatro.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.utils.DateConverter;
import com.fenreria.nayapatro.utils.NepaliDate;
import com.fenreria.nayapatro.pojo.TithiMiti;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Version 2; raising it makes onUpgrade drop and recreate the sample tables on existing
        // installs.
        super(context, "nayapatro", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db, TithiSample.sampleTithi);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        resetTables(db, TithiSample.sampleTithi);
    }


    // Creating all tables from a sample
    protected void createTables(SQLiteDatabase db, HashMap<String, String> sampleTabs) {
        // Table names come from TithiSample.sampleTithi, while each table's sample JSON is read
        // from sampleTabs.
        Set<String> entities = TithiSample.sampleTithi.keySet();
        for (String tab : entities) {
            createTable(db, tab, sampleTabs.get(tab));
        }
    }

    // Creating individual table from a sample
    protected void createTable(SQLiteDatabase db, String tab, String sample) {
        try {
            JSONObject obj = new JSONObject(sample);
            // Example: the tithi_miti sample yields _id INTEGER PRIMARY KEY AUTOINCREMENT, then id
            // INTEGER and TEXT columns for tithi, events, panchanga, is_holiday, icon_url,
            // description, date and updated_date, in JSONObject key order. IF NOT EXISTS leaves an
            // existing table unchanged.
            String query = "CREATE TABLE IF NOT EXISTS `" + tab + "`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT";
            Iterator<?> keys = obj.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // Only the key named id gets INTEGER affinity, so ORDER BY id sorts numerically
                // even though values arrive as strings.
                if (key.equals("id")) {
                    query += ", `" + key + "` INTEGER";
                } else {
                    query += ", `" + key + "` TEXT";
                }
            }
            query = query + " )";
            db.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Dropping and re-creating all tables
    protected void resetTables(SQLiteDatabase db, HashMap<String, String> sampleTabs) {
        Set<String> entities = TithiSample.sampleTithi.keySet();
        for (String tab : entities) {
            // onCreate then rebuilds the tables from the samples, so all earlier rows are lost.
            db.execSQL("DROP TABLE IF EXISTS " + tab);
        }
        onCreate(db);
    }

    /**
     * Returns the top-level keys of a JSON object string, or null instead of an empty list when
     * the text is not a valid object.
     */
    public List<String> parseJsonKeys(String JSON) {
        List<String> keys = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(JSON);
            Iterator<?> tempKeys = jObject.keys();
            while (tempKeys.hasNext()) {
                keys.add((String) tempKeys.next());
            }
        } catch (Exception e) {
            keys = null;
        }
        return keys;
    }

    /**
     * Each value goes through optString, so every column receives a string. With getFields null
     * all keys are copied; otherwise only listed keys are, such as the list parseJsonKeys returns
     * for a sample. insert returns the new row id, or -1 on failure.
     */
    public long insertRow(String tab, JSONObject jsonObject, List<String> getFields) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        Iterator<?> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            String value = jsonObject.optString(key);
            if (getFields == null) {
                values.put(key, value);
            } else if (getFields.contains(key)) {
                values.put(key, value);
            }
        }
        long id = db.insert(tab, null, values);
        AppUtils.log(tab + ": Data inserted.");
        db.close();
        return id;
    }

    public int updateRows(String tab, String condition, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        // condition is used as the raw WHERE clause with no bound arguments, and a null condition
        // updates every row; returns the number of rows changed.
        int rows = db.update(tab, values, condition, null);
        db.close();
        return rows;
    }

    public JSONArray runQuery(String sqlQuery) {
        AppUtils.log("DBQuery :: sql = " + sqlQuery);
        SQLiteDatabase db = getReadableDatabase();
        // cursorToJson reads and closes the cursor before the database is closed below.
        Cursor cursor = db.rawQuery(sqlQuery, null);
        JSONArray rs = cursorToJson(cursor);
        db.close();
        AppUtils.log("DBQuery :: cursor = " + rs.toString());
        return rs;
    }

    public JSONArray getAllRows(String tab) {
        // Sorted by id descending, so element 0 has the highest id; getLatestTithiId relies on
        // this.
        String SQL = "SELECT * FROM " + tab + " ORDER BY id DESC";
        return runQuery(SQL);
    }

    public boolean rowExists(String tab, String id) {
        String SQL = "SELECT * from " + tab + " WHERE id=?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(SQL, new String[]{String.valueOf(id)});
        // True only when at least one row has that id.
        boolean exists = cursor.moveToFirst();
        cursor.close();
        db.close();
        return exists;
    }

    private JSONArray cursorToJson(Cursor cursor) {
        JSONArray rs = new JSONArray();
        // An empty cursor gives an empty array, never null.
        if (cursor.moveToFirst()) {
            do {
                JSONObject row = new JSONObject();
                String[] columns = cursor.getColumnNames();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    try {
                        // A SQL NULL comes back as null from getString, and JSONObject.put removes
                        // the key for a null value, so that column is absent from the row.
                        row.put(columns[i], cursor.getString(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                rs.put(row);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return rs;
    }

    /**
     * Returns the first row whose date equals the string exactly, in the stored form such as
     * 2074-12-26, or null when none match.
     */
    public TithiMiti getTithiByDate(String date) {
        // Double quotes are doubled so the value cannot end the quoted literal
        String SQL = "SELECT * FROM tithi_miti WHERE date=\"" + String.valueOf(date).replace("\"", "\"\"") + "\"";
        JSONArray array = runQuery(SQL);
        if (array.length() > 0) {
            Gson gson = new Gson();
            return gson.fromJson(array.optString(0), TithiMiti.class);
        }
        return null;
    }


    public List<TithiMiti> getMonthTithis(int year, int month) {
        // Example: year 2075 and month 1 give the prefix 2075-01, which LIKE matches against every
        // date in that month.
        String dateMonth = String.format("%04d-%02d", year, month);
        // Rows whose events are empty, '-' or NULL fail the comparisons, so only days with events
        // are returned, earliest first.
        String SQL = "SELECT * FROM tithi_miti WHERE date LIKE\"" + dateMonth + "%\" and events <> '' and events <> '-' ORDER BY date ASC";
        JSONArray array = runQuery(SQL);
        AppUtils.log("Array = " + array);
        Type listType = new TypeToken<List<TithiMiti>>() {
        }.getType();
        Gson gson = new Gson();
        // An empty array gives an empty list; JSON keys fill the TithiMiti fields of the same
        // name.
        return gson.fromJson(array.toString(), listType);
    }


    public List<TithiMiti> getUpcomingTithis() {

        Calendar c = Calendar.getInstance();
        // Setting the zone makes the YEAR, MONTH and DAY_OF_MONTH fields read below give the
        // current date in Kathmandu.
        c.setTimeZone(TimeZone.getTimeZone("Asia/Kathmandu"));

        // Today's date in Kathmandu goes through DateConverter.toNepali. The resulting year and
        // month form the prefix matched against date.
        NepaliDate today = DateConverter.toNepali(new NepaliDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
        String dateMonth = String.format("%04d-%02d", today.year, today.month);

        // LIMIT 3 keeps the first three event days of the month, counted from its first day rather
        // than from today.
        String SQL = "SELECT * FROM tithi_miti WHERE date LIKE\"" + dateMonth + "%\"  and events <> ''  and events <> '-' ORDER BY date ASC LIMIT 3";
        JSONArray array = runQuery(SQL);
        Type listType = new TypeToken<List<TithiMiti>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(array.toString(), listType);
    }


    /**
     * Returns the id of the row with the highest id, or an empty string when the table is empty or
     * the row does not parse.
     */
    public String getLatestTithiId() {
        JSONArray array = getAllRows("tithi_miti");
        if (array.length() > 0) {
            Gson gson = new Gson();
            TithiMiti tithi = gson.fromJson(array.optString(0), TithiMiti.class);
            if (tithi != null) {
                return tithi.getId();
            }
        }
        return "";
    }


}
