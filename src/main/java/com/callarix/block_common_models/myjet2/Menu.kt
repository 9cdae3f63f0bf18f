/*
 * Groups a menu's labels, log-out icon and confirmation-dialog texts with its primary and account
 * option lists, each filled by Gson from the matching JSON key.
 */
package com.callarix.block_common_models.myjet2

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so absent keys
 * leave an empty LogOutModalMessage and empty lists.
 */
data class Menu(
    @SerializedName("menuLabel") var menuLabel: String? = null,
    @SerializedName("logInLabel") var logInLabel: String? = null,
    @SerializedName("logOutLabel") var logOutLabel: String? = null,
    @SerializedName("logOutIcon") var logOutIcon: String? = null,
    @SerializedName("logOutModalTitle") var logOutModalTitle: String? = null,
    @SerializedName("logOutModalMessage") var logOutModalMessage: LogOutModalMessage? = LogOutModalMessage(),
    @SerializedName("logOutModalOkButtonLabel") var logOutModalOkButtonLabel: String? = null,
    @SerializedName("logOutModalCancelButtonLabel") var logOutModalCancelButtonLabel: String? = null,
    @SerializedName("primaryMenuOptions") var primaryMenuOptions: ArrayList<PrimaryMenuOptions> = arrayListOf(),
    @SerializedName("accountMenuOptions") var accountMenuOptions: ArrayList<AccountMenuOptions> = arrayListOf(),
)
