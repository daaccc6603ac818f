/*
 * Holds one remittance country as text fields plus its list of Services, with plain getters and
 * setters and a toString that renders the object as JSON through a new Gson instance on each call.
 */
package com.fenreria.nayapatro.pojo;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * One remittance country with its services. Serializable, so it can go in the "country" extra.
 */
public class Country implements Serializable {
    private String id;

    private String country_name;

    private String currency;

    private String logo;

    private String date;

    /**
     * Stored and returned as the same list, so a caller that changes it changes this Country;
     * putting a Country in an extra fails at serialization unless every Services in it is
     * Serializable too.
     */
    private List<Services> services;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Services> getServices() {
        return services;
    }

    public void setServices(List<Services> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        // Gson writes the fields under their declared names, for example country_name, and leaves
        // out fields that are null.
        return new Gson().toJson(this);
    }
}
