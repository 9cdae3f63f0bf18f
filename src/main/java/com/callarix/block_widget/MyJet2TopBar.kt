/*
 * Builds a 60dp-high, full-width white top bar with no elevation, whose navigation slot holds
 * TopBarContent2 given showNavigation and handleBack as they come in. A 1dp divider in the
 * app_bar_border colour is drawn over the bottom edge.
 */
package com.callarix.block_widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavController
import com.callarix.block_common_utils.ComposeDimen
import unnamed.TopBarContent2
import androidx.compose.runtime.Composable

@Composable
fun MyJet2TopBar(findNavController: NavController, showNavigation: Boolean, handleBack: () -> Unit) {
    Box(
        modifier = Modifier
            .height(ComposeDimen.dp_60)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The title and actions slots are left empty, so the navigation content is the bar's only
        // content.
        TopAppBar(title = {

                           },
                navigationIcon = {TopBarContent2 (
                    showNavigation,
                    handleBack
                )
                },
                actions = {

                          },
                backgroundColor = Color.White,
                elevation = ComposeDimen.dp_0,
        )
        // Aligned to BottomCenter inside the Box, the divider sits over the bar's lower edge
        // instead of below it.
        Divider(modifier = Modifier.align(Alignment.BottomCenter), color = colorResource(id = R.color.app_bar_border), thickness = ComposeDimen.dp_1)
    }
}
