/*
 * Requests the current Firebase Messaging token and hands the result to PushTokenCompleteListener
 * when the task completes.
 */
package com.callarix.holidays.ui.activity

import com.google.firebase.messaging.FirebaseMessaging
import unnamed.PushTokenCompleteListener

fun setAdobePushIdentifier() {
    // save adobes device token
    FirebaseMessaging.getInstance().token.addOnCompleteListener ( PushTokenCompleteListener() )
}
