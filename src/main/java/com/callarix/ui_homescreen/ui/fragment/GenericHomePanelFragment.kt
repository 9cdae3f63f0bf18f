package com.callarix.ui_homescreen.ui.fragment

import androidx.fragment.app.viewModels
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.GenericNonBookedStateFragmentBinding
import com.callarix.ui_homescreen.viewmodel.GenericHomePanelViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/*
 * GenericHomePanelFragment
 *
 * Fragment responsible for showing the generic home panel view.
 * This is used when no booked holiday is available.
*/
class GenericHomePanelFragment : BaseFragment<GenericHomePanelViewModel, GenericNonBookedStateFragmentBinding>() {
    /**
     * Scoped to this fragment, created on first access and kept across configuration changes.
     */
    override val viewModel: GenericHomePanelViewModel by viewModels()
    /**
     * Must match the binding type, which is generated from this layout.
     */
    override val layoutId: Int
        get() = R.layout.generic_non_booked_state_fragment


}
