package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.runtime.Composable
import com.callarix.block_common_models.UIUpgradeData

/**
 * The upgrade screen's bottom bar (written from AppUpgradeUI, its caller): the buttons on phones;
 * tablets draw them in the content instead. A forced upgrade shows the primary button only.
 */
@Composable
fun BottomBarContent(
    isTablet: Boolean,
    upgradeData: UIUpgradeData?,
    forceUpgrade: Boolean,
    onClickPositiveCta: (String) -> Unit,
    onClickNegativeCta: (String) -> Unit
) {
    if (!isTablet) {
        showButtons(upgradeData?.buttons ?: arrayListOf(), forceUpgrade, onClickPositiveCta, onClickNegativeCta)
    }
}
