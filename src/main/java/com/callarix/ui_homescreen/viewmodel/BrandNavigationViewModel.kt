/*
 * Turns the home screen's brand directional sections into data and navigation events for one
 * brand-navigation view. loadBrandNavigationData fetches all section configs off the main thread
 * and publishes the one whose tag matches to brandNavigationData; the view later passes a section
 * back to onClickBrand with a flight-or-holiday flag. onClickBrand picks the matching carousel
 * item, posts theme and navigation events to the default EventBus, and publishes analytics models
 * through analyticsEventData via trackNavigationClick. The static openRedirectUrl holds the shared
 * theme-then-web-view step, so code outside this model can trigger the same navigation.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.AnalyticsModelBrandNavigation
import com.callarix.dynatrace.UserActionHelper
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.domain.GetBrandDirectionalContentConfigUseCase
import com.callarix.ui_homescreen.model.BrandDirectionalContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Injected by Hilt with the use case that supplies every section's config; besides that use case,
 * the model's only state is its two LiveData outputs.
 */
@HiltViewModel
class BrandNavigationViewModel @Inject constructor(private val useCase: GetBrandDirectionalContentConfigUseCase) :
    BaseViewModel() {

    /**
     * Holds the section matching the tag last passed to loadBrandNavigationData; it is posted from
     * a background thread, so observers receive it on the main thread.
     */
    val brandNavigationData: MutableLiveData<BrandDirectionalContent> = MutableLiveData()
    /**
     * One analytics model per tracked click, for the view to forward; because postValue is used,
     * several posts made before the main thread runs are delivered as the last one only.
     */
    val analyticsEventData: MutableLiveData<AnalyticsModelBrandNavigation> = MutableLiveData()
    /**
     * Theme changes are ignored here; the brand theme is set instead by the SetTheme events posted
     * on click.
     */
    override fun handleTheme(holidayType: HolidayType?) {}

    /**
     * Builds the analytics model with the fixed action type directional_click and publishes it;
     * brandName goes through toString, so a null brand arrives as the text null rather than
     * failing.
     */
    private fun trackNavigationClick(
        eventName: String,
        brandName: String?,
        pageReferral: String,
        searchName: String
    ) {
        val event = AnalyticsModelBrandNavigation(
            eventName,
            brandName.toString(),
            pageReferral,
            searchName,
            "directional_click"
        )
        analyticsEventData.postValue(event)
    }

    fun loadBrandNavigationData(tag: String) {
        // Runs on the IO dispatcher so the use case call stays off the main thread; the job is
        // cancelled along with viewModelScope when the model is cleared.
        viewModelScope.launch(Dispatchers.IO) {

            val response = useCase()
            // A null response posts nothing, leaving any earlier value in place. Every item whose
            // tag equals the argument is posted, so if several items match, observers end up
            // holding the last one.
            response?.forEach { item ->
                if (tag == item.tag) {
                    brandNavigationData.postValue(item)
                }
            }
        }
    }

    companion object {
        /**
         * Static, so any caller can open a section item's link: it posts SetTheme for the brand
         * derived from the item's tag, then OpenWebView. A null url becomes an empty string;
         * openInItabBrowser and title pass straight into the event.
         */
        fun openRedirectUrl(
            carouselContent: CarouselContentItem?,
            url: String?,
            openInItabBrowser: Boolean = false,
            title: String = ""
        ) {
            // The brand comes from the item's tag, so a null item passes a null tag to
            // Utils.getBrand.
            val brand = Utils.getBrand(carouselContent?.tag)
            EventBus.getDefault().post(SharedEvents.SetTheme(brand, true))
            EventBus.getDefault().post(SharedEvents.OpenWebView(url.orEmpty(), openInItabBrowser, title))
        }


    }

    /**
     * Handles a tap on a section: nothing happens when contentList is null or the section tag is
     * none of the seven handled below. Each branch scans the items in order and acts on the first
     * one tagged flights_only when isFlight is true, or package_holiday otherwise, then breaks; if
     * no item has that tag, no navigation event is posted.
     */
    fun onClickBrand(brandDirectionalContent: BrandDirectionalContent, isFlight: Boolean) {
        brandDirectionalContent.contentList?.let { contentList ->
            when (brandDirectionalContent.tag) {
                "manage_booking" -> {
                    // Manage booking differs from the other sections: it fires a user action,
                    // derives the brand from the matched item's tag for both analytics and theme,
                    // and opens the manage-my-booking flow instead of a web view.
                    for (carouselContent in contentList) {
                        if (isFlight) {
                            if (carouselContent.tag == "flights_only") {
                                UserActionHelper.fireUserAction(
                                    "Touch on Manage flight only booking CTA",
                                    BrandNavigationViewModel::class.java.name
                                )
                                val brand = Utils.getBrand(carouselContent.tag)
                                trackNavigationClick(
                                    "manage_flight_only_button",
                                    brand.brandName,
                                    "manage_booking",
                                    "mmb_flight_search"
                                )
                                EventBus.getDefault().post(SharedEvents.SetTheme(brand, true))
                                // isflightMMB true selects the flight-only booking flow; the
                                // holiday branch below passes false.
                                EventBus.getDefault().post(SharedEvents.OpenMMB(isflightMMB = true))
                                break
                            }
                        } else {
                            if (carouselContent.tag == "package_holiday") {
                                UserActionHelper.fireUserAction(
                                    "Touch on Manage holiday booking CTA",
                                    BrandNavigationViewModel::class.java.name
                                )
                                val brand = Utils.getBrand(carouselContent.tag)
                                trackNavigationClick(
                                    "manage_holiday_booking_button",
                                    brand.brandName,
                                    "manage_booking",
                                    "mmb_holiday_search"
                                )
                                EventBus.getDefault().post(SharedEvents.SetTheme(brand, true))
                                EventBus.getDefault().post(SharedEvents.OpenMMB(false))
                                break
                            }
                        }
                    }
                }
                "special_assistance" -> {
                    // Flight: opens the link with the in-app browser flag true, then tracks.
                    // Holiday: the click is tracked for every item checked up to and including the
                    // match, so a list of flights_only then package_holiday posts two identical
                    // analytics events, and a list without package_holiday posts one per item and
                    // opens nothing.
                    for (item in contentList) {
                        if (isFlight) {
                            if (item.tag == "flights_only") {
                                openRedirectUrl(item, item.redirectionUrl, true)
                                trackNavigationClick(
                                    "see_flight_special_assistance_button",
                                    "AcmeAir",
                                    "special_assistance",
                                    "flight_special_assistance_search"
                                )
                                break
                            }
                        } else {
                            trackNavigationClick(
                                "see_holiday_special_assistance_button",
                                "AcmeTrips",
                                "special_assistance",
                                "holiday_special_assistance_search"
                            )
                            if (item.tag == "package_holiday") {
                                openRedirectUrl(item, item.redirectionUrl, false)
                                break
                            }
                        }
                    }
                }
                "travel_hub" -> {
                    // Same shape as special assistance: holiday clicks are tracked once per item
                    // scanned before the break, flight clicks only once on the match; the
                    // analytics page referral here is travel_help_hub rather than the section tag.
                    for (item in contentList) {
                        if (isFlight) {
                            if (item.tag == "flights_only") {
                                openRedirectUrl(item, item.redirectionUrl, true)
                                trackNavigationClick(
                                    "see_flight_travel_hub_button",
                                    "AcmeAir",
                                    "travel_help_hub",
                                    "flight_travel_help_hub_search"
                                )
                                break
                            }
                        } else {
                            trackNavigationClick(
                                "see_holiday_travel_hub_button",
                                "AcmeTrips",
                                "travel_help_hub",
                                "holiday_travel_help_hub_search"
                            )
                            if (item.tag == "package_holiday") {
                                openRedirectUrl(item, item.redirectionUrl, false)
                                break
                            }
                        }
                    }
                }
                "faq" -> {
                    // Both branches track only on the matching item and before opening it; the
                    // flight link also gets the title AcmeAir, while the other sections leave the
                    // title empty.
                    for (item in contentList) {
                        if (isFlight) {
                            if (item.tag == "flights_only") {
                                trackNavigationClick(
                                    "see_flight_faqs_button",
                                    "AcmeAir",
                                    "faq",
                                    "flight_faqs_search"
                                )
                                openRedirectUrl(
                                    item,
                                    item.redirectionUrl,
                                    true,
                                    "AcmeAir"
                                )
                                break
                            }
                        } else {
                            if (item.tag == "package_holiday") {
                                trackNavigationClick(
                                    "see_holiday_faqs_button",
                                    "AcmeTrips",
                                    "faq",
                                    "holiday_faqs_search"
                                )
                                openRedirectUrl(item, item.redirectionUrl, false)
                                break
                            }
                        }
                    }
                }
                "email_sign_up" -> {
                    // Email sign-up opens the matching link and posts no analytics event.
                    for (item in contentList) {
                        if (isFlight) {
                            if (item.tag == "flights_only") {
                                openRedirectUrl(item, item.redirectionUrl, true)
                                break
                            }
                        } else {
                            if (item.tag == "package_holiday") {
                                openRedirectUrl(item, item.redirectionUrl, false)
                                break
                            }
                        }
                    }
                }
                "covid_hub" -> {
                    // Tracking follows the special assistance pattern: on the match after opening
                    // for flights, once per scanned item for holidays.
                    for (item in contentList) {
                        if (isFlight) {
                            if (item.tag == "flights_only") {
                                openRedirectUrl(item, item.redirectionUrl, true)
                                trackNavigationClick(
                                    "see_flight_covid_hub_only_button",
                                    "AcmeAir",
                                    "covid_hub",
                                    "flight_covid_search"
                                )
                                break
                            }
                        } else {
                            trackNavigationClick(
                                "see_holiday_covid_hub_button",
                                "AcmeTrips",
                                "covid_hub",
                                "holiday_covid_search"
                            )
                            if (item.tag == "package_holiday") {
                                openRedirectUrl(item, item.redirectionUrl, false)
                                break
                            }
                        }
                    }
                }
                "destination_guides" -> {
                    // Here both branches track before the tag check, so either flag posts one
                    // analytics event per item scanned; a single-item list of the other type still
                    // posts one event and opens nothing.
                    for (item in contentList) {
                        if (isFlight) {
                            trackNavigationClick(
                                "see_flight_destination_guides_button",
                                "AcmeAir",
                                "destination_guides",
                                "flight_destination_guides_search"
                            )
                            if (item.tag == "flights_only") {
                                openRedirectUrl(item, item.redirectionUrl, true)
                                break
                            }
                        } else {
                            trackNavigationClick(
                                "see_holiday_destination_guides_button",
                                "AcmeTrips",
                                "destination_guides",
                                "holiday_destination_guides_search"
                            )
                            if (item.tag == "package_holiday") {
                                openRedirectUrl(item, item.redirectionUrl, false)
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
