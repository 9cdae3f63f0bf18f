/*
 * Carries the nullable messageId argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "messageId".
 */
package com.callarix.holidays.airship.message

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InboxFragmentArgs(
  val messageId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("messageId", this.messageId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("messageId", this.messageId)
    return result
  }

  companion object {
    /**
     * The key must be present or IllegalArgumentException is thrown, but its value may be null: a
     * bundle mapping messageId to null yields InboxFragmentArgs(null).
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): InboxFragmentArgs {
      bundle.setClassLoader(InboxFragmentArgs::class.java.classLoader)
      val __messageId : String?
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getString("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return InboxFragmentArgs(__messageId)
    }

    /**
     * Uses the same presence rule as fromBundle, but reads the value from the handle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxFragmentArgs {
      val __messageId : String?
      if (savedStateHandle.contains("messageId")) {
        __messageId = savedStateHandle["messageId"]
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return InboxFragmentArgs(__messageId)
    }
  }
}
