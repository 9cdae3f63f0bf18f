/*
 * Navigation arguments that carry one nullable messageId, written to and read from a Bundle or a
 * SavedStateHandle under the key "messageId". On read, the key must be present even when its value
 * is null; an absent key throws IllegalArgumentException.
 */
package com.callarix.holidays.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class InboxMessageListFragmentArgs(
  public val messageId: String?
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("messageId", this.messageId)
    return __result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["messageId"] = this.messageId
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InboxMessageListFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = InboxMessageListFragmentArgs::class.java.classLoader
      val __messageId : String?
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getString("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return InboxMessageListFragmentArgs(__messageId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxMessageListFragmentArgs {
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
