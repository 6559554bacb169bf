/*
 * Maps each session value to one preference key through a few typed helpers: str, flag, num and
 * real read with a default, and each put overload writes one value. Writes go through apply(), so
 * the next read sees the new value at once while the disk write finishes in the background.
 * Several accessors are second names over the same key, such as getToken, getTrip and the
 * selected-service pairs. The clear methods drop single key groups or the whole store. The
 * SharedPreferences comes from AppController's component and is injected in the constructor.
 */
package com.dorvatix.goferhandyprovider.common.configs;

import android.content.SharedPreferences;

import com.dorvatix.goferhandyprovider.common.network.AppController;

import javax.inject.Inject;

/**
 * The signed-in provider's session, kept in SharedPreferences so it survives restarts. Every value
 * has its own key; strings read as "" and flags as false until set. Written as a Java bean so
 * callers can use both property and getter/setter forms.
 */
public class SessionManager {

    /**
     * Package-visible because Dagger cannot inject private fields. It is set in the constructor,
     * before any accessor can run.
     */
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Every instance injects itself, so plain new SessionManager() works, but AppController's
     * component must already exist when the first one is built.
     */
    public SessionManager() {
        AppController.getAppComponent().inject(this);
    }

    /**
     * A missing key reads as "". On Android, putString with null removes the key, so a value set
     * to null also reads back as "".
     */
    private String str(String key) {
        return sharedPreferences.getString(key, "");
    }

    /**
     * Each put opens its own editor and applies at once, so setting several fields means several
     * separate writes, each returning without waiting for the disk.
     */
    private void put(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Unset reads false, the same as an explicit false, so a flag alone cannot tell "never set"
     * from "turned off".
     */
    private boolean flag(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    private void put(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A key stored under one type and read with another throws ClassCastException, so every key
     * must stay with one helper pair. Unset ints read 0.
     */
    private int num(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    private void put(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Unset floats read 0f, so each distance counter starts at 0 in a fresh session.
     */
    private float real(String key) {
        return sharedPreferences.getFloat(key, 0f);
    }

    private void put(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    /**
     * All the given keys go through one editor and one apply, so they vanish together; a key that
     * is not present is simply ignored.
     */
    private void remove(String... keys) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) editor.remove(key);
        editor.apply();
    }

    /** Wipes the whole session (logout, account deletion, expired token). */
    public void clearAll() {
        // clear empties the whole injected preferences store, not only the keys named in this
        // class, so language and currency also return to their defaults.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Only the token is removed; user id, profile fields and settings stay.
     */
    public void clearToken() {
        remove("access_token");
    }

    /**
     * Afterwards getTripId reads "" until a new id is set.
     */
    public void clearTripID() {
        remove("trip_id");
    }

    /**
     * Both status keys are removed in one write, so a status and a sub-status from different trips
     * are never left paired.
     */
    public void clearTripStatus() {
        remove("trip_status", "sub_trip_status");
    }

    /**
     * Drops the three rider display fields together; rider_id is left set.
     */
    public void clearRiderNameRatingAndProfilePicture() {
        remove("rider_name", "rider_rating", "rider_profile_pic");
    }

    /** The API token; login stores it through setAcesssToken, a token refresh through setToken. */
    public String getAccessToken() { return str("access_token"); }
    public void setAcesssToken(String token) { put("access_token", token); }
    /**
     * Both names use one key, so a token set through either setter is read by either getter.
     */
    public String getToken() { return getAccessToken(); }
    public void setToken(String token) { setAcesssToken(token); }

    public String getUserId() { return str("user_id"); }
    public void setUserId(String value) { put("user_id", value); }
    public String getType() { return str("type"); }
    public void setType(String value) { put("type", value); }
    public String getUserType() { return str("user_type"); }
    public String getPassword() { return str("password"); }
    public void setPassword(String value) { put("password", value); }
    public String getFirstName() { return str("first_name"); }
    public void setFirstName(String value) { put("first_name", value); }
    public String getPhoneNumber() { return str("phone_number"); }
    public void setPhoneNumber(String value) { put("phone_number", value); }
    public String getCountryCode() { return str("country_code"); }
    public void setCountryCode(String value) { put("country_code", value); }
    public String getCountryName() { return str("country_name"); }
    public void setCountryName(String value) { put("country_name", value); }
    public String getProviderImage() { return str("provider_image"); }
    public void setProviderImage(String value) { put("provider_image", value); }
    public String getDeviceId() { return str("device_id"); }
    public void setDeviceId(String value) { put("device_id", value); }
    public String getDeviceType() { return str("device_type"); }
    public void setDeviceType(String value) { put("device_type", value); }
    public String getDriverStatus() { return str("driver_status"); }
    public void setDriverStatus(String value) { put("driver_status", value); }
    public String getDriverSignupStatus() { return str("driver_signup_status"); }
    public String getTimeZone() { return str("time_zone"); }
    public void setTimeZone(String value) { put("time_zone", value); }
    /**
     * Stored as an int, so an unset company reads 0 and cannot be told apart from a company whose
     * id is 0.
     */
    public int getCompanyid() { return num("company_id"); }
    public void setCompanyid(int value) { put("company_id", value); }
    public String getCompanyName() { return str("company_name"); }
    public void setCompanyName(String value) { put("company_name", value); }
    public boolean isRegister() { return flag("register"); }
    public void setRegister(boolean value) { put("register", value); }
    public boolean isStore() { return flag("store"); }

    /**
     * LanguageAdapter writes these three keys together from one tapped entry; the direction is the
     * string form of its isRtl.
     */
    public String getLanguage() { return str("language"); }
    public void setLanguage(String value) { put("language", value); }
    public String getLanguageCode() { return str("language_code"); }
    public void setLanguageCode(String value) { put("language_code", value); }
    public String getLayoutDirection() { return str("layout_direction"); }
    public void setLayoutDirection(String value) { put("layout_direction", value); }
    /**
     * CurrencyListAdapter writes the code from the currency's name and the symbol from its symbol,
     * both on the same tap.
     */
    public String getCurrencyCode() { return str("currency_code"); }
    public void setCurrencyCode(String value) { put("currency_code", value); }
    public String getCurrencySymbol() { return str("currency_symbol"); }
    public void setCurrencySymbol(String value) { put("currency_symbol", value); }

    /**
     * Coordinates are strings, so "" stands for unknown and must be checked before parsing;
     * Double.parseDouble("") throws NumberFormatException.
     */
    public String getLatitude() { return str("latitude"); }
    public void setLatitude(String value) { put("latitude", value); }
    public String getLongitude() { return str("longitude"); }
    public void setLongitude(String value) { put("longitude", value); }
    public String getCurrentLatitude() { return str("current_latitude"); }
    public void setCurrentLatitude(String value) { put("current_latitude", value); }
    public String getCurrentLongitude() { return str("current_longitude"); }
    public void setCurrentLongitude(String value) { put("current_longitude", value); }
    public void setBeginLatitude(String value) { put("begin_latitude", value); }
    public void setBeginLongitude(String value) { put("begin_longitude", value); }
    /**
     * Unset reads false, so a fresh session reports this as not done yet.
     */
    public boolean isGeoFireUpdatedWhenOnline() { return flag("geofire_updated_when_online"); }
    public void setGeoFireUpdatedWhenOnline(boolean value) { put("geofire_updated_when_online", value); }

    /** Distances run up by LocationListenerCheck and UpdateLocations, in metres. */
    public float getOneSecDistance() { return real("one_sec_distance"); }
    public void setOneSecDistance(float value) { put("one_sec_distance", value); }
    public float getTenSecDistance() { return real("ten_sec_distance"); }
    public void setTenSecDistance(float value) { put("ten_sec_distance", value); }
    public float getOneMinDistance() { return real("one_min_distance"); }
    public void setOneMinDistance(float value) { put("one_min_distance", value); }
    public float getOneMinGoogleDistance() { return real("one_min_google_distance"); }
    public void setOneMinGoogleDistance(float value) { put("one_min_google_distance", value); }
    public float getTripDistance() { return real("trip_distance"); }
    /**
     * Trip distance is not removed by clearTripID or clearTripStatus; only clearAll or a new write
     * resets it.
     */
    public void setTripDistance(float value) { put("trip_distance", value); }

    public String getTripId() { return str("trip_id"); }
    /**
     * clearTripID removes this key alone and leaves the trip flag and statuses set.
     */
    public void setTripId(String value) { put("trip_id", value); }
    public String getTripStatus() { return str("trip_status"); }
    public void setTripStatus(String value) { put("trip_status", value); }
    public String getSubTripStatus() { return str("sub_trip_status"); }
    public void setSubTripStatus(String value) { put("sub_trip_status", value); }
    /**
     * From Kotlin, isTrip() shows as the property isTrip and getTrip() as trip; both read the one
     * trip flag.
     */
    public boolean getTrip() { return isTrip(); }
    public boolean isTrip() { return flag("trip"); }
    public void setTrip(boolean value) { put("trip", value); }
    public void setPool(boolean value) { put("pool", value); }
    public String getPoolIds() { return str("pool_ids"); }
    /**
     * The ids are kept as one string; nothing here splits or checks them.
     */
    public void setPoolIds(String value) { put("pool_ids", value); }
    public String getBookingType() { return str("booking_type"); }
    public void setBookingType(String value) { put("booking_type", value); }
    public String getPushJson() { return str("push_json"); }
    /**
     * Raw JSON text kept as a string; "" means none has been saved.
     */
    public void setPushJson(String value) { put("push_json", value); }
    public String getRatingBusinessid() { return str("rating_business_id"); }
    public void setRatingBusinessid(String value) { put("rating_business_id", value); }
    public String getVehicle_id() { return str("vehicle_id"); }
    public void setRequestTime(String value) { put("request_time", value); }
    public void setProfileDetail(String value) { put("profile_detail", value); }

    public String getRiderId() { return str("rider_id"); }
    public void setRiderId(String value) { put("rider_id", value); }
    public String getRiderName() { return str("rider_name"); }
    public void setRiderName(String value) { put("rider_name", value); }
    /**
     * Ratings are stored as text, so arithmetic on them needs a parse first and must handle "".
     */
    public String getRiderRating() { return str("rider_rating"); }
    public void setRiderRating(String value) { put("rider_rating", value); }
    public String getRiderProfilePic() { return str("rider_profile_pic"); }
    public void setRiderProfilePic(String value) { put("rider_profile_pic", value); }
    public boolean isDriverAndRiderAbleToChat() { return flag("driver_rider_able_to_chat"); }
    /**
     * Unset reads false, so chat stays off until something sets it true.
     */
    public void setDriverAndRiderAbleToChat(boolean value) { put("driver_rider_able_to_chat", value); }
    public String getChatJson() { return str("chat_json"); }
    public void setChatJson(String value) { put("chat_json", value); }
    public String getChatUserId() { return str("chat_user_id"); }
    public void setChatUserId(String value) { put("chat_user_id", value); }

    /** Business (service) filters of the home map, the job lists and the earnings screens; "0" until one is chosen. */
    public String getTripsFilterServiceId() { return sharedPreferences.getString("trips_filter_service_id", "0"); }
    /**
     * Unlike the other string keys this one defaults to "0" rather than "", so an unset filter and
     * a stored "0" read the same.
     */
    public void setTripsFilterServiceId(String value) { put("trips_filter_service_id", value); }
    public String getServiceName() { return str("service_name"); }
    public void setServiceName(String value) { put("service_name", value); }
    /**
     * getSelectedServiceId only delegates, so both names read selected_service_id and return the
     * same String.
     */
    public String getSelectedServiceId() { return isSelectedServiceId(); }
    public String isSelectedServiceId() { return str("selected_service_id"); }
    public void setSelectedServiceId(String value) { put("selected_service_id", value); }
    /**
     * HeatMapSubServicesAdapter writes this as comma-prefixed ids, for example ",4,9", or "" when
     * none are selected; both getters read the same key.
     */
    public String isSelectedSubServiceId() { return str("selected_sub_service_id"); }
    public String getSelectedSubServiceId() { return isSelectedSubServiceId(); }
    public void setSelectedSubServiceId(String value) { put("selected_sub_service_id", value); }
    public boolean getServicechecked() { return isServicechecked(); }
    public boolean isServicechecked() { return flag("service_checked"); }
    public void setServicechecked(boolean value) { put("service_checked", value); }
    public boolean isHeat() { return flag("heat"); }
    public void setHeat(boolean value) { put("heat", value); }
    public boolean isHeatMapChecked() { return flag("heat_map_checked"); }
    public void setHeatMapChecked(boolean value) { put("heat_map_checked", value); }

    /** Delivery-all and Instacart order state, cleared when such a job is cancelled. */
    public int getDeliveryAllTripId() { return num("delivery_all_trip_id"); }
    /**
     * These trip ids are ints, so unset reads 0; the statuses and menu id lists are strings that
     * read "".
     */
    public void setDeliveryAllTripId(int value) { put("delivery_all_trip_id", value); }
    public String getDeliveryallTripStatus() { return str("delivery_all_trip_status"); }
    public void setDeliveryallTripStatus(String value) { put("delivery_all_trip_status", value); }
    public int getInstaTripId() { return num("insta_trip_id"); }
    public void setInstaTripId(int value) { put("insta_trip_id", value); }
    public String getInstaTripStatus() { return str("insta_trip_status"); }
    public void setInstaTripStatus(String value) { put("insta_trip_status", value); }
    /**
     * Both menu id lists are kept as single strings; nothing here splits them.
     */
    public String getInstaMenuIds() { return str("insta_menu_ids"); }
    public void setInstaMenuIds(String value) { put("insta_menu_ids", value); }
    public String getInstaRemovedMenuIds() { return str("insta_removed_menu_ids"); }
    public void setInstaRemovedMenuIds(String value) { put("insta_removed_menu_ids", value); }

    /** Values from common_data: keys for Sinch, Google, Stripe, PayPal and Firebase. */
    public String getSinchKey() { return str("sinch_key"); }
    /**
     * Each reads "" until set, so code using these gets an empty string rather than null before
     * they are stored.
     */
    public void setSinchKey(String value) { put("sinch_key", value); }
    public String getSinchSecret() { return str("sinch_secret"); }
    public void setSinchSecret(String value) { put("sinch_secret", value); }
    public String getGoogleMapKey() { return str("google_map_key"); }
    public void setGoogleMapKey(String value) { put("google_map_key", value); }
    public String getStripePublishKey() { return str("stripe_publish_key"); }
    public void setStripePublishKey(String value) { put("stripe_publish_key", value); }
    public void setPaypal_mode(int value) { put("paypal_mode", value); }
    public void setPaypal_app_id(String value) { put("paypal_app_id", value); }
    public String getFirebaseCustomToken() { return str("firebase_custom_token"); }
    public void setFirebaseCustomToken(String value) { put("firebase_custom_token", value); }
    public void setFirebaseTokenUpdated(boolean value) { put("firebase_token_updated", value); }
    public void setExtraFeeCollectable(boolean value) { put("extra_fee_collectable", value); }
    /**
     * Unset reads false, so the web-view payment flow is off until enabled.
     */
    public boolean isPayementModeWebView() { return flag("payment_mode_web_view"); }
    public void setPayementModeWebView(boolean value) { put("payment_mode_web_view", value); }

    /** Payments, payouts and referrals. */
    public String getPaymentMethodkey() { return str("payment_method_key"); }
    /**
     * payment_method_key, payment_method and payment_method_image are three separate keys; setting
     * one does not change the others.
     */
    public void setPaymentMethodkey(String value) { put("payment_method_key", value); }
    public void setPaymentMethod(String value) { put("payment_method", value); }
    public void setPaymentMethodImage(String value) { put("payment_method_image", value); }
    public String getCardBrand() { return str("card_brand"); }
    public void setCardBrand(String value) { put("card_brand", value); }
    public String getCardValue() { return str("card_value"); }
    public void setCardValue(String value) { put("card_value", value); }
    /**
     * Stored as an int, so with nothing saved this reads 0.
     */
    public int getWalletCard() { return num("wallet_card"); }
    public void setWalletCard(int value) { put("wallet_card", value); }
    /**
     * The owed amount is text, so "" means nothing was saved and any sum needs a parse first.
     */
    public String getOweAmount() { return str("owe_amount"); }
    public void setOweAmount(String value) { put("owe_amount", value); }
    public String getDriverReferral() { return str("driver_referral"); }
    public void setDriverReferral(String value) { put("driver_referral", value); }
    public String getPayPalCountryCode() { return str("paypal_country_code"); }
    /**
     * PayoutCountryListAdapter writes the tapped country's code here and compares against it to
     * place its tick.
     */
    public void setPayPalCountryCode(String value) { put("paypal_country_code", value); }
    public boolean isReferralOptionEnabled() { return flag("referral_option_enabled"); }
    public void setReferralOptionEnabled(boolean value) { put("referral_option_enabled", value); }
    /**
     * referral_option is a different key from referral_option_enabled, so this setter leaves
     * isReferralOptionEnabled unchanged.
     */
    public void setReferralOpiton(boolean value) { put("referral_option", value); }
}
