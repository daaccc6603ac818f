/*
 * Serializable year, month and day with a 1-based month, used as a date value. Conversions go
 * through DateConverter, and Calendar interop uses the Asia/Kathmandu zone.
 */
package com.fenreria.nayapatro.utils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

public class NepaliDate implements Serializable {

    public int year = 0;
    public int month = 0;
    public int day = 0;

    public NepaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public NepaliDate(Calendar c) {
        // This changes the zone of the Calendar the caller passed in.
        c.setTimeZone(TimeZone.getTimeZone("Asia/Kathmandu"));
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public int daysUntil(NepaliDate otherDate) {
        // Example: from 2075-01-01 to 2075-01-03 is two days of milliseconds, so the result is 3.
        long millisDiff = otherDate.toCalendar().getTimeInMillis() - this.toCalendar().getTimeInMillis();
        // Rounded, as the two calendars may differ by the time that passed between them. Adds 1,
        // so the same date gives 1.
        return (int) Math.round(millisDiff / 86400000d) + 1;
    }

    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Kathmandu"));
        // The month is turned into Calendar's zero-based form, and the time of day stays at the
        // moment getInstance was called.
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public NepaliDate toNepali() {
        return DateConverter.toNepali(this);
    }

    public NepaliDate toEnglish() {
        return DateConverter.toEnglish(this);
    }

    @Override
    public String toString() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }
}
