/*
 * Holds two required strings: a title and description for confirming account deletion.
 */
package com.callarix.block_common_models

data class MyJet2AccountDeleteConfig(
    val account_delete_confirm_title: String,
    val account_delete_confirm_description: String
)
