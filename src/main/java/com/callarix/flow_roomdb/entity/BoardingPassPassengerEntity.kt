/*
 * Holds one passenger's boarding-pass data: name, title, cover, pass files and passbook link. Each
 * @SerializedName fixes the property's Gson JSON key, so renaming a property leaves the key
 * unchanged.
 */
package com.callarix.flow_roomdb.entity

import com.google.gson.annotations.SerializedName

data class BoardingPassPassengerEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("coverUri") val coverUri: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("passPdf") val passPdf: String,
    @SerializedName("passPng") val passPng: String,
    @SerializedName("passbookUri") val passbookUri: String,
    @SerializedName("title") val title: String
)
