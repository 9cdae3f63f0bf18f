/*
 * Groups six required strings for the sign-out prompt and its confirmation, with the property
 * names used exactly as written.
 */
package com.callarix.block_common_models

data class MyJet2SignOutConfig(
    val title: String,
    val description: String,
    val cta_cancel: String,
    val cta_continue: String,
    val signed_out_confirm_title: String,
    val signed_out_confirm_description: String
)
