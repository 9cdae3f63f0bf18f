/*
 * Holds the personal details form's analytics state as one mutable data class: entered values,
 * per-field error messages, show-error flags, postcode lookup state and bottom sheet link details.
 * Every property is nullable and defaults to an empty string or false, so an instance can be built
 * with no arguments and filled in one field at a time. The fieldImpression property stores nothing
 * of its own: its reads and writes go through to isFieldImpression, so both names share one value.
 */
package com.callarix.holidays.ui_myjet2_account.model

/**
 * The defaults are never null, yet any property may be set to null, so readers must handle null as
 * well as empty text. The generated equals, hashCode, toString and copy cover only constructor
 * properties, but fieldImpression's value still appears through isFieldImpression.
 */
data class PersonalDetailsAnalyticsData(
    //General
    var errorText: String? = "",
    var errorCount: String? = "",
    var label: String? = "",
    var page: String? = "",
    var pageref:String? = "",
    var pageRedirect: String? = "",
    //Basic
    var firstName: String? = "",
    var errorMessageFirstName: String? = "",
    var lastName: String? = "",
    var errorMessageLastName: String? = "",
    var errorMessageTitle: String? = "",

    //Address
    var houseNumberOrName: String? = "",
    var errorMessageHouse: String? = "",
    var streetAddress: String? = "",
    var addressLine2: String? = "",
    var city: String? = "",
    var modalName: String? = "",
    var apiPopUpMessage: String? = "",
    var postCode:String? = "",
    var errorMessageStreetAddress: String? = "",
    var errorMessageAddressLine2: String? = "",
    var errorMessageCity: String? = "",
    var basicFieldTitle: String? = "",
    var isShowErrorTitles: Boolean? = false,
    var isShowErrorNameTitles: Boolean? = false,
    var isShowErrorFirstName: Boolean? = false,
    var isShowErrorLastName: Boolean? = false,
    var isShowErrorMsgHouse: Boolean? = false,
    var isShowErrorStreetAddress: Boolean? = false,
    var isShowErrorAddressLine2: Boolean? = false,
    var isShowErrorCity: Boolean? = false,

    //AddressPostCode
    var isValid: Boolean? = false,
    var isAllAddressValid: Boolean? = false,
    var isShowErrorPostcode: Boolean? = false,
    var errorMessagePostcode: String? = "",
    var isPostcodeListVisible: Boolean? = false,
    var isPostListSelected: Boolean? = false,
    var isPostCodeValid: Boolean? = false,
    var isFieldImpression: Boolean? = false,
    var errorMessageAddressNotSelected: String? = "",
    var isLoadingState: Boolean? = false,

    //Documents
    var nationality: String? = "",
    var country:String? = "",
    var documentType: String? = "",
    var documentNumber: String? = "",
    var expiryDate: String? = "",
    var errorMessageNationality: String? = "",
    var errorMessageCountry:String? = "",
    var errorMessageDocumentType: String? = "",
    var errorMessageDocumentNumber: String? = "",
    var errorMessageExpiryDate: String? = "",
    var isShowErrorNationality:Boolean? = false,
    var isShowErrorCountry:Boolean? = false,
    var isShowErrorDocumentType:Boolean? = false,
    var isShowErrorDocumentNumber:Boolean? = false,
    var isShowErrorExpiryDate: Boolean? = false,
    // The sheets' top bar (BottomSheetTopBar) reports its close link under these names.
    var bottomSheetModalName: String? = "",
    var buttonType: String? = "",
    var linkName: String? = "",
    var linkType: String? = "",
    var bottomSheetLastActivity: String? = "",
) {
    // The sheets set the impression flag under this name; the personal details screen reads isFieldImpression.
    // (Java names of its own: isFieldImpression's setter is already setFieldImpression.)
    var fieldImpression: Boolean?
        @JvmName("getFieldImpressionFlag") get() = isFieldImpression
        // Kotlin names the setter of an "is" property setFieldImpression, so an unrenamed setter
        // here would clash on the JVM. Setting fieldImpression = true makes isFieldImpression read
        // true, and setting null stores null there.
        @JvmName("setFieldImpressionFlag") set(value) { isFieldImpression = value }
}
