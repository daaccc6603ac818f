/*
 * Wraps a status code, a list of Rates entries and one Country value, each with a getter and
 * setter.
 */
package com.fenreria.nayapatro.pojo;

import java.util.List;

public class RatesResponse {
    /**
     * This is a primitive int, so it reads 0 rather than null when it has never been set.
     */
    private int status;

    private List<Rates> er;

    private Country country;

    public int getStatus ()
    {
        return status;
    }

    public void setStatus (int status)
    {
        this.status = status;
    }

    public List<Rates> getEr() {
        return er;
    }

    public void setEr(List<Rates> er) {
        this.er = er;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public String toString()
    {
        // The text form shows status and the list only; country is left out.
        return "ClassPojo [status = "+status+", er = "+er+"]";
    }
}
