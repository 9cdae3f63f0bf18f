/*
 * Builds the screen that shows a customer helper's upcoming visits, with support links and
 * service-centre details, inside a fragment that hosts Compose content. The fragment reads its
 * page and booking references from its arguments and asks the view model for configuration before
 * composing. CustomerHelperVisitScreen reads the configuration flow and lays out the other
 * composables in a fixed order, passing them one shared ScreenLayout. The visit list is filtered
 * to a start-date window and a departure cutoff, grouped by day and by overlap, and then merged
 * into one row per group. Click handlers are passed down as lambdas, and analytics events go out
 * through the injected helper.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.HelpAndSupportCtaItems
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_common_models.customerHelperVisit.Visit
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.cards.Jet2Card
import com.callarix.custom_elements.components.divider.DividerType
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.R
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.MultiListenerAdapter
import unnamed.VisitScreenContent

/**
 * Hosts the visit screen in a ComposeView. The public fields are read by top-level functions that
 * receive this fragment, so they need to stay reachable from outside the class.
 */
@AndroidEntryPoint
class CustomerHelperVisitFragment : Hilt_CustomerHelperVisitFragment() {

    /**
     * The view model is scoped to this fragment through viewModels(), so the composables that take
     * it as a parameter share this one instance while the fragment lives.
     */
    val viewModel: CustomerHelperViewModel by viewModels()
    /**
     * Booking whose hotel id and reference are sent when visit data is fetched; it is null until
     * it is assigned, and fetching then passes null ids.
     */
    var bookingData: SingleAppBooking? = null

    /**
     * Hilt injects this field before onCreateView runs, so it must not be read from a constructor
     * or an initialiser.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * These references start empty and are replaced from the fragment arguments in onCreateView;
     * analytics calls read them as they stand.
     */
    var bookingRef: String = ""
    var extraRef: String = ""
    var pageRef: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The configuration request starts before the content is composed, so the screen's
        // collectAsState begins with null and recomposes once the configuration arrives.
        viewModel.getCustomerHelperVisitConfig()
        // If either the arguments bundle or the key is missing, the value falls back to an empty
        // string, so these fields are never null.
        pageRef = (arguments?.getString("page_ref", "")) ?: ""
        bookingRef = (arguments?.getString("booking_ref", "")) ?: ""
        // The view is built here in code instead of being inflated from a layout, and its
        // window-insets handling is set up before any content is composed.
        return ComposeView(requireContext()).apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, MultiListenerAdapter(this))
            setContent {
                // The whole fragment is passed in, so the content can read viewModel, bookingData
                // and the reference fields directly.
                VisitScreenContent(this@CustomerHelperVisitFragment)
            }
        }
    }

    /**
     * HideAppBar is posted on every resume, not only on first creation, so the bar is hidden again
     * when the user comes back to this screen.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(SharedEvents.HideAppBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The custom event is recorded once the view exists, on each creation of the view.
        AirshipTagManager.setCustomEvent("meet_your_customer_helper")
    }
}

/**
 * Shows the configured page description. A null helper or null description gives an empty text,
 * not a missing element.
 */
@Composable
fun CustomerHelperDescription(
    customerHelper: CustomerHelper?,
    screenLayout: ScreenLayout
) {
    val description = customerHelper?.pageDescription.orEmpty()
    Jet2Text(
        text = description,
        modifier = screenLayout.modifier,
        style = LocalTypography.current.bodyNormal.copy(
            fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.open_sans_regular))
        ),
        color = ColorTokens.slateBase,
    )
}

/**
 * Shows a heading, a description and then the support card, stacked in a column. The top padding
 * is applied before the shared layout modifier, so on tablets in landscape it sits outside the
 * fixed width.
 */
@Composable
fun CustomerHelperHelpAndSupport(
    customerHelper: CustomerHelper?,
    viewModel: CustomerHelperViewModel,
    screenLayout: ScreenLayout,
    onSupportItemClick: (HelpAndSupportCtaItems) -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(top = DimenTokens.DP12).then(screenLayout.modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Jet2Text(
            text = customerHelper?.helpAndSupportText.orEmpty(),
            style = LocalTypography.current.title3.copy(
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.open_sans_semibold))
            ),
            color = ColorTokens.slateDark,
        )
        Spacer(Modifier.height(DimenTokens.DP8))

        Jet2Text(
            text = customerHelper?.helpAndSupportDescription.orEmpty(),
            style = LocalTypography.current.bodyNormal.copy(
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            color = ColorTokens.slateBase,
        )

        Spacer(Modifier.height(DimenTokens.DP8))
        CustomerHelperSupportCard(
            customerHelper,
            viewModel,
            screenLayout,
            onSupportItemClick
        )
    }
}

/**
 * Shows the configured info text in a rounded card. The card uses a fixed container colour instead
 * of a colour token.
 */
@Composable
fun CustomerHelperInfoMessage(
    customerHelper: CustomerHelper?,
    screenLayout: ScreenLayout
) {
    Card(
        modifier = screenLayout.modifier,
        shape = LocalShapes.current.large,
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
        content = {
            Jet2Text(
                text = customerHelper?.infoText.orEmpty(),
                modifier = Modifier.padding(DimenTokens.DP12),
                style = LocalTypography.current.bodyNormal,
            )
        }
    )
}

/**
 * Shows the service centre's opening hours, its location and a view-map link. index must be a
 * valid position in serviceCenters; CustomerHelperVisitScreen only calls this when indexOfFirst
 * found a match, so get(index) does not go out of range there.
 */
@Composable
fun CustomerHelperServiceCenter(
    customerHelper: CustomerHelper?,
    screenLayout: ScreenLayout,
    index: Int = 0,
    onServiceCenterClick: (Pair<Double, Double>) -> Unit = {},
    viewModel: CustomerHelperViewModel
) {
    val context = LocalContext.current

    Jet2Text(
        text = customerHelper?.serviceCentreTitle.orEmpty(),
        modifier = screenLayout.modifier.padding(top = DimenTokens.DP12),
        style = LocalTypography.current.title3.copy(
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(R.font.open_sans_regular))
        ),
        color = ColorTokens.slateDark,
    )

    // clearAndSetSemantics replaces the semantics of the HTML-styled child, so screen readers hear
    // the plain description built here instead of the markup.
    Row(
        modifier = screenLayout.modifier
            .padding(top = DimenTokens.DP12)
            .clearAndSetSemantics {
                this.contentDescription = "${customerHelper?.openingHoursTitle} - ${
                    customerHelper?.serviceCenters?.get(
                        index
                    )?.openHours.orEmpty()
                }"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The label is wrapped in bold tags and rendered with isHtml = true, so only the label is
        // bold and the hours that follow stay in the regular weight.
        val clock = "<b>${stringResource(com.callarix.ui_homescreen.R.string.open_text)}</b> ${
            customerHelper?.serviceCenters?.get(
                index
            )?.openHours
        }"
        Jet2Text(
            text = clock,
            style = LocalTypography.current.bodyNormal.copy(
                color = ColorTokens.slateBase,
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            isHtml = true,
        )
    }

    // Same pattern as the opening-hours row: a spoken description without markup, above a visible
    // bold-label HTML text.
    Row(
        modifier = screenLayout.modifier
            .padding(top = DimenTokens.DP12)
            .clearAndSetSemantics {
                this.contentDescription =
                    "${customerHelper?.locationTitle} - ${
                        customerHelper?.serviceCenters?.get(
                            index
                        )?.locationName.orEmpty()
                    }"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val location = "<b>${stringResource(com.callarix.ui_homescreen.R.string.location_text)}</b> ${
            customerHelper?.serviceCenters?.get(
                index
            )?.locationName
        }"
        Jet2Text(
            text = location,
            style = LocalTypography.current.bodyNormal.copy(
                color = ColorTokens.slateBase,
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            ),
            isHtml = true,
        )
    }

    Row(
        modifier = screenLayout.modifier.padding(top = DimenTokens.DP12, bottom = DimenTokens.DP12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The marker has a null contentDescription, so screen readers skip it and announce only
        // the view-map text next to it.
        Jet2Icon(
            painter = painterResource(id = com.callarix.ui_homescreen.R.drawable.location_marker),
            contentDescription = null,
            modifier = Modifier
                .padding(top = DimenTokens.DP2, end = DimenTokens.DP8)
                .size(DimenTokens.DP16),
            tint = ColorTokens.blueBase
        )
        Jet2Text(
            text = customerHelper?.viewMapText.orEmpty(),
            modifier = Modifier.clickable {
                // The lookup is given the selected centre's zip code, city and country, together
                // with the caller's callback. Any of them may be null when the helper or the
                // centre is missing.
                fetchLatLongFromZipCode(
                    customerHelper?.serviceCenters?.get(index)?.hotelZipCode,
                    customerHelper?.serviceCenters?.get(index)?.hotelCity,
                    customerHelper?.serviceCenters?.get(index)?.hotelCountry,
                    onServiceCenterClick
                )
            },
            style = LocalTypography.current.bodyNormal.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                textDecoration = TextDecoration.Underline
            ),
            color = ColorTokens.blueBase,
        )
    }
}


/**
 * Lists the help-and-support items as tappable rows inside one card. Each tap passes that item to
 * onSupportItemClick, and a spacer always follows the card.
 */
@Composable
fun CustomerHelperSupportCard(
    customerHelper: CustomerHelper?,
    viewModel: CustomerHelperViewModel,
    screenLayout: ScreenLayout,
    onSupportItemClick: (HelpAndSupportCtaItems) -> Unit
) {
    // A null helper or null item list gives an empty list, so the card is drawn with no rows.
    val items = customerHelper?.helpAndSupportCtaItems.orEmpty()
    Jet2Card {
        // Each row's click covers its vertical padding too, because clickable comes before padding
        // in the modifier chain.
        items.forEachIndexed { index, item ->
            Row(
                modifier = screenLayout.modifier
                    .clickable { onSupportItemClick(item) }
                    .padding(vertical = DimenTokens.DP12),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is looked up from both the item's title and its icon field, and the
                // result is used as the painter.
                val painter = getSupportItemIcon(item.title, item.icon)
                Jet2Icon(
                    painter = painter,
                    modifier = Modifier
                        .padding(end = DimenTokens.DP12)
                        .size(DimenTokens.DP24),
                    tint = ColorTokens.slateDark
                )
                // weight(1f) makes the title take the remaining width, which pushes the chevron to
                // the row's end edge.
                Jet2Text(
                    text = item.title.orEmpty(),
                    style = LocalTypography.current.bodyLarge.copy(
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.open_sans_semibold))
                    ),
                    color = ColorTokens.slateDark,
                    modifier = Modifier.weight(1f)
                )
                Jet2Icon(
                    painter = painterResource(id = com.callarix.theme.R.drawable.ic_chevron_right),
                    modifier = Modifier
                        .padding(start = DimenTokens.DP12)
                        .size(DimenTokens.DP24),
                    tint = ColorTokens.slateDark,
                )
            }
            // Dividers go only between rows: three items give two dividers, and a single item
            // gives none.
            if (index != items.lastIndex) {
                Jet2Divider(type = DividerType.DefaultDivider, thickness = DimenTokens.DP1)
            }
        }
    }
    Spacer(modifier = Modifier.height(DimenTokens.DP16))
}

/**
 * Renders the video title with the configured link title inside it as a tappable span. If the link
 * title is empty or is not in the title, the title is shown as plain text.
 */
@Composable
fun CustomerHelperVideoLink(
    customerHelper: CustomerHelper?,
    screenLayout: ScreenLayout,
    onVideoClick: (String) -> Unit = { }
) {
    val videoTitle = customerHelper?.customerHelperVideoTitle.orEmpty()
    val linkTitle = customerHelper?.customerHelperVideoLinkTitle.orEmpty()
    val videoLink = customerHelper?.customerHelperVideoLink.orEmpty()

    // Only the first occurrence is linked. With the title "Watch our video here" and the link
    // title "video", linkIndex is 10.
    val linkIndex = videoTitle.indexOf(linkTitle)
    // The emptiness check is needed because indexOf of an empty string returns 0, which would
    // otherwise produce an empty link.
    if (linkIndex >= 0 && linkTitle.isNotEmpty()) {
        val annotatedString =
            androidx.compose.ui.text.buildAnnotatedString {
                // The title is split into three parts. Continuing the example, these are "Watch
                // our ", then "video" as the link, then " here" from index 15 onward.
                append(videoTitle.substring(0, linkIndex))
                // The click passes the configured video link, which may be an empty string when
                // none is set.
                pushLink(
                    LinkAnnotation.Clickable(
                        tag = "VIDEO_LINK",
                        linkInteractionListener = { onVideoClick(videoLink) },
                        styles = TextLinkStyles(
                            style = androidx.compose.ui.text.SpanStyle(
                                color = ColorTokens.blueBase,
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    )
                )
                append(linkTitle)
                pop()
                append(
                    videoTitle.substring(
                        linkIndex + linkTitle.length
                    )
                )
            }

        BasicText(
            text = annotatedString,
            modifier = screenLayout.modifier.padding(top = DimenTokens.DP12),
            style = LocalTypography.current.bodyNormal.copy(
                color = ColorTokens.slateBase,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.open_sans_regular))
            )
        )
    } else {
        // Fallback path: the full title is shown without a link, and onVideoClick is never called.
        Jet2Text(
            text = videoTitle,
            modifier = screenLayout.modifier.padding(top = DimenTokens.DP12),
            style = LocalTypography.current.bodyNormal,
            color = ColorTokens.slateBase,
        )
    }
}


/**
 * Draws an error or info alert above the schedule when there is no service-centre schedule to
 * show. When showVisitSchedule is true, neither branch matches and nothing is drawn.
 */
@Composable
fun CustomerHelperVisitAvailableInfo(
    customerHelper: CustomerHelper?,
    selectedData: CustomerHelperVisitData?,
    viewModel: CustomerHelperViewModel,
    bookingState: BookingState,
    screenLayout: ScreenLayout,
    showVisitSchedule: Boolean = false,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    selectedBookingData: SingleAppBooking?,
    pageRef: String
) {
    // Screens 600dp wide or wider get 32dp of padding and narrower ones get 16dp, so a 411dp phone
    // gets 16dp. The padding is on the start, top and end only.
    val paddingContent = if (LocalConfiguration.current.screenWidthDp >= 600) 32.dp else 16.dp
    val paddingValues = PaddingValues(start = paddingContent, top = paddingContent, end = paddingContent)

    // The view model's ordering is replaced by sortedBy on startDate, which compares the date
    // strings as text. Visits without a start or end date are dropped here.
    val sortedVisits =
        viewModel.sortVisitsByClosestDateTime(selectedData?.visits).filter {
            viewModel.shouldShowVisit(it) && it.startDate != null && it.endDate != null
        }.sortedBy { it.startDate }

    // today and next7Days are day strings. Visits are kept when their day string falls between
    // them, both ends included.
    val today = DateUtils.formatDateToYMD(DateUtils.getCurrentDateTimeInUTC())
    val next7Days = DateUtils.addDaysToDateCustomerHelper(today, 6)

    // This cutoff comes from the inbound flight's local departure time. When there is no booking,
    // flight or cutoff, the value is null and the cutoff rule is skipped.
    val inboundDepartureMinus3Hours = viewModel.getInboundDepartureMinus3Hours(
        selectedBookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
    )

    // Visits starting within the next 7 days and before the inbound departure cutoff
    val visitsWithinNext7Days = sortedVisits.filter {
        val formattedDate = DateUtils.formatDateToYMD(it.startDate.orEmpty())
        // The window check compares strings, so it is correct only while both sides use the same
        // fixed-width year-month-day form that formatDateToYMD produces.
        val isInNext7Days = (formattedDate >= today) && (formattedDate <= next7Days.orEmpty())

        // With a cutoff, a visit counts as after the cutoff unless its start is strictly before
        // it, and a null start also counts as after. With no cutoff, no visit is after it.
        val isAfterCutoff = inboundDepartureMinus3Hours?.let { cutoff ->
            it.startDate?.let { date -> !DateUtils.isBeforeDateTime(date, cutoff) } ?: true
        } ?: false

        // Only this list's emptiness is used below. The same filtering is repeated in
        // CustomerMeetingSlots, so both must change together to stay consistent.
        isInNext7Days && !isAfterCutoff
    }

    when {
        (selectedData?.error == true) && showVisitSchedule.not() -> {
            // The click has no ripple (indication = null) and only sends error tracking. The alert
            // message falls back to the generic error string when the helper has no apiError.
            Box(
                modifier = screenLayout.modifier.then(Modifier.padding(paddingValues))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        sendVisitErrorEventTracking(
                            firebaseAnalyticsHelper = firebaseAnalyticsHelper,
                            pageRef = pageRef,
                            selectedBookingData = selectedBookingData
                        )
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Jet2Alert(
                    title = null,
                    message = customerHelper?.apiError
                        ?: stringResource(com.callarix.holidays.ui_myjet2_account.R.string.error_occurred),
                    alertType = AlertType.CriticalAlert,
                )
            }
        }

        // This branch is reached only when there is no error, or when the error is hidden because
        // a schedule is shown.
        visitsWithinNext7Days.isEmpty() && showVisitSchedule.not() -> {
            Box(
                modifier = screenLayout.modifier.then(Modifier.padding(paddingValues)),
                contentAlignment = Alignment.TopStart
            ) {
                // On the day of return only the title is shown. Other booking states also get the
                // description, falling back to the generic error string.
                if (bookingState == BookingState.DayOfReturn) {
                    Jet2Alert(
                        title = customerHelper?.noScheduledVisitTitle,
                        alertType = AlertType.InfoAlert,
                    )
                } else {
                    Jet2Alert(
                        message = customerHelper?.noScheduledVisitDesc
                            ?: stringResource(com.callarix.holidays.ui_myjet2_account.R.string.error_occurred),
                        title = customerHelper?.noScheduledVisitTitle,
                        alertType = AlertType.InfoAlert,
                    )
                }
            }
        }
    }
}

/**
 * Top-level screen. It reads the configuration flow, sends an impression-style tracking call,
 * picks the service centre that matches the resort, and stacks the header, alerts and a lazy list
 * of sections.
 */
@Composable
fun CustomerHelperVisitScreen(
    selectedData: CustomerHelperVisitData?,
    viewModel: CustomerHelperViewModel,
    onSupportItemClick: (HelpAndSupportCtaItems) -> Unit = {},
    bookingState: BookingState,
    resorName: String?,
    onServiceCenterClick: (Pair<Double, Double>) -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    selectedBookingData: SingleAppBooking?,
    pageRef: String,
    category: String,
    sortedVisits: List<Visit>,
    onBackClick: () -> Unit
) {
    // Starts as null until the flow emits. Every child accepts a null helper and shows empty text
    // in that case.
    val customerHelper = viewModel.customerConfigData.collectAsState(null).value

    // Keyed on selectedData, so tracking is sent again each time a different data value arrives,
    // and not on every recomposition.
    LaunchedEffect(selectedData) {
        sendVisitEventTracking(
            selectedData,
            firebaseAnalyticsHelper,
            category,
            selectedBookingData,
            pageRef
        )
    }

    val screenLayout = rememberScreenLayout()
    // The resort name is matched case-insensitively. Under Kotlin's nullable equals, a null resort
    // name matches only a centre whose resortName is also null. With no match or no configuration,
    // the index is -1.
    val serviceCenterIndex =
        customerHelper?.serviceCenters?.indexOfFirst { resorName.equals(other = it.resortName, ignoreCase = true) }
            ?: -1

    // A match turns on the video link and the service-centre section and suppresses the alerts in
    // CustomerHelperVisitAvailableInfo.
    val showVisitSchedule = serviceCenterIndex != -1

    Column {
        // The header always uses index 0, whatever service centre was matched.
        CenterAlignedTopAppBar(
            title = { CustomerHelperHeader(customerHelper = customerHelper, index = 0) },
            navigationIcon = { BackIconComposable(onBackPress = onBackClick) },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = ColorTokens.white,
                scrolledContainerColor = ColorTokens.white,
                navigationIconContentColor = ColorTokens.slateDark,
                titleContentColor = ColorTokens.slateDark,
                actionIconContentColor = ColorTokens.slateDark,
            )
        )
        Jet2Divider(
            type = DividerType.DefaultDivider,
            thickness = DimenTokens.DP1
        )

        // The alerts sit outside the LazyColumn, so they do not scroll with the list below them.
        CustomerHelperVisitAvailableInfo(
            customerHelper,
            selectedData,
            viewModel,
            bookingState,
            screenLayout,
            showVisitSchedule,
            firebaseAnalyticsHelper,
            selectedBookingData,
            pageRef
        )

        // The sections appear in a fixed order: the video link if there is a schedule, then the
        // meeting slots, the description, help and support, and finally the service centre if
        // there is a schedule.
        LazyColumn(
            modifier = screenLayout.modifier.padding(screenLayout.padding).fillMaxSize(),
            content = {
                if (showVisitSchedule) {
                    item {
                        CustomerHelperVideoLink(
                            customerHelper,
                            screenLayout,
                            onVideoClick
                        )
                    }
                }
                item {
                    // The meeting slots are always present, even when there is no schedule, so the
                    // info message and the expand button still appear.
                    CustomerMeetingSlots(
                        customerHelper,
                        selectedData,
                        viewModel,
                        screenLayout,
                        category,
                        selectedBookingData,
                        pageRef,
                        firebaseAnalyticsHelper
                    )
                }
                item {
                    CustomerHelperDescription(customerHelper, screenLayout)
                }
                item {
                    CustomerHelperHelpAndSupport(
                        customerHelper,
                        viewModel,
                        screenLayout,
                        onSupportItemClick
                    )
                }
                if (showVisitSchedule) {
                    item {
                        CustomerHelperServiceCenter(
                            customerHelper,
                            screenLayout,
                            serviceCenterIndex,
                            onServiceCenterClick,
                            viewModel
                        )
                    }
                }
            }
        )
    }
}

/**
 * Shows the visit times grouped by day, with only the earliest day shown until the user expands
 * the list. A button toggles between collapsed and expanded and sends tracking on each toggle.
 */
@Composable
fun CustomerMeetingSlots(
    customerHelper: CustomerHelper?,
    data: CustomerHelperVisitData?,
    viewModel: CustomerHelperViewModel,
    screenLayout: ScreenLayout,
    category: String,
    selectedBookingData: SingleAppBooking?,
    pageRef: String,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) {
    // Held with remember only, so the list goes back to collapsed whenever this composable leaves
    // the composition.
    val isExpanded = remember { mutableStateOf(false) }

    // Unlike the alert logic, visits with a null start or end date are not removed here. A null
    // start is dropped later only when a departure cutoff exists.
    val sortedVisits = (data?.visits.orEmpty()).filter {
        viewModel.shouldShowVisit(it)
    }.sortedBy { it.startDate }

    val today = DateUtils.formatDateToYMD(DateUtils.getCurrentDateTimeInUTC())
    val next7Days = DateUtils.addDaysToDateCustomerHelper(today, 6)

    val inboundDepartureMinus3Hours = viewModel.getInboundDepartureMinus3Hours(
        selectedBookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
    )

    // Visits starting within the next 7 days and before the inbound departure cutoff
    val visitsWithinNext7Days = sortedVisits.filter {
        val formattedDate = DateUtils.formatDateToYMD(it.startDate.orEmpty())
        val isInNext7Days = (formattedDate >= today) && (formattedDate <= next7Days.orEmpty())

        val isAfterCutoff = inboundDepartureMinus3Hours?.let { cutoff ->
            it.startDate?.let { date -> !DateUtils.isBeforeDateTime(date, cutoff) } ?: true
        } ?: false

        isInNext7Days && !isAfterCutoff
    }

    // The visits are keyed by day string and sorted by key, so the map runs from the earliest day.
    // Names are trimmed before grouping, and days whose groups come back empty are removed.
    val grouped = visitsWithinNext7Days
        .groupBy {
            DateUtils.formatDateToYMD(it.startDate.orEmpty())
        }.toSortedMap()
        .mapValues { (_, visits) ->
            val trimmed = visits.map {
                it.copy(
                    hotelName = it.hotelName?.trim(),
                    meetingPoint = it.meetingPoint?.trim(),
                    employeeFirstName = it.employeeFirstName?.trim()
                )
            }
            // Each day's value is a list of groups. Every group is later rendered as one row.
            viewModel.groupOverlappingVisits(trimmed)
        }
        .filterValues { it.isNotEmpty() }

    // Collapsed: only the first day with visits is shown
    val displayGrouped =
        if (isExpanded.value) grouped else grouped.entries.firstOrNull { it.value.isNotEmpty() }?.toPair()
            ?.let { mapOf(it) } ?: emptyMap()

    // For example, with visits on three days, the collapsed view shows one day and hasMore is
    // true. Once expanded, all three show and hasMore is false, but the button stays because
    // isExpanded is true.
    val hasMore = grouped.size > displayGrouped.size

    val notification = customerHelper


    Column(
        modifier = screenLayout.modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // formatHeaderDate receives the day string that formatDateToYMD produced.
        displayGrouped.forEach { (date, visits) ->
            val formattedDate = DateUtils.formatHeaderDate(date)

            Jet2Text(
                text = formattedDate,
                modifier = Modifier.fillMaxWidth().padding(top = DimenTokens.DP16),
                style = LocalTypography.current.title2.copy(
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold))
                ),
                color = ColorTokens.slateDark
            )

            // The earliest start and the latest end across the group become the row's span. Two
            // visits running 09:00–10:00 and 09:30–11:00 show as 09:00–11:00, as long as the
            // strings share one format.
            visits.forEachIndexed { index, group ->
                val start = group.minOf { it.startDate.orEmpty() }
                val end = group.maxOf { it.endDate.orEmpty() }

                val mergedAgents = visits
                    .flatMap { group ->
                        group.mapNotNull { it.employeeFirstName }
                    }
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .distinct()
                    .joinToString(", ")

                // Only the first visit of the group supplies the hotel and meeting point. The
                // merged names and the widened times are copied onto it.
                ScheduleItem(
                    customerHelper,
                    listOf(group.first().copy(employeeFirstName = mergedAgents, endDate = end, startDate = start)),
                    viewModel
                )

                // A divider follows every row except the last row of the last displayed day. For
                // days holding two groups and then one group, two dividers are drawn.
                if (date != displayGrouped.keys.last() || index != visits.size - 1) {
                    Jet2Divider(type = DividerType.DefaultDivider, thickness = DimenTokens.DP1)
                }
            }
        }

        // The info message sits below the visits and is drawn even when no day has visits.
        CustomerHelperInfoMessage(customerHelper, screenLayout)

        Spacer(Modifier.height(DimenTokens.DP16))

        // The button is hidden only when the list is collapsed and at most one day exists.
        if (isExpanded.value || hasMore) {
            val isTablet = LocalConfiguration.current.screenWidthDp >= 600
            val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            // The button is full width except on a tablet in landscape, using the same 600dp
            // tablet test as the layout.
            val isFullWidth = !(isTablet && isLandscape)


            val buttonText = if(!isExpanded.value){
                notification?.viewMoreTimesText.orEmpty()
            }else{
                notification?.viewLessTimesText.orEmpty()
            }

            // The label picks between the more-times and less-times texts, and shows empty when
            // the configuration is missing.
            Jet2Button(
                label = buttonText,
                onClick = {
                    if (isExpanded.value) {
                        // The event is chosen from the state before the toggle: a tap while
                        // expanded sends show-less, and a tap while collapsed sends show-more.
                        triggerShowLessTimesEvent(
                            firebaseAnalyticsHelper,
                            category,
                            selectedBookingData,
                            pageRef
                        )
                    } else {triggerShowMoreTimesEvent(
                            firebaseAnalyticsHelper,
                            category,
                            selectedBookingData,
                            pageRef
                        )
                    }
                    isExpanded.value = !isExpanded.value
                },
                buttonType = ButtonType.Secondary,
                hasTrailingIcon = false,
                hasLeadingIcon = false,
                iconOnly = false,
                buttonState = ButtonState.Active,
                fullWidth = isFullWidth
            )
        }

    }
}

/**
 * Renders a single schedule row with a time range, hotel, meeting point and agents. Screen readers
 * get spoken versions in place of the visible rows.
 */
@Composable
fun ScheduleItem(customerHelper: CustomerHelper?, visits: List<Visit>, viewModel: CustomerHelperViewModel) {
    // Times are taken as the smallest and largest strings, and an empty list gives "". The callers
    // here pass a one-item list, so these are that visit's own values.
    val start = visits.minOfOrNull { it.startDate.orEmpty() } ?: ""
    val end = visits.maxOfOrNull { it.endDate.orEmpty() } ?: ""

    val formattedStart = DateUtils.formatTimeInHoursAndMins(start)
    val formattedEnd = DateUtils.formatTimeInHoursAndMins(end)

    val startPeriod = DateUtils.getAmPm(start)
    val endPeriod = DateUtils.getAmPm(end)

    val contentDescription = "at $formattedStart $startPeriod until $formattedEnd $endPeriod"

    val context = LocalContext.current

    // Distinct values are joined with the localised "and" resource, exactly as it is stored. Equal
    // hotels across visits collapse to one name.
    @Composable
    fun mergeField(fetch: (Visit) -> String?): String {
        // Duplicates are removed after fetching, so values that differ only in spacing stay
        // separate unless they were trimmed earlier.
        return visits.map(fetch).distinct().joinToString(context.getString(com.callarix.ui_homescreen.R.string.and))
    }

    val mergedHotelName = mergeField { it.hotelName }
    val mergedMeetingPoint = mergeField { it.meetingPoint }

    // Agents are trimmed, blank ones are dropped, and duplicates are removed before the names are
    // joined with commas.
    val mergedAgents = visits
        .mapNotNull { it.employeeFirstName }
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
        .joinToString(", ")

    Column(
        modifier = Modifier.padding(top = DimenTokens.DP16).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The visible text shows only the formatted times, while the spoken description adds the
        // AM/PM periods from getAmPm.
        Jet2Text(
            text = "$formattedStart - $formattedEnd",
            modifier = Modifier.clearAndSetSemantics { this.contentDescription = contentDescription },
            style = LocalTypography.current.title3.copy(
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.open_sans_semibold))
            ),
            color = ColorTokens.slateDark
        )

        Spacer(Modifier.height(DimenTokens.DP12))

        Row(
            modifier = Modifier.clearAndSetSemantics {
                // The spoken text joins the label and the value with a period, and the visible row
                // uses a space.
                this.contentDescription = "${customerHelper?.hotelText}. $mergedHotelName"
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Jet2Text(
                text = customerHelper?.hotelText?.plus(" ").orEmpty(),
                modifier = Modifier.padding(bottom = DimenTokens.DP12),
                style = LocalTypography.current.bodyNormalSemiBold.copy(
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold))
                ),
            )

            Jet2Text(
                text = mergedHotelName.orEmpty(),
                modifier = Modifier.padding(bottom = DimenTokens.DP12),
                style = LocalTypography.current.bodyNormal.copy(
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
            )
        }

        Row(
            modifier = Modifier.clearAndSetSemantics {
                this.contentDescription =
                    "${customerHelper?.locationText}. $mergedMeetingPoint"
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Jet2Text(
                text = customerHelper?.locationText?.plus(" ").orEmpty(),
                modifier = Modifier.padding(bottom = DimenTokens.DP12),
                style = LocalTypography.current.bodyNormalSemiBold.copy(
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold))
                ),
            )

            Jet2Text(
                text = mergedMeetingPoint.orEmpty(),
                modifier = Modifier.padding(bottom = DimenTokens.DP12),
                style = LocalTypography.current.bodyNormal.copy(
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
            )
        }

        // The agent label shown on screen comes from the configuration, but the spoken label comes
        // from the view model, which is given the context as well.
        Row(
            modifier = Modifier.clearAndSetSemantics {
                this.contentDescription =
                    "${viewModel.getAgentTextFromVisitData(context, customerHelper)}. $mergedAgents"
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Jet2Text(
                text = customerHelper?.customerHelperText?.plus(" ").orEmpty(),
                modifier = Modifier.padding(bottom = DimenTokens.DP12),
                style = LocalTypography.current.bodyNormalSemiBold.copy(
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(R.font.open_sans_semibold))
                ),
            )

            Jet2Text(
                text = mergedAgents,
                modifier = Modifier.padding(bottom = DimenTokens.DP16),
                style = LocalTypography.current.bodyNormal.copy(
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
            )
        }
    }
}

/**
 * Picks the width modifier and padding from the current configuration. Because it reads
 * LocalConfiguration, it is recomputed when the screen's size or orientation changes.
 */
@Composable
fun rememberScreenLayout(): ScreenLayout {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val screenOrientation = configuration.orientation

    val isTablet = screenWidth >= 600
    // Any orientation other than landscape, including undefined, is treated as portrait.
    val isPortrait = screenOrientation != Configuration.ORIENTATION_LANDSCAPE

    return when {
        // Narrower than 600dp: full width with 16dp padding, whatever the orientation.
        !isTablet -> ScreenLayout(
            modifier = Modifier.fillMaxWidth(),
            padding = PaddingValues(16.dp)
        )

        // A tablet in portrait gets full width with 32dp padding. A tablet in landscape, such as
        // one 900dp wide, falls through to a fixed 610dp width.
        isPortrait -> ScreenLayout(
            modifier = Modifier.fillMaxWidth(),
            padding = PaddingValues(32.dp)
        )

        else -> ScreenLayout(
            modifier = Modifier.width(610.dp),
            padding = PaddingValues(32.dp)
        )
    }
}
