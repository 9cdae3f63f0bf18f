/*
 * One object adapts its single target to four callback interfaces, and each method casts target to
 * the type it needs. An instance therefore only works for the callback that matches the target it
 * was built with. get asks for a view's user-set next focus, invoke forwards player events,
 * onActivityResult applies search filters to a fragment, and then finishes a remote config
 * activation.
 */
package unnamed

import android.util.Log
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.platform.FocusFinderCompat
import androidx.compose.ui.platform.FocusFinderCompat_androidKt
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlayerImpl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import org.json.JSONException
import java.util.ArrayList

class CallbackAdapter6(@JvmField val target: Any?) : ListenerSet.IterationFinishedEvent<Player.Listener>,
    Continuation<ConfigContainer, Boolean>, FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter,
    ActivityResultCallback<ActivityResult> {
    override fun get(currentFocus: View, proposedFocus: View): View? {
        // A forward id of 0 or -1 (View.NO_ID) means none is set, so null is returned; otherwise
        // the lookup runs with direction value 2.
        if (proposedFocus.nextFocusForwardId != 0 && proposedFocus.nextFocusForwardId != -0x1) {
            return FocusFinderCompat_androidKt.`_access$findUserSetNextFocus`(proposedFocus, currentFocus, 2)
        }
        return null
    }

    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        // The raw flag set is wrapped in Player.Events, and the wrapping player is reported
        // instead of the implementation.
        listener.onEvents((target as ExoPlayerImpl).wrappingPlayer, Player.Events(flags))
    }

    /**
     * Applies the filters returned by the filter screen when it finished with result code -1 (RESULT_OK).
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as SmartSearchFragmentV1
        if (result.resultCode == -1) {
            // From API 33 the model is read through IntentApi33; older versions call the untyped
            // getParcelableExtra with the "filter_data" key.
            val model: SearchFilterModel? = if (Build.VERSION.SDK_INT >= 33) {
                result.data?.let { IntentApi33.getFilterData(it) as SearchFilterModel? }
            } else {
                result.data?.getParcelableExtra<SearchFilterModel>("filter_data")
            }
            // A null model keeps the fragment's current model.
            if (model != null) fragment.searchFilterModel = model
            val groups = model?.searchFilterGroupList
            // A non-empty group list is stored on the fragment, shared with
            // SearchDataManager.recentSearchData and then applied through applySearchFilters.
            if (groups != null && !groups.isEmpty()) {
                fragment.searchFilterModel.searchFilterGroupList = model?.searchFilterGroupList ?: ArrayList()
                SearchDataManager.recentSearchData.searchFilterGroupList =
                    fragment.searchFilterModel.searchFilterGroupList
                if (model != null) {
                    val newGroups = model.searchFilterGroupList
                    if (newGroups != null && !newGroups.isEmpty()) {
                        val filterModel = fragment.searchFilterModel
                        filterModel.searchFilterGroupList = filterModel.searchFilterGroupList
                    }
                }
                fragment.applySearchFilters(fragment.searchFilterModel.searchFilterGroupList)
                return
            }
            // With missing or empty groups, the fragment's current model gets an empty list and no
            // filters are applied.
            fragment.searchFilterModel.searchFilterGroupList = ArrayList()
        }
    }

    /**
     * The result is true exactly when the task succeeded. A null result is only logged and still
     * returns true. A JSON or ABT failure is logged, and the rollouts state is still published.
     */
    override fun then(task: Task<ConfigContainer>): Boolean {
        val remoteConfig = target as FirebaseRemoteConfig
        if (task.isSuccessful) {
            remoteConfig.d.clear()
            val result = task.result
            if (result != null) {
                val abtExperiments = result.abtExperiments
                val firebaseAbt = remoteConfig.firebaseAbt
                if (firebaseAbt != null) {
                    try {
                        firebaseAbt.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(abtExperiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                remoteConfig.rolloutsStateSubscriptionsHandler.publishActiveRolloutsState(result)
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            return true
        }
        return false
    }
}
