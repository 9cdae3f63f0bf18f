/*
 * Holds the Android app's remote configuration as one flat set of nullable or defaulted
 * properties, each bound to a JSON key by Gson's SerializedName, with most sections held as nested
 * model objects. A parsed instance can be passed between Android components as a Parcelable, and
 * Parcelize writes and restores every primary-constructor property. Gson honours Expose only when
 * the Gson instance is built to exclude fields without it. Under that setting, fields such as
 * noBoardingPassContent, contactUsData, transfersConfiguration and every field without Expose
 * would be skipped and keep their defaults. With plain Gson, Expose has no effect and all keys are
 * read.
 */
package com.callarix.block_common_models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.callarix.block_common_models.contact_us_singleapp.ContactUsData
import com.callarix.block_common_models.myjet2.Jet2SignInToastMessage
import com.callarix.block_common_models.onBoardingJourneyConfig.OnBoardingJourneyConfigModel
import com.callarix.block_common_models.privacy_config.OnboardingJourneyPushOptPopup
import com.callarix.block_common_models.privacy_config.PrivacyInfoConfig

import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and Gson can build the object through it so that defaults survive for keys absent from the JSON.
 * For example, a payload without online_check_in_duration leaves onlineCheckInDuration at 28, and
 * one without hpbs_essentials leaves hpbsEssentials as a new empty HpbsEssentials rather than
 * null. Properties declared var can be reassigned after parsing, while val properties are fixed
 * once set. Parcelize can only generate code here if each nested section type can itself be
 * written to a Parcel, so a new section field needs a Parcelable or otherwise parcel-supported
 * type.
 */
@Parcelize
data class ConfigAndroid(

    @Expose
    @SerializedName("release_version_android")
    var releaseVersionAndroid: String? = null,

    @Expose
    @SerializedName("safety_button_visibility")
    var safetyButtonVisibility: Boolean? = null,

    @Expose
    @SerializedName("whatsapp_button_visibility")
    var whatsappButtonVisibility: Boolean? = null,

    @Expose
    @SerializedName("whatsapp_direct_link")
    var whatsappDirectlink: String? = null,

    @Expose
    @SerializedName("airship_notification_enable")
    var isAirshipMCTouchPointEnable: Boolean? = null,

    @Expose
    @SerializedName("mmb_directional_popup")
    var mmbDirectionalPopup: MMBDirectionalPopupContent? = null,

    @Expose
    @SerializedName("add_another_booking_popup")
    var addAnotherBookingPopup: MMBDirectionalPopupContent? = null,

    @Expose
    @SerializedName("booking_confirmation_directional_popup")
    var bookingConfirmationPopup: BookingConfirmationPopupContent? = null,

    @Expose
    @SerializedName("hpbs_tile_safety")
    var hpbsTileSafety: TravelSafetyTileContent? = null,

    @Expose
    @SerializedName("hpbs_tile_rfci")
    var hpbsTileRFCI: RFCITileContent? = null,

    @Expose
    @SerializedName("guide_journey_page_content")
    var guideTravelJourney: GuideTravelJourney? = null,

    @SerializedName("no_boarding_pass_content")
    val noBoardingPassContent: NoBoardingPassContent? = null,

    @Expose
    @SerializedName("holiday_checklist_and_guide_content")
    var holidayChecklistAndGuide: ChecklistGuideHolidayFlight? = null,

    @SerializedName("contact_us_singleapp")
    var contactUsData: ContactUsData? = null,

    @SerializedName("transfers_configuration_v1")
    val transfersConfiguration: TransfersConfiguration? = null,

    @SerializedName("bus_information")
    val busInformation: BusInformation? = null,

    @SerializedName("rfci_configuration")
    val rfciConfiguration: RfciConfiguration? = null,

    @Expose
    @SerializedName("whatsapp_helpline")
    var whatsAppHelpLine: WhatsAppHelpLine? = null,

    @Expose
    @SerializedName("disable_smart_search_feature_android")
    var disableSmartSearchFeature: List<String>? = null,

    @Expose
    @SerializedName("multisearch_enabled")
    var isMultiSearchEnabled: Boolean? = null,

    @Expose
    @SerializedName("isPLFEnabled")
    var isPLFEnabled: Boolean? = null,

    @SerializedName("contact_us")
    val contactUs: ContactUs? = null,

    @Expose
    @SerializedName("welcome_home_days")
    var welcomeHomeDays: Int = 0,

    @Expose
    @SerializedName("autologin_validity")
    var autologinValidity: Int? = null,

    @Expose
    @SerializedName("online_check_in_duration")
    var onlineCheckInDuration: Int = 28,

    @Expose
    @SerializedName("cross_sell_session_timeout")
    var crossSellSessionTimeout: Int = 18,

    @Expose
    @SerializedName("cross_sell_session_flight_timeout")
    var crossSellFlightSessionTimeout: Int = 28,

    @Expose
    @SerializedName("app_cross_sell_threshold")
    var appCrossSellThreshold: Int = 0,

    @Expose
    @SerializedName("side_menu_version")
    var sideMenuVersion: Int = 0,

    @Expose
    @SerializedName("hpbsFlightsTabLiveFlightsTime")
    var hpbsFlightsTabLiveFlightsTime: Int = 0,

    @Expose
    @SerializedName("ksp")
    var kspData: KSPData? = null,

    @Expose
    @SerializedName("home")
    var carouselItems: List<HomeCarouselItem>? = null,

    @Expose
    @SerializedName("plf_rollBack_versions")
    var plfRollBackVersions: List<String>? = listOf(),

    @Expose
    @SerializedName("plf_alert_message")
    var plfAlertMessage: String? = "",

    @Expose
    @SerializedName("plf_alert_title")
    var plfAlertTitle: String? = "",

    @Expose
    @SerializedName("movable_ink_domain")
    var movableInkDomain: String = "",

    @SerializedName("preference_content")
    val preferenceContent: PreferenceContent? = null,

    @Expose
    @SerializedName("web_crosssell_popup_content")
    var webCrossSellDialogData: WebCrossSell? = null,

    @Expose
    @SerializedName("web_crosssell_error_popup_content")
    var webCrossSellErrorDialogData: WebCrossSell? = null,

    @SerializedName("transfers_type")
    val transfersType: TransfersType? = null,

    @SerializedName("cross_sell_pof")
    val crossSellPOF: CrossSellPOF? = null,

    @SerializedName("non_cross_sellable_flights_destinations")
    val nonCrossSellableFlightsDestinations: NonCrossSellableFlightsDestinations? = null,

    @SerializedName("hpbs_essentials")
    var hpbsEssentials: HpbsEssentials? = HpbsEssentials(),

    @Expose
    @SerializedName("campaign_base_url")
    var campaign_base_url: String? = null,

    @SerializedName("share_holidays_flights_hpbs")
    val shareHolidaysFlightsHpbs: ShareHolidaysFlightsHpbs? = null,

    @Expose//original key name is display_splash_screen
    @SerializedName("display_splash_screen")
    var displaySplashScreen: Boolean? = null,

    @Expose
    @SerializedName("myjet2_disable_android")
    var myJet2DisableAndroid: List<String>? = listOf(),


    @Expose
    @SerializedName("os_retire_config")
    var osRetireConfig: OSRetireConfig? = null,

    @Expose
    @SerializedName("recently_viewed_delete_dialog")
    var recentlyViewedDeleteDialog: RecentlyViewedDeleteDialogConfig? = null,

    @Expose
    @SerializedName("recently_viewed_clear_list")
    var recentlyViewedClearListDialog: RecentlyViewedClearListDialogConfig? = null,

    @Expose
    @SerializedName("booking_remove_toast_config")
    var bookingRemoveToastConfig: RemoveBookingToastConfig? = null,

    @SerializedName("myjet2_configuration")
    val myJet2Configuration: MyJet2Configuration? = null,

    @SerializedName("inbox_optimization")
    val inboxOptimizationConfig: InboxOptimizationConfig? = null,

    @Expose
    @SerializedName("configurable_urls")
    var configurableURL: ConfigurableURL? = null,

    @SerializedName("myjet2_inbox_filter")
    val myjet2InboxConfiguration: MyJet2InboxConfiguration? = null,

    @SerializedName("android_minimum_sdk_version")
    val androidMinSdkVersion: Int = 0,

    @SerializedName("payments_hpbs")
    val paymentsHpbs : HPBSPayments? = null,

    @SerializedName("flights_change_time")
    val flightsChangeTime: FlightsChangeTime? = null,

    @SerializedName("holiday_flights_change_time")
    val holidayFlightsChangeTime: FlightsChangeTime? = null,

    @SerializedName("myjet2_app_shortcut")
    val myJet2AppShortcut: MyJet2AppShortcut? = null,

    @SerializedName("onetrust_sdk_ids_V2")
    val onetrustSdkIds: OnetrustSdkIds? = null,

    @SerializedName("inspirational_video_components")
    val inspirationalVideoData: InspirationalVideoData? = null,

    @SerializedName("privacy_info_config")
    val privacyInfoConfig: PrivacyInfoConfig? = null,

    @SerializedName("onboarding_journey_push_opt_in")
    val pushOptInConfig: OnBoardingJourneyConfigModel? = null,

    @SerializedName("onboarding_journey_myjet2")
    val onBoardingMyJet2Config: OnBoardingJourneyConfigModel? = null,

    @SerializedName("onboarding_journey_push_opt_pop_up")
    val oppsPopUp: OnboardingJourneyPushOptPopup? = null,

    @SerializedName("onetrust_reconsent")
    val oneTrustReconsent: OneTrustReconsentConfig? = null,

    @SerializedName("onetrust_reconsent_push_opt_in")
    val oneTrustReconsentPushOptInConfig: OnBoardingJourneyConfigModel? = null,

    @SerializedName("holiday_date_change")
    val holidayDateChange : HolidayDateChangeData? = null,

    @SerializedName("leave_feedback_config")
    val leaveFeedbackConfig: LeaveFeedbackConfig? = null,

    @SerializedName("jet2_sign_in_toast_message")
    val jet2SignInToastMessageConfig: Jet2SignInToastMessage? = null,

    @Expose
    @SerializedName("beach_advance_search_filter")
    var advanceBeachSearchFilter: AdvanceBeachSearchFilter? = null,

    @SerializedName("in_app_offers")
    val inAppOffers: InAppOffers? = null,

    @SerializedName("dorvotia_config")
    val dorvotia_config: DorvotiaConfig? = null,

    // Sections the home screen's use cases read (no key given in the tree: Gson takes the field name)
    val customerHelper: CustomerHelper? = null,
    val hpbsPassengerTab: PassengerTabConfig? = null,
    val personalisedOnboardJourney: com.callarix.block_common_models.personalisedOnboard.PersonalisedOnboardJourney? = null,
    val holidayExperience: HolidayExperience? = null,
    val hpbsEssentialsLegacy: HpbsEssentials? = null,
    val offlineModeConfig: OfflineModeConfig? = null,
    val liveChatConfig: com.callarix.block_common_models.contact_us_singleapp.LiveChatConfig? = null,
    val dotNotificationData: DotNotificationData? = null,
    val fcpNativeConfig: FcpConfig? = null,
    val fcpGuestErrorConfig: FcpGuestErrorConfig? = null,
    val fcpCustomErrorConfig: FcpCustomErrorConfig? = null,
    val hpbsHotelConfig: HpbsHotelConfig? = null,

    @SerializedName("google_samsung_wallet_config")
    val googleSamsungWalletConfig: GoogleSamsungWalletConfig? = null,

    val languageDestinationList: DestinationsResponse? = null,

    // The holiday search panel's flexible dates sections (beach, Indulgent Escapes, VIBE) that
    // FeatureConfigDataUsecase hands to the search view model (no key given in the tree)
    val flexibleSearch: FlexibleSearchConfig? = null,
    val flexibleSearchIE: FlexibleSearchConfig? = null,
    val flexibleSearchVibe: FlexibleSearchConfig? = null

) : Parcelable
