/*
 * Hosts a Compose translator screen and turns its UI callbacks into Firebase translation tracking
 * events. onCreate reads the current booking and colours the status bar. onCreateView builds the
 * ComposeView and starts the view model's config load. onViewCreated stores the page_ref argument
 * and does the first render, and later OCR and clear callbacks re-render the same view with new
 * pending text. All analytics methods read the shared bookingData, pageRef, language fields and
 * view model lead time, so they depend on onCreate and onViewCreated having run.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import unnamed.LanguageLayoutContent
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Hosts the language translator Compose screen and reports its analytics events.
 */
@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment() {

    /**
     * Returns false while the fragment has no context, because Utils.isTablet is only called when
     * one exists.
     */
    val isTablet: Boolean
        get() = context?.let { Utils.isTablet(it) } ?: false

    /**
     * Scoped to this fragment by viewModels(). It supplies leadTimeForAnalytics and journeyType
     * for the events, and its config load is started in onCreateView.
     */
    val languageViewModel: LanguageTranslatorViewModel by viewModels()
    /**
     * Created in onCreate and null before then, in which case the safe call in onTranslateClick
     * skips OCR entirely.
     */
    var translatorHelper: TranslatorHelper? = null
    /**
     * Read only once, in onCreate, to fill bookingData.
     */
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    /**
     * Snapshot of the current booking. When it is null, click events send an empty brand and use
     * the view model's lead time.
     */
    var bookingData: SingleAppBooking? = null

    /**
     * Filled from the "page_ref" argument. It is the requested source for clicks that pass none,
     * and "hpbs_homepage" is used when it is also null.
     */
    var pageRef: String? = null

    private var pendingText: String? = null
    private var isImageSourceShown = false

    // Lowercased source and target languages used to build the analytics language pair
    var sourceLanguage = ""
    var targetLanguage = ""

    /**
     * Assigned in onCreateView, so calling renderComposeContent before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    var cameraAllowed: Boolean = false
    var galleryAllowed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        translatorHelper = TranslatorHelper()
        // Taken before the status bar colour is set so that the booking's holiday type can choose
        // that colour.
        bookingData = bookingProviderViewModel.currentBooking
        activity?.window?.let {
            // Uses the Beach brand colour when there is no booking or it has no holiday type.
            it.statusBarColor = ContextCompat.getColor(
                requireContext(),
                bookingData?.holidayType?.brandColor
                    ?: HolidayType.Beach.brandColor
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext()).apply {
            // Runs every time the view is created, including when the fragment returns from the
            // back stack.
            languageViewModel.loadLanguageTranslatorConfig()
            id = View.generateViewId()
        }

        return composeView
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
        }, 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the first render so clicks from the screen can already fall back to it.
        pageRef = arguments?.getString("page_ref")
        // The initial render has no pending text, and the tablet and image source flags are both
        // false.
        renderComposeContent(null, false, false)
    }

    /** Sets the translator screen as the content of the compose view, wiring its analytics callbacks. */
    fun renderComposeContent(pendingText: String?, isTablet: Boolean, isImageSourceShown: Boolean) {
        // setContent replaces any earlier content, so each call rebuilds the screen from the given
        // arguments.
        composeView.setContent {
            LanguageLayoutContent(this, pendingText, isTablet, isImageSourceShown)()
        }
    }

    /** Track an impression event for this screen. */
    fun sendImpressionEvent(
        point: String,
        eventDetail: String? = null,
        languagePair: String? = null,
        requestedSource: String = "language_translator"
    ) {
        // The brand comes from the booking reference here, unlike click events, which use the
        // holiday type. The fragment name is sent as the literal string "null". With no pair
        // given, the pair is built from the fields, e.g. "english" and "french" give
        // "english_to_french".
        firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "impression",
            point,
            AnalyticsUtils.getBrandNameByBookingRef(bookingData?.bookingReference),
            "language_translator",
            requestedSource,
            "null",
            languageViewModel.leadTimeForAnalytics,
            languageViewModel.journeyType,
            languagePair ?: "${sourceLanguage}_to_$targetLanguage",
            eventDetail,
            null
        )
    }

    /** Track a click event for this screen; without a requested source the page reference is used. */
    fun sendClickEvent(
        point: String,
        fragmentName: String = "language_translator",
        requestedSource: String? = null
    ) {
        // The requested source falls back from the argument to pageRef and then to
        // "hpbs_homepage". For example, sendClickEvent("text") with pageRef "home" sends "home".
        firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "click",
            point,
            bookingData?.holidayType?.brandNameFirebaseAnalytics ?: "",
            "language_translator",
            requestedSource ?: pageRef ?: "hpbs_homepage",
            fragmentName,
            bookingData?.departDate?.let {
                // The depart date's string form is parsed as a UTC DateTime and turned into a
                // days-to-departure string. Without a depart date, the view model's lead time is
                // sent.
                DateUtils.daysToDepartureString(DateTime(it.toString(), DateTimeZone.UTC).toDate())
            } ?: languageViewModel.leadTimeForAnalytics,
            AnalyticsUtils.getCustomerJourneyState(bookingData),
            null, null, null
        )
    }

    fun onTranslateClick(imageUri: Uri?) {
        // The click is logged before OCR starts, even when there is no image.
        sendClickEvent("translate", requestedSource = "language_translator")
        if (imageUri != null) {
            // The first callback re-renders with the text it receives as pending text, and the
            // second re-renders the empty state. Both reset the tablet and image source flags to
            // false.
            translatorHelper?.performOCR(
                requireContext(),
                imageUri,
                { recognizedText -> renderComposeContent(recognizedText, false, false) },
                { renderComposeContent(null, false, false) }
            )
        }
    }

    fun onClickForAnalytics(analyticsTag: String) {
        // Maps UI tags to click points, and tags not listed send nothing. The text and image chips
        // pass no requested source, so they take the pageRef fallback. The three-argument cases
        // also set the fragment name, e.g. a gallery click sends "device_gallery".
        when (analyticsTag) {
            "tag_speaker_click" -> sendClickEvent("speaker", requestedSource = "language_translator")
            "tag_clear_click" -> sendClickEvent("clear", requestedSource = "language_translator")
            "tag_capture" -> sendClickEvent("capture", requestedSource = "language_translator")
            "tag_cancel_click" -> sendClickEvent("cancel", requestedSource = "language_translator")
            "tag_text_chip" -> sendClickEvent("text")
            "tag_image_chip" -> sendClickEvent("image")
            "tag_cancel_settings" -> sendClickEvent("cancel", requestedSource = "language_translator")
            "tag_camera_allow", "tag_gallery_allow" ->
                sendClickEvent("allow", requestedSource = "language_translator")
            "tag_camera_dont_allow", "tag_gallery_dont_allow" ->
                sendClickEvent("dont_allow", requestedSource = "language_translator")
            "tag_settings" -> sendClickEvent(
                "settings", "settings", "language_translator"
            )

            "tag_camera_click" -> sendClickEvent(
                "camera", "camera", "language_translator"
            )

            "tag_gallery_click" -> sendClickEvent(
                "gallery", "device_gallery", "language_translator"
            )

            "tag_select_from_gallery" -> sendClickEvent(
                "select_image_from_gallery", "device_gallery", "language_translator"
            )

            "tag_okay" -> sendClickEvent("okay", requestedSource = "language_translator")
        }
    }

    fun onSwapForAnalytics(sourceSelected: String, targetSelected: String) {
        // The key is built from the names passed to this call, not from the sourceLanguage and
        // targetLanguage fields, and it is sent as swappedLanguage.
        val langKey =
            with(Utils) { "${sourceSelected.convertToLowercase()}_to_${targetSelected.convertToLowercase()}" }

        // Uses the same brand and lead-time fallbacks as sendClickEvent. Its requested source is
        // always pageRef or "hpbs_homepage".
        firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            "click",
            "swap",
            bookingData?.holidayType?.brandNameFirebaseAnalytics ?: "",
            "language_translator",
            pageRef ?: "hpbs_homepage",
            "language_translator",
            bookingData?.departDate?.let {
                DateUtils.daysToDepartureString(DateTime(it.toString(), DateTimeZone.UTC).toDate())
            } ?: languageViewModel.leadTimeForAnalytics,
            AnalyticsUtils.getCustomerJourneyState(bookingData),
            translationLanguages = null,
            characterLimit = null,
            swappedLanguage = langKey
        )
    }

    fun onHandyPhrasesClickEvent(eventName: String, phraseText: String, phraseDescription: String) {
        // For example, " Good morning, friend " becomes "good_morning_friend". Each space becomes
        // its own underscore, so a double space gives two underscores.
        val langKey = phraseText.trim().lowercase(Locale.ROOT).replace(" ", "_").replace(",", "")

        // The caller picks the event name. The phrase description goes in the position where
        // sendClickEvent passes its fragment name.
        firebaseAnalyticsHelper.sendTranslationTrackingEvent(
            eventName,
            langKey,
            bookingData?.holidayType?.brandNameFirebaseAnalytics ?: "",
            "language_translator",
            pageRef ?: "hpbs_homepage",
            phraseDescription,
            bookingData?.departDate?.let {
                DateUtils.daysToDepartureString(DateTime(it.toString(), DateTimeZone.UTC).toDate())
            } ?: languageViewModel.leadTimeForAnalytics,
            AnalyticsUtils.getCustomerJourneyState(bookingData),
            null, null, null
        )
    }

    fun onImpressionEvent(eventName: String) {
        // Empty when either language is blank, so the camera events never send a half-built pair
        // such as "english_to_".
        val langKey =
            if (sourceLanguage.isNotBlank() && targetLanguage.isNotBlank()) {
                "${sourceLanguage}_to_$targetLanguage"
            } else {
                ""
            }
        // Only the two camera events pass langKey. The other events let sendImpressionEvent build
        // the pair from the fields, and unknown names send nothing.
        when (eventName) {
            "CAMERA_PERMISSION_FIRST_TIME" -> sendImpressionEvent("camera_permission")
            "GALLERY_PERMISSION_FIRST_TIME" -> sendImpressionEvent("photo_library_access")
            "IMAGE_SOURCE_TRAY" -> sendImpressionEvent("image_source_tray")
            "CAMERA_PERMISSION_SECOND_TIME" -> sendImpressionEvent("from_second_time_camera_access")
            "GALLERY_PERMISSION_SECOND_TIME" -> sendImpressionEvent("from_second_time_photo_library_access")
            "OCR_FAILURE_DIALOG" -> sendImpressionEvent("unable_to_translate_the_text_in_the_image")
            "CAMERA_PREVIEW_IMPRESSION" -> sendImpressionEvent("camera_view", languagePair = langKey)
            "CAMERA_TRANSLATE_PREVIEW_SHOWN" -> sendImpressionEvent("translate_view", languagePair = langKey)
        }
    }

    /**
     * The values are lowercased through Utils.convertToLowercase. They feed the default pair in
     * sendImpressionEvent and langKey in onImpressionEvent.
     */
    fun setValueForTranslationLanguagesForAnalytics(source: String, target: String) {
        sourceLanguage = with(Utils) { source.convertToLowercase() }
        targetLanguage = with(Utils) { target.convertToLowercase() }
    }

    /**
     * Null inputs count as 0. It returns "limit/limit" only when the text is non-empty and has
     * reached or passed the limit: (150,150) and (160,150) both give "150/150", while (20,150) and
     * (0,0) give null.
     */
    fun setCharacterLimitForAnalyticEvent(currentTextLength: Int?, maxLimit: Int?): String? {
        val current = currentTextLength ?: 0
        val limit = maxLimit ?: 0
        if (current >= limit && current > 0) {
            return "$limit/$limit"
        }
        return null
    }

    /**
     * Re-renders with no pending text, which drops any OCR text passed in earlier.
     */
    fun onOCRClear() {
        renderComposeContent(null, false, false)
    }
}
