/*
 * Carries a language response: the list of offered languages, the default and current choices, and
 * string tables grouped by section. Gson fills each field from the key named in its annotation.
 * Key matching is case-sensitive, so Handy, gofer and the other section names must match the
 * server's casing exactly. Most scalar setters are private, which leaves Gson's reflection as
 * their only writer.
 */
package com.dorvatix.goferhandyprovider.common.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class DynamicLanguageModel:Serializable{
       @Expose
       @SerializedName("status_message")
        var statusMessage: String? = null
        private set
       @Expose
       @SerializedName("status_code")
       var statusCode: String? = null
        private set
      @Expose
      @SerializedName("language")
      val language = ArrayList<DynamicLanguages?>()
      @Expose
      @SerializedName("default_language")
      var defaultLanguage: String? = null
        private set
       /**
        * Unlike the other scalar fields, this one keeps a public setter, so app code can change it
        * after parsing.
        */
       @Expose
      @SerializedName("default_language_code")
      var defaultLanguageCode: String? = null
      @Expose
      @SerializedName("current_language")
        var currentLanguage: String? = null
        private set
      /**
       * Only common is typed nullable; the other tables are non-null maps that stay empty when
       * their key is missing.
       */
      @Expose
      @SerializedName("common")
    val common: HashMap<String, String>? = HashMap()
    @Expose
    @SerializedName("Handy")
    val handy: HashMap<String, String> = HashMap()
    @Expose
    @SerializedName("gofer")
    val gofer: HashMap<String, String> = HashMap()
    @Expose
    @SerializedName("InstaCart")
    val instaCart: HashMap<String, String> = HashMap()
    @Expose
    @SerializedName("Laundry")
    val laundry: HashMap<String, String> = HashMap()
    @Expose
    @SerializedName("Delivery")
    val delivery: HashMap<String, String> = HashMap()
    @Expose
    @SerializedName("goferdeliveryall")
    val deliveryAll: HashMap<String, String> = HashMap()
    @Expose
    @SerializedName("driver")
    val driver: HashMap<String, String> = HashMap()
    @Expose
    @SerializedName("payout")
    val payout: HashMap<String, String> = HashMap()
    @Expose
    @SerializedName("other")
    val other: HashMap<String, String> = HashMap()
     /**
      * One offered language entry: its name under Lang, its code under key, and is_rtl kept as the
      * nullable Int that was sent.
      */
     class DynamicLanguages: Serializable {
        @Expose
        @SerializedName("Lang")
        var lang: String? = null
            private set
        @Expose
        @SerializedName("key")
         var key: String? = null
            private set
        @Expose
        @SerializedName("is_rtl")
         var isRtl: Int? = null
            private set
    }
}
