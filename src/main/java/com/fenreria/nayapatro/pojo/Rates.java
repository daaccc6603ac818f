/*
 * Describes one rate entry for a named service: exchange rate, service charge, per-day and
 * per-transaction limits, remarks, an er_id and an updated date. Every value is stored as a string
 * with a matching getter and setter, and toString joins the values into one bracketed line.
 */
package com.fenreria.nayapatro.pojo;

public class Rates {
    /**
     * The limits, the rate and the charge are strings, so any comparison or sum needs parsing
     * first, and an unset field stays null rather than 0.
     */
    private String limit_per_day;

    private String exchange_rate;

    private String service_charge;

    private String limit_per_transaction;

    private String remarks;

    private String service_name;

    private String er_id;

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }

    private String updated_date;

    public String getLimit_per_day ()
    {
        return limit_per_day;
    }

    public void setLimit_per_day (String limit_per_day)
    {
        this.limit_per_day = limit_per_day;
    }

    public String getExchange_rate ()
    {
        return exchange_rate;
    }

    public void setExchange_rate (String exchange_rate)
    {
        this.exchange_rate = exchange_rate;
    }

    public String getService_charge ()
    {
        return service_charge;
    }

    public void setService_charge (String service_charge)
    {
        this.service_charge = service_charge;
    }

    public String getLimit_per_transaction ()
    {
        return limit_per_transaction;
    }

    public void setLimit_per_transaction (String limit_per_transaction)
    {
        this.limit_per_transaction = limit_per_transaction;
    }

    public String getRemarks ()
    {
        return remarks;
    }

    public void setRemarks (String remarks)
    {
        this.remarks = remarks;
    }

    public String getService_name ()
    {
        return service_name;
    }

    public void setService_name (String service_name)
    {
        this.service_name = service_name;
    }

    public String getEr_id ()
    {
        return er_id;
    }

    public void setEr_id (String er_id)
    {
        this.er_id = er_id;
    }

    @Override
    public String toString()
    {
        // The line lists the seven fields declared at the top, for example "remarks = null" when
        // remarks is unset; updated_date is not part of it.
        return "ClassPojo [limit_per_day = "+limit_per_day+", exchange_rate = "+exchange_rate+", service_charge = "+service_charge+", limit_per_transaction = "+limit_per_transaction+", remarks = "+remarks+", service_name = "+service_name+", er_id = "+er_id+"]";
    }
}
