/*
 * Shows an advanced filter panel and returns the edited filter model to the caller as the activity
 * result. onCreate reads a SearchFilterModel from the intent, wires the buttons and LiveData
 * observers, and then asks the view model to load the filter config. When that config arrives, a
 * Compose layout inside the view-binding layout draws the groups. The layout's callbacks go to
 * updateSelection, which edits the shared searchFilterModel field in place and tells the view
 * model whether any option is selected. Done, close and the lifecycle callbacks record page names
 * in shared preferences, and each user action sends an analytics event.
 */
package com.callarix.ui_smart_search.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ActivitySearchFilterBinding
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.SearchFilterModel
import com.callarix.ui_smart_search.repo.Resource
import com.callarix.ui_smart_search.ui.compose.SearchFilterLayout
import com.callarix.ui_smart_search.viewmodel.SearchFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@AndroidEntryPoint
class SearchFilterActivity : Hilt_SearchFilterActivity() {
    /**
     * The model the panel edits. It is read from the intent in onCreate and may be replaced by the
     * loaded config. updateSelection and the clear handler mutate it, and the done observer
     * returns it as the result.
     */
    lateinit var searchFilterModel: SearchFilterModel
    private val viewModel: SearchFilterViewModel by viewModels()
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var binding: ActivitySearchFilterBinding
    /**
     * Compose state passed to the layout through LocalOrientation, so the composables recompose
     * when the device rotates. It starts as portrait until the first configuration change.
     */
    private val orientationState = mutableStateOf(Configuration.ORIENTATION_PORTRAIT)

    @SuppressLint("SwitchIntDef")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the configuration from resources after super has run, not from newConfig. Any
        // orientation other than portrait or landscape becomes ORIENTATION_UNDEFINED.
        orientationState.value = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Configuration.ORIENTATION_PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> Configuration.ORIENTATION_LANDSCAPE
            else -> Configuration.ORIENTATION_UNDEFINED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = ActivitySearchFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra or a null intent gives a model with an empty group list. The config
        // observer below then shows the loaded config in its place.
        searchFilterModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("search_filter_data", SearchFilterModel::class.java)
                ?: SearchFilterModel(arrayListOf())
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra("search_filter_data") ?: SearchFilterModel(arrayListOf())
        }
        intent?.getStringExtra("search_filter_type")
        binding.btnDone.setBackgroundResource(HolidayType.Beach.buttonBackground)
        binding.btnDone.setTextColor(ContextCompat.getColor(this, R.color.yellow_cta_text_color))

        binding.header.txtTitle.text = getString(R.string.advanced_filters)
        binding.header.ivClose.contentDescription =
            this.getString(R.string.accessibility_close_advance)
        // Done sends a click event and then sets the view model's selectionIndexEvent to an empty
        // map.
        binding.btnDone.setOnClickListener {
            trackEvent("click", "selection", "advanced_filter_modal")
            viewModel.selectionIndexEvent.value = hashMapOf()
        }
        binding.tvClearSelection.setOnClickListener {
            trackEvent("click", "clear_selection", "advanced_filter_modal")
            // Clear resets isSelected on every item in radio groups and then in checkbox groups,
            // mutating the items in place.
            for (group in searchFilterModel.searchFilterGroupList) {
                if (group.groupSelectionType == GroupSelection.RADIO_GROUP) {
                    group.searchFilterItemList.forEach { it.isSelected = false }
                }
            }
            for (group in searchFilterModel.searchFilterGroupList) {
                if (group.groupSelectionType == GroupSelection.CHECKBOX_GROUP) {
                    group.searchFilterItemList.forEach { it.isSelected = false }
                }
            }
            // Setting the content again rebuilds the layout from the same, now cleared, model.
            binding.composeView.setContent {
                CompositionLocalProvider(
                    LocalComposeWindowLayoutInfo provides rememberWindowInfo(),
                    LocalOrientation provides orientationState
                ) {
                    Home6ETheme(beachType = HolidayType.Beach) {
                        SearchFilterLayout(
                            searchFilterModel, totalSize = searchFilterModel.searchFilterGroupList.size,
                            getChoiceIcon = { selection, isSelected ->
                                getChoiceIcon(selection, isSelected)
                            },
                            updateSelection = { groupHeader, index, isSelected ->
                                updateSelection(groupHeader, index, isSelected)
                            },
                        )
                    }
                }
            }
            // Hides the Clear Selection link, since no option is left selected.
            viewModel.setClearSelectionVisibility(false)
        }
        // The link's visibility comes only from this LiveData. updateSelection and the clear
        // handler feed it.
        viewModel.clearSelectionVisibilityLiveData.observe(this) { isVisible ->
            binding.tvClearSelection.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // Close records the page name and finishes without setting a result.
        binding.header.ivClose.setOnClickListener {
            SharedPrefUtils.putPref("last_page_name", "advanced_filter_modal")
            supportFinishAfterTransition()
        }
        // The label takes the map's "Total Filters" entry: a value of 3 gives "selection_3", and a
        // null map gives "selection_null".
        viewModel.selectionDoneLiveData.observe(this) {
            lifecycleScope.launch {
                searchFilterModel.currentSearchFilterCategory = viewModel.categorySelected.value
                SharedPrefUtils.putPref("last_page_name", "hols_smart_search_panel")
                setResult(RESULT_OK, Intent().apply {
                    putExtras(Bundle().apply {
                        putParcelable(FavouriteConstants.SEARCH_FILTER_MODEL, searchFilterModel)
                        putSerializable(
                            FavouriteConstants.SIMILAR_OPTIONS_DATA,
                            viewModel.getSimilarOptionModel()
                        )
                        // On API 33 and above the tracking values go in as a Bundle. On older
                        // versions they go in as a Serializable under the same key.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            putBundle(
                                FavouriteConstants.SEARCH_TRACKING_VALUES,
                                searchFilterModel.getSearchTrackingValuesBundle()
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            putSerializable(
                                FavouriteConstants.SEARCH_TRACKING_VALUES,
                                searchFilterModel.getSearchTrackingValues()
                            )
                        }
                    })
                })
                trackEvent(
                    "click",
                    "selection_${it?.get("Total Filters")}",
                    "hols_smart_search_panel"
                )
                // Finishes only after setResult, so the caller receives RESULT_OK together with
                // the bundle.
                supportFinishAfterTransition()
            }
        }

        // The view draws the activity's searchFilterModel (the panel's groups with their choices), which
        // updateSelection edits; the loaded config only while the panel handed no groups.
        viewModel.searchFilterModelLiveData.observe(this) { searchFilterModel ->
            (searchFilterModel as? Resource.Success)?.response?.let { loaded ->
                val shown = this.searchFilterModel.takeIf { model -> model.searchFilterGroupList.isNotEmpty() } ?: loaded
                // A model handed in with two groups stays as it is. One with no groups is replaced
                // by the loaded config, which updateSelection then edits.
                this.searchFilterModel = shown
                binding.composeView.setContent {
                    CompositionLocalProvider(
                        LocalComposeWindowLayoutInfo provides rememberWindowInfo(),
                        LocalOrientation provides orientationState
                    ) {
                        Home6ETheme(beachType = HolidayType.Beach) {
                            SearchFilterLayout(
                                shown, totalSize = shown.searchFilterGroupList.size,
                                getChoiceIcon = { selection, isSelected ->
                                    getChoiceIcon(selection, isSelected)
                                },
                                updateSelection = { groupHeader, index, isSelected ->
                                    updateSelection(groupHeader, index, isSelected)
                                },
                            )
                        }
                    }
                }
                // After the panel is drawn, the similar config map is set up one of two ways,
                // depending on whether the view model was already initialised.
                if (viewModel.isViewModelAlreadyInit) {
                    viewModel.initSimilarConfigMap(false)
                } else {
                    viewModel.setNetworkReconnectedAndInitSearchFilterMap()
                }
            }
        }
        // Starts loading the config that the observer above renders.
        viewModel.advanceSearchConfigData()
        trackEvent("impression", "filter_selection", "hols_smart_search_panel")
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.root)
    }

    /**
     * The when has no else branch, so these two cases cover every GroupSelection value. Each value
     * maps to a selected or a default drawable.
     */
    private fun getChoiceIcon(selection: GroupSelection, isSelected: Boolean): Int =
        when (selection) {
            GroupSelection.CHECKBOX_GROUP ->
                if (isSelected) R.drawable.ic_checkbox_selected_green else R.drawable.ic_checkbox_default
            GroupSelection.RADIO_GROUP ->
                if (isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_default
        }

    // Applies the new state of one option; a radio group keeps at most one selected option.
    private fun updateSelection(groupHeader: String, index: Int, isSelected: Boolean) {
        // first throws NoSuchElementException if no group has this header. The index must lie
        // within that group's item list.
        val group = searchFilterModel.searchFilterGroupList.first { it.groupHeader == groupHeader }
        val item = group.searchFilterItemList[index]
        // Checkbox groups replace only the tapped item with a copy. In a radio group, all items
        // are cleared first: with A selected, tapping B leaves only B selected, and deselecting A
        // leaves none.
        if (group.groupSelectionType == GroupSelection.CHECKBOX_GROUP) {
            group.searchFilterItemList[index] = item.copy(isSelected = isSelected)
        } else if (group.groupSelectionType == GroupSelection.RADIO_GROUP) {
            group.searchFilterItemList.map { it.isSelected = false }
            group.searchFilterItemList[index] = item.copy(isSelected = isSelected)
        }
        // Passes true when at least one item in any group is selected, which keeps the Clear
        // Selection link visible.
        viewModel.setClearSelectionVisibility(
            searchFilterModel.searchFilterGroupList.any { filterGroup ->
                filterGroup.searchFilterItemList.any { it.isSelected }
            })
    }

    /**
     * Returns the label from loadMoreSearchOptionsLabel, run in the activity's lifecycle scope
     * context.
     */
    private suspend fun getCategoryBasedOnRecentSearch(): String =
        withContext(lifecycleScope.coroutineContext) {
            loadMoreSearchOptionsLabel()
        }

    /**
     * Each call launches its own coroutine, so the event is sent asynchronously. It is cancelled
     * if the lifecycle is destroyed before the category label is ready. The page and parent names
     * are fixed.
     */
    fun trackEvent(action: String, label: String, ctLinkData: String) {
        lifecycleScope.launch {
            firebaseAnalyticsHelper.sendVariationVersionPageViewEvent(
                action,
                getCategoryBasedOnRecentSearch(),
                label,
                "advanced_filter_modal",
                "hols_smart_search_panel",
                ctLinkData
            )
        }
    }

    override fun onPause() {
        // Written before super.onPause, so leaving the screen by any route marks it as the last
        // page.
        SharedPrefUtils.putPref("last_page_name", "advanced_filter_modal")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Marks this panel as the current page every time it resumes.
        SharedPrefUtils.putPref("current_page_name", "advanced_filter_modal")
    }
}
