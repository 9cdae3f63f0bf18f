/*
 * Builds the landscape offline screen for a holiday booking, split into a left pane (header image,
 * warning overlay, holiday info) and a right pane (handy links, an optional translator card and a
 * magazine carousel). OfflinePageLandscapeUI picks the header image URL from the window width
 * class and the booking type, lays out both panes, and passes its right-pane inputs unchanged to
 * OfflinePageContentLandscapeUI. The only state held here is scroll positions, and every user
 * action leaves through the callbacks supplied by the caller.
 */
package com.callarix.holidays.ui.offline_compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.Jet2ShopDetails
import com.callarix.block_common_models.OfflineModeConfig
import com.callarix.block_common_models.offlineMode.OfflineDataClass
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.holidays.R
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.model.HolidayInfoModifiers
import com.callarix.ui_homescreen.ui.composables.HomepageImageHeader

@Composable
fun OfflinePageLandscapeUI(config: OfflineModeConfig?,
                           offlineJet2ShopDetails: Jet2ShopDetails?,
                           windowSize: WindowSizeClass,
                           booking: SingleAppBooking?,
                           holidayInfoModifiers: HolidayInfoModifiers,
                           onMagazineClick: (String, String) -> Unit,
                           onHandyLinkNavigation: (String) -> Unit,
                           offlineData:OfflineDataClass,
                           onWarningClick: () -> Unit,
                           onTranslatorClick: (String) -> Unit,
                           language: String,
                           isLanguageTranslatorDrawableAdded: Boolean,) {
    // Maps the window width class to the suffix used in flight image paths. For example, Expanded
    // yields "tablet_landscape", and any class not listed falls back to "mobile".
    val deviceId = when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Compact -> "mobile"
        WindowWidthSizeClass.Medium -> "tablet"
        WindowWidthSizeClass.Expanded -> "tablet_landscape"
        else -> "mobile"
    }
    // A null booking also takes the first branch, because its holidayType is null and so is not
    // Flight; that case and all non-flight bookings use the showcase image joined to the base URL.
    val url =
        if (booking?.holidayType != HolidayType.Flight) {
            Utils.formatUrl(
                CommonConstants.HOLIDAY_BASE_URL,
                booking?.showcaseImage
            )
        } else {
            // This branch runs only for Flight bookings, but flightBookingData may still be null.
            val bkData = booking?.flightBookingData
            // Keeps the flight data only when its outbound flight has an arrival airport, so the
            // path below is built only from a booking that has one; otherwise the showcase image
            // is used.
            val flightBookingData =
                if(bkData!=null && (getOutboundFlight(bkData)?.arrivalAirport != null)){
                    bkData
                } else null
            // For example, an arrival airport code "ABC" on an Expanded window gives a path ending
            // in "ABC_tablet_landscape"; with no usable flight data, the expression falls back to
            // the showcase URL.
            flightBookingData?.let {
                "https://media.example/-/media/Flights/HBPS/flights-destinations/" +
                    getOutboundFlight(it)?.arrivalAirport?.code + "_" + deviceId
            } ?: Utils.formatUrl(
                CommonConstants.HOLIDAY_BASE_URL,
                booking?.showcaseImage
            )
        }

    // The weights split the width in a 0.8 : 1 ratio, so the left pane gets about 44% and the
    // right pane about 56%.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.callarix.ui_homescreen.R.color.background)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.8f)
                .background(colorResource(id = com.callarix.ui_homescreen.R.color.white)),
            contentAlignment = Alignment.TopStart
        ){
            // The left column and the right column each remember their own scroll state, so the
            // two panes scroll independently of each other.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The warning view is placed after the header inside this Box, so it is drawn on
                // top of the image, anchored at the top centre.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ){
                    // The timer is turned off, and an empty trailing lambda is passed, so no
                    // action is supplied for it on this screen.
                    HomepageImageHeader(
                        windowSize, url, showTimer = false, booking = booking
                    ) {}

                    OfflineWarningView(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter), onWarningClick
                    )
                }

                // Missing booking fields become empty strings. The fourth argument is true for
                // every holiday type except Flight, including when the booking is null.
                HolidayInfoBox(
                    booking?.holidayBookingData?.hotel?.name ?: "",
                    booking?.bookingReference ?: "",
                    booking?.destination ?: "",
                    booking?.holidayType != HolidayType.Flight,
                    holidayInfoModifiers
                )

            }
        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Receives the same values this function was given, apart from the booking, window
            // size and warning callback, which are used only by the left pane.
            OfflinePageContentLandscapeUI(
                config,
                offlineJet2ShopDetails,
                holidayInfoModifiers,
                onMagazineClick,
                onHandyLinkNavigation,
                offlineData,
                onTranslatorClick,
                language,
                isLanguageTranslatorDrawableAdded,
            )
        }
    }
}

/**
 * Stacks three sections from top to bottom: a row of up to three handy links, chosen by the
 * OfflineDataClass flags; a translator card, shown only when isLanguageTranslatorDrawableAdded is
 * true; and a magazine carousel. The column itself does not scroll vertically, so the caller wraps
 * it in a scrolling container.
 */
@Composable
fun OfflinePageContentLandscapeUI(config: OfflineModeConfig?,
                                  offlineJet2ShopDetails: Jet2ShopDetails?,
                                  holidayInfoModifiers: HolidayInfoModifiers,
                                  onMagazineClick: (String, String) -> Unit,
                                  onHandyLinkNavigation: (String) -> Unit,
                                  offlineData: OfflineDataClass,
                                  onTranslatorClick: (String) -> Unit,
                                  language: String,
                                  isLanguageTranslatorDrawableAdded: Boolean,) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding modifier from holidayInfoModifiers starts the chain, so its padding is
        // applied outside the full-width, horizontally scrolling area.
        Row(
            modifier = holidayInfoModifiers.landScapeHandyLinkPadding
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each link is shown or hidden on its own flag. If all three flags are false, the row
            // is left empty but still keeps its padding.
            if (offlineData.isBoardingPassVisible) HandyLinkView(
                stringResource(id = R.string.boarding_passes_handy_link_text),
                offlineData.boardingPassCount,
                R.drawable.boarding_passes_icon,
                onHandyLinkNavigation,
                offlineData.boardingPassCountVisibility)
            if (offlineData.isUsefulDocVisible) HandyLinkView(
                stringResource(id = R.string.useful_documents_handy_link_text),
                offlineData.usefulDocCount,
                R.drawable.usefull_document_icon,
                onHandyLinkNavigation,
                offlineData.usefulDocCountVisibility)
            if (offlineData.isHolidayDocVisible) HandyLinkView(
                stringResource(id = R.string.holiday_documents_handy_link_text),
                offlineData.holidayDocCount,
                R.drawable.holiday_document_icon,
                onHandyLinkNavigation,
                offlineData.holidayDocCountVisiblity)
        }
        if (isLanguageTranslatorDrawableAdded){
            // The card row is a fixed 460dp wide, whatever the width of the pane.
            Row(
                modifier = holidayInfoModifiers.landScapeLanguageTranslatorPadding
                    .width(460.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The title is the language, a space, then the translator title. With a null
                // config it becomes the language plus a trailing space, for example "French ".
                LanguageTranslatorCard(
                    language + " " + (config?.translator?.title ?: ""),
                    config?.translator?.subTitle ?: "",
                    onTranslatorClick
                )
            }
        }
        // Items are spaced ComposeDimen.dp_20 apart and scroll sideways when they are wider than
        // the pane.
        Row(
            modifier = holidayInfoModifiers.landScapeCarousalPadding
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(ComposeDimen.dp_20),
            verticalAlignment = Alignment.Top
        ) {
            // When the shop details are null, every text and image argument becomes an empty
            // string, so the carousel is still composed.
            OfflineMagazineCarousal(
                offlineJet2ShopDetails?.jet2ShopImageTitle ?: "",
                offlineJet2ShopDetails?.jet2ShopImageSubText ?: "",
                offlineJet2ShopDetails?.jet2ShopThumbnailImage ?: "",
                onMagazineClick,
                offlineJet2ShopDetails?.jet2ShopTag ?: ""
            )
            // Shares the onMagazineClick callback with the carousel above, and also receives the
            // config and the isBelfast flag.
            ShowJet2MenuMagzine(
                config,
                offlineData.isBelfast,
                onMagazineClick
            )
        }
    }
}
