/*
 * Base activity for the search panel screens. It holds the listener that all of them share, an
 * analytics accessor, and a router that turns an activityLaunch key into the next step. The
 * destination, duration and calendar keys open the departure, calendar and destination screens,
 * and both FCP keys open FCPCalendarActivity. The search keys and DEPARTURE_ACTIVITY just close
 * the current screen. The key constants also serve as the values of the ACTIVITY_SOURCE and
 * ACTIVITY_LAUNCH intent extras.
 */
package com.callarix.ui_smart_search.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringDef
import com.callarix.block_widget.R
import com.callarix.ui_smart_search.analytics.SearchAnalytics
import com.callarix.ui_smart_search.analytics.SearchAnalyticsHelper
import com.callarix.ui_smart_search.listener.SearchPanelListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class SearchBaseActivity() : Hilt_SearchBaseActivity() {

    /**
     * These constants are both intent extra keys and router values, so renaming one changes what
     * other screens read from their intents.
     */
    companion object {
        const val CURRENT_HOLIDAY_TYPE = "current holiday type"
        const val ACTIVITY_SOURCE = "activity_source"
        const val ACTIVITY_LAUNCH = "activity_launch"
        const val DESTINATION_ACTIVITY = "destination_activity"
        const val DEPARTURE_ACTIVITY = "departure_activity"
        const val CALENDAR_ACTIVITY = "calendar_activity"
        const val DURATION_ACTIVITY = "duration_activity"
        const val DURATION_ACTIVITY_FCP = "duration_activity_fcp"
        const val FCP_CALENDAR_ACTIVITY = "schedule_fcp_activity"
        const val SEARCH_SCHEDULE_FCP = "schedule_fcp_search"
        const val DESTINATION_SEARCH = "destination_search"
        const val DEPARTURE_SEARCH = "departure_search"
        const val CALENDAR_SEARCH = "calendar_search"
        const val DURATION_SEARCH = "duration_search"
        const val ACTIVITY_DEFAULT = "default"
        /**
         * A single static reference shared by every screen; FCPCalendarActivity calls it when a
         * date is chosen, and it stays set after the activity that set it is gone.
         */
        var searchPanelListener: SearchPanelListener? = null

        /**
         * Source retention means this only lets lint check String arguments against the listed
         * keys; it does nothing at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            DESTINATION_ACTIVITY,
            DESTINATION_SEARCH,
            CALENDAR_ACTIVITY,
            CALENDAR_SEARCH,
            DURATION_ACTIVITY,
            DURATION_ACTIVITY_FCP,
            DURATION_SEARCH,
            DEPARTURE_ACTIVITY,
            DEPARTURE_SEARCH,
            FCP_CALENDAR_ACTIVITY,
            SEARCH_SCHEDULE_FCP
        )
        annotation class ActivityType
    }

    /**
     * Exposes the helper through the SearchAnalytics type; each activity instance gets its own
     * helper.
     */
    val searchAnalytics: SearchAnalytics
        get() {
            return searchAnalyticsHelper
        }

    private val searchAnalyticsHelper = SearchAnalyticsHelper()

    @SuppressWarnings("unused")
    constructor(searchPanelListener: SearchPanelListener) : this() {
        // Writes the shared companion field, so the change is seen by every screen that reads
        // searchPanelListener, not only by this instance.
        Companion.searchPanelListener = searchPanelListener
    }

    /**
     * function is used for routing from activity to activity.
     */
    fun activityRouter(
        activitySource: String,
        activityLaunch: String,
        activityStartPoint: String = ""
    ) {
        // A key that matches no branch, such as ACTIVITY_DEFAULT, does nothing and leaves the
        // screen open.
        when (activityLaunch) {
            DESTINATION_ACTIVITY -> {
                // When the inspirational search flow began on this same screen, going back just
                // closes it; for example source "inspirational_search" with start point
                // DESTINATION_ACTIVITY finishes without opening departure.
                if (activitySource == "inspirational_search" && activityStartPoint == DESTINATION_ACTIVITY
                ) {
                    finish()
                } else {
                    // Assigning the activity's intent property means getIntent returns this new
                    // intent from now on.
                    intent = Intent(this, DepartureSelectorActivityV1::class.java)
                    // The next screen sees "inspirational_search" when that was the source;
                    // otherwise it sees this branch's own key.
                    intent.putExtra(
                        ACTIVITY_SOURCE,
                        when (activitySource) {
                            "inspirational_search" -> "inspirational_search"
                            else -> DESTINATION_ACTIVITY
                        }
                    )
                    // The original start point is passed along, so the next screen can apply the
                    // same early-finish check.
                    intent.putExtra("modal_started_from", activityStartPoint)
                    intent.putExtra(ACTIVITY_LAUNCH, DEPARTURE_ACTIVITY)
                    startActivity(intent)
                    overridePendingTransition(R.anim.left_in, R.anim.right_out)
                    finish()
                }
            }
            DURATION_ACTIVITY -> {
                if (activitySource == "inspirational_search" && activityStartPoint == DURATION_ACTIVITY
                ) {
                    finish()
                } else {
                    // The duration step routes back to the calendar selector, using the same
                    // source rule as above.
                    intent = Intent(this, CalendarSelectorActivity::class.java)
                    intent.putExtra(
                        ACTIVITY_SOURCE,
                        when (activitySource) {
                            "inspirational_search" -> "inspirational_search"
                            else -> DURATION_ACTIVITY
                        }
                    )
                    intent.putExtra("modal_started_from", activityStartPoint)
                    intent.putExtra(ACTIVITY_LAUNCH, CALENDAR_ACTIVITY)

                    startActivity(intent)
                    overridePendingTransition(R.anim.left_in, R.anim.right_out)
                    finish()
                }
            }
            CALENDAR_ACTIVITY -> {
                if (activitySource == "inspirational_search" && activityStartPoint == CALENDAR_ACTIVITY
                ) {
                    finish()
                } else {
                    // The calendar step routes back to destination selection.
                    intent = Intent(this, SelectDestinationActivity::class.java)
                    intent.putExtra(
                        ACTIVITY_SOURCE,
                        when (activitySource) {
                            "inspirational_search" -> "inspirational_search"
                            else -> CALENDAR_ACTIVITY
                        }
                    )
                    intent.putExtra("modal_started_from", activityStartPoint)
                    intent.putExtra(ACTIVITY_LAUNCH, DESTINATION_ACTIVITY)
                    startActivity(intent)
                    overridePendingTransition(R.anim.left_in, R.anim.right_out)
                    finish()
                }
            }
            // The search-mode keys only close the current screen and start nothing new.
            DURATION_SEARCH -> {
                finish()
            }
            CALENDAR_SEARCH -> {
                finish()
            }
            DESTINATION_SEARCH -> {
                finish()
            }
            DEPARTURE_SEARCH -> {
                finish()
            }
            FCP_CALENDAR_ACTIVITY -> {
                // Unlike the branches above, the FCP branches ignore activitySource and
                // activityStartPoint.
                intent = Intent(this, FCPCalendarActivity::class.java)
                intent?.putExtra(ACTIVITY_SOURCE, FCP_CALENDAR_ACTIVITY)
                intent?.putExtra(ACTIVITY_LAUNCH, DESTINATION_ACTIVITY)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.right_out)
                finish()
            }
            SEARCH_SCHEDULE_FCP -> {
                finish()
            }
            DURATION_ACTIVITY_FCP -> {
                // The launch key FCP_CALENDAR_ACTIVITY is what FCPCalendarActivity receives when
                // reached from the FCP duration step.
                intent = Intent(this, FCPCalendarActivity::class.java)
                intent?.putExtra(ACTIVITY_SOURCE, DURATION_ACTIVITY_FCP)
                intent?.putExtra(ACTIVITY_LAUNCH, FCP_CALENDAR_ACTIVITY)
                startActivity(intent)
                overridePendingTransition(R.anim.left_in, R.anim.right_out)
                finish()
            }
            // Departure is the last step of this chain, so it only closes.
            DEPARTURE_ACTIVITY -> {
                finish()
            }
        }
    }

    /**
     * Starts clazz from the given context rather than from this activity; a null bundle adds no
     * extras, and no transition animation is set.
     */
    fun <T> startActivity(context: Context, bundle: Bundle?, clazz: Class<T>) {
        val intent = Intent(context, clazz)
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }
}
