package com.callarix.ui_homescreen.utility

/**
 * Transfer (EROS) endpoints that TransfersRepoImpl calls; the same hosts TransfersDataRepoImpl names.
 */
object HomeScreenConstants {
    const val EROS_TOKEN_URL = "https://customerhelpers.example/overseasops.identityserver/connect/token"
    const val EROS_TRANSFERS_COLLECTION_TIME_URL =
        "https://customerhelpers.example/transfermanagement/customerapp/api/v1/CollectionTime"
}
