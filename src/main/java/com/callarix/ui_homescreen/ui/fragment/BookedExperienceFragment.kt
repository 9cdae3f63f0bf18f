/*
 * Shows the detail screen for one booked holiday's paid experiences, hosted in a fragment that
 * reads page and booking references from its arguments and looks up the booking through an
 * activity-scoped provider view model. The Compose screen collects the holiday-experience config
 * from a second activity-scoped view model, whose fetch is started once when the content enters
 * composition, and logs an impression event once that config is non-null. The booking's excursions
 * that are not included are de-duplicated, sorted by parsed date and shown one card each with a
 * ticket count taken from the holiday summaries. A footer card below the list resolves a URL
 * through CommonUtility for each of its two links, opens it with an ACTION_VIEW intent and logs a
 * click event whether or not it opened. On every resume the fragment posts events that hide the
 * shared app bar and bottom navigation.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.rotate
import com.callarix.custom_elements.components.icon.Jet2Icon
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import com.callarix.block_common_models.HolidayExperience
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.Excursion
import com.callarix.ui_homescreen.utils.Constants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.cards.Jet2Card
import com.callarix.custom_elements.components.divider.DividerType
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.custom_elements.foundation.Jet2Shapes
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.utility.CommonUtility
import com.callarix.ui_homescreen.viewmodel.BookedExperienceViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.BookedExperienceBackAction
import unnamed.ExperienceBookingDetailsContent
import unnamed.VerticalSpacer

/**
 * Fragment displaying details of a booked experience.
 *
 * This fragment shows information about a specific booked experience,
 * including booking details and excursions.
 */
@AndroidEntryPoint
class BookedExperienceFragment : Hilt_BookedExperienceFragment() {

    /**
     * Exposed as a plain field rather than a property; set from the "page_ref" argument in
     * onCreateView and passed to the screen as its page id.
     */
    @JvmField
    internal var pageRef: String? = null
    /**
     * Set from the "booking_ref" argument; stays null when the fragment has no arguments or the
     * key is absent.
     */
    private var bookingRef: String? = null


    /** Analytics helper for tracking user interactions */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    
    /** ViewModel for managing booked experience data and operations */
    private val bookingExperienceViewModel: BookedExperienceViewModel by activityViewModels()
    
    /** ViewModel for accessing booking provider data */
    private val bookingProviderViewModel: BookingProviderViewModel by activityViewModels()

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     *
     * This method:
     * - Retrieves the page and booking references from arguments
     * - Fetches the corresponding booking data
     * - Updates excursion count for the booking
     * - Sets up the Compose UI content, which fetches the holiday experience configuration
     *
     * @param inflater The LayoutInflater object
     * @param container The parent view that this fragment's UI will be attached to
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     * @return The View for the fragment's UI
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Extract navigation arguments
        pageRef = arguments?.getString("page_ref")
        // Both references are read again each time the view is created, so they always reflect the
        // current arguments bundle.
        bookingRef = arguments?.getString("booking_ref")
        
        // Fetch booking data and update excursion count
        val booking = bookingProviderViewModel.getBookingByBookingReference(bookingRef)
        // Computed once per view creation, before any composition; the same value goes to the back
        // action and to the screen as its ticketCount, so it does not change with later state
        // updates.
        val excursionsCount = bookingExperienceViewModel.updateExcursionsCount(booking)
        
        // Create Compose view with experience screen content
        return ComposeView(requireContext()).apply {
            // The ComposeView is created with the fragment's context and becomes the whole
            // fragment view.
            setContent {
                // Keyed on Unit, so the config fetch runs once each time this content enters
                // composition, not on recomposition; a new view from a later onCreateView starts
                // it again.
                LaunchedEffect(Unit) {
                    bookingExperienceViewModel.fetchHolidayExperienceConfig()
                }
                // Built from the fragment, the excursion count and the booking; the screen
                // receives a lambda that invokes it.
                val onBack = BookedExperienceBackAction(this@BookedExperienceFragment, excursionsCount, booking)
                // Arguments are positional: pageRef becomes pageId and excursionsCount becomes
                // ticketCount.
                BookedExperienceScreen(
                    bookingExperienceViewModel, { onBack.invoke() }, booking, pageRef, firebaseAnalyticsHelper, excursionsCount
                )
            }
        }
    }

    /**
     * Called when the Fragment is visible to the user.
     *
     * This method posts events to control the UI state:
     * - Hides the app bar
     * - Hides the bottom navigation
     */
    override fun onResume() {
        // The superclass call comes first, then the bar-hiding events.
        super.onResume()
        // Hide app bar and bottom navigation
        EventBus.getDefault().post(SharedEvents.HideAppBar)
        // Posted on every resume, including a return from the browser or other app opened by the
        // footer links, so the bars stay hidden on this screen.
        EventBus.getDefault().post(SharedEvents.HideBottomNav)
    }
}

/**
 * Lays out a fixed top bar and divider above a scrolling column of excursion cards followed by the
 * footer card; state, booking and analytics arrive as parameters rather than being looked up here.
 */
@Composable
fun BookedExperienceScreen(
    viewModel: BookedExperienceViewModel,
    onBack: () -> Unit,
    booking: SingleAppBooking?,
    pageId: String?,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    ticketCount: Int
) {
    // Null until the config has been fetched; each new emission recomposes the screen and updates
    // the cards and footer texts.
    val experience by viewModel.getHolidayExperienceState().collectAsState()

    //FIREBASE IMPRESSION
    LaunchedEffect(experience) {
        // The effect restarts whenever experience changes, so an impression is sent for each
        // distinct non-null config value and none while it is null.
        if(experience!=null) {
            // pageId.toString() sends the text "null" when there is no page id, and the URL slot
            // is always the literal "null" for impressions.
            firebaseAnalyticsHelper.sendClioBookedExperienceNewPageEvent(
                "Impression",
                "experiences",
                "experiences",
                pageId.toString(),
                "null",
                ticketCount,
                booking?.holidayType?.bradNameForAnalytics.toString()
            )
        }
    }

    // Uses the smallest width so the result does not flip on rotation: 600dp or more counts as
    // tablet, 599dp does not.
    val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600

    // One modifier is shared by the scroll column, each excursion box and the footer box, so all
    // content has the same width: fixed 440dp on tablets, full width with side padding on phones.
    val modifier = if (isTablet) {
        Modifier
            .width(440.dp)
            .padding(top = Jet2Spacing.EXTRA_LARGE.value)
    } else {
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Jet2Spacing.LARGE.value)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Container colours are white in both normal and scrolled states, so the bar looks the
        // same whatever the scroll position.
        TopAppBar(
            title = {
                EmptyContent(trailingIcon = {
                    Text(
                        text = Constants.EXPERIENCE_OFFER,
                        color = ColorTokens.slateDark,
                        style = LocalTypography.current.title4
                    )
                }
                )
            },
            navigationIcon = {
                ActionButton(
                    backButtonModifier = Modifier,
                    onBackButtonClick = onBack
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = ColorTokens.white,
                scrolledContainerColor = ColorTokens.white,
                navigationIconContentColor = ColorTokens.slateDark,
                titleContentColor = ColorTokens.slateDark,
                actionIconContentColor = ColorTokens.slateDark
            )
        )
        // The divider and spacer sit outside the scrolling column, so they stay fixed under the
        // bar.
        Jet2Divider(type = DividerType.DefaultDivider, thickness = DimenTokens.DP1)

        VerticalSpacer(Jet2Spacing.EXTRA_LARGE,modifier = Modifier)

        // Only this inner column scrolls; centring it lets the 440dp tablet column sit in the
        // middle of wider screens.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()).align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Summaries and their excursion entries are both nullable and are handled null-safely
            // throughout.
            val summaries = booking?.holidayBookingData?.holidaySummaries
            // Keeps entries whose isIncluded is exactly false (null counts as included), then
            // keeps the first per name and date and sorts by parsed date with unparsable or
            // missing dates last. Example: summary A lists Boat on date D and an included Walk,
            // summary B lists Boat on D again, so the list is just Boat.
            val excursionList = summaries
                ?.flatMap { it?.excursions ?: emptyList() }
                ?.filterNotNull()
                ?.filter { it.isIncluded == false }
                ?.distinctBy { "${it.name}_${it.date}" }
                ?.sortedWith(
                    compareBy(nullsLast()) { excursion ->
                        DateUtils.parseExcursionDateForSort(excursion.date)
                    }
                ) ?: emptyList()

            // Inside this loop ticketCount is a local that hides the function parameter; the
            // footer card below receives the parameter.
            excursionList.forEach { excursion ->
                val ticketCount = if (summaries == null) {
                    1
                } else {
                    // Counts summaries, not entries, that hold an excursion matching name, date
                    // and basketText, regardless of isIncluded. With Boat on D in A and B that
                    // gives 2 tickets; if B's basketText differs it gives 1, and a summary listing
                    // it twice still counts once.
                    summaries.count { summary ->
                        summary?.excursions?.any { e ->
                            e?.name == excursion.name &&
                                    e?.date == excursion.date &&
                                    e?.basketText == excursion.basketText
                        } == true
                    }
                }

                Box(modifier = modifier) {
                    // Each excursion card gets the same experience config and booking; only the
                    // excursion and its count differ.
                    ExperienceBookingDetails(
                        viewModel = viewModel,
                        booking = booking,
                        experience = experience,
                        excursion = excursion,
                        ticketCount = ticketCount
                    )
                }

                VerticalSpacer(Jet2Spacing.LARGE,modifier = Modifier)
            }

            // Adds extra space after the last card before the footer.
            VerticalSpacer(Jet2Spacing.LARGE,modifier = Modifier)

            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // The Boolean parameter named modifier carries the tablet flag, and ticketCount
                // here is the screen's parameter, not a per-excursion count.
                BookingCard(
                    modifier = isTablet,
                    booking = booking,
                    addExpUrl = experience?.addAnotherExpUrl,
                    experience = experience,
                    pageId = pageId,
                    ticketCount = ticketCount,
                    firebaseAnalyticsHelper = firebaseAnalyticsHelper
                )
            }
        }
    }
}

/**
 * Renders the footer card with an "add another experience" button and a "view bookings" text link,
 * each opening a resolved URL and logging a click event.
 */
@Composable
fun BookingCard(
    modifier: Boolean = false,
    booking: SingleAppBooking?,
    addExpUrl: String?,
    experience: HolidayExperience?,
    pageId: String?,
    ticketCount: Int,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on every captured value, so the callback is rebuilt and sees current values whenever
    // any of them changes, and reused otherwise.
    val onAddAnotherClick: () -> Unit = remember(coroutineScope, booking, addExpUrl, context, firebaseAnalyticsHelper, pageId, ticketCount) {
        {
            // Runs in the composition's scope, so the work is cancelled if the card leaves
            // composition.
            coroutineScope.launch {
                // Resolved from the booking, the config's add-another URL and the "hpbs_homepage"
                // tag; a null or blank result means nothing is opened.
                val url = CommonUtility.evaluateExperienceUrlHoliday(
                    booking, addExpUrl,
                    "hpbs_homepage"
                )
                if (!url.isNullOrBlank()) {
                    try {
                        val uriBuilder = url.toUri().buildUpon()
                        // Adds a query parameter whose name comes from R.string.ts and whose value
                        // is the current time in milliseconds, so each opened URI is different.
                        uriBuilder.appendQueryParameter(
                            context.getString(R.string.ts), System.currentTimeMillis().toString()
                        )
                        val finalUri = uriBuilder.build()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            finalUri
                        )
                        // NEW_TASK allows the start from any context; CLEAR_TOP removes activities
                        // above an existing instance of the target in its task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // Any failure, such as no app being able to handle the URI, is only
                        // printed; the user gets no message and the click event below is still
                        // sent.
                        e.printStackTrace()
                    }
                }
                // Sent whether or not a URL was opened; a null URL is logged as an empty string.
                firebaseAnalyticsHelper.sendClioBookedExperienceNewPageEvent(
                    "Click",
                    "add_another_experience",
                    "experiences",
                    pageId ?: "",
                    url ?: "",
                    ticketCount,
                    booking?.holidayType?.bradNameForAnalytics.toString()
                )
            }
        }
    }
    // Background and border use the same large shape, so the fill and outline share corners.
    Box(
        modifier = Modifier
            .background(ColorTokens.white, Jet2Shapes().large).border(
            border = BorderStroke(DimenTokens.DP1, ColorTokens.stoneBase), shape = Jet2Shapes().large)
    ) {
        Column(
            modifier = Modifier
                .padding(Jet2Spacing.LARGE.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle are empty strings until the config arrives.
            Jet2EmptyState(
                title = experience?.footerCardTitle ?: "",
                subtitle = experience?.footerCardSubtitle ?: "",
                content = {
                    val buttonModifier = if (modifier) {
                        // On tablets the buttons get a fixed 300dp width; on phones they fill the
                        // card.
                        Modifier.width(300.dp)
                    } else {
                        Modifier.fillMaxWidth()
                    }
                    Column(
                        modifier = buttonModifier,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Falls back to the bundled string when the config has no button text.
                        Jet2Button(
                            buttonType = ButtonType.Secondary,
                            hasTrailingIcon = false,
                            hasLeadingIcon = true,
                            iconOnly = false,
                            buttonState = ButtonState.Active,
                            leadingIcon = painterResource(id = R.drawable.ic_add_circle),
                            onClick = {
                                onAddAnotherClick()
                            },
                            label = experience?.addAnotherExpCtaText ?: stringResource(R.string.add_another_experience)
                        )
                        TextButton(
                            onClick = {
                                coroutineScope.launch {
                                    // Unlike the add-another callback, this one is not remembered,
                                    // adds no timestamp parameter and sets no intent flags; a
                                    // missing view-booking URL is passed as an empty string.
                                    val url = CommonUtility.evaluateExperienceUrlHoliday(
                                        booking, experience?.viewBookingUrl ?: "",
                                        "hpbs_homepage"
                                    )
                                    if (!url.isNullOrBlank()) {
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                                            context.startActivity(intent)
                                        } catch (e: Exception) {
                                            // Failures are printed only, and the click event below
                                            // is still logged.
                                            e.printStackTrace()
                                        }
                                    }

                                    // Logged with the action "view_bookings" and the resolved URL,
                                    // or an empty string when it is null.
                                    firebaseAnalyticsHelper.sendClioBookedExperienceNewPageEvent(
                                        "Click",
                                        "view_bookings",
                                        "experiences",
                                        pageId ?: "",
                                        url ?: "",
                                        ticketCount,
                                        booking?.holidayType?.bradNameForAnalytics.toString()
                                    )
                                }
                            }
                        ) {
                            Text(
                                text = stringResource(R.string.view_bookings),
                                style = LocalTypography.current.bodyLargeBold
                            )
                        }
                    }
                })
        }
    }
}

/**
 * Builds the date and ticket texts for one excursion and shows them inside a padded card.
 */
@Composable
fun ExperienceBookingDetails(
    viewModel: BookedExperienceViewModel,
    booking: SingleAppBooking?,
    experience: HolidayExperience?,
    excursion: Excursion,
    ticketCount: Int
) {

    // A parsable date is reformatted as two-digit day, short month name and four-digit year in the
    // device locale; an unparsable one is shown as stored; only a null date falls back to the view
    // model's updated date for the booking.
    val displayDate: String? = excursion.date?.let { dbDate ->
        val dateObj = DateUtils.parseExcursionDateForSort(dbDate)
        dateObj?.let {
            // A new formatter is created for each call, so none is shared between compositions.
            val targetFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            targetFormat.format(it)
        } ?: dbDate
    } ?: viewModel.getUpdatedExcursionDate(booking)

    // Only exactly 1 is singular, so 0 gives "0 tickets".
    val ticketText = if (ticketCount == 1) {
        "$ticketCount ticket"
    } else {
        "$ticketCount tickets"
    }


    Jet2Card(
        onClick = {
            booking?.holidayType
        },
        padding = Jet2Spacing.LARGE.value
    ) {

        // The value built from the config, the excursion and the two texts is invoked at once as
        // the card's content; a null date is shown as an empty string.
        ExperienceBookingDetailsContent(experience, excursion, displayDate ?: "", ticketText)()
    }
}

/** The top bar's title slot (written from its one call): it draws the content it is given. */
@Composable
fun EmptyContent(trailingIcon: @Composable () -> Unit) = trailingIcon()

/**
 * The top bar's back icon (written from its call and its compiled content, unnamed/ActionButtonLambda):
 * the right arrow turned to point back, clickable.
 */
@Composable
fun ActionButton(backButtonModifier: Modifier, onBackButtonClick: () -> Unit) {
    // The right-arrow drawable from the account module is turned 180 degrees to point back.
    // Because padding comes before clickable in the chain, the touch area covers the icon but not
    // its padding.
    Jet2Icon(
        painter = painterResource(com.callarix.holidays.ui_myjet2_account.R.drawable.arrow_right),
        contentDescription = stringResource(R.string.back),
        modifier = backButtonModifier
            .padding(start = Jet2Spacing.LARGE.value, top = Jet2Spacing.EXTRA_SMALL.value)
            .rotate(180f)
            .clickable(onClick = onBackButtonClick),
        tint = ColorTokens.slateDark
    )
}
