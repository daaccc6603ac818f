/*
 * Maps each table name to a sample JSON record whose keys DatabaseHelper turns into columns. Only
 * the key names, and which key is id, shape the schema.
 */
package com.fenreria.nayapatro.database;

import java.util.HashMap;

public class TithiSample {

    /**
     * An entry added here becomes a new table on the next create or upgrade.
     */
    public static final HashMap<String, String> sampleTithi = new HashMap<String, String>() {
        {
            put("tithi_miti", "{\n" +
                    "        \"id\": \"365\",\n" +
                    "        \"tithi\": \"नवमी \",\n" +
                    "        \"events\": \"-\",\n" +
                    "        \"panchanga\": \"पञ्चाङ्ग: सिद्ध तैतुला उत्तराषाढ़ा\",\n" +
                    "        \"is_holiday\": \"0\",\n" +
                    "        \"icon_url\": null,\n" +
                    "        \"description\": \"\",\n" +
                    "        \"date\": \"2074-12-26\",\n" +
                    "        \"updated_date\": \"2018-02-16\"\n" +
                    "    }");
        }
    };

}
