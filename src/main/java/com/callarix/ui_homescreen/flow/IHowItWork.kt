/*
 * Callback for a travel-requirement button click, carrying a nullable modal link.
 */
package com.callarix.ui_homescreen.flow

interface IHowItWork {
    fun checkTravelRequirementButtonClick(modalLink: String?)
}
