/*
 * Holds the web view screen's single navigation argument, a path that defaults to the login path.
 * It converts that argument to and from a Bundle or a SavedStateHandle under the key open_url.
 */
package com.callarix.ui_webviewkit.ui.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val openUrl: String = "mmb/direct/login"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("open_url", this.openUrl)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("open_url", this.openUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Lets the bundle find this module's classes when it unpacks stored values.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __openUrl : String?
      if (bundle.containsKey("open_url")) {
        __openUrl = bundle.getString("open_url")
        if (__openUrl == null) {
          throw IllegalArgumentException("Argument \"open_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        __openUrl = "mmb/direct/login"
      }
      return WebViewFragmentArgs(__openUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      // Follows the same rules as fromBundle, reading from the handle instead.
      val __openUrl : String?
      if (savedStateHandle.contains("open_url")) {
        __openUrl = savedStateHandle["open_url"]
        if (__openUrl == null) {
          throw IllegalArgumentException("Argument \"open_url\" is marked as non-null but was passed a null value")
        }
      } else {
        __openUrl = "mmb/direct/login"
      }
      return WebViewFragmentArgs(__openUrl)
    }
  }
}
