/*
 * Navigation directions for the flights home panel: one factory returns an argument-free action to
 * the useful document graph.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.holidays.R

class FlightsHomePanelFragmentDirections private constructor() {
    companion object {
        fun actionFlightsHomePanelFragmentToUsefulDocumentNavGraph()
                : NavDirections = ActionOnlyNavDirections(R.id.action_flightsHomePanelFragment_to_useful_document_nav_graph)
    }
}
