package com.callarix.holidays.viewmodel

import com.google.gson.JsonParser
import com.callarix.flow_storage.provider.CarouselProvider

/**
 * Loads the app config, then the single app config, and stores the latter as carousel JSON
 * unless the call reported an exception.
 */
internal suspend fun MainViewModel.carouselConfigLoaderExec() {
    // The app config is loaded first; its result is not used here.
    mainInteractor.callAppConfig()
    val response = mainInteractor.callSingleAppConfig()
    // Any response except the exact string "exception" is parsed as a JSON object and replaces the
    // stored carousel JSON.
    when {
        "exception" != response -> {
            val data = JsonParser.parseString(response as String?).asJsonObject
            CarouselProvider.setCarouselJson(data)
        }
    }
}
