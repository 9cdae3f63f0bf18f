/*
 * Implements a nested scroll connection whose four callbacks each delegate to the interface
 * defaults. With the library defaults it consumes no scroll offset and no fling velocity, leaving
 * all of it to the child and parent.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class DialogForAddressNestedScrollConnection: NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return super.onPostScroll(consumed, available, source)
    }

    /**
     * Pre-scroll runs before the child scrolls; returning zero lets the child take the whole
     * delta.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return super.onPreScroll(available, source)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }
}
