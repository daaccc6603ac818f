/*
 * Models a nested currency-rate payload: an NRBResponse holds one Conversion, which holds a list
 * of Currency rows. Each row carries string fields for the base currency and value, the target
 * currency, buy and sell values, and a date. Every level prints itself as JSON through Gson, so
 * printing the outer object also prints the nested ones.
 */
package com.fenreria.nayapatro.pojo;

import com.google.gson.Gson;

import java.util.List;

public class NRBResponse {


    /**
     * The field has the same capitalised name as its type, and Gson uses field names as JSON keys,
     * so printed output shows the key Conversion.
     */
    private Conversion Conversion;

    public Conversion getConversion() {
        return Conversion;
    }

    public void setConversion(Conversion Conversion) {
        this.Conversion = Conversion;
    }

    /**
     * Conversion is a non-static inner class, so each instance belongs to an enclosing
     * NRBResponse, unlike the static Currency below.
     */
    public class Conversion {

        private List<Currency> Currency;

        public List<Currency> getCurrency() {
            return Currency;
        }

        public void setCurrency(List<Currency> Currency) {
            this.Currency = Currency;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    public static class Currency {

        /**
         * All values, including buy, sell and the date, are kept as strings, so callers must parse
         * them before doing any arithmetic.
         */
        private String BaseCurrency;
        private String BaseValue;
        private String TargetCurrency;
        private String TargetBuy;
        private String TargetSell;
        private String Date;

        public String getBaseCurrency() {
            return BaseCurrency;
        }

        public void setBaseCurrency(String BaseCurrency) {
            this.BaseCurrency = BaseCurrency;
        }

        public String getBaseValue() {
            return BaseValue;
        }

        public void setBaseValue(String BaseValue) {
            this.BaseValue = BaseValue;
        }

        public String getTargetCurrency() {
            return TargetCurrency;
        }

        public void setTargetCurrency(String TargetCurrency) {
            this.TargetCurrency = TargetCurrency;
        }

        public String getTargetBuy() {
            return TargetBuy;
        }

        public void setTargetBuy(String TargetBuy) {
            this.TargetBuy = TargetBuy;
        }

        public String getTargetSell() {
            return TargetSell;
        }

        public void setTargetSell(String TargetSell) {
            this.TargetSell = TargetSell;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
