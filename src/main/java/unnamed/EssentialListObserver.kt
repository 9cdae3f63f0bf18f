/*
 * Rebuilds the essentials list on every change of the observed list: a new adapter over the list
 * with a click listener for the fragment, and a new vertical LinearLayoutManager, are set on the
 * RecyclerView.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.legacy.adapter.LegacyEssentialAdapter
import com.callarix.ui_homescreen.ui.legacy.fragment.LegacyEssentialFragment

class EssentialListObserver(private val fragment: LegacyEssentialFragment) :
    Observer<ArrayList<EssentialData>?> {
    override fun onChanged(value: ArrayList<EssentialData>?) {
        // A null list throws NullPointerException here.
        val legacyEssentialAdapter =
            LegacyEssentialAdapter(fragment.requireContext(), value!!, LegacyEssentialClickListener(fragment))
        // With a null view binding both assignments are skipped.
        fragment.viewBinding?.rvEssentialItem?.layoutManager =
            LinearLayoutManager(fragment.activity)
        fragment.viewBinding?.rvEssentialItem?.adapter = legacyEssentialAdapter
    }
}
