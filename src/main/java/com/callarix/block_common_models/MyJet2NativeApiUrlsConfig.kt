package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

/**
 * MyJet2NativeApiUrlsConfig is a data class that represents a configuration object for MyJet2 Native API URLs in a class.
 *
 * @property groupQuotesApiUrl The URL for retrieving group quotes (serialized name: "group_quotes").
 * @property nativeBookingApiUrl The URL for retrieving native booking details (serialized name: "myjet2_booking").
 * @property nativePersonalDetailsApiUrl The URL for retrieving native personal details (serialized name: "myjet2_personal_details").
 * @property nativeBookingRequestAccessApiUrl The URL for requesting access to native booking (serialized name: "myjet2_booking_request_access").
 */
data class MyJet2NativeApiUrlsConfig(

    @SerializedName("group_quotes")
    val groupQuotesApiUrl: String,

    @SerializedName("myjet2_booking")
    val nativeBookingApiUrl: String,

    @SerializedName("myjet2_personal_details")
    val nativePersonalDetailsApiUrl: String,

    @SerializedName("myjet2_booking_request_access")
    val nativeBookingRequestAccessApiUrl: String? = null

)
