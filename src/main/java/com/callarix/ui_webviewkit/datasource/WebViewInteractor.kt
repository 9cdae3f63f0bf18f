/*
 * Gives view models the stored app config by passing the call straight to WebViewRepo.
 */
package com.callarix.ui_webviewkit.datasource

import com.callarix.block_common_models.ConfigAndroid
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo

class WebViewInteractor(val webViewRepo: WebViewRepo) {

    suspend fun getAppConfig(): ConfigAndroid? = webViewRepo.getAppConfig()
}
