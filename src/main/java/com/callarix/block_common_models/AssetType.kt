package com.callarix.block_common_models

/**
 * The kind of link a live chat message opens.
 */
enum class AssetType {
    WEBVIEW_LINK,
    EXTERNAL_BROWSER_LINK,
    NATIVE_DEEPLINK,
    TELEPHONE_NUMBER,
    EMAIL_ADDRESS
}
