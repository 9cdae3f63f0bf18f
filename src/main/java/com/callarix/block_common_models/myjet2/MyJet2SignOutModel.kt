/*
 * Holds four sign-out text fields, each defaulting to an empty string rather than null.
 */
package com.callarix.block_common_models.myjet2

data class MyJet2SignOutModel(
    var signOutMessage: String = "",
    var signOutTitle: String = "",
    var signOutButtonText: String = "",
    var signOutCancelButtonText: String = ""
)
