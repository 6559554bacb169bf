/*
 * Holds process-wide shared state in a single Kotlin object: mutable flags, counters and text
 * fields that any caller can read or reassign, plus fixed string and integer keys and codes.
 * Because the vars live in one singleton, a value set in one place is seen everywhere in the same
 * process until it is reassigned, and it returns to the initial value shown here only when the
 * process starts again. Related constants are grouped inside SOURCE-retention annotation classes
 * whose companion objects hold the values, so callers reach them as, for example,
 * CommonKeys.TripStatus.Pending.
 */
package com.dorvatix.goferhandyprovider.common.util

object CommonKeys {
    /**
     * These flags and counters are plain vars with no synchronization, so this object does not
     * coordinate reads and writes made from different threads.
     */
    var getUrlCount = 0
    var checkPermision = false
    var cancelRequest = false
    var jobImageCount = 0

    var unCheckService = false

    var IS_ALREADY_IN_TRIP = false
    var CALL_IN_COMPLETE = false

    var allowmyLocation = 0

    var invoiceChange = false
    var subServiceSelectall = false
    /**
     * A val without const is read-only but is read through a getter, while const val entries are
     * inlined into callers at compile time; both forms give the same value.
     */
    val userType:String = "Provider"
    val PAYMENT_WEBVIEW_KEY = "web_payment"
    val All = "all"
    val My = "my"

    var CATEGORYNAME: String = ""

    var isRequested = false
    var isServicechecked = false
    var selectedAll = false
    var rating = false
    var myServiceMenu = false

    var isSetPaymentMethod = false
    var specified: Int = 0
    var pageCount = 0

    var isTripArrive = false
    var tripBegin = false
    var endTrip = false

    val ACTIVITY_REQUEST_CODE_START_FACEBOOK_ACCOUNT_KIT = 102
    /**
     * Only some of these keys are const val, but every entry in this block is fixed, so the
     * difference only affects whether a caller inlines the string.
     */
    const val KEY_MANUAL_BOOKED_RIDER_NAME = "name"
    val KEY_MANUAL_BOOKED_RIDER_PICKU_LOCATION = "pickuploc"
    const val KEY_MANUAL_BOOKED_RIDER_CONTACT_NUMBER = "number"
    val KEY_MANUAL_BOOKED_RIDER_PICKU_DATE_AND_TIME = "datetime"
    val KEY_MANUAL_BOOKED_RIDER_REQUEST_ID = "requestId"
    val KEY_MANUAL_BOOKED_RIDER_SERVICE_NAME = "servicename"
    val KEY_MANUAL_BOOKED_RIDER_SERVICE_ICON_URL = "serviceIcon"
    val KEY_SCHEDULE_BOOK_JOB_TYPE = "jobtitle"
    val UpdatePolyline = "POLYLINE : "
    val KEY_TYPE = "type"

    const val PAY_TO_ADMIN = "pay_to_admin"
    /**
     * This value is PAYMENT_WEBVIEW_KEY's "web_payment" followed by a question mark, so an exact
     * comparison with the plain key does not match it.
     */
    const val WEB_PAY_TO_ADMIN = "web_payment?"

    /**
     * This holds the same string "type" as KEY_TYPE, so the two name the same entry when they are
     * used on one bundle or map.
     */
    val TYPE_INTENT_ARGUMENT_KEY = "type"

    val DOCUMENT = "document"
    val DELETE = "delete"
    val EDIT = "edit"
    /**
     * This is declared var, so reassigning it changes the key seen by every later reader in the
     * process.
     */
    var IS_STORE = "isStore"
    val KEY_CALLER_ID = "caller_id"

    /**
     * SOURCE retention means the annotation itself is dropped after compilation, and only the
     * companion constants remain usable at runtime; a match against these labels must be exact and
     * case-sensitive.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TripDriverStatus {
        companion object {
            const val ConfirmArrived = "Slide to Arrived"
            const val BeginTrip = "Slide to Begin Job"
            const val EndTrip = "Slide to End Job"
        }
    }

    /**
     * These hold the same numbers 1 to 6 as BusinessTypeString but as Int, so comparing an Int
     * from here with a String from there never matches (1 is not equal to "1").
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class BusinessType {
        companion object {
            const val Services = 1
            const val Delivery = 2
            const val DeliveryAll = 3
            const val Ride = 4
            const val InstaCart = 5
            const val Laundry = 6
        }
    }

    /**
     * This is the String twin of BusinessType, for code paths where the business type arrives as
     * text.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class BusinessTypeString {
        companion object {
            const val Services = "1"
            const val Delivery = "2"
            const val DeliveryAll = "3"
            const val Ride = "4"
            const val InstaCart = "5"
            const val Laundry = "6"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Payer {
        companion object {
            const val Sender = "sender"
            const val Recipient = "recipients"
            const val Receiver = "receiver"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ManualBookingPopupType {
        companion object {
            const val cancel = 0
            const val bookedInfo = 1
            const val reminder = 2
        }
    }

    /**
     * These are capitalized and case-sensitive: "Begin job" here does not equal the "Slide to
     * Begin Job" label in TripDriverStatus, and "Completed" does not equal the lowercase
     * "completed" in the order-status groups below.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TripStatus {
        companion object {
            const val Pending = "Pending"
            const val Cancelled = "Cancelled"
            const val Begin_Trip = "Begin job"
            const val Payment = "Payment"
            const val Rating = "Rating"
            const val End_Trip = "End job"
            const val Scheduled = "Scheduled"
            const val Completed = "Completed"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class DeliveryTripStatus {
        companion object {
            const val ReachedForPickup = "Reached for Pickup"
            const val StartDelivery = "Start Delivery"
            const val EndDelivery = "End Delivery"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class DriverStatus {
        companion object {
            const val Offline = "Offline"
            const val Online = "Online"
            const val Job = "Job"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ReferralStatus {
        companion object {
            const val Completed = "Completed"
            const val Expired = "Expired"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class RideBookedType {
        companion object {
            const val auto = ""
            const val schedule = "Schedule Booking"
            const val manualBooking = "Manual Booking"
        }
    }

    /**
     * This group, InstaOrderDeliveryStatus and LaundryOrderDeliveryStatus hold identical lowercase
     * values, so a status string matches the same-named constant in all three groups.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DeliveryAllOrderDeliveryStatus {
        companion object {
            const val Pending = "pending"
            const val Confirmed = "confirmed"
            const val Declined = "declined"
            const val Idle = "idle"
            const val Started = "started"
            const val Delivered = "delivered"
            const val Completed = "completed"
            const val Cancelled = "cancelled"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class InstaOrderDeliveryStatus {
        companion object {
            const val Pending = "pending"
            const val Confirmed = "confirmed"
            const val Declined = "declined"
            const val Idle = "idle"
            const val Started = "started"
            const val Delivered = "delivered"
            const val Completed = "completed"
            const val Cancelled = "cancelled"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class LaundryOrderDeliveryStatus {
        companion object {
            const val Pending = "pending"
            const val Confirmed = "confirmed"
            const val Declined = "declined"
            const val Idle = "idle"
            const val Started = "started"
            const val Delivered = "delivered"
            const val Completed = "completed"
            const val Cancelled = "cancelled"
        }
    }

    /**
     * DownloadTask and DirectionParse hold distinct upper-case labels, so a single string can be
     * compared against either group without a match crossing between them.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DownloadTask {
        companion object {
            const val DrawRoute = "DRAW ROUTE"
            const val MoveMarker = "MOVE MARKER"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class DirectionParse {
        companion object {
            const val AcceptRequest = "ACCEPT REQUEST"
            const val EndTrip = "END TRIP"
            const val UpdateRoute = "UPDATE ROUTE"
            const val DistCalcResume = "DISTANCE CALC FROM RESUME"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Contact {
        companion object {
            const val call = "call"
            const val message = "message"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Intents {
        companion object {
            const val RequestedServices = "REQUESTED SERVICES INTENT"
            const val DocumentDetailsIntent = "DOCUMENT DETAILS INTENT"
            const val VehicleDetailsIntent = "VEHICLE DETAILS INTENT"
        }
    }

    var keyCaller = ""
    /**
     * NO and YES are the integers 0 and 1, so they can be compared directly with numeric flags.
     */
    val NO = 0
    val YES = 1
    var workLocationUpdate = true
    val isWallet = 1
    val KEY_IS_NEED_TO_PLAY_SOUND = "playSound"
    /**
     * Nullable Boolean: callers have to handle null, and the value starts as true.
     */
    var isLoggable: Boolean? = true
    val SIGNIN_REQUESTCODE = 0
    val deviceTypeAndroid = "2"
    var serviceTypeSize = "1"
    /**
     * These two are fixed integers, and nothing here ties them to any other entry.
     */
    val incompleteReferralArray = 358
    val completedReferralArray = 247
    var BUSINESSID = "businessType"
    var callProcessing = false
    val DEFALUT_SERVICE_ID = "Default Service Id"

    var servicesList = "servicesList"
    var SERVICEID = "ServiceId"
    var CATEGORYID = "CategoryId"
    var SERVICENAME = "ServiceName"

    var isJobRequest = false
    var WorkKeyForUpdateGPS = "updateGPSWorker"
    var WorkTagForUpdateGPS = "updateGPSTag"

    /**
     * The two trigger values are 0 and 1, the same numbers as NO and YES, so an Int comparison
     * cannot tell which group a value came from.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class FirebaseChatServiceTriggeredFrom {
        companion object {
            const val backgroundService = 0
            const val chatActivity = 1
        }
    }

    var isRideRequest = false

    val CALL_IN_COMPELTE_JOB = "callInComplete"

    var selectall = false

    var specified_address = ""
    /**
     * The coordinates are stored as strings starting at "0", so parsing to a number is left to
     * callers.
     */
    var specified_lat = "0"
    var specified_lng = "0"

    var driverInActive = 1

    var FIREBASE_CHAT_MESSAGE_KEY = "message"
    var FIREBASE_CHAT_TYPE_KEY = "type"
    var FIREBASE_CHAT_TYPE_DRIVER = "driver"
    val FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_KEY = "phoneNumber"
    val FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_CODE_KEY = "countryCode"
    val FACEBOOK_ACCOUNT_KIT_PHONE_NUMBER_COUNTRY_Name_CODE_KEY = "countryNameCode"
    val FACEBOOK_ACCOUNT_KIT_FROM_PROFILE_KEY = "fromProfile"

    var FIREBASE_CHAT_FROM_PUSH = "chat_push"
    var CHAT_USER_ID = "chat_user_id"

    var FIREBASE_JOB_FROM_PUSH = "jobpush"

    var TRIP_RESUME = "trip_resume"

    /**
     * BUSINESS_ID holds "business_id", while BUSINESSID above holds "businessType"; the two are
     * different strings despite their similar names.
     */
    var BUSINESS_ID: String  = "business_id"

    val resetPasswordCode = 112

    var TripId = "trip_id"

    /**
     * This is a var with initial value 1000, so a runtime change affects every later reader.
     */
    var SAFE_CLICK_INTERVAL = 1000

    // Payment Type
    val PAYMENT_PAYPAL = "paypal"
    val PAYMENT_CARD = "stripe"
    val PAYMENT_BRAINTREE = "braintree"

    var selecetedDays = "sunday"

    /**
     * These fields start with defaults ("Any", "0" and empty strings) and stay shared until
     * reassigned.
     */
    var worktype = "Any"
    var workRadius = "0"

    var landmark = ""
    var flatno = ""
    var nickname = ""

    /**
     * These are fixed key strings; RequestId is "requestID", which differs in case from
     * KEY_MANUAL_BOOKED_RIDER_REQUEST_ID's "requestId", so the two address different entries.
     */
    val isDeliveryStarted = "isDeliveryStarted"
    val JobModel = "jobModel"
    val RequestId = "requestID"
}
