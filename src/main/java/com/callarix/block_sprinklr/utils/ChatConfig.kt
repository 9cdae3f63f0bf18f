package com.callarix.block_sprinklr.utils

import com.amazonaws.regions.Regions

object ChatConfig {
    val region = Regions.EU_WEST_2
    const val START_CHAT_URL = "https://chat-api.example/prod/chat"
    // The chat API's key is not in the tree.
    const val API_KEY = ""
}
