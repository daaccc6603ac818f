/*
 * Pairs a service name with an exchange rate, both strings, and prints the pair as JSON through
 * Gson.
 */
package com.fenreria.nayapatro.pojo;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Serialization works for the whole object because both fields are Strings; the JSON keys match
 * the field names, for example service_name.
 */
public class Services implements Serializable {
    private String exchange_rate;

    private String service_name;

    public String getExchange_rate ()
    {
        return exchange_rate;
    }

    public void setExchange_rate (String exchange_rate)
    {
        this.exchange_rate = exchange_rate;
    }

    public String getService_name ()
    {
        return service_name;
    }

    public void setService_name (String service_name)
    {
        this.service_name = service_name;
    }

    @Override
    public String toString()
    {
        return new Gson().toJson(this);
    }
}
