// Stand-in for the Airship SDK's actions: the companions that this app's lambdas name, called members only.
package com.urbanairship.actions

class SetAttributesAction {
    companion object
}

class OpenExternalUrlAction {
    companion object
}

fun interface DeepLinkListener {
    fun onDeepLink(deepLink: String): Boolean
}
