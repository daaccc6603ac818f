package com.fenreria.nayapatro.utils;

/**
 * Nepali text for dates: Devanagari digits, BS month names and weekday names.
 */
public class NepaliFormatter {

    private static final String[] MONTHS = {"बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज", "कार्तिक", "मंसिर", "पुष", "माघ", "फागुन", "चैत"};

    private static final String[] DAYS = {"आइतबार", "सोमबार", "मंगलबार", "बुधबार", "बिहिबार", "शुक्रबार", "शनिबार"};

    /**
     * Replaces ASCII digits with Devanagari digits and leaves every other character as it is.
     */
    public static String toNepaliDigits(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            builder.append(c >= '0' && c <= '9' ? (char) ('०' + (c - '0')) : c);
        }
        return builder.toString();
    }

    /**
     * Month 1 is बैशाख.
     */
    public static String getMonthName(int month) {
        return MONTHS[month - 1];
    }

    /**
     * Day 0 is Sunday, as Calendar.DAY_OF_WEEK - 1 and Date.getDay give it.
     */
    public static String getDayName(int day) {
        return DAYS[day];
    }
}
