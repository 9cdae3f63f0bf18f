/*
 * Lays out an anchor and a badge as a placement block: the anchor sits at the origin and the badge
 * is offset right and down so it overlaps the anchor.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class BadgeOverlayPlacer(
    val anchorPlaceable: Placeable,
    val badgePlaceable: Placeable,
    val constraints: Constraints,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            anchorPlaceable.placeRelative(0, 0)
            // Badge goes two thirds across the free width and overlaps the anchor's bottom edge
            badgePlaceable.placeRelative(
                ((constraints.maxWidth - badgePlaceable.width) / 1.5).toInt(),
                (anchorPlaceable.height - badgePlaceable.height / 1.5).toInt()
            )
        }
    }
}
