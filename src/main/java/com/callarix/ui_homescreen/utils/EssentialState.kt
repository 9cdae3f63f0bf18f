/*
 * Closed set of singleton states, so a when over EssentialState can be exhaustive without an else
 * branch.
 */
package com.callarix.ui_homescreen.utils

sealed class EssentialState {
    object AddedStateGCL: EssentialState()
    object OutSide48Hours: EssentialState()
    object Inside48Hours: EssentialState()
    object Inside24Hours: EssentialState()
    object Pre24Hours: EssentialState()
    object InResort: EssentialState()
}
