/*
 * Parcelable model of an upgrade prompt that Gson fills from the title, buttons and description
 * keys.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * The buttons list and the description start non-empty, but an explicit JSON null still replaces
 * them.
 */
@Parcelize
data class UIUpgradeData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("buttons")
    var buttons: ArrayList<UpgradeButtons> = ArrayList(),
    @SerializedName("description")
    var description: Description? = Description()
) : Parcelable
