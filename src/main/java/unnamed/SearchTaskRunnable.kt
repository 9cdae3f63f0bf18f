/*
 * Picks its work by actionId and casts the two untyped fields to the types that branch needs, so a
 * wrong pairing throws ClassCastException. Action 0 passes a work id and a work manager on, action
 * 1 sends a media format to an encoder callback, and action 2 updates the destination search
 * screen for a typed query. Any other number sends a close request event for a surface output.
 */
package unnamed

import android.media.MediaFormat
import android.view.View
import androidx.camera.core.SurfaceOutput
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.core.util.Consumer
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.Match
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

// Runs one of several unrelated tasks, chosen by actionId
class SearchTaskRunnable(val actionId: Int, val primaryDeps: Any, val secondaryDeps: Any) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                val workManager = primaryDeps as WorkManagerImpl
                // The UUID is turned into its string form before it is passed on.
                val workSpecId = (secondaryDeps as UUID).toString()
                CancelWorkRunnable.a(workSpecId, workManager)
            }
            1 -> {
                val callback = primaryDeps as EncoderCallback
                val mediaFormat = secondaryDeps as MediaFormat
                // The raw format is wrapped in MediaFormatOutputConfig before it reaches the
                // callback.
                callback.onOutputConfigUpdate(MediaFormatOutputConfig(mediaFormat))
            }
            2 -> {
                val activity = primaryDeps as SelectDestinationActivity
                val query = secondaryDeps as String
                // The radio group is hidden and the clear button shown for every query, including
                // an empty one.
                activity.activitySelectDestinationBinding.rgDestination.visibility = View.GONE
                activity.imgClear.visibility = View.VISIBLE
                // A one-character query shows the A to Z list here and then also runs the
                // short-query branch below, because 1 is less than 3.
                if (query.length == 1) {
                    activity.lblQueryInfo.visibility = View.VISIBLE
                    activity.textField.setBackgroundResource(R.drawable.background_rectangular_highlight)
                    activity.textField.setHintTextAppearance(R.style.search_textview_hint)
                    activity.countriesRecyclerView.visibility = View.GONE
                    activity.cityRecyclerView.visibility = View.GONE
                    activity.recyclerAZList.visibility = View.VISIBLE
                    activity.hotelList.visibility = View.GONE
                    activity.activitySelectDestinationBinding.recyclerContainer.visibility = View.GONE
                    activity.lblNoDataInfo.visibility = View.GONE
                    activity.activitySelectDestinationBinding.noHotelMsgContainer.visibility = View.GONE
                }
                // Three or more characters start a hotel search; zero, one or two characters reset
                // the results in the else branch.
                if (query.length >= 3) {
                    // Old destination and hotel results are cleared before the new query is stored
                    // and the fetch is started.
                    activity.destinationViewModel.clearList()
                    activity.hotelSearchQuery = query
                    activity.destinationHotelsAdapter?.clearItems()
                    activity.fetchHotelDetails()
                    // The saved search mode decides which radio button and which list are switched
                    // on.
                    if (SearchDataManager.recentSearchData.isHotelSearch) {
                        activity.checkRadioButton(R.id.radio_hotels)
                        activity.hotelList.visibility = View.VISIBLE
                    } else {
                        activity.checkRadioButton(R.id.radio_destinations)
                        activity.recyclerAZList.visibility = View.VISIBLE
                    }
                    activity.lblQueryInfo.visibility = View.GONE
                    activity.lblNoDataInfo.visibility = View.GONE
                    activity.recyclerAZList.visibility = View.GONE
                    activity.cityRecyclerView.visibility = View.GONE
                    activity.activitySelectDestinationBinding.recyclerContainer.visibility = View.VISIBLE
                    // The adapter is skipped while it is not yet initialized
                    val allDestinationAdapter = try {
                        activity.allDestinationAdapter
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // Filtering runs only when the adapter has been set and has a filter.
                    allDestinationAdapter?.filter?.filter(query)
                } else {
                    // For a two-character query this shows the hint and hides the results, leaving
                    // the A to Z list as it was.
                    activity.lblQueryInfo.visibility = View.VISIBLE
                    activity.lblNoDataInfo.visibility = View.GONE
                    activity.hotelList.visibility = View.GONE
                    activity.activitySelectDestinationBinding.recyclerContainer.visibility = View.GONE
                    activity.ispInfoLL.visibility = View.GONE
                    activity.activitySelectDestinationBinding.noHotelMsgContainer.visibility = View.GONE
                    // The adapter is skipped while it is not yet initialized
                    val allDestinationAdapter = try {
                        activity.allDestinationAdapter
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    allDestinationAdapter?.clearList()
                    // The search state is reset, so the screen records that no search has run for
                    // this query.
                    activity.matchState = Match.SEARCH_NOT_PERFORMED
                }
            }
            else -> {
                // Any action number outside 0 to 2 lands here.
                val surfaceOutput = primaryDeps as SurfaceOutputHolder
                val consumerRef = secondaryDeps as AtomicReference<Consumer<Any>>
                // The reference must already hold a consumer, or get returns null and the call
                // throws NullPointerException.
                consumerRef.get().accept(
                    SurfaceOutput.Event.of(
                        SurfaceOutput.Event.EVENT_REQUEST_CLOSE,
                        surfaceOutput
                    )
                )
            }
        }
    }
}
