/*
 * Backs the inbox message list by loading the app and inbox configurations on the IO dispatcher
 * and posting the results to LiveData for the screen. It also formats offer expiry tags, checks
 * whether offers are still valid, reads a cached offer response from shared preferences, and
 * routes offer taps to document, web or deeplink screens. Expiry strings go through one path in
 * every case: they are parsed with the fixed millisecond pattern, and a trailing Z is treated as
 * UTC and moved to the device zone by toDeviceTime. Only one countdown runs at a time, because
 * startCountdown cancels the previous job before it collects a new flow into the timer state.
 */
package com.callarix.holidays.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.AdobeAjoResponse
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.block_common_models.ItemMetadata
import com.callarix.block_common_models.MMBDirectionalPopupContent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.R
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.data.InboxOfferDetails
import com.callarix.holidays.domain.MessageCenterUseCases
import com.callarix.holidays.ui.fragment.FetchState
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import unnamed.JsonParser

@HiltViewModel
class InboxMessageListViewModel @Inject constructor(private val messageCenterUseCases: MessageCenterUseCases) :
    BaseViewModel() {
    var isOnOfferCardClick: Boolean = false
    /**
     * Holds the coroutine that collects the current countdown so that startCountdown can cancel it
     * before starting another.
     */
    private var countdownJob: Job? = null
    private val inboxConfigData = MutableLiveData<Resource<InboxOptimizationConfig>>()
    val mmbDirectionalPopupContent = MutableLiveData<MMBDirectionalPopupContent?>()

    private val mutableShouldSendImpressionEvent = MutableLiveData<Boolean>()

    private val timerState = MutableStateFlow<CountdownTimer?>(null)
    /**
     * This is the same MutableStateFlow instance as timerState, not a read-only view. It holds
     * null until the first countdown emission.
     */
    val timer: MutableStateFlow<CountdownTimer?> = timerState
    var currentTab: String = ""

    val myJet2InboxConfigData: LiveData<Resource<InboxOptimizationConfig>>
        get() = inboxConfigData

    val shouldSendImpressionEvent: LiveData<Boolean>
        get() = mutableShouldSendImpressionEvent

    /**
     * The pattern has exactly three fraction digits and no zone. Text with a different number of
     * fraction digits, or with an offset such as +01:00, fails to parse.
     */
    val inboxOfferFormatter: DateTimeFormatter? =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")

    /**
     * Suspends the caller until the use case finishes on IO. Posting the popup content is a side
     * effect of every call, so observers of mmbDirectionalPopupContent update even if the caller
     * ignores the return value.
     */
    suspend fun getAppConfig(): ConfigAndroid? {
        val appConfigAsync = viewModelScope.async(Dispatchers.IO) {
            val configResponse = messageCenterUseCases.getMinSdkVersionConfigUseCase()
            mmbDirectionalPopupContent.postValue(configResponse.mmbDirectionalPopup)
            configResponse
        }
        return appConfigAsync.await()
    }

    private val fetchState = MutableLiveData<FetchState>()

    fun getFetchStateLiveData(): LiveData<FetchState> = fetchState

    /**
     * Loading and Refresh are posted before the request starts, and Done is posted before the
     * result. A null response becomes Failure(null, null). Because postValue delivers only the
     * latest pending value, a fast response can replace Loading before observers see it.
     */
    fun getInboxConfig() {
        inboxConfigData.postValue(Resource.Loading)
        fetchState.postValue(FetchState.Refresh)
        viewModelScope.launch(Dispatchers.IO) {
            val inboxConfigResponse = messageCenterUseCases.getInboxConfigUseCase()
            fetchState.postValue(FetchState.Done)
            inboxConfigResponse?.let {
                inboxConfigData.postValue(Resource.Success(it))
            } ?: inboxConfigData.postValue(Resource.Failure(null, null))
        }
    }

    /**
     * Returns an empty string for a blank, unparsable or past expiry, or for one more than three
     * days away. For example, 2 days 5 hours ahead on another date gives expires_in_days with 2,
     * and 40 minutes ahead today gives expires_in_mins with 40.
     */
    fun getInboxOfferExpiryTag(context: Context, expiryDate: String?): String {
        if (expiryDate.isNullOrBlank()) return ""
        try {
            // The formatter pattern has no zone or offset, so a trailing Z is removed before
            // parsing; a Z (UTC) time is moved to the device's zone and compared with the
            // device's local clock.
            val cleanDate = expiryDate.replace("Z", "")

            val offerExpiryDate = toDeviceTime(
                LocalDateTime.parse(cleanDate, inboxOfferFormatter),
                expiryDate.endsWith("Z")
            )

            val currentDate = LocalDateTime.now()

            // A past expiry gets no tag, the same as a missing date.
            if (offerExpiryDate.isBefore(currentDate)) return ""

            // Only offers expiring within the next three days get a tag
            if (currentDate.isBefore(offerExpiryDate.minusDays(3))) return ""

            val duration = Duration.between(currentDate, offerExpiryDate)

            val minutes = duration.toMinutes()
            val hours = duration.toHours()
            val days = duration.toDays()

            // The same-day check comes first, so any expiry later today shows the plain "expires
            // today" text while at least one hour remains, instead of an hour count.
            val sameDay = currentDate.toLocalDate().isEqual(offerExpiryDate.toLocalDate())

            return when {
                sameDay -> {
                    when {
                        hours >= 1 -> context.getString(R.string.expires_today)

                        minutes >= 1 -> if (minutes == 1L) {
                            context.getString(R.string.expires_in_min)
                        } else {
                            context.getString(R.string.expires_in_mins, minutes)
                        }

                        else -> context.getString(R.string.expires_less_than_min)
                    }
                }

                // Reached only when the dates differ. toDays truncates, so 1 day 23 hours shows
                // one day. An expiry on tomorrow's date but under 24 hours away has days 0 and
                // falls through to the hours or minutes branches.
                days > 0 -> {
                    if (days == 1L) {
                        context.getString(R.string.expires_in_day)
                    } else {
                        context.getString(R.string.expires_in_days, days)
                    }
                }

                hours > 0 -> {
                    if (hours == 1L) {
                        context.getString(R.string.expires_in_hour)
                    } else {
                        context.getString(R.string.expires_in_hours, hours)
                    }
                }

                minutes >= 1 -> {
                    if (minutes == 1L) {
                        context.getString(R.string.expires_in_min)
                    } else {
                        context.getString(R.string.expires_in_mins, minutes)
                    }
                }

                else -> {
                    context.getString(R.string.expires_less_than_min)
                }
            }
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Reads the cached JSON string stored under the offer banner key. A missing or empty value
     * returns null without parsing.
     */
    fun getInboxPersonalisationOfferData(): AdobeAjoResponse? {
        val inboxOfferResponse = SharedPrefUtils.getPref("ajo_inbox_offer_banner_response", "")
        if (inboxOfferResponse.isNullOrEmpty()) return null
        val inboxOfferResponseValue =
            JsonParser.fromJson(
                AdobeAjoResponse::class.java,
                inboxOfferResponse
            )
        return inboxOfferResponseValue
    }

    /**
     * Uses postValue, so this may be called from any thread.
     */
    fun updateShouldSendImpressionEvent(isSend: Boolean) {
        mutableShouldSendImpressionEvent.postValue(isSend)
    }

    /**
     * Takes the name of the first item in the section. A missing section, an empty list or a null
     * name all yield the literal string "null", not a Kotlin null.
     */
    fun getOfferName(
        offerExperienceMap: Map<String, List<ItemMetadata>>,
        section: String
    ): String {
        return offerExperienceMap[section]?.firstOrNull()?.name ?: "null"
    }

    /**
     * A cold flow, so each collector parses the date again and runs its own loop. A blank date
     * completes without emitting. Unlike the tag and expiry checks, parse errors here are not
     * caught and reach the collector.
     */
    fun countdownFlow(expiryDate: String?): Flow<CountdownTimer> = flow {
        if (expiryDate.isNullOrBlank()) return@flow
        val cleanDate = expiryDate.replace("Z", "")
        val offerExpiryDate = toDeviceTime(
            LocalDateTime.parse(cleanDate, inboxOfferFormatter),
            expiryDate.endsWith("Z")
        )

        // Emits the remaining time once per second until the expiry date has passed
        while (true) {
            val currentDate = LocalDateTime.now()
            if (offerExpiryDate.isBefore(currentDate)) {
                // After expiry, one all-zero value is emitted and the flow completes, so the timer
                // ends showing zero.
                emit(
                    CountdownTimer(
                        0,
                        0,
                        0,
                        0,
                        "Days",
                        "Hours",
                        "Mins",
                        "Secs"
                    )
                )
                break
            }

            // Example: 90061 seconds left gives 1 day, 1 hour, 1 minute and 1 second, and every
            // label takes its singular form.
            val duration = Duration.between(currentDate, offerExpiryDate)
            val totalSeconds = duration.seconds
            val seconds = totalSeconds % 60
            val minutes = (totalSeconds % 3600) / 60
            val hours = (totalSeconds % (3600 * 24)) / 3600
            val days = totalSeconds / (3600 * 24)

            emit(
                CountdownTimer(
                    days,
                    hours,
                    minutes,
                    seconds,
                    if (days == 1L) "Day" else "Days",
                    if (hours == 1L) "Hour" else "Hours",
                    if (minutes == 1L) "Min" else "Mins",
                    if (seconds == 1L) "Sec" else "Secs"
                )
            )
            // The loop suspends here about once per second. Cancelling the collecting job stops
            // the flow at this point.
            delay(1000)
        }
    }

    /**
     * A null or unparsable date makes parse throw, which is caught and gives false. An expiry
     * exactly equal to now also counts as expired.
     */
    fun isInboxOfferNotExpired(offerExpiryDate: String?): Boolean {
        try {
            val cleanDate = offerExpiryDate?.replace("Z", "")
            val isUtc = offerExpiryDate?.endsWith("Z") == true
            val offerExpiryDate =
                toDeviceTime(LocalDateTime.parse(cleanDate, inboxOfferFormatter), isUtc)

            val currentDate = LocalDateTime.now()

            return offerExpiryDate.isAfter(currentDate)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * A null link does nothing. Links ending in .pdf, in any case, open the document viewer.
     * Anything else opens the web modal in the flight brand colour.
     */
    fun navigateToTermsConditionModal(context: Context, deeplink: String?, modalTitle: String) {
        if (deeplink == null) return
        if (deeplink.endsWith(".pdf", ignoreCase = true)) {
            val intent = Intent(context, DocumentViewerActivity::class.java)
            intent.putExtra("pdfUrl", deeplink)
            intent.putExtra("title", modalTitle)
            // This passes the colour resource id, not a resolved colour value.
            intent.putExtra(
                "color", com.callarix.theme.R.color.flight
            )
            intent.putExtra("local", false)
            intent.putExtra("local_file", "")
            intent.putExtra("should_hide_download_cta", true)

            context.startActivity(intent)
        } else {
            WebContentModelActivity.openModalActivity(
                context,
                deeplink,
                modalTitle,
                HolidayType.Flight.brandColor
            )
        }
    }

    /**
     * Does nothing when the deeplink is null, or when the action is null or not one of the five
     * handled values. The native and web_view actions are delegated to EventBus subscribers, and
     * the others start screens directly.
     */
    fun navigateToInboxOfferDetailsScreen(
        context: Context,
        inboxOfferDetails: InboxOfferDetails
    ) {
        val deeplink = inboxOfferDetails.deeplink
        if (deeplink == null) return
        inboxOfferDetails.action?.let {
            when (it) {
                "native" -> EventBus.getDefault().post(SharedEvents.OpenDeeplinkFromInbox(deeplink))

                "web_view" -> EventBus.getDefault()
                    .postSticky(
                        SharedEvents.OpenWebView(deeplink)
                    )

                "external" -> {
                    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The
                    // package is pinned to Chrome first.
                    val externalIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(deeplink)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage("com.android.chrome")
                    }
                    try {
                        context.startActivity(externalIntent)
                    } catch (e: ActivityNotFoundException) {
                        // Chrome is not installed, let the system pick a browser
                        externalIntent.setPackage(null)
                        context.startActivity(externalIntent)
                    }
                }

                "web_modal" -> {
                    WebContentModelActivity.openModalActivity(
                        context,
                        deeplink,
                        inboxOfferDetails.modalTitle ?: "",
                        HolidayType.Flight.brandColor
                    )
                }

                "web_view_inapp" -> {
                    // A default Custom Tabs intent with no toolbar colour or other options.
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.launchUrl(context, Uri.parse(deeplink))
                }
            }
        }
    }

    /**
     * Cancelling first keeps two countdowns from writing alternately to timer. Collection runs on
     * viewModelScope's default main dispatcher, and timer keeps its last value after the flow
     * completes.
     */
    fun startCountdown(expiryDate: String?) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            countdownFlow(expiryDate).collect { timerState.value = it }
        }
    }

    /**
     * Times without the UTC marker are assumed to already be device-local. For example, 10:00 UTC
     * on a device at +02:00 becomes 12:00.
     */
    private fun toDeviceTime(dateTime: LocalDateTime, isUtc: Boolean): LocalDateTime {
        if (!isUtc) return dateTime
        return dateTime.atOffset(ZoneOffset.UTC)
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
    }

    override fun handleTheme(holidayType: HolidayType?) {
    }
}
