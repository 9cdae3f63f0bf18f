package com.callarix.ui_homescreen.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AdobeAjoHomePageResponse
import com.callarix.block_common_models.AjoHomePageDescription
import com.callarix.block_common_models.AjoHomePageItem
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.aem_home_page_config.AEMImage
import com.callarix.block_common_models.aem_home_page_config.AvailableLists
import com.callarix.block_common_models.aem_home_page_config.HandyLink
import com.callarix.block_common_models.aem_home_page_config.Tile
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.utility.CommonUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class SingleAppHomeViewModel @Inject constructor(
    private val context: Application,
    val homeInteractor: HomeInteractor
) : BaseViewModel() {

    /**
     * Section titles keyed by placement name, read when building an AJO section.
     */
    private val ajoSurfaceTitles = LinkedHashMap<String, String>()
    private val holidayDateTypes = ArrayList<Pair<Date, HolidayType>>()

    /**
     * Guards holidayDateTypes, which is copied under this lock before being read.
     */
    private val lock = Any()
    fun mapAjoHomePageItemToTile(item: AjoHomePageItem): Tile {
        return Tile(
            image = AEMImage(
                null,
                null,
                item.experience?.image?.url
            ),
            pillLabel = item.experience?.pillLabel,
            title = item.experience?.title,
            description = AjoHomePageDescription(
                html = item.experience?.description?.html ?: ""
            ).toMessage(),
            buttonLabel = item.experience?.buttonLabel,
            buttonUrl = item.experience?.buttonUrl,
            signedInOnly = item.experience?.signedInOnly,
            termsAndConditionsLabel = item.experience?.termsAndConditionsLabel,
            termsAndConditionsText = AjoHomePageDescription(
                html = item.experience?.termsAndConditionsText?.html ?: ""
            ).toMessage(),
            null,
            actionLabel = item.metadata?.name,
            offerExpiryDate = item.metadata?.offerExpiryDate,
            shouldShowExpiryTimerVal = item.metadata?.shouldShowExpiryTimer,
            thresholdToShowExpiryTimerInDaysVal = item.metadata?.thresholdToShowExpiryTimerInDays
        )
    }

    fun mapAjoHomePageResponseToAvailableLists(response: AdobeAjoHomePageResponse): AvailableLists? {
        val placementName = response.content?.activity?.metadata?.placementName
        val activityName = response.content?.activity?.metadata?.name
        val treatmentName = response.content?.activity?.metadata?.treatmentName

        // Map items that should go into the Carousel section items.
        val carouselTiles = response.content
            ?.items
            ?.filter { it.experience != null }
            ?.mapNotNull { mapAjoHomePageItemToTile(it) }
            ?.let { ArrayList(it) }

        // Map handy links from the same Ajo Home Page items.
        val handyLinks = response.content
            ?.items
            ?.filter { it.experience != null }
            ?.mapNotNull { mapAjoHomePageItemToHandyLink(it) }
            ?.let { ArrayList(it) }

        // Falls back to "" when there is no placement name or no title stored for it.
        val cmsTitle = placementName?.let { ajoSurfaceTitles[it] } ?: ""

        // No section is returned when both lists are empty or the response has no content.
        return if ((carouselTiles?.isNotEmpty() == true || handyLinks?.isNotEmpty() == true )) {
            AvailableLists(
                mobileAppSurfaceId = placementName,
                webSurfaceId = "",
                sectionTitle = cmsTitle,
                showTitle = false,
                tiles = carouselTiles,
                null,
                null,
                null,
                handyLinks = handyLinks,
                tpiBanner = placementName,
                activityName = activityName,
                treatmentName = treatmentName
            )
        } else {
            null
        }
    }

    /** Opens the perks page: web URLs in the My Jet2 web model or activity, other URLs in the native perks page. */
    fun navigateToPerksPage(perksUrl: String) {
        // Counts as logged out when the preference is absent.
        val isLoggedIn = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
        if (Utils.isWebNavigation(perksUrl)) {
            if (isLoggedIn) {
                EventBus.getDefault().post(
                    SharedEvents.OpenMyJet2WebModel(
                        perksUrl,
                        "homepage"
                    )
                )
            } else {
                EventBus.getDefault().post(SharedEvents.OpenMyJet2Activity(perksUrl, "homepage"))
            }
        } else {
            val event = if (isLoggedIn) {
                SharedEvents.OpenMyJet2PerkPage(
                    sourceFlow = "homepage"
                )
            } else {
                SharedEvents.OpenMyJet2Activity(
                    "app://myjet2_perks",
                    "homepage"
                )
            }
            // HideAppBar is posted just before the native perks event. Web URLs skip it.
            EventBus.getDefault().post(SharedEvents.HideAppBar)
            EventBus.getDefault().post(event)
        }
    }
    fun mapAjoHomePageItemToHandyLink(item: AjoHomePageItem): HandyLink {
        val handyLinkMessage = AjoHomePageDescription(
            html = item.experience?.handyLinkMessage?.html ?: ""
        ).toMessage()

        // Splits the message on "{%}" and drops blank pieces. For example, "Check in {%} Online
        // {%} now" gives cta "Check in" and text "Online now". A single piece becomes both cta and
        // text, and an empty message makes both "".
        val handyLinkParts: List<String> = handyLinkMessage.message
            .split("{%}")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        val extractedCta = handyLinkParts.firstOrNull() ?: ""
        val extractedText = if (handyLinkParts.size > 1) {
            handyLinkParts.drop(1).joinToString(" ")
        } else {
            handyLinkParts.lastOrNull() ?: ""
        }

        val imageUrl = item.experience?.image?.url
        // The bundled icon is used only when there is no image URL. Otherwise iconImage is null
        // and imageUrl supplies the picture.
        val iconImage = if (imageUrl.isNullOrEmpty()) {
            R.drawable.ic_security_handy_link
        } else {
            null
        }

        val linkUrl = item.experience?.link

        val hoursPostOutboundDepartureThreshold =
            item.metadata?.hoursPostOutboundDepartureThreshold

        val hoursUntilOutboundDepartureThreshold =
            item.metadata?.hoursUntilOutboundDepartureThreshold

        val anyBookingPostDepartureThresholdPosition =
            item.metadata?.anyBookingPostDepartureThresholdPosition

        val jet2BookingInsideThresholdPosition =
            item.metadata?.jet2BookingInsideThresholdPosition

        val jet2BookingOutsideThresholdPosition =
            item.metadata?.jet2BookingOutsideThresholdPosition

        val j2hBookingInsideThresholdPosition =
            item.metadata?.j2hBookingInsideThresholdPosition

        val j2hBookingOutsideThresholdPosition =
            item.metadata?.j2hBookingOutsideThresholdPosition

        return HandyLink(
            cta = extractedCta,
            text = extractedText,
            icon = "",
            iconImage = iconImage,
            imageUrl = imageUrl,
            link = linkUrl,
            priority = null,
            hoursPostOutboundDepartureThreshold = hoursPostOutboundDepartureThreshold,
            hoursUntilOutboundDepartureThreshold = hoursUntilOutboundDepartureThreshold,
            jet2BookingInsideThresholdPosition = jet2BookingInsideThresholdPosition,
            jet2BookingOutsideThresholdPosition = jet2BookingOutsideThresholdPosition,
            j2hBookingInsideThresholdPosition = j2hBookingInsideThresholdPosition,
            j2hBookingOutsideThresholdPosition = j2hBookingOutsideThresholdPosition,
            anyBookingPostDepartureThresholdPosition = anyBookingPostDepartureThresholdPosition
        )
    }
    /**
     * Picks the handy link's position from the stored booking dates. When thresholds are missing
     * it assumes 0 hours after departure, position 1 after departure and 72 hours before
     * departure. Returns null when no dates are stored.
     */
    fun newHomePageLiveFlightUpdateHandyLinkPosition(
        handyLink: HandyLink
    ): Int? {
        val hoursPost = handyLink.hoursPostOutboundDepartureThreshold ?: 0
        val anyPostPos = handyLink.anyBookingPostDepartureThresholdPosition ?: 1

        val hoursUntil = handyLink.hoursUntilOutboundDepartureThreshold ?: 72

        // Works on a snapshot taken under the lock, so other code changing holidayDateTypes cannot
        // disturb the loop.
        val copy = synchronized(lock) {
            ArrayList(holidayDateTypes)
        }

        var shouldDisplayJet2Bookings = true
        var handyLinkPosition: Int? = null

        for ((date, type) in copy) {

            if (!shouldDisplayJet2Bookings) {
                continue
            }

            // The flag is updated before the current entry is scored, so the entry that turns it
            // false still sets the position and every later entry is skipped. The result comes
            // from that entry, or from the last entry if the flag never turns false.
            shouldDisplayJet2Bookings = DateUtils.getNextFlight(date, hoursPost)

            if (type == HolidayType.Flight) {
                // Post-departure is checked first, so it wins over the pre-departure window when
                // both match.
                handyLinkPosition = when {
                    DateUtils.isPostDeparture(date, hoursPost) ->
                        anyPostPos

                    DateUtils.isPreDeparture(date, hoursUntil) ->
                        handyLink.jet2BookingInsideThresholdPosition

                    else ->
                        handyLink.jet2BookingOutsideThresholdPosition
                }

            } else {
                // Other booking types: same threshold rules as Flight, but J2H positions
                handyLinkPosition = when {
                  DateUtils.isPostDeparture(date, hoursPost) ->
                      anyPostPos

                  DateUtils.isPreDeparture(date, hoursUntil) ->
                      handyLink.j2hBookingInsideThresholdPosition

                  else ->
                      handyLink.j2hBookingOutsideThresholdPosition
              }
            }
        }

        return handyLinkPosition
    }
    fun onBookingCarouselTitleClickListener() {
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            EventBus.getDefault().post(
                SharedEvents.OpenMyJet2Bookings(
                    sourceFlow = "homepage",
                )
            )
        } else {
            EventBus.getDefault().post(SharedEvents.OpenBookingSummary)
        }
    }
    fun onHolidayTypeClick(tag: String) {
        if (tag == "inspirational_search") {
            EventBus.getDefault().post(SharedEvents.OpenInspirationalSearchFragment())
        } else if (Utils.isBrand(tag)) {
            val brand = Utils.getBrand(tag)
            // The theme event is posted before the search event opens.
            EventBus.getDefault().post(SharedEvents.SetTheme(brand, true))
            EventBus.getDefault()
                .post(SharedEvents.OpenSearchFromHome(brand = brand.brandName))
        } else {
            when (tag) {
                "holidays" ->
                    EventBus.getDefault().post(SharedEvents.OpenSearchFromFcpSearch)

                else -> EventBus.getDefault().post(
                    SharedEvents.OpenWebView(
                        tag,
                        tag == "ski_flights"
                    )
                )
            }
        }
    }
    /**
     * The delete runs on IO without being awaited, so the shown list is updated before the stored
     * row is removed. With null data the delete uses createdAt 0.
     */
    fun onRecentViewedDeleteClick(position: Int, data: RecentViewedNewModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            homeInteractor.deleteRecentViewedData(data?.createdAt ?: 0L)
        }
        val updatedList = getRecentlyViewedData()
        // A position outside the list leaves it unchanged, but the update is still pushed with a
        // new timestamp.
        if (updatedList != null && position in updatedList.indices) {
            updatedList.removeAt(position)
        }
        updateRecentlyViewed { it.copy(bookings = updatedList, updateAt = System.currentTimeMillis().toString()) }
    }
    fun onShareClick(data: RecentViewedNewModel?, context: Context) {
        // Anything other than "holiday", including null data, is shared as a flight.
        val isHoliday = data?.type == "holiday"
        val flightOrHoliday = if (isHoliday) "Jet2holidays" else "Jet2Flights"
        val newAppLink = if (isHoliday) {
            "app://in_app_recent_holiday?web_url="
        } else {
            "app://in_app_recent_flight?web_url="
        }
        // For example, title "Paris", location "France" and a holiday give "Paris | France |
        // Jet2holidays".
        val locationName = "${data?.title} ${if (data?.locationName.isNullOrEmpty()) "" else "| " + data?.locationName} | $flightOrHoliday"
        // Tracking parameters are appended with "&", so the cleaned link is expected to already
        // carry a query.
        val modifiedUrl = CommonUtility.removeSubdomain(data?.modalLink ?: "") +
                "&utm_source=recently_viewed_homepage&utm_medium=native_share_cta&utm_campaign=share_recently_viewed"
        // The app link goes last, after "link=", and is not encoded. The same string is sent as
        // both deep_link_value and af_web_dp.
        val onelinkParameter = modifiedUrl + "&isDynamicLink=true&link=" + newAppLink

        val inviteUrl = ShareInviteHelper.generateInviteUrl(context)
        val af_web_dp = onelinkParameter

        // Set custom attributes
        inviteUrl.addParameter("deep_link_value", af_web_dp)
        inviteUrl.addParameter("af_og_title", locationName)
        inviteUrl.addParameter("af_og_description", "Jet2")
        inviteUrl.addParameter("af_og_image", data?.image)
        inviteUrl.addParameter("af_web_dp", af_web_dp)

        // Link generation is asynchronous. On error it is only logged and nothing is shared.
        inviteUrl.generateLink(context, object : LinkGenerator.ResponseListener {

            override fun onResponse(oneLink: String) {
                shareDynamicLink(oneLink, data?.type, context)
            }

            override fun onResponseError(error: String) {
                Jet2Log.Log.e(error)
            }
        })
    }

}
