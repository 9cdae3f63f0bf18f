/*
 * Holds the single messageId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "messageId". Both readers require the key to be present but
 * accept null stored under it, so a null id survives a round trip.
 */
package com.callarix.airship.message

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InboxMessageListFragmentArgs(
    val messageId: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("messageId", this.messageId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("messageId", this.messageId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxMessageListFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(InboxMessageListFragmentArgs::class.java.classLoader)
            val __messageId : String?
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getString("messageId")
            } else {
                // Only a missing key fails, so an empty Bundle throws here while a stored null
                // returns args with a null messageId.
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            return InboxMessageListFragmentArgs(__messageId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxMessageListFragmentArgs {
            val __messageId : String?
            if (savedStateHandle.contains("messageId")) {
                __messageId = savedStateHandle["messageId"]
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            return InboxMessageListFragmentArgs(__messageId)
        }
    }
}
