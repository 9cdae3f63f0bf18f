/*
 * Draws a 6 dp red Material badge with no visible content, for use in a BoxScope slot such as a
 * BadgedBox badge.
 */
package com.callarix.holidays.ui.activity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R

object BadgedBoxLambdaThreeBadgeContent {
    @Composable
    operator fun BoxScope.invoke() {
        Badge(
            backgroundColor = colorResource(id = R.color.jet2_red),
            modifier = Modifier
                .size(ComposeDimen.dp_6, ComposeDimen.dp_6)
        ) {
            // with brings RowBadgeTraceContent into scope, so invoke() resolves to its RowScope
            // extension with the badge's row as receiver.
            with(RowBadgeTraceContent) {
                invoke()
            }
        }
    }
}
