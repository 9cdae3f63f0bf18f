package com.callarix.ui_smart_search

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.callarix.ui_smart_search.databinding.ActivityCalenderSelectorBinding
import com.callarix.ui_smart_search.databinding.ActivityDepartureSelectorBinding
import com.callarix.ui_smart_search.databinding.ActivityDurationSelectorBinding
import com.callarix.ui_smart_search.databinding.ActivityGuestModalBinding
import com.callarix.ui_smart_search.databinding.DepartureAirportSelectorListItemBinding
import com.callarix.ui_smart_search.databinding.RecentSearchActivityBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchScreenLayoutsTest {
    @Test
    fun holidaySearchScreensInflateThroughTheirBindings() {
        // the screens run under the app's MaterialComponents theme (the guest modal's error card needs it)
        val theme = com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme))
        val views = listOf<(LayoutInflater) -> Pair<ViewDataBinding, View?>>(
            { ActivityCalenderSelectorBinding.inflate(it).let { b -> b to b.legendLayout.llDaysOfWeek } },
            { ActivityGuestModalBinding.inflate(it).let { b -> b to b.fcpError.tvErrorTitle } },
            { ActivityDepartureSelectorBinding.inflate(it).let { b -> b to b.rvDepartureAirport } },
            { ActivityDurationSelectorBinding.inflate(it).let { b -> b to b.rvDuration } },
            { RecentSearchActivityBinding.inflate(it).let { b -> b to b.rvRecentSearchList } },
            { DepartureAirportSelectorListItemBinding.inflate(it).let { b -> b to b.checkbox } },
        )
        for (make in views) {
            val (binding, view) = make(inflater)
            binding.executePendingBindings()
            assertNotNull(binding.javaClass.simpleName, view)
        }
    }
}
