package com.callarix.holidays.datasource.repo

import com.callarix.flow_storage.StorageIntf
import com.callarix.holidays.api.ConfigClientAPI
import com.callarix.holidays.api.FlightsApi

/** Written from its caller (AppModule.providesRepository): the app's config and booking APIs and its storage. */
class AppRepo(
    val configClientAPI: ConfigClientAPI,
    val flightsApi: FlightsApi,
    val storageIntf: StorageIntf
)
