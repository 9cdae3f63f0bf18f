/*
 * Holds one required hubName argument and converts it to and from a Bundle or a SavedStateHandle
 * under the key "hubName". Writing with toBundle and reading with fromBundle gives back an equal
 * instance. Both readers throw IllegalArgumentException if the key is missing or holds null.
 */
package com.callarix.holidays.ui.activity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SideMenuActivityArgs(
  val hubName: String,
) : NavArgs {
  fun toBundle(): Bundle {
    return Bundle().apply {
        putString("hubName", this@SideMenuActivityArgs.hubName)
    }
  }

  fun toSavedStateHandle(): SavedStateHandle {
    return SavedStateHandle().apply {
        set("hubName", this@SideMenuActivityArgs.hubName)
    }
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SideMenuActivityArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = SideMenuActivityArgs::class.java.classLoader
      val __hubName : String?
      if (bundle.containsKey("hubName")) {
        __hubName = bundle.getString("hubName")
        // A key that is present but mapped to null is rejected here; a missing key is rejected in
        // the else branch.
        if (__hubName == null) {
          throw IllegalArgumentException("Argument \"hubName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hubName\" is missing and does not have an android:defaultValue")
      }
      return SideMenuActivityArgs(__hubName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SideMenuActivityArgs {
      val __hubName : String?
      if (savedStateHandle.contains("hubName")) {
        // An absent key and a stored null both read as null, so contains() is checked first to
        // tell the two errors apart.
        __hubName = savedStateHandle["hubName"]
        if (__hubName == null) {
          throw IllegalArgumentException("Argument \"hubName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hubName\" is missing and does not have an android:defaultValue")
      }
      return SideMenuActivityArgs(__hubName)
    }
  }
}
