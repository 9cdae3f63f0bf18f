/*
 * Holds one airport record that Gson reads from JSON, with each property bound to its JSON key
 * through @SerializedName. @Parcelize makes it Parcelable so it can be passed between Android
 * components. The last three properties are optional and default to null.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AirportInformation(

	@SerializedName("airportId")
	var airportId: Int,

	@SerializedName("country")
	var country: String,

	@SerializedName("countryId")
	var countryId: Int,

	@SerializedName("label")
	var label: String,

	@SerializedName("code")
	var code: String,

	@SerializedName("currency")
	var currency: String,

	@SerializedName("isDepartureAirport")
	var isDepartureAirport: Boolean,

	@SerializedName("isDestinationAirport")
	var isDestinationAirport: Boolean,

	@SerializedName("destinationIataCodes")
	var destinationIataCodes: String,

	@SerializedName("searchTerms")
	var searchTerms: ArrayList<String>,

	@SerializedName("isEnabledForBooking")
	var isEnabledForBooking: Boolean,

	@SerializedName("airportUrlKey")
	var airportUrlKey: String,

	@SerializedName("holidaysAreaRegionIds")
	var holidaysAreaRegionIds: ArrayList<String>,

	@SerializedName("applyCountryOverride")
	var applyCountryOverride: Boolean? = null,

	@SerializedName("countryOverrideName")
	var countryOverrideName: String? = null,

	@SerializedName("geolocation")
	var geolocation: Geolocation? = null

	): Parcelable{
	/**
	 * Returning zero tells Android the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}
}
