/*
 * Carries the single required hubName navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "hubName". Both readers throw IllegalArgumentException for a
 * missing key and for a key holding null, so a built instance always has a non-null hubName.
 * Writers and readers must use the same key string.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyJet2WebViewActivityArgs(
  public val hubName: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("hubName", this.hubName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hubName", this.hubName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MyJet2WebViewActivityArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(MyJet2WebViewActivityArgs::class.java.getClassLoader())
      val __hubName : String?
      if (bundle.containsKey("hubName")) {
        __hubName = bundle.getString("hubName")
        // containsKey is true even when the stored value is null, so null is rejected separately
        // here.
        if (__hubName == null) {
          throw IllegalArgumentException("Argument \"hubName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hubName\" is missing and does not have an android:defaultValue")
      }
      return MyJet2WebViewActivityArgs(__hubName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyJet2WebViewActivityArgs {
      val __hubName : String?
      if (savedStateHandle.contains("hubName")) {
        // The value is read as String?, so a null stored under the key reaches the check below.
        __hubName = savedStateHandle["hubName"]
        if (__hubName == null) {
          throw IllegalArgumentException("Argument \"hubName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hubName\" is missing and does not have an android:defaultValue")
      }
      return MyJet2WebViewActivityArgs(__hubName)
    }
  }
}
