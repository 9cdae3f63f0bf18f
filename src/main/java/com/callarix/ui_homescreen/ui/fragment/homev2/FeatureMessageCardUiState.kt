/*
 * Pairs an optional feature message card with a show flag, which defaults to no card and hidden.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.block_common_models.aem_home_page_config.FeatureMessageCard

 data class FeatureMessageCardUiState(
  val featureMessageCard: FeatureMessageCard? = null,
  val isShowCard : Boolean = false
)
