package com.callarix.block_sprinklr.utils

import com.callarix.block_common_models.AssetType
import com.callarix.block_sprinklr.Constants

/** What the chat does with the links and buttons in its messages. */
class AssetCallBacks(
    val onTncLinkClick: (String, AssetType) -> Unit,
    val onPrivacyPolicyLinkClick: (String, AssetType) -> Unit,
    val onTermsOfUseLinkClick: (String, AssetType) -> Unit,
    val onVersionClick: () -> Unit,
    val onAttachmentClick: () -> Unit
) {
    /** A link in a message, passed on with the kind of place it leads to. */
    fun onLinkClicked(link: String) = onTncLinkClick(link, assetTypeOf(link))
}

fun assetTypeOf(link: String): AssetType = when {
    link.startsWith(Constants.EMAIL_ADDRESS_KEY) -> AssetType.EMAIL_ADDRESS
    link.startsWith(Constants.TELEPHONE_NUMBER_KEY) -> AssetType.TELEPHONE_NUMBER
    link.startsWith(Constants.DEEPLINK_KEY) -> AssetType.NATIVE_DEEPLINK
    link.startsWith(Constants.WEB_VIEW_LINK_KEY) || link.startsWith(Constants.JET2COM_DOMAIN_KEY) ||
        link.startsWith(Constants.JET2HOLIDAYS_DOMAIN_KEY) -> AssetType.WEBVIEW_LINK
    else -> AssetType.EXTERNAL_BROWSER_LINK
}
