/*
 * Holds the earning chart response in private fields that Gson fills. It offers only getters, so
 * no setter changes a value after parsing. Amounts and dates stay strings exactly as the server
 * sends them.
 */
package com.dorvatix.goferhandyprovider.common.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response of earning_chart: the week's totals and one entry a day for the chart.
 */
public class EarningModel implements Serializable {

    @Expose
    @SerializedName("last_trip")
    private String lastTrip;

    @Expose
    @SerializedName("currency_code")
    private String currencyCode;

    @Expose
    @SerializedName("currency_symbol")
    private String currencySymbol;

    @Expose
    @SerializedName("recent_payout")
    private String recentPayout;

    @Expose
    @SerializedName("total_week_amount")
    private String totalWeekAmount;

    /**
     * Starts empty, so a response without trip_details gives an empty chart list instead of null.
     */
    @Expose
    @SerializedName("trip_details")
    private ArrayList<TripDetails> tripDetails = new ArrayList<>();

    public String getLastTrip() {
        return lastTrip;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getRecentPayout() {
        return recentPayout;
    }

    public String getTotalWeekAmount() {
        return totalWeekAmount;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this model.
     */
    public ArrayList<TripDetails> getTripDetails() {
        return tripDetails;
    }

    /**
     * One day of the week: its name, its date and the fare earned that day.
     */
    public static class TripDetails implements Serializable {
        /**
         * Unlike the outer class, the fields are public and have no getters, so callers read them
         * directly.
         */
        @Expose
        @SerializedName("day")
        public String day;

        @Expose
        @SerializedName("created_at")
        public String created_at;

        /**
         * Text, so it must be parsed before it is used as a number on the chart.
         */
        @Expose
        @SerializedName("daily_fare")
        public String daily_fare;
    }
}
