/*
 * Checks that DateConverter maps fixed NepaliDate values to the Gregorian days given as text and
 * back again. It also checks the month lengths and the last day at both ends of its year range.
 * Every comparison goes through toString, so the test also relies on both kinds of converted date
 * printing as zero-padded year-month-day.
 */
package com.fenreria.nayapatro.utils;

import com.fenreria.nayapatro.AppRun;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DateConverterTest extends AppRun {

    private static final String[][] KNOWN = {{"2000-01-01", "1943-04-14"}, {"2080-01-01", "2023-04-14"},
            {"2081-01-01", "2024-04-13"}, {"2083-01-01", "2026-04-14"}, {"2083-09-01", "2026-12-16"}};

    /**
     * Parses "yyyy-mm-dd" into a NepaliDate. The Gregorian side of KNOWN is parsed the same way,
     * so here a NepaliDate also carries the input handed to toNepali.
     */
    private static NepaliDate date(String text) {
        String[] p = text.split("-");
        return new NepaliDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    @Test
    public void knownDaysConvertBothWays() {
        for (String[] day : KNOWN) {
            assertEquals(day[1], DateConverter.toEnglish(date(day[0])).toString());
            assertEquals(day[0], DateConverter.toNepali(date(day[1])).toString());
        }
    }

    @Test
    public void monthLengthsAtBothEndsOfTheRange() {
        int[] bs2000 = {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31};
        for (int month = 1; month <= 12; month++)
            assertEquals("2000-" + month, bs2000[month - 1], DateConverter.getDaysInMonth(2000, month));
        NepaliDate last = new NepaliDate(2090, 12, DateConverter.getDaysInMonth(2090, 12));
        assertEquals("2034-04-13", DateConverter.toEnglish(last).toString());
        assertEquals(last.toString(), DateConverter.toNepali(date("2034-04-13")).toString());
    }
}
