package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.callarix.airship.listner.InboxFilterConfigCallBack
import com.callarix.block_common_models.InboxOptimizationConfig
import com.callarix.ui_homescreen.datasource.Resource

/** Hands the inbox config, once loaded, to the inbox screens shown in [activity] (its nav host's fragments). */
class MyJet2InboxConfigObserver(private val activity: FragmentActivity) :
    Observer<Resource<InboxOptimizationConfig>> {
    override fun onChanged(value: Resource<InboxOptimizationConfig>) {
        if (value !is Resource.Success) return
        activity.supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<InboxFilterConfigCallBack>()
            .forEach { it.onConfigReceived(value.response) }
    }
}
