/*
 * Provides an empty composable RowScope extension, the badge content for
 * BadgedBoxLambdaThreeBadgeContent.
 */
package com.callarix.holidays.ui.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object RowBadgeTraceContent {
    @Composable
    operator fun RowScope.invoke() {
    }
}
