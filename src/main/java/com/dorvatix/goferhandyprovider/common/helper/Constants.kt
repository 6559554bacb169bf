/*
 * Keeps app-wide string keys, request codes, permission groups and input limits in one singleton.
 * Code that writes and code that reads the same stored entry, intent extra or setting can then use
 * identical strings. Most members are fixed values. A few are var, though, and any code can
 * reassign them at runtime, which changes what every later reader sees.
 */
package com.dorvatix.goferhandyprovider.common.helper

import android.Manifest

object Constants {

    /**
     * The DB_KEY_ and DB_ strings name stored entries. Changing one changes which entry every
     * reader and writer of that name reaches.
     */
    val DB_KEY_COMPLETED = "CompletedJob"
    val DB_KEY_JOBHISTORY = "JobHistory"
    const val DB_KEY_EARNNINGS = "Earnnings"
    const val DB_KEY_GALLERY = "Gallery"
    const val DB_KEY_CATEGORYITEM = "CategoryItem"
    const val DB_KEY_CATEGORYLIST = "CategoryList"
    const val DB_KEY_MANAGESERVICES = "ManageServices"
    val DB_KEY_DAILYEARNINGS = "DailyStatement"
    val DB_KEY_WEEKLYSTATEMENT = "WeeklyStatement"
    val DB_KEY_PAYSTATEMENT = "PayStatement"
    const val DB_KEY_JOB_IMAGE = "JobImage"
    const val DB_KEY_RATING = "Rating"
    /**
     * The update flags and CONTACTLESS_DELIVERY are plain string keys like the DB_ names, so their
     * text must match wherever the same key is read.
     */
    const val CONTACTLESS_DELIVERY = "contactless_delivery"
    const val DB_EARNING_LIST = "dbGetEarningList"
    const val DB_DAILY_STATEMENT = "dbDailyStatement"
    const val DB_GET_CURRENCY = "dbGetCurrency"
    const val DB_CANCEL_REASON = "dbCancelReason"
    const val DB_KEY_AVAILABILITY = "MyAvailability"
    const val DB_RATING_STEP = "dbRatingStep"
    const val DB_GET_PAY_TO_ADMIN = "dbGetPayToAdmin"
    const val DB_PAST_TRIPS = "dbPastTrips"
    const val DB_UPCOMING_TRIPS = "dbUpcomingTrips"
    const val DB_PAYMENT_PAGE = "dbPaymentPage"
    const val DB_ACCEPT_ORDER = "dbAcceptOrder"
    const val DB_RECEIVE_ORDER = "dbReceiveOrder"
    const val DB_WEEKLY_STATEMENT = "dbWeeklyStatement"
    const val DB_GET_PAYOUT_LIST = "dbGetPayoutList"
    const val SKIP_UPDATE = "skip_update"
    const val FORCE_UPDATE = "force_update"
    const val DB_PARTICULAR_ORDER = "dbParticularOrder"
    const val DB_WEEKLY_TRIP = "dbWeeklyTrip"
    const val DB_KEY_RATING_COMMENT = "Comment"
    const val DB_GET_DRIVER_PROFILE = "dbGetDriverProfile"
    const val DB_INSTA_UPCOMING_TRIPS = "dbInstaUpcomingTrips"
    const val DB_INSTA_PAST_TRIPS = "dbInstaPastTrips"
    const val DB_PAYOUT_BANK_DETAILS = "dbPayoutBankDetails"
    /**
     * PICK_IMAGE_REQUEST_CODE, REQUEST_CODE_GALLERY and SELECT_FILE hold different values (1888, 5
     * and 1). Keep any new code distinct so that results can still be told apart.
     */
    const val PICK_IMAGE_REQUEST_CODE: Int = 1888
    val DB_KEY_PAST = "PastJob"
    val APP_NAME = "Gofer Driver"
    /**
     * FILE_NAME holds the same text as APP_NAME, so the two names are interchangeable in value.
     */
    val FILE_NAME = "Gofer Driver"
    val DB_KEY_JOBREQUEST = "JobRequest"
    /**
     * This has the same value as DB_KEY_JOBREQUEST, so both names address the same entry.
     */
    val DB_KEY_JOBREQUEST_List = "JobRequest"
    val REQUEST_CODE_GALLERY = 5
    const val SELECT_FILE=1
    const val INTENT_PAY_FOR = "pay_for"
    const val PAY_FOR_TYPE = "type"
    /**
     * STATUS_MSG and STATUS_CODE are field names, not messages. Their text must match the keys
     * they are looked up by.
     */
    val STATUS_MSG = "status_message"
    val STATUS_CODE = "status_code"
    val REFRESH_ACCESS_TOKEN = "refresh_token"
    val API_NOT_CONNECTED = "Google API not connected"
    val SOMETHING_WENT_WRONG = "OOPs!!! Something went wrong..."
    val PROFILEIMAGE = "image_url"
    /**
     * The arrays are mutable even though they are declared with val. If a caller writes an
     * element, the group changes for every later permission request.
     */
    val PERMISSIONS_PHOTO = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val PERMISSIONS_RESTORAGE = arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val PERMISSIONS_LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * PlacesTag and HeatMapTimer are var, so any code can reassign them for the whole process.
     */
    var PlacesTag = "Google Places"
    var HeatMapTimer = "HeatMapTimer"
    const val LocationPermisson = "Location"
    /**
     * IntentviewRequestService and Intentrequestid are extra keys, so the sender and the receiver
     * must use the same constant.
     */
    val IntentviewRequestService = "viewRequestService"
    val Intentrequestid = "request_id"
    /**
     * Maximum input lengths in characters; passwordMinlength is the lower bound for passwords.
     */
    val emailLength = 50
    /**
     * These limits are counts of characters, like emailLength above.
     */
    val mobileNumberLength = 20
    val Passwordlength = 100
    val passwordMinlength = 6
    val nameLength = 20
    /**
     * PayToAdmin is a const Int, unlike the plain val limits around it.
     */
    const val PayToAdmin = 250
    val servicelength = 500
    val addresssLength = 100

    /**
     * Another group of storage keys. Like the ones above, each string must stay unique unless two
     * names are meant to share an entry.
     */
    val DB_KEY_TRIP_DETAILS = "TripDetails"
    val DB_KEY_PAY_STATEMENTS_WEEKLY = "WeeklyPaymentList"
    val DB_KEY_PAY_STATEMENTS_WEEKLY_DETAILS = "WeeklyPaymentListDetails"
    val DB_KEY_PAY_STATEMENTS_DAILY_DETAILS = "DailyPaymentListDetails"
    val DB_KEY_DRIVER_PROFILE = "DriverProfile"
    val DB_KEY_DRIVER_VEHICLE = "DriverVehicleDetails"
    val DB_KEY_RIDER_COMMENTS = "RiderCommentsForDriver"
    val DB_KEY_PENDING_TRIPS = "DriverPendingTrips"
    val DB_KEY_COMPLETED_TRIPS = "DriverCompletedTrips"
    /**
     * This is a mutable timestamp shared by the whole process, and it starts at 0. A write from
     * any caller is seen by every other caller.
     */
    var mLastClickTime : Long = 0

}
