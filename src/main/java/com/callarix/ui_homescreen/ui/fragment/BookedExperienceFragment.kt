package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.viewmodel.BookedExperienceViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.BookedExperienceScreenContent

/**
 * Fragment displaying details of a booked experience.
 *
 * This fragment shows information about a specific booked experience,
 * including booking details and excursions.
 */
@AndroidEntryPoint
class BookedExperienceFragment : Hilt_BookedExperienceFragment() {

    /**
     * Both are overwritten from arguments each time the view is created.
     */
    private var pageRef: String? = null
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
        // Either reference is null when arguments or the key are absent; the null is passed on
        // unchecked.
        bookingRef = arguments?.getString("booking_ref")
        
        // Fetch booking data and update excursion count
        val booking = bookingProviderViewModel.getBookingByBookingReference(bookingRef)
        // The count is computed once per view creation and passed as a fixed value, so later
        // booking changes do not update it until the view is rebuilt.
        val excursionsCount = bookingExperienceViewModel.updateExcursionsCount(booking)
        
        // Create Compose view with experience screen content
        return ComposeView(requireContext()).apply {
            setContent {
                // Keyed on Unit, so the config fetch runs once when this composition starts, not
                // on each recomposition; a new view from onCreateView starts it again.
                LaunchedEffect(Unit) {
                    bookingExperienceViewModel.fetchHolidayExperienceConfig()
                }
                BookedExperienceScreenContent(
                    this@BookedExperienceFragment, excursionsCount, booking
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
        // Posted on every resume, so the app bar and bottom navigation are hidden again when
        // returning to this screen from another.
        super.onResume()
        // Hide app bar and bottom navigation
        EventBus.getDefault().post(SharedEvents.HideAppBar)
        EventBus.getDefault().post(SharedEvents.HideBottomNav)
    }
}
