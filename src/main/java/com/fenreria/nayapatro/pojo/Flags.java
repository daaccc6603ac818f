package com.fenreria.nayapatro.pojo;

import java.util.HashMap;
import java.util.Locale;

/**
 * A currency's country name and the asset path of its flag image.
 */
public class Flags {
    private String country;

    private String flag;

    public Flags(String country, String flag) {
        this.country = country;
        this.flag = flag;
    }

    public String getCountry() {
        return country;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Currency code to Flags, for the currencies NRB publishes. Each flag is flags/<code>.png in
     * the assets, with the code in lower case.
     */
    public static HashMap<String, Flags> getFlagList() {
        String[][] countries = {
                {"INR", "India"}, {"USD", "United States"}, {"EUR", "European Union"},
                {"GBP", "United Kingdom"}, {"CHF", "Switzerland"}, {"AUD", "Australia"},
                {"CAD", "Canada"}, {"SGD", "Singapore"}, {"JPY", "Japan"}, {"CNY", "China"},
                {"SAR", "Saudi Arabia"}, {"QAR", "Qatar"}, {"THB", "Thailand"},
                {"AED", "United Arab Emirates"}, {"MYR", "Malaysia"}, {"KRW", "South Korea"},
                {"SEK", "Sweden"}, {"DKK", "Denmark"}, {"HKD", "Hong Kong"}, {"KWD", "Kuwait"},
                {"BHD", "Bahrain"}, {"OMR", "Oman"}};
        HashMap<String, Flags> flags = new HashMap<>();
        for (String[] country : countries) {
            flags.put(country[0], new Flags(country[1], "flags/" + country[0].toLowerCase(Locale.US) + ".png"));
        }
        return flags;
    }
}
