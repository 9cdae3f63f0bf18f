/*
 * Supports the customer helper visit screen with analytics senders, an address lookup and small
 * composables, with no state shared between them. Each analytics function forwards one fixed label
 * and action to sendCustomerHelperVisitEvent, with the brand taken from the booking's holiday type
 * and no redirect value. The lookup turns a partial address into coordinates through the platform
 * Geocoder. The composables draw the support item icon, the page title and the back button.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.location.Geocoder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.mapper.SingleAppBooking

// Written from their callers in CustomerHelperVisitFragment.kt. The
// analytics helpers send the screen's events through sendCustomerHelperVisitEvent as the screen's
// other events do (category, label, action, brand, page referral, redirect, booking).

private fun brandOf(booking: SingleAppBooking?) = booking?.holidayType?.bradNameForAnalytics.toString()

/**
 * Only the impression for loaded visit data is sent here; null data sends nothing, and API
 * failures go through sendVisitErrorEventTracking instead.
 */
fun sendVisitEventTracking(
    data: CustomerHelperVisitData?, helper: FirebaseAnalyticsHelper, category: String,
    booking: SingleAppBooking?, pageRef: String
) {
    // Sent once the visit data has arrived.
    if (data != null) {
        // With no booking or holiday type, brandOf passes the text "null", because calling
        // toString on a null value gives that string.
        helper.sendCustomerHelperVisitEvent(category, "meet_your_customer_helper", "impression", brandOf(booking), pageRef, null, booking)
    }
}

/**
 * Unlike the other senders, it takes no category from the caller: the category and label are both
 * api_failure.
 */
fun sendVisitErrorEventTracking(firebaseAnalyticsHelper: FirebaseAnalyticsHelper, pageRef: String, selectedBookingData: SingleAppBooking?) =
    firebaseAnalyticsHelper.sendCustomerHelperVisitEvent("api_failure", "api_failure", "click", brandOf(selectedBookingData), pageRef, null, selectedBookingData)

/**
 * This is the pair of triggerShowLessTimesEvent below; the two differ only in the label,
 * view_more_times versus view_less_times.
 */
fun triggerShowMoreTimesEvent(helper: FirebaseAnalyticsHelper, category: String, booking: SingleAppBooking?, pageRef: String) =
    helper.sendCustomerHelperVisitEvent(category, "view_more_times", "click", brandOf(booking), pageRef, null, booking)

fun triggerShowLessTimesEvent(helper: FirebaseAnalyticsHelper, category: String, booking: SingleAppBooking?, pageRef: String) =
    helper.sendCustomerHelperVisitEvent(category, "view_less_times", "click", brandOf(booking), pageRef, null, booking)

/** Looks the service centre's address up and hands its coordinates on; nothing when it is not found. */
@Suppress("DEPRECATION")
fun fetchLatLongFromZipCode(zipCode: String?, city: String?, country: String?, onResult: (Pair<Double, Double>) -> Unit) {
    // Null parts are dropped, so a missing zip code with city and country present gives "city,
    // country" as the query.
    val address = listOfNotNull(zipCode, city, country).joinToString(", ")
    // Asks for at most one match. Any exception, including the one from a null context, becomes
    // null through runCatching. The call blocks until the geocoder answers.
    val found = runCatching { Geocoder(ContextProvider.provideContext()!!).getFromLocationName(address, 1) }.getOrNull()?.firstOrNull()
    // onResult runs at most once, with latitude first, and never runs when no address is found.
    if (found != null) onResult(found.latitude to found.longitude)
}

/** The support item's icon: the drawable named by the config, else a right chevron. */
@Composable
fun getSupportItemIcon(title: String?, icon: String?): Painter {
    val context = LocalContext.current
    // An unknown name makes getIdentifier return 0, which selects the chevron below; a null icon
    // is looked up as an empty name.
    val id = context.resources.getIdentifier(icon.orEmpty(), "drawable", context.packageName)
    return painterResource(if (id != 0) id else com.callarix.theme.R.drawable.ic_chevron_right)
}

/** The page title of the customer helper config. */
@Composable
fun CustomerHelperHeader(customerHelper: CustomerHelper?, index: Int) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // A null helper or page title shows as empty text, centred across the full width.
        Jet2Text(text = customerHelper?.pageTitle.orEmpty(), style = LocalTypography.current.title3, color = ColorTokens.slateDark)
    }
}

@Composable
fun BackIconComposable(onBackPress: () -> Unit) {
    IconButton(onClick = onBackPress) {
        // "Back" is the text that accessibility services read for this icon.
        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
    }
}
