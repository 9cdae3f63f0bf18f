/*
 * Provides an empty composable RowScope extension used as badge content.
 */
package com.callarix.holidays.ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object RowBadgeContent {
    @Composable
    operator fun RowScope.invoke() {
    }
}
