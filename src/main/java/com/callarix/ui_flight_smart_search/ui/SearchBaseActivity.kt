/*
 * Base activity for the search screens; it routes between them by string keys and holds shared
 * analytics and a listener. activityRouter takes one of the six ActivityType keys.
 * DESTINATION_ACTIVITY and CALENDAR_ACTIVITY open the next screen with source and launch extras,
 * play a slide transition and close the current screen, while the other four keys only finish. The
 * panel listener lives in the companion object, so all instances share one value and the last
 * constructor call that sets it wins.
 */
package com.callarix.ui_flight_smart_search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringDef
import androidx.appcompat.app.AppCompatActivity
import com.callarix.ui_flight_smart_search.analytics.SearchAnalytics
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsImpl
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import com.callarix.ui_flight_smart_search.ui.calendar.CalendarActivity
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity

open class SearchBaseActivity : AppCompatActivity {
    /**
     * Each activity instance creates its own SearchAnalyticsImpl.
     */
    val searchAnalytics: SearchAnalytics = SearchAnalyticsImpl()

    companion object {
        // SOURCE retention makes this a lint-only check. It limits annotated String values to the
        // six screen keys; ACTIVITY_SOURCE and ACTIVITY_LAUNCH are extra names and are not among
        // them.
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(

            value = [DESTINATION_ACTIVITY,
                DESTINATION_SEARCH,
                DEPARTURE_ACTIVITY,
                DEPARTURE_SEARCH,
                CALENDAR_ACTIVITY,
                CALENDAR_SEARCH,]
        )
        internal annotation class ActivityType

        var searchPanelListener: SearchPanelListener? = null

        const val DESTINATION_ACTIVITY = "destination_activity"
        const val DESTINATION_SEARCH = "destination_search"
        const val CALENDAR_ACTIVITY = "calendar_activity"
        const val CALENDAR_SEARCH = "calendar_search"
        const val DEPARTURE_ACTIVITY = "departure_activity"
        const val DEPARTURE_SEARCH = "departure_search"


        const val ACTIVITY_SOURCE = "activity_source"
        const val ACTIVITY_LAUNCH = "activity_launch"
    }

    constructor()

    constructor(
        searchPanelListener: SearchPanelListener
    ) : this() {
        Companion.searchPanelListener = searchPanelListener
    }

    fun activityRouter(
        activityLaunch: String
    ) {

        // A key outside these cases matches no branch, so nothing happens and the activity stays
        // open.
        when (activityLaunch) {
            DESTINATION_ACTIVITY -> {
                // Assigning intent calls setIntent, so the activity's own launch Intent is
                // replaced before the extras are added. Here the source extra is
                // DESTINATION_ACTIVITY and the launch extra is DEPARTURE_ACTIVITY.
                intent = Intent(this, DestinationActivity::class.java)
                intent.putExtra(
                    ACTIVITY_SOURCE,
                    DESTINATION_ACTIVITY
                )
                intent.putExtra(
                    ACTIVITY_LAUNCH,
                    DEPARTURE_ACTIVITY
                )
                startActivity(intent)
                // The transition is set right after startActivity and before finish so that it
                // applies to this screen switch.
                overridePendingTransition(
                    com.callarix.ui_flight_smart_search.R.anim.left_in,
                    com.callarix.ui_flight_smart_search.R.anim.right_out
                )
                finish()
            }

            DESTINATION_SEARCH -> {
                finish()
            }

            DEPARTURE_SEARCH -> {
                finish()
            }

            DEPARTURE_ACTIVITY -> {
                finish()
            }

            CALENDAR_ACTIVITY -> {
                // Follows the same steps as the destination branch, with CALENDAR_ACTIVITY as the
                // source extra and DESTINATION_ACTIVITY as the launch extra.
                intent = Intent(this, CalendarActivity::class.java)
                intent.putExtra(
                    ACTIVITY_SOURCE,
                    CALENDAR_ACTIVITY
                )
                intent.putExtra(
                    ACTIVITY_LAUNCH,
                    DESTINATION_ACTIVITY
                )
                startActivity(intent)
                overridePendingTransition(
                    com.callarix.ui_flight_smart_search.R.anim.left_in,
                    com.callarix.ui_flight_smart_search.R.anim.right_out
                )
                finish()
            }

            CALENDAR_SEARCH -> {
                finish()
            }
        }
    }

    /**
     * Starts clazz from the given context rather than from this activity. A null bundle means the
     * Intent carries no extras.
     */
    fun <T> startActivity(
        context: Context,
        bundle: Bundle?,
        clazz: Class<T>
    ) {
        val intent = Intent(
            context,
            clazz
        )
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

}
