package com.dorvatix.goferhandyprovider.common.util

/**
 * Request codes: each API call carries one and its response comes back tagged with it. Every code
 * is distinct, and distinct from the literal codes some screens use (158, 159, 201, 1012, 1013,
 * 1031, 1032); REQ_JOB_DETAILS is the 202 that GoferViewModel routes to get_job_details.
 */
object Enums {
    const val REQ_CHECKVERSION = 101
    const val REQ_DYNAMICLANG = 102
    const val REQ_COMMON_DATA = 103
    const val REQ_DRIVER_PROFILE = 104
    const val REQ_UPDATE_PROFILE = 105
    const val REQ_UPLOAD_PROFILE_IMG = 106
    const val REQ_CHANGE_PASSWORD = 107
    const val REQ_LOGOUT = 108
    const val REQ_DELETE = 109
    const val REQ_DEVICE_STATUS = 110
    const val REQ_DRIVER_STATUS = 111
    const val REQ_CHECK_STATUS = 112
    const val REQ_UPDATE_ONLINE = 113
    const val REQ_UPDATE_LOCATION = 114
    const val REQ_UPDATEWORKLOCATION = 115
    const val REQ_UPDATE_DRIVER_SERVICES = 116
    const val REQ_UPDATE_TIMEZONE = 117
    const val REQ_HEAT_MAP = 118
    const val REQ_TRIP_DETAILS = 119
    const val REQ_JOB_DETAILS = 202
    const val REQ_RIDER_PROFILE = 120
    const val REQ_JOB_ACCEPT = 121
    const val REQ_JOB_DECLINE = 122
    const val REQ_SCHEDULE_JOB_DECLINE = 123
    const val REQ_ARRIVE_NOW = 124
    const val REQ_BEGIN_TRIP = 125
    const val REQ_END_TRIP = 126
    const val REQ_TOLL_REASON = 127
    const val REQ_CANCEL = 128
    const val REQ_CANCEL_TRIP = 129
    const val REQ_GET_INVOICE = 130
    const val REQ_CASH_COLLECTED = 131
    const val REQ_USER_RATING = 132
    const val REQ_PAST_TRIPS = 133
    const val REQ_UPCOMING_TRIPS = 134
    const val REQ_DAILY_STATEMENT = 135
    const val REQ_WEEKLY_TRIP_STATEMENT = 136
    const val REQ_CURRENCY = 137
    const val REQ_UPDATE_CURRENCY = 138
    const val REQ_CURRENCY_CONVERT = 139
    const val REQ_LANGUAGE = 140
    const val REQ_REFERAL = 141
    const val REG_GET_PAYMENTMETHOD = 142
    const val REQ_ADD_CARD = 143
    const val REQ_VIEW_CARD = 144
    const val REQ_PAY_TO_ADMIN = 145
    const val REQ_NUMBER_VALIDATION = 146
    const val REQ_VERIFICATIONOTP = 147
    const val ADD_UPDATE_VEHICLE = 148
    const val DELETE_VEHICLE = 149
    const val UPDATE_DEFAULT_VEHICLE = 150

    /** How a job is priced; the value is the price_type text the server sends. */
    enum class PriceType(val priceType: String) {
        Distance("Distance")
    }
}
