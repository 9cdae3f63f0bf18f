package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.composables.HPBSCardContent
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.HPBSShareIcon

/** The transfers tile when its data could not be fetched: a title over the failure message. */
@Composable
fun TransfersFailureUI(title: String, message: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(message, Modifier.padding(top = 4.dp))
    }
}

/**
 * The booked home: the booking's destination over the panels that the hpbs config gives for the
 * booking's type, state, condition and brand (the "_tab" condition on wider screens). A tile tap goes
 * to onItemClick, the destination to onBookingSectionClick, a failed booking load to onError.
 */
@Composable
fun HomepageUIModal(
    booking: SingleAppBooking?,
    viewModel: HPBSViewModel,
    onPromoCardClick: (PromoOfferItem?, String) -> Unit,
    windowSizeClass: WindowSizeClass,
    onItemClick: (HPBSItem) -> Unit,
    onNotificationClose: (HPBSItem) -> Unit,
    onTermsClick: () -> Unit,
    onCheckFlightStatus: (HPBSItem) -> Unit,
    onShareClick: (Int, Int, Int, Int) -> Unit,
    onManageBooking: (HPBSItem) -> Unit,
    onBackgroundImageClick: () -> Unit,
    onBookingSectionClick: () -> Unit,
    onError: (Int?, SingleAppBooking?) -> Unit,
    onTravelInspirationClick: (String?, String?, String?, Int) -> Unit,
    onBlogCallComplete: (Boolean, Map<*, *>?) -> Unit,
    openLiveTransferStatus: (String, String) -> Unit,
    onEssentialsViewAll: () -> Unit,
    onBottomSheetOpen: (LiveFlightUpdateDataModel) -> Unit,
    onLiveStatusClick: (LiveFlightUpdateDataModel) -> Unit,
    onLiveUpdatesLinkClick: (LiveFlightUpdateDataModel) -> Unit,
    openLiveViewMap: (Pair<Double, Double>) -> Unit,
    onCopyClick: (ItemExperience?, HPBSItem) -> Unit,
    offerTermsClick: (ItemExperience?, HPBSItem) -> Unit,
    bookNowClick: (HPBSItem) -> Unit,
    rebookImageClick: (HPBSItem) -> Unit
) {
    val panels = viewModel.getHpbsConfigResource().collectAsState()
    val bookingDetails = viewModel.bookingDetails.collectAsState()
    val promoOffers = viewModel.getPromoOfferCarouselData().collectAsState()
    var configID = BookingProvider.getHPBSStatesCondition(booking, false)
    if (windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact) configID += "_tab"
    LaunchedEffect(booking?.bookingReference, configID) {
        viewModel.getHPBSConfig(
            BookingProvider.bookingType(booking), BookingProvider.getHPBSState(booking?.bookingState),
            configID, booking?.holidayType?.brandNameForHPBSConfig ?: ""
        )
    }
    (bookingDetails.value as? Resource.Failure)?.let { failure ->
        LaunchedEffect(failure) { onError(failure.errorCode, booking) }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                booking?.destination.orEmpty(),
                Modifier.weight(1f).clickable(onClick = onBookingSectionClick).padding(16.dp),
                fontWeight = FontWeight.SemiBold
            )
            val holidayType = booking?.holidayType ?: HolidayType.Beach
            // The share icon hands on the days, hours, minutes and seconds left to departure.
            Box(Modifier.clickable { shareCountdown(booking?.departTimeMillis, onShareClick) }.padding(16.dp)) {
                HPBSShareIcon(colorResource(holidayType.brandColor), 24.dp, holidayType) {
                    Text(stringResource(R.string.share), Modifier.padding(start = 4.dp), colorResource(it.brandColor))
                }
            }
        }
        (panels.value as? Resource.Success)?.response?.forEach { row ->
            row.forEach { mapper ->
                Text(mapper.title, Modifier.padding(start = 16.dp, top = 16.dp), fontWeight = FontWeight.SemiBold)
                HPBSCardContent(mapper, Modifier.padding(16.dp), 12.dp, onItemClick)
            }
        }
        if (promoOffers.value.isNotEmpty()) PromoCarouselUI(promoOffers.value, 12.dp, onPromoCardClick)
    }
}

/** The promo offers of the home config for this booking, side by side [spacing] apart; a card tap goes to [onPromoCardClick]. */
@Composable
fun PromoCarouselUI(offers: ArrayList<PromoOfferItem>, spacing: Dp, onPromoCardClick: (PromoOfferItem?, String) -> Unit) {
    LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(spacing)) {
        items(offers.size, null, PromoCarouselItemsDefault3(PromoCarouselItemsDefault1, offers)) { index ->
            PromoCarouselItemsDefault4(offers, onPromoCardClick)(this, index)
        }
    }
}

/** Splits the time left to [departTimeMillis] into days, hours, minutes and seconds for [onShareClick]. */
private fun shareCountdown(departTimeMillis: Long?, onShareClick: (Int, Int, Int, Int) -> Unit) {
    val left = ((departTimeMillis ?: 0L) - System.currentTimeMillis()) / 1000
    onShareClick((left / 86400).toInt(), (left / 3600 % 24).toInt(), (left / 60 % 60).toInt(), (left % 60).toInt())
}
