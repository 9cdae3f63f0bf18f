/*
 * Holds one postal address record: Gson fills each property from the JSON key named in its
 * SerializedName, and Parcelable lets the same object be passed through Android Bundles and
 * Intents. Every property is nullable and defaults to null, so a missing or null key leaves that
 * field null rather than failing. buildingNumber and udprn are Int, so their JSON values must be
 * numeric.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only primary-constructor properties, which covers every field here.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Gson can use, leaving absent keys at null.
 */
@Parcelize
data class PostcodeAddress(
        @SerializedName("udprn")
        var udprn              : Int?     =  null,
        @SerializedName("combinedLines")
        var combinedLines      : String?  =  null,
        @SerializedName("lineOne")
        var lineOne            : String?  =  null,
        @SerializedName("lineTwo")
        var lineTwo            : String?  =  null,
        @SerializedName("lineThree")
        var lineThree          : String?  =  null,
        @SerializedName("lineFour")
        var lineFour           : String?  =  null,
        @SerializedName("lineFive")
        var lineFive           : String?  =  null,
        @SerializedName("lineSix")
        var lineSix            : String?  =  null,
        @SerializedName("postTown")
        var postTown           : String?  =  null,
        @SerializedName("postcode")
        var postcode           : String?  =  null,
        @SerializedName("departmentName")
        var departmentName     : String?  =  null,
        @SerializedName("organisationName")
        var organisationName   : String?  =  null,
        @SerializedName("subBuildingName")
        var subBuildingName    : String?  =  null,
        @SerializedName("buildingName")
        var buildingName       : String?  =  null,
        @SerializedName("buildingNumber")
        var buildingNumber     : Int?     =  null,
        @SerializedName("thoroughfare")
        var thoroughfare       : String?  =  null,
        @SerializedName("dependentThoroughfare")
        var dependentThoroughfare  : String?  =  null,
        @SerializedName("dependentLocality")
        var dependentLocality      : String?  =  null,
        @SerializedName("doubleDependentLocality")
        var doubleDependentLocality: String?  =  null,
        @SerializedName("poBoxNumber")
        var poBoxNumber            : String?  =  null
):Parcelable
