/*
 * Holds the display text for an address entry section, filled from JSON by Gson: a heading, labels
 * for the fields and buttons, and messages shown when a postcode, house number, street, second
 * line or city is invalid, too long or required, or when an address lookup finds nothing or needs
 * a choice.
 */
package com.callarix.block_common_models.personal_details

import com.google.gson.annotations.SerializedName

data class AddressSection(

    @SerializedName("addressHeading")
    var addressHeading: String? = null,

    @SerializedName("countryOfResidenceLabel")
    var countryOfResidenceLabel: String? = null,

    @SerializedName("houseLabel")
    var houseLabel: String? = null,

    @SerializedName("postcodeLabel")
    var postcodeLabel: String? = null,

    @SerializedName("streetAddressLabel")
    var streetAddressLabel: String? = null,

    @SerializedName("addressLine2Label")
    var addressLine2Label: String? = null,

    @SerializedName("cityLabel")
    var cityLabel: String? = null,

    @SerializedName("enterAddressManuallyButtonLabel")
    var enterAddressManuallyButtonLabel: String? = null,

    @SerializedName("findAddressButtonLabel")
    var findAddressButtonLabel: String? = null,

    @SerializedName("saveButtonLabel")
    var saveButtonLabel: String? = null,

    @SerializedName("postcodeRequiredMessage")
    var postcodeRequiredMessage: String? = null,

    @SerializedName("postcodeMaxLengthMessage")
    var postcodeMaxLengthMessage: String? = null,

    @SerializedName("postcodeInvalidMessage")
    var postcodeInvalidMessage: String? = null,

    @SerializedName("houseNumberInvalidMessage")
    var houseNumberInvalidMessage: String? = null,

    @SerializedName("houseNumberMaxLengthMessage")
    var houseNumberMaxLengthMessage: String? = null,

    @SerializedName("streetAddressInvalidMessage")
    var streetAddressInvalidMessage: String? = null,

    @SerializedName("streetAddressMaxLengthMessage")
    var streetAddressMaxLengthMessage: String? = null,

    @SerializedName("addressLine2InvalidMessage")
    var addressLine2InvalidMessage: String? = null,

    @SerializedName("addressLine2MaxLengthMessage")
    var addressLine2MaxLengthMessage: String? = null,

    @SerializedName("cityInvalidMessage")
    var cityInvalidMessage: String? = null,

    @SerializedName("cityMaxLengthMessage")
    var cityMaxLengthMessage: String? = null,

    @SerializedName("addressNotFoundMessage")
    var addressNotFoundMessage: String? = null,

    @SerializedName("chooseAddressMessage")
    var chooseAddressMessage: String? = null

)
