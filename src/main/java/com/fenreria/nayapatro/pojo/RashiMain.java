/*
 * Bundles four RashiResponse values, one each for daily, weekly, monthly and yearly, with a getter
 * and setter per field.
 */
package com.fenreria.nayapatro.pojo;

public class RashiMain {
    private RashiResponse monthly;

    private RashiResponse weekly;

    private RashiResponse daily;

    public RashiResponse getMonthly ()
    {
        return monthly;
    }

    public RashiResponse getWeekly ()
    {
        return weekly;
    }

    public RashiResponse getDaily ()
    {
        return daily;
    }

    public RashiResponse getYearly ()
    {
        return yearly;
    }

    public void setYearly(RashiResponse yearly) {
        this.yearly = yearly;
    }

    private RashiResponse yearly;

    public void setDaily(RashiResponse daily) {
        this.daily = daily;
    }

    public void setMonthly(RashiResponse monthly) {
        this.monthly = monthly;
    }

    public void setWeekly(RashiResponse weekly) {
        this.weekly = weekly;
    }


    @Override
    public String toString()
    {
        // The text covers weekly, monthly and daily only, so yearly never appears in it. Each
        // nested value prints through RashiResponse.toString, or as null when it is unset.
        return "ClassPojo [weekly = "+weekly+", monthly = "+monthly+", daily = "+daily+"]";
    }
}
