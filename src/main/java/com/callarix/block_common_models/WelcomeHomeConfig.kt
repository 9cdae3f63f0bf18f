/*
 * Holds welcome-home content for holidays and flights from Gson-read JSON; either stays null when
 * its key is absent.
 */
package com.callarix.block_common_models

import com.google.gson.annotations.SerializedName

data class WelcomeHomeConfig(
    @SerializedName("holidays")
    var holidays: WelcomeHomeContent? = null,
    @SerializedName("flights")
    var flights: WelcomeHomeContent? = null
)
