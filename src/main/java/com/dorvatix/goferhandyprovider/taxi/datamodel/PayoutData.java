/*
 * A read-only view of payout details from a response. Gson fills the private fields by reflection
 * from the snake_case keys, and the class offers only getters, so callers cannot change a loaded
 * value. Every getter returns null when its key was absent from the response.
 */
package com.dorvatix.goferhandyprovider.taxi.datamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The saved details of one payout method: the bank account for bank transfer and stripe, the
 * address and email for paypal. Fields the method does not use stay null.
 */
public class PayoutData implements Serializable {

    @Expose
    @SerializedName("holder_name")
    private String holder_name;

    @Expose
    @SerializedName("account_number")
    private String account_number;

    @Expose
    @SerializedName("branch_code")
    private String branch_code;

    @Expose
    @SerializedName("bank_location")
    private String bank_location;

    @Expose
    @SerializedName("bank_name")
    private String bank_name;

    /**
     * The only field of the paypal set that is not part of the postal address.
     */
    @Expose
    @SerializedName("paypal_email")
    private String paypal_email;

    /**
     * address1 through postal_code make up the postal address; each is a separate string, and none
     * is checked or joined here.
     */
    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("postal_code")
    private String postal_code;

    /**
     * Getter names keep the field names, underscores included, so callers use getHolder_name,
     * getPostal_code and so on.
     */
    public String getHolder_name() {
        return holder_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBranch_code() {
        return branch_code;
    }

    public String getBank_location() {
        return bank_location;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getPaypal_email() {
        return paypal_email;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPostal_code() {
        return postal_code;
    }
}
