/*
 * Declares the Retrofit contract the app uses to reach its backend: each method maps to one
 * relative path, and its parameters travel as URL query parameters, form-encoded fields or a raw
 * request body. Retrofit builds the implementation from these annotations at runtime and resolves
 * each path against the base URL of the Retrofit instance that creates it. Two calling styles
 * coexist: suspend functions return Response<T>, are awaited inside a coroutine, and are
 * deserialized into the named model; plain functions return Call<ResponseBody>, which the caller
 * must execute or enqueue and then parse by hand. Many paths are declared more than once with
 * different parameter shapes or styles, so the caller picks the request by method name and
 * argument types.
 */
package com.dorvatix.goferhandyprovider.common.interfaces

import com.dorvatix.goferhandyprovider.common.OtpVerificationModel
import com.dorvatix.goferhandyprovider.common.datamodel.AddDocumentDetails
import com.dorvatix.goferhandyprovider.common.datamodel.CommonData
import com.dorvatix.goferhandyprovider.common.datamodel.CommonProviderProfile
import com.dorvatix.goferhandyprovider.common.datamodel.CommonStatusModel
import com.dorvatix.goferhandyprovider.common.datamodel.CurrencyDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.DynamicLanguageModel
import com.dorvatix.goferhandyprovider.common.datamodel.HeatMapModel
import com.dorvatix.goferhandyprovider.common.datamodel.JobDetailsModel
import com.dorvatix.goferhandyprovider.common.datamodel.LoginDetails
import com.dorvatix.goferhandyprovider.common.datamodel.NumberValidationModel
import com.dorvatix.goferhandyprovider.common.datamodel.PendingUpcomingJobModel
import com.dorvatix.goferhandyprovider.common.datamodel.ProfileModel
import com.dorvatix.goferhandyprovider.common.datamodel.TimeZoneModel
import com.dorvatix.goferhandyprovider.common.datamodel.TripsModel
import com.dorvatix.goferhandyprovider.common.datamodel.UpdateServices
import com.dorvatix.goferhandyprovider.common.datamodel.ViewRequestServiceModel
import com.dorvatix.goferhandyprovider.common.datamodel.cancel.CancelResultModel
import com.dorvatix.goferhandyprovider.common.datamodel.payout_model_classed.GojekServiceModel
import com.dorvatix.goferhandyprovider.common.ui.payment.CardModel
import com.dorvatix.goferhandyprovider.taxi.datamodel.PaymentMethodsModel
import com.dorvatix.goferhandyprovider.taxi.datamodel.PayoutDetailsList
import com.dorvatix.goferhandyprovider.taxi.datamodel.ReferredFriendsModel
import com.dorvatix.goferhandyprovider.taxi.datamodel.Toll_reasons

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Holds no state: a method with no token parameter can only pass a token inside its map or body.
 * LinkedHashMap arguments keep insertion order, so parameters are written in the order the caller
 * added them. HashMap order is unspecified. Because LinkedHashMap extends HashMap, every
 * HashMap-typed method also accepts a LinkedHashMap.
 */
interface ApiService {
    // Login
    @FormUrlEncoded
    @POST("login")
    suspend fun login(@FieldMap params: HashMap<String, String>): Response<LoginDetails>

    //Login
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("mobile_number") mobilenumber: String?,
              @Field("user_type") usertype: String, @Field("country_code") countrycode: String?,
              @Field("password") password: String?,
              @Field("device_id") deviceid: String?, @Field("device_type") devicetype: String?,
              @Field("language") language: String?) : Call<ResponseBody>

    //OTP Verification
    @GET("otp_verification")
    suspend fun otpVerification(@QueryMap params: HashMap<String, String>): Response<OtpVerificationModel>

    //Common Data
    @POST("common_data")
    suspend fun commonData(@QueryMap params: HashMap<String, String>): Response<CommonData>

    //forgot password Api
    @FormUrlEncoded
    @POST("forgotpassword")
    suspend fun forgotpassword(@FieldMap params: HashMap<String, String>): Response<LoginDetails>

    //registerApi
    @FormUrlEncoded
    @POST("register")
    suspend fun register(@FieldMap params: HashMap<String, String>): Response<LoginDetails>

    //Provider Status
    @GET("update_status")
    suspend fun providerStatus(@Query("token") token: String?, @Query("status") status: String?): Response<CommonStatusModel>

    //Register
    @FormUrlEncoded
    @POST("register")
     fun registerOtp(@Field("user_type") type: String?, @Field("mobile_number") mobilenumber: String?,
                           @Field("country_code") countrycode: String?,@Field("email_id") emailid: String?,
                           @Field("first_name") first_name: String?, @Field("last_name") last_name: String?,
                           @Field("password") password: String?,@Field("city") city: String?,
                           @Field("device_id") device_id: String?,@Field("device_type") device_type: String?,
                           @Field("language") languageCode: String?, @Field("referral_code") referral: String,
                           @Field("auth_type") authType: String, @Field("auth_id") authId: String? ): Call<ResponseBody>

    //Upload Profile Image
    @POST("upload_profile_image")
    suspend fun uploadProfileImage(@Body body: RequestBody, @Query("token") token: String?): Response<ProfileModel>

    /**
     * Call-style twin of the suspend forgotpassword above. Every field here is a non-null String,
     * so all seven are always sent, and the caller must parse the raw body itself.
     */
    @FormUrlEncoded
    @POST("forgotpassword")
    fun forgotpassword(@Field("mobile_number") mobile_number: String,
                       @Field("user_type") user_type: String, @Field("country_code") country_code: String,
                       @Field("password") password: String, @Field("device_type") device_type: String,
                       @Field("device_id") device_id: String, @Field("language") language: String): Call<ResponseBody>

    /**
     * Each map entry becomes one query parameter. For example, {country_code=91,
     * mobile_number=123} becomes ?country_code=91&mobile_number=123, in the map's iteration order.
     */
    @GET("numbervalidation")
    suspend fun numberValidation(@QueryMap params: HashMap<String, String>): Response<NumberValidationModel>

    @GET("add_payout")
    fun addPayout(@Query("email_id") emailId: String?, @Query("user_type") usertype: String?,
                        @Query("token") token: String?): Call<ResponseBody>

    /**
     * vehicle_id is a non-null Long, so it is always sent as its decimal text (42 becomes
     * vehicle_id=42). The name key is sent exactly as vehicleName, and each nullable argument is
     * omitted when it is null.
     */
    @GET("vehicle_details")
    fun vehicleDetails(@Query("vehicle_id") vehicleid: Long, @Query("vehicleName") vehiclename: String?,
                       @Query("vehicle_type") vehicletype: String?,
                       @Query("vehicle_number") vehiclenumber: String?,
                       @Query("token") token: String?): Call<ResponseBody>

    @GET("country_list")
    fun getCountryList(@Query("token") token: String?): Call<ResponseBody>

    @GET("stripe_supported_country_list")
    fun stripeSupportedCountry(@Query("token") token: String?): Call<ResponseBody>

    /**
     * The only currency list call that Retrofit deserializes. The result arrives as
     * CurrencyDetailsModel.
     */
    @GET("currency_list")
    suspend fun getCurrencyList(@Query("token") token: String?): Response<CurrencyDetailsModel>

    /**
     * Uses the same job_rating path as the suspend jobRating below. Here all five arguments are
     * non-null, so every one of them is always in the query.
     */
    @GET("job_rating")
    fun tripRating(@Query("trip_id") trip_id: String, @Query("rating") rating: String,
                  @Query("rating_comments") rating_comments: String, @Query("user_type") user_type: String,
                  @Query("token") token: String): Call<ResponseBody>

    /**
     * currency_conversion is declared twice. This version returns the raw body through a Call, and
     * currencyConversion below parses the same response as CardModel.
     */
    @FormUrlEncoded
    @POST("currency_conversion")
    fun currencyConversionApi(@FieldMap currencyConvertionParams: LinkedHashMap<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("currency_conversion")
    suspend fun currencyConversion(@FieldMap currencyConvertionParams: LinkedHashMap<String, String>): Response<CardModel>

    /**
     * get_payment_list is declared twice, with names that differ by one letter. This one needs a
     * LinkedHashMap, while getPaymentMethodlists accepts any HashMap, including a LinkedHashMap.
     */
    @FormUrlEncoded
    @POST("get_payment_list")
    suspend fun getPaymentMethodlist(@FieldMap paymentMethodParams: LinkedHashMap<String, String>): Response<PaymentMethodsModel>

    @FormUrlEncoded
    @POST("get_payment_list")
    suspend fun getPaymentMethodlists(@FieldMap paymentMethodParams: HashMap<String, String>): Response<PaymentMethodsModel>


    /**
     * The fields go in the form body, and the reply is parsed as CardModel, the same model
     * currencyConversion, viewCard and addCard use.
     */
    @FormUrlEncoded
    @POST("pay_to_admin")
    suspend fun payToAdmin(@FieldMap paytoAdminParams: LinkedHashMap<String, String>): Response<CardModel>

    @GET("get_card_details")
    suspend fun viewCard(@QueryMap params: LinkedHashMap<String, String>): Response<CardModel>

    /**
     * addCard is a GET, so every card parameter the caller puts in the map travels in the URL
     * query string, not a body.
     */
    @GET("add_card_details")
    suspend fun addCard( @QueryMap params: LinkedHashMap<String, String>): Response<CardModel>

    /**
     * The reply is parsed into PayoutDetailsList. Non-2xx statuses come back as a Response with
     * isSuccessful false; they do not throw.
     */
    @GET("get_payout_list")
    suspend fun GetpayoutDetails(@QueryMap params: HashMap<String, String>): Response<PayoutDetailsList>

    //updateConfirmOrder
    @GET("confirm_order_delivery")
    suspend fun confirmOrder(@Query("token") token: String?, @Query("order_id") orderId: Int?, @Query("is_thumbs") isthumbs: Int?, @Query("issues") issue: String?): Response<ResponseBody>

    //updatePickUpData
    @GET("pickup_data")
    suspend fun pickupData(@Query("token") token: String?, @Query("order_id") orderId: Int?): Response<ResponseBody>


    @GET("heat_map")
    suspend fun heatMap(@QueryMap params: HashMap<String, String>): Response<HeatMapModel>

    /**
     * The reply is deserialized into CheckVersion, a type used nowhere else in this interface.
     */
    @GET("check_version")
    suspend fun checkVersion(@QueryMap params: HashMap<String, String>): Response<CheckVersion>

    /**
     * order_id is a nullable Int and is dropped from the URL when null. The response stays a raw
     * Response<ResponseBody> that the caller must read.
     */
    @GET("driver_order_details")
    suspend fun getOrderDetails(@Query("order_id") order_id: Int?, @Query("token") token: String?): Response<ResponseBody>

    //LaundryOrderDetails
    @GET("driver_order_details")
    suspend fun getLaundryOrderDetails(@Query("order_id") order_id: Int?, @Query("token") token: String?,
                               @Query("business_id") businessId: String): Response<ResponseBody>

    //updateStartTrip
    @GET("start_order_delivery")
    suspend fun startTrip(@Query("token") token: String?, @Query("order_id") orderId: Int?, @Query("begin_latitude") begin_latitude: String, @Query("begin_longitude") begin_longitude: String): Response<ResponseBody>

    /**
     * Same path as startTrip, plus business_id. When businessId is null that key is omitted, and
     * the request is the same as a startTrip call with identical arguments.
     */
    @GET("start_order_delivery")
    suspend fun laundrystartTrip(@Query("token") token: String?, @Query("order_id") orderId: Int?, @Query("begin_latitude") begin_latitude: String, @Query("begin_longitude") begin_longitude: String,
                                 @Query("business_id") businessId: String?): Response<ResponseBody>

    //GojekServiceModel
    //api call for Landing page 
    @GET("our_service")
    suspend fun gojekLandingPage(@QueryMap params: HashMap<String, String>): Response<GojekServiceModel>

    /**
     * Sends a request identical to gojekLandingPage above: same path, same map shape and same
     * GojekServiceModel result.
     */
    @GET("our_service")
    suspend fun getGojekService(@QueryMap params: HashMap<String, String>): Response<GojekServiceModel>

    //updateAcceptDeliveryRequest
    @GET("accept_request")
    suspend fun acceptDeliveryRequest(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * Overloads the Call-style acceptRequest below, and Kotlin chooses between them by argument
     * types (Int?/String? here, five non-null Strings there). accept_request is also the path for
     * acceptDeliveryRequest, acceptJobRequest and acceptJobRequestMultiple.
     */
    @GET("accept_request")
    suspend fun acceptRequest(@Query("order_id") order_id: Int?, @Query("request_id") requestId: Int?,
                       @Query("business_id") businessId: String?, @Query("token") token: String?): Response<ResponseBody>

    //Normal accept Request
    @GET("accept_request")
     fun acceptRequest(@Query("user_type") type: String, @Query("request_id") request_id: String,
                      @Query("status") status: String, @Query("token") token: String,
                      @Query("timezone") timezone: String): Call<ResponseBody>

    /**
     * Despite the name, this calls cancel_request. Any null id or token is omitted from the query.
     */
    @GET("cancel_request")
    suspend fun notAcceptRequest(@Query("order_id") order_id: Int?, @Query("request_id") requestId: Int?,
                                 @Query("token") token: String?): Response<ResponseBody>


    //updateDropOffData
    @GET("dropoff_data")
    suspend fun dropOffData(@Query("token") token: String?, @Query("order_id") orderId: Int?): Response<ResponseBody>


    //updateDriverReceivedOrder
    @GET("driver_received_order")
    suspend fun driverreceivedorder(@Query("token") token: String?, @Query("group_id") groupid: String,
                             @Query("business_id") businessId: String?): Response<ResponseBody>

    //updatefacAcceptedOrder
    @GET("driver_accepted_orders")
    suspend fun driveracceptedorder(@Query("token") token: String?, @Query("group_id") groupid: String): Response<ResponseBody>


    //updatefacAcceptedOrder
    @GET("driver_accepted_orders")
    suspend fun laundryDriveracceptedorder(@Query("token") token: String?, @Query("group_id") groupid: String,
                                   @Query("business_id") businessId: String?): Response<ResponseBody>

    /**
     * language is non-null here and is always sent. order_id and token are dropped when null.
     */
    @GET("particular_order")
    suspend fun orderDetail(@Query("token") token: String?, @Query("order_id") orderId: Int?, @Query("language") languageCode: String): Response<ResponseBody>

    /**
     * Same path as orderDetail, with an added delivery_id. Unlike orderDetail, the language is
     * nullable and is omitted when null.
     */
    @GET("particular_order")
    suspend fun laundryOrderDetail(@Query("token") token: String?, @Query("order_id") orderId: Int?, @Query("delivery_id") deliveryId: Int?, @Query("language") languageCode: String?): Response<ResponseBody>

    //updateInstaOrderProceed
    @GET("proceed_order_driver")
    suspend fun instaOrderProceed(@Query("token") token: String?, @Query("order_id") orderId: String, @Query("accepted_menu_id") acceptedMenuId: String?): Response<ResponseBody>

    //updateDropOffDelivery


    @POST("drop_off_delivery")
    suspend fun dropOffDelivery(@Body body: RequestBody): Response<ResponseBody>

    //updateEndTrip


    @POST("complete_order_delivery")
    suspend fun completeDelivery(@Body body: RequestBody, @Query("token") token: String?): Response<ResponseBody>


    /**
     * The RequestBody is sent as-is, with the content type it carries. There is no token query
     * here, unlike completeDelivery, so any token must be inside the body. endJob below hits the
     * same path with query parameters instead.
     */
    @POST("end_job")
    suspend fun endTrip(@Body body: RequestBody): Response<ResponseBody>


    @GET("get_referral_details")
    suspend fun getReferralDetails(@QueryMap params: LinkedHashMap<String, String>): Response<ReferredFriendsModel>

    /**
     * Same path as the Call-style getDriverProfile, which returns the raw body. This one parses
     * the reply as CommonProviderProfile.
     */
    @GET("get_provider_profile")
    suspend fun getProviderProfile(@QueryMap params: HashMap<String, String>): Response<CommonProviderProfile>

    /**
     * A GET, so the profile fields the caller supplies are encoded into the URL query.
     */
    @GET("update_provider_profile")
    suspend fun updateDriverProfile(@QueryMap params: LinkedHashMap<String, String>): Response<CommonProviderProfile>

    @GET("update_service_items")
    suspend fun updateServicesItem(@QueryMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    /**
     * Shares the CommonStatusModel reply type with updateServicesItem. Only the path differs.
     */
    @GET("update_item_price")
    suspend fun updateServiceItemPrice(@QueryMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    @GET("update_driver_service")
    suspend fun updateDriverService(@QueryMap params: HashMap<String, String>): Response<UpdateServices>

    /**
     * Form-encoded POST: the map entries go into the request body as key=value pairs joined by &,
     * not into the URL.
     */
    @FormUrlEncoded
    @POST("update_password")
    suspend fun updateUserPassword(@FieldMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    @GET("update_timezone")
    suspend fun updateTimeZone(@QueryMap params: HashMap<String, String>): Response<TimeZoneModel>

    /**
     * Both arguments are non-null, so currency_code and token are always present.
     */
    @GET("update_user_currency")
    suspend fun updateCurrency(@Query("currency_code") currencyCode: String, @Query("token") token: String): Response<CommonStatusModel>

    /**
     * Either argument is dropped from the query when null. A null token sends only language.
     */
    @GET("language")
    suspend fun Updatelanguage(@Query("language") languageCode: String?, @Query("token") token: String?): Response<CommonStatusModel>


    /**
     * language is always sent. user_type is omitted when null.
     */
    @GET("content")
    suspend fun dynamicLanguage(@Query("user_type") user_type: String?, @Query("language") language: String): Response<DynamicLanguageModel>

    /**
     * Same path as the Call-style updateDevice. This version parses the reply as
     * CommonStatusModel.
     */
    @GET("update_device")
    suspend fun commonUpdatedevice(@QueryMap params: HashMap<String, String>): Response<CommonStatusModel>

    @GET("accept_request")
    suspend fun acceptJobRequest(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * Matches acceptJobRequest exactly in path, map type and result. Only the method name differs.
     */
    @GET("accept_request")
    suspend fun acceptJobRequestMultiple(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * cancel_job, cancel_job_request and cancel_schedule_job are three separate paths, so the
     * caller picks one by the kind of cancellation.
     */
    @GET("cancel_job")
    suspend fun cancelJob(@QueryMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    @GET("cancel_job_request")
    suspend fun declineJobRequest(@QueryMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    @GET("cancel_schedule_job")
    suspend fun scheduleCancelJobRequest(@QueryMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    /**
     * Parsed into CancelResultModel. The Call-style cancelReasons hits the same path with only a
     * token.
     */
    @GET("cancel_reasons")
    suspend fun cancelJobReasons(@QueryMap params: LinkedHashMap<String, String>): Response<CancelResultModel>

    @POST("begin_job")
    suspend fun beginJob(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * The path is spelled arive_now, and ariveNow below uses it too. Any rename must match on both
     * sides.
     */
    @GET("arive_now")
    suspend fun arriveJob(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    @GET("end_recipient_delivery")
    suspend fun endRecipientDeliveryJob(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * Same path and verb as beginJob. The only difference is that it takes a HashMap parameter.
     */
    @POST("begin_job")
    suspend fun beginTrip(@QueryMap params: HashMap<String, String>): Response<JobDetailsModel>

    @GET("arive_now")
    suspend fun ariveNow(@QueryMap params: HashMap<String, String>): Response<JobDetailsModel>

    @GET("cancel_reasons")
     fun cancelReasons(@Query("token") token: String?): Call<ResponseBody>

    /**
     * Same path as JobcashCollected, but the id is sent under trip_id here and under job_id there.
     */
    @GET("cash_collected")
    fun cashCollected(@Query("trip_id") trip_id: String?, @Query("token") token: String?):Call<ResponseBody>

    @GET("cash_collected")
    suspend fun JobcashCollected(@Query("job_id") job_id: String?, @Query("token") token: String?):Response<CommonStatusModel>

    @GET("get_invoice")
    suspend fun getJobInvoice(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * Same path as endTrip, but the parameters go in the URL of an otherwise empty POST, and the
     * reply is parsed as JobDetailsModel.
     */
    @POST("end_job")
    suspend fun endJob(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * The body, typically a multipart image, is passed through untouched. The token goes
     * separately in the query.
     */
    @POST("document_upload")
    fun uploadDocumentImage(@Body body: RequestBody, @Query("token") token: String?): Call<ResponseBody>

    @GET("get_job_request")
    suspend fun getJobRequest(@QueryMap params: LinkedHashMap<String, String>): Response<ViewRequestServiceModel>

    //Payout Preferance
    @GET("provider_bank_details")
    fun updateBankDetails(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    //Upload Stripe
    @POST("update_payout_preference")
    fun uploadStripe(@Body body: RequestBody, @Query("token") token: String?): Call<ResponseBody>

    //Payout Preferance
    @POST("update_payout_preference")
    fun UpdatePayoutDetails(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    /**
     * toll_reasons has three methods: this typed call, the Call-style getToll_reasons and
     * getTollReasonGofer.
     */
    @GET("toll_reasons")
    suspend fun getTollReason(@QueryMap params: LinkedHashMap<String, String>): Response<Toll_reasons>

    @GET("update_default_vehicle")
    fun updateDefaultVehicle(@Query("vehicle_id") vehicle_id: String, @Query("token") token: String?): Call<ResponseBody>

    /**
     * The map is sent as form fields in insertion order, because it is a LinkedHashMap.
     */
    @FormUrlEncoded
    @POST("update_vehicle")
    fun updateVehicle(@FieldMap params: LinkedHashMap<String, String>): Call<ResponseBody>

    /**
     * Form fields whose value is null are omitted. With a null id only token is posted.
     */
    @FormUrlEncoded
    @POST("delete_vehicle")
    fun deleteVehicle(@Field("token") token: String?, @Field("id") id: String?): Call<ResponseBody>

    @GET("vehicle_descriptions")
    fun getVehicleDescription(@Query("token") token: String?): Call<ResponseBody>

    /**
     * Call-style twin of the suspend updateDocument, which parses the same path's reply as
     * AddDocumentDetails.
     */
    @POST("update_document")
    fun updateDocumentCall(@Body body: RequestBody, @Query("token") token: String?): Call<ResponseBody>

    @GET("get_provider_profile")
    fun getDriverProfile(@Query("token") token: String?): Call<ResponseBody>

    /**
     * The raw JSON body is returned, so the caller has to parse the trip history list itself.
     */
    @GET("driver_trips_history")
    fun driverTripsHistory(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    /**
     * token and otp are non-null and always sent. language is omitted when null.
     */
    @GET("otp_verify_account")
    fun deleteOtpVerification(@Query("token") token: String,
                               @Query("otp") otp: String,
                              @Query("language") language: String?): Call<ResponseBody>

    @GET("delete_resend_otp")
    fun deleteResendOtp(@Query("token") token: String, @Query("language") language: String?): Call<ResponseBody>


    /**
     * Takes only the token and returns raw JSON. See getTollReason for the typed form.
     */
    @GET("toll_reasons")
    fun getToll_reasons(@Query("token") token: String?): Call<ResponseBody>

    @GET("get_job_details")
    suspend fun getJobdetail(@QueryMap params: HashMap<String, String>): Response<JobDetailsModel>

    /**
     * Hits get_job_details, not get_trip_details, and returns the raw body. The null arguments are
     * omitted.
     */
    @GET("get_job_details")
    suspend fun getTripDetailsGofer(@Query("job_id") jobId: Int?, @Query("token") token: String?, @Query("language") languageCode: String?): Response<ResponseBody>

    @GET("toll_reasons")
    suspend fun getTollReasonGofer(@QueryMap paramsData: HashMap<String, String>): Response<Toll_reasons>

    /**
     * Same path as commonUpdatedevice, but the caller must run the Call and parse the reply.
     */
    @GET("update_device")
    fun updateDevice(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    @POST("update_document")
    suspend fun updateDocument(@Body body: RequestBody, @Query("token") token: String?): Response<AddDocumentDetails>

    @GET("delete_gallery_image")
    suspend fun deleteGalleryImage(@QueryMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    /**
     * Note the path: get_trip_details. The Call-style getTripDetails overload further down calls
     * get_job_details instead, so the two overloads hit different endpoints.
     */
    @GET("get_trip_details")
    suspend fun getTripDetails(@QueryMap params: HashMap<String, String>): Response<TripsModel>

    /**
     * user_feedback, provider_rating, send_message, earning_chart and updatelocation all use this
     * same pattern: a GET carrying a map, returning a Call.
     */
    @GET("user_feedback")
    fun updateRiderFeedBack(@QueryMap params: HashMap<String, String>):Call<ResponseBody>

    @GET("provider_rating")
    fun updateDriverRating(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    @GET("send_message")
    fun updateChat(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    @GET("earning_chart")
    fun updateEarningChart(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    /**
     * Each location update is a separate GET request. The Call is not sent until the caller
     * executes or enqueues it.
     */
    @GET("updatelocation")
    fun updateLocation(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    @GET("update_work_location")
    suspend fun UpdateWorkLocation(@QueryMap params: HashMap<String, String>): Response<CommonStatusModel>

    /**
     * Same path as the Call-style updateCheckStatus. Here the reply is parsed as
     * CommonStatusModel.
     */
    @GET("check_status")
    suspend fun CheckProviderStatus(@QueryMap paramsData: HashMap<String, String>): Response<CommonStatusModel>

    /**
     * The map-based counterpart of tripRating on job_rating. Only the keys the caller puts in the
     * map are sent.
     */
    @GET("job_rating")
    suspend fun jobRating(@QueryMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    @GET("logout")
    suspend fun logout(@QueryMap params: HashMap<String, String>): Response<CommonStatusModel>

    @GET("get_user_profile")
    fun getRiderDetails(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    /**
     * send_push_notification is passed through as the caller gives it and is omitted when null.
     */
    @GET("get_caller_detail")
    fun getCallerDetail(@Query("token") token: String?, @Query("user_id") userID: String?,
                        @Query("send_push_notification") pushStatus: String?): Call<ResponseBody>

    /**
     * All five arguments are non-null Strings, so every query key, business_id included, is sent
     * on each call.
     */
    @GET("daily_statement")
    fun dailyStatement(@Query("token") token: String, @Query("date") date: String,
                       @Query("timezone") timeZone: String, @Query("page") page: String, @Query("business_id") businessId: String): Call<ResponseBody>

    /**
     * Same path as getCompletedJobs, but only token and page are sent and the reply is raw.
     */
    @GET("get_completed_jobs")
    fun getPastTrips(@Query("token") token: String, @Query("page") page: String): Call<ResponseBody>

    /**
     * Overloaded with the LinkedHashMap version below, on the same path and result type. A
     * LinkedHashMap argument picks the more specific overload, and a plain HashMap picks this one.
     */
    @GET("get_job_details")
    suspend fun getJobdetails(@QueryMap params: HashMap<String, String>): Response<JobDetailsModel>

    @GET("get_job_details")
    suspend fun getJobdetails(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * getDeliverydetails and getJobdetails call the same get_job_details path with the same map
     * types and the same JobDetailsModel result.
     */
    @GET("get_job_details")
    suspend fun getDeliverydetails(@QueryMap params: HashMap<String, String>): Response<JobDetailsModel>

    @GET("get_job_details")
    suspend fun getDeliverydetails(@QueryMap params: LinkedHashMap<String, String>): Response<JobDetailsModel>

    /**
     * Overloads the suspend getTripDetails by parameter list, but this one requests
     * get_job_details, not get_trip_details.
     */
    @GET("get_job_details")
    fun getTripDetails(@Query("token") token: String?, @Query("job_id") jobId: String?,
                       @Query("user_type") userType: String?, @Query("language") language: String?): Call<ResponseBody>

    @GET("get_completed_jobs")
    suspend fun getCompletedJobs(@QueryMap params: LinkedHashMap<String, String>): Response<PendingUpcomingJobModel>

    /**
     * Uses the same PendingUpcomingJobModel as getCompletedJobs, so one parser handles both lists.
     */
    @GET("get_pending_jobs")
    suspend fun getPendingJobs(@QueryMap params: LinkedHashMap<String, String>): Response<PendingUpcomingJobModel>

    /**
     * The reply stays raw ResponseBody even though this is a suspend call.
     */
    @GET("update_order_item")
    suspend fun instaUpdateSpecialItem(@QueryMap params: HashMap<String, String>): Response<ResponseBody>

    @GET("delete_job_image")
    suspend fun DeleteJobImage(@QueryMap params: LinkedHashMap<String, String>): Response<CommonStatusModel>

    /**
     * count is a non-null Int written as decimal text, so count=10 appears in the URL as count=10.
     */
    @GET("weekly_job")
    fun weeklyTripStatement(@Query("token") token: String, @Query("business_id") businessId: String,
                            @Query("page") page: String, @Query("count") count: Int): Call<ResponseBody>

    /**
     * date is always sent. Nullable token and user_type are omitted when null.
     */
    @GET("weekly_statement")
    fun weeklyStatement(@Query("token") token: String?, @Query("user_type") userType: String?, @Query("date") startDate:String, @Query("business_id") businuessId: String): Call<ResponseBody>

    @GET("check_status")
    fun updateCheckStatus(@QueryMap params: HashMap<String, String>): Call<ResponseBody>

    /**
     * The map is the only input. Whatever identifies the account must be one of its entries.
     */
    @GET("delete_account")
    suspend fun deleteAccount(@QueryMap params: HashMap<String, String>): Response<CommonStatusModel>

}
