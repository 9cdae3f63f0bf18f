/*
 * Wraps the optional banner model, which defaults to null when none is given.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.block_common_models.aem_home_page_config.EmergencyResponseBanner

data class DynamicInfoBarUiState(val emergencyResponseBanner: EmergencyResponseBanner? = null)
