package com.callarix.ui_homescreen.ui.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.utils.isDownloadPermissionAllowed
import com.callarix.ui_homescreen.utils.setDownloadCompleted
import com.callarix.ui_homescreen.utils.setDownloadStarted
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.DialogButtonClickListener
import unnamed.DontAllowClickListener
import unnamed.LanguageTranslatorAllowListener
import unnamed.LanguageTranslatorContent
import unnamed.MarkDownloadCompleted
import unnamed.MultiCaseFactory
import unnamed.DelayedTranslatorRunnable
import unnamed.StorageFullPromptListener

@AndroidEntryPoint
class LanguageTranslatorFragment : Hilt_LanguageTranslatorFragment() {
    /**
     * Both view models are scoped to this fragment, so they are not shared with the activity or
     * with other fragments.
     */
    val languageViewModel: LanguageTranslatorViewModel by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    private var translatorHelper: TranslatorHelper? = null
    var bookingData: SingleAppBooking? = null


    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        translatorHelper = TranslatorHelper()
        // Read once per fragment instance; later changes to the current booking do not update
        // bookingData.
        bookingData = bookingProviderViewModel.currentBooking
        // Falls back to the Beach brand colour when there is no booking or the booking has no
        // holiday type.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(
                requireContext(),
                bookingData?.holidayType?.brandColor ?: HolidayType.Beach.brandColor
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        languageViewModel.loadLanguageTranslatorConfig()
        return ComposeView(requireContext()).apply {
            setContent { LanguageTranslatorContent(this@LanguageTranslatorFragment, this)() }
            // Applies only above API 34. The window is drawn edge to edge with a transparent
            // status bar and dark status bar icons, replacing the brand colour set in onCreate.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val window = requireActivity().window
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.arguments?.getString("page_ref")
        // Sent each time the view is created, so it is sent again if the view is recreated. The
        // label is the literal string "null", not a missing value.
        sendImpressionEvent("null", "hpbs_homepage")
    }

    fun impressionEventForAnalytics(event: String) {
        // Event names other than these two are ignored and send nothing.
        when (event) {
            "DOWNLOAD_FAILURE_IMPRESSION" -> sendImpressionEvent(
                "download_failed",
                "language_translator"
            )

            "DOWNLOAD_LOADER_IMPRESSION" -> sendImpressionEvent(
                "download_loader",
                "language_translator"
            )
        }
    }


    fun startDownload() {
        // The started flag is set before the language code is checked. With no destination
        // language, no download is requested and the completed flag is set to false straight away.
        setDownloadStarted(true)
        val languageCode = languageViewModel.destinationLanguageCode
        if (languageCode != null) {
            // translatorHelper is created in onCreate, so this call is skipped only if that has
            // not run yet.
            translatorHelper?.downloadTranslate(
                sourceLanguageCode = languageCode,
                context = requireContext(),
                onSuccess = MarkDownloadCompleted()::invoke,
                onError = MultiCaseFactory(3)::invoke,
                bookingRef = languageViewModel.getCurrentBooking()?.bookingReference
            )
        } else {
            setDownloadCompleted(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on the main looper 200 ms after every resume, so it also runs when returning to
        // this screen, not only on first display.
        Handler(Looper.getMainLooper()).postDelayed(
            DelayedTranslatorRunnable(),
            200L
        )
    }

    /**
     * Returns false when the fragment is not attached to a context.
     */
    fun isTablet(): Boolean {
        return context?.let { Utils.isTablet(it) } ?: false
    }

    /**
     * Handles click on the retry download button.
     *
     * This function logs a Firebase analytics event with the label "download_failed_retry"
     * and then initiates the download process.
     */
    fun onRetryDownloadClick() {
        // An empty brand name is sent when there is no booking or holiday type.
        val brandNameFirebaseAnalytics = bookingData?.holidayType?.brandNameFirebaseAnalytics ?: ""
        firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "click",
            "download_failed_retry",
            brandNameFirebaseAnalytics,
            "language_translator",
            "hpbs_homepage",
            "language_translator",
            bookingData?.departDate?.let { DateUtils.daysToDepartureString(
                DateTime(it.toString(), DateTimeZone.UTC).toDate()
            ) } ?: "",
            AnalyticsUtils.getCustomerJourneyState(bookingData)
        )
        // The retry click is logged before the download restarts, so it is recorded even if the
        // download cannot start.
        startDownload()
    }

    /**
     * Handles click on the download now button.
     *
     * This function logs a Firebase analytics event with the label "download_now" and
     * sends an impression event for the permission popup. If download permission is
     * already allowed, it initiates the download process; otherwise it shows the
     * permission dialog.
     */
    fun showPermissionDialog(
        title: String,
        message: String,
        positiveLabel: String,
        negativeLabel: String
    ) {
        val brandNameFirebaseAnalytics = bookingData?.holidayType?.brandNameFirebaseAnalytics ?: ""
        firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "click",
            "download_now",
            brandNameFirebaseAnalytics,
            "language_translator",
            "hpbs_homepage",
            "language_translator",
            bookingData?.departDate?.let { DateUtils.daysToDepartureString(
                DateTime(it.toString(), DateTimeZone.UTC).toDate()
            ) } ?: "",
            AnalyticsUtils.getCustomerJourneyState(bookingData)
        )
        // This impression is sent on every call, including when permission is already allowed and
        // no dialog is shown.
        sendImpressionEvent(
            "permission_popup",
            "language_translator"
        )
        if (isDownloadPermissionAllowed()) {
            startDownload()
        } else {
            Jet2AlertDialog.showErrorDialog(
                requireContext(),
                title,
                message,
                positiveLabel,
                negativeLabel,
                LanguageTranslatorAllowListener(this),
                DontAllowClickListener(this),
            )
        }
    }

    /**
     * Handles click on the cancel download button.
     *
     * This function logs a Firebase analytics event with the label "cancel_download",
     * retrieves the current destination language code, sets the download started flag to false,
     * and then cancels the download for the current language.
     */
    fun onCancelDownloadClick() {
        val brandNameFirebaseAnalytics = bookingData?.holidayType?.brandNameFirebaseAnalytics ?: ""
        firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "click",
            "cancel_download",
            brandNameFirebaseAnalytics,
            "language_translator",
            "hpbs_homepage",
            "language_translator",
            bookingData?.departDate?.let { DateUtils.daysToDepartureString(
                DateTime(it.toString(), DateTimeZone.UTC).toDate()
            ) } ?: "",
            AnalyticsUtils.getCustomerJourneyState(bookingData)
        )
        val language = languageViewModel.destinationLanguageCode
        // The started flag is cleared even when no language code is known. A cancel request is
        // sent only for a known code.
        setDownloadStarted(false)
        language?.let {
            translatorHelper?.cancelDownloadModel(it)
        }
    }

    /**
     * Sends an impression event for analytics.
     *
     * This function sends a translation tracking event with the category "impression"
     * and the provided locKey as label. It also includes additional data like brand name,
     * analytics location, and lead time.
     *
     * @param locKey The label for the event.
     * @param analyticsLoc The previous screen name for the event.
     */
    private fun sendImpressionEvent(locKey: String, analyticsLoc: String) {
        // Brand name here comes from the booking reference, while the click events take it from
        // the holiday type. pageRedirect is the literal string "null".
        firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            action = "impression",
            label = locKey,
            brand = AnalyticsUtils.getBrandNameByBookingRef(bookingData?.bookingReference),
            page = "language_translator",
            pageRef = analyticsLoc,
            pageRedirect = "null",
            leadTime = languageViewModel.leadTimeForAnalytics,
            journeyType = languageViewModel.journeyType
        )
    }

    /**
     * Sends an impression event and shows a dialog when the device storage is full.
     */
    fun showStorageFullPrompt(
        title: String,
        message: String,
        positiveLabel: String,
        negativeLabel: String
    ) {
        // The impression is sent before the dialog is shown.
        sendImpressionEvent("device_storage_full", "language_translator")
        Jet2AlertDialog.showDialogNonCapitalCTA(
            context = requireContext(),
            dialogTitle = title,
            dialogMessage = message,
            positiveButtonText = positiveLabel,
            negativeButtonText = negativeLabel,
            positiveButtonClickListener = StorageFullPromptListener(this, 0),
            negativeButtonClickListener = DialogButtonClickListener(this, 0)
        )
    }

}
