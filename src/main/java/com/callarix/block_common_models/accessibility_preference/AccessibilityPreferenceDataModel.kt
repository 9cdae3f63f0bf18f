/*
 * Bundles the page's display strings: title, analytics name, button labels, warnings, and save,
 * delete and error messages.
 */
package com.callarix.block_common_models.accessibility_preference

/**
 * All fields are read-only and default to empty strings, never null.
 */
data class AccessibilityPreferenceDataModel(
    val pageTitle:String="",
    val pageNameForAnalytics:String="",
    val subTextProfileCompletion:String="",
    val subText:String="",
    val addButtonText:String="",
    val editButtonLabel:String="",
    val warningText:String="",
    val assistedTravelText:String="",
    val assistedTravelEditSubText:String="",
    val completePersonalDetailsButtonText:String="",
    val successfulSaveMessage:String="",
    val successfulDeleteMessage:String="",
    val errorMessage:String="",
    val saveButtonLabel:String=""
)
