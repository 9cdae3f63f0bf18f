package com.callarix.holidays.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.callarix.holidays.R

/**
 * Written from its route (MainActivityController.openBoardingPassFlow) and its Directions: an empty page that opens the
 * boarding pass graph in its place, with its arguments (booking_ref).
 */
class EmptyFragment : Fragment(R.layout.fragment_empty) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findNavController().navigate(EmptyFragmentDirections.actionEmptyFragmentToBoardingPassNavGraph().actionId, arguments,
            NavOptions.Builder().setPopUpTo(R.id.emptyFragment, true).build())
    }
}
