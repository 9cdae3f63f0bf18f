/*
 * Describes one promotional offer that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. Constructor properties with @SerializedName map to the listed JSON
 * keys, while the rest match by property name. Title and subtitle read back as null when blank.
 */
package com.callarix.block_common_models.single_app

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Equality, hashCode, copy and the generated parcel writer cover only constructor properties, so
 * subtitle, title and promoCategory are left out of all of them.
 */
@Parcelize
data class PromoOfferItem(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("web_url")
    var webUrl: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("priority")
    var priority: Int? = 0,
    @SerializedName("is_count_req")
    var isCountReq: Boolean? = null,
    @SerializedName("is_term_condition")
    var isTermCondition: Boolean? = null,
    @SerializedName("insurance_booked")
    var isInsuranceBooked: Boolean? = null,
    @SerializedName("android_web_url")
    var androidWebUrl: String? = null,
    var talkbackSingular: String? = null,
    var talkbackMultiple: String? = null,
    var itemCount: String = "0",
    var accessibilityText: String? = null,
    @SerializedName("modal_content")
    var modalContent: ModalContent? = null,
    @SerializedName("extra_label")
    var extraLabel: String? = null,
    var isModal: Boolean? = null,
    @SerializedName("flight_web_url")
    var flightWebUrl:String? = null,
    @SerializedName("holiday_web_url")
    var holidayWebUrl: String? = null
) : Parcelable {
    // Blank subtitles are reported as null
    @SerializedName("subtitle")
    var subtitle: String? = null
        get() {
            // Only the read is filtered: "Sale" comes back unchanged, while "   " or "" comes back
            // as null.
            return if (field == null)
                field
            else {
                if (field?.isBlank() != true) {
                    field
                } else null
            }
        }

    // Blank titles are reported as null
    @SerializedName("title")
    var title: String? = null
        get() {
            // The setter stores text as given, so the backing field can hold a blank string that
            // this getter hides.
            return if (field == null)
                field
            else {
                if (field?.isBlank() != true) {
                    field
                } else null
            }
        }

    // The offer's category (read by HPBSViewModel, which drops check-in offers where in-resort check-in does not apply)
    var promoCategory: PromoCategory? = null
}
