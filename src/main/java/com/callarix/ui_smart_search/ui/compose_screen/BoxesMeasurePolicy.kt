/*
 * Measures a layout with two children, a box followed by a badge, and sizes the result from both.
 * Placement is handed to BadgeOverlayPlacer, and one shared instance comes from the companion
 * object.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class BoxesMeasurePolicy private constructor() : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Needs at least two children. Only indexes 0 and 1 are read, so any further child is
        // never measured.
        val boxMeasurables = measurables[0]
        val badgeMeasurables = measurables[1]
        val workConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val boxPlaceable = boxMeasurables.measure(workConstraints)
        val badgePlaceable = badgeMeasurables.measure(workConstraints)
        // Width takes the full maxWidth. Height adds a third of the badge to the box: for example,
        // a 90px box and a 30px badge give 100px.
        return layout(
            width = constraints.maxWidth,
            height = boxPlaceable.height + badgePlaceable.height / 3,
            placementBlock = BadgeOverlayPlacer(boxPlaceable, badgePlaceable, constraints)
        )
    }

    companion object {
        val measurePolicyInstance = BoxesMeasurePolicy()
    }
}
