/*
 * Shows the car hires of the latest booking in a list. When the view is created, it asks the view
 * model to load data, then watches bookingLiveData and puts in a new adapter for each successful
 * result. The base class gets the view model and the layout from getViewModel and getLayoutId.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.CarHireFragmentBinding
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.adapter.CarHireAdapter
import com.callarix.ui_homescreen.viewmodel.CarHireViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarHireFragment :
    Hilt_CarHireFragment<CarHireViewModel, CarHireFragmentBinding>() {

    private val carHireViewModel: CarHireViewModel by viewModels()

    override fun getViewModel(): CarHireViewModel = carHireViewModel

    override fun getLayoutId() = R.layout.car_hire_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is started before the observer is attached. The observer uses
        // viewLifecycleOwner, so updates stop once this view is destroyed.
        carHireViewModel.getLatestData()
        carHireViewModel.bookingLiveData.observe(viewLifecycleOwner) {
            // The booking's car hires fill the list; a failure leaves it empty.
            if (it is Resource.Success) {
                // Null summaries become an empty list. If viewBinding is null, the assignment is
                // skipped.
                viewBinding?.rvCarHire?.adapter = CarHireAdapter(it.response.carHireSummaries ?: emptyList())
            }
        }
    }
}
