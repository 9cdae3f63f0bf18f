/*
 * Asks a remote endpoint whether the stored account still exists and reacts to the returned status
 * code. A 204 leads to silent login, a 404 posts a sticky account-deleted event, and any exception
 * also falls back to silent login.
 */
package com.callarix.holidays.ui_myjet2_account.web

import android.util.Log

import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_logger.Jet2Log
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils

import org.greenrobot.eventbus.EventBus

class AccountDeletionCheck(val configuration: MyJet2Configuration?) {
    suspend fun check() {
        try {
            // A null preference skips the request, leaving userAccountId null so neither branch
            // runs.
            val userAccountId =
                SharedPrefUtils.getPref("my_jet2_user_account_id", "")?.let {
                    // The stored id is appended to the configured delete-account URL.
                    MyJet2AppAuthWebView.myJet2EntryPoint.myJet2Impl()
                        .getMyJet2AccountDeleted(configuration?.myJet2DeleteAccountUrl + it)
                }

            Log.d("ACCOUNT", userAccountId.toString())

            // 204: the account still exists, 404: the account has been deleted
            if (userAccountId == 204) {
                UserActionHelper.fireUserAction(
                    "MyJet2 account user present",
                    MyJet2AppAuthWebView::class.java.simpleName
                )
                MyJet2AppAuthWebView.callSilentLogin()
            } else if (userAccountId == 404) {
                UserActionHelper.fireUserAction(
                    "MyJet2 account user deleted",
                    MyJet2AppAuthWebView::class.java.simpleName
                )
                // Sticky, so a subscriber registering later still receives it.
                EventBus.getDefault().postSticky(
                    SharedEvents.MyJet2NativeEvent(
                        action = "myjet2_account_delete",
                        isAccountDeletedFromWeb = true
                    )
                )

            }
        } catch (e: Exception) {
            // Errors behave like the 204 case and never post the deleted event.
            MyJet2AppAuthWebView.callSilentLogin()
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
}
