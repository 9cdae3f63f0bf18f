/*
 * Holds OS-retirement strings and hyperlinks that Gson reads from JSON and Android can pass as a
 * Parcelable.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * A key missing from the JSON leaves its field null, so callers check both fields.
 */
@Parcelize
data class OSRetireConfig(
    @Expose
    @SerializedName("os_retire_strings") var osRetireStrings: OsRetireStrings? = null,
    @Expose
    @SerializedName("hyperlinks") var links: List<Hyperlink>? = null,
) : Parcelable
