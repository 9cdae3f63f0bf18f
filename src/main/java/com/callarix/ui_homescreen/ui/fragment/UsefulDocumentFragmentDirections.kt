/*
 * Exposes each navigation action that leaves the useful-document screen as a NavDirections value
 * for a NavController. Every factory wraps only an action id in ActionOnlyNavDirections, so no
 * destination gets arguments, and each call builds a new object.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callarix.ui_homescreen.R

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion functions, for example navigate(actionUsefulDocumentFragmentToPdfViewerFragment()).
 */
class UsefulDocumentFragmentDirections private constructor() {
    companion object {
        fun actionUsefulDocumentFragmentToDownloadedDocumentsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usefulDocumentFragment_to_downloadedDocumentsFragment)

        fun actionUsefulDocumentFragmentToPdfViewerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usefulDocumentFragment_to_pdfViewerFragment)

        fun actionUsefulDocumentFragmentToTravelDocumentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usefulDocumentFragment_to_travelDocumentFragment)

        /**
         * This target id names a navigation graph rather than a single fragment, and it is passed
         * the same way as the other three.
         */
        fun actionUsefulDocumentFragmentToBoardingPassNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usefulDocumentFragment_to_boarding_pass_nav_graph)
    }
}
