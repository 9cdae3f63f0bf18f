/*
 * Adapts one captured receiver to two callback interfaces. Activity results are handled for a
 * SmartSearchFragment, and ShapeButton checked changes are forwarded to a CheckableViewAdapter
 * listener. Each method casts the receiver to its own expected type, so an instance built for one
 * role throws ClassCastException if the other callback fires.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.browser.customtabs.CustomTabsIntent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.legacy.adapter.LegacyEssentialAdapter
import com.callarix.ui_homescreen.ui.legacy.fragment.LegacyEssentialFragment
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import com.urbanairship.android.layout.widget.CheckableViewAdapter
import com.urbanairship.android.layout.widget.ShapeButton
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

// Shared callback; the captured receiver's type depends on which interface is invoked.
class EssentialClickHandler(private val receiver: Any) :
    ShapeButton.OnCheckedChangeListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val fragment = receiver as SmartSearchFragment
        // A result code of -1 equals Activity.RESULT_OK. Any other code, or null data, does
        // nothing.
        if (result.resultCode == -1) {
            // The returned flag is not used.
            result.data?.getBooleanExtra(fragment.getString(R.string.no_recent_searches), false)
        }
    }

    /**
     * The view and checked state pass through unchanged, and no state is kept here.
     */
    override fun onCheckedChanged(view: View, isChecked: Boolean) {
        (receiver as CheckableViewAdapter.OnCheckedChangeListener).onCheckedChange(view, isChecked)
    }
}
