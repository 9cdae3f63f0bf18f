/*
 * Bottom modal content that Gson fills from JSON keys written with spaces, and that Parcelize
 * makes Parcelable so Android can pass it between components.
 */
package com.callarix.block_common_models.bookings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomModal(
    @SerializedName("Modal Title")
    var modalTitle: Heading? = null,

    @SerializedName("Modal Title Element Type")
    var modalTitleElementType: Heading? = null,

    @SerializedName("Info Message")
    var infoMsg: InfoMsg? = null,

    @SerializedName("Text")
    var text: Text? = null,

    @SerializedName("Buttons")
    var buttons: ArrayList<Button> = ArrayList()

) : Parcelable
