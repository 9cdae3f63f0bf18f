/*
 * Holds this dialog's navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. bookingRef and surname are required, while holidayType is optional and
 * defaults to "". Both read paths apply the same rules. A missing required key throws
 * IllegalArgumentException, and so does a key that is present with a null value. A missing
 * holidayType yields the default. Both write methods store all three values under the same keys
 * that the readers look up, so a round trip gives back an equal object.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DownloadBoardingPassDialogArgs(
  val bookingRef: String,
  val surname: String,
  val holidayType: String = "",
) : NavArgs {
  /**
   * Always writes holidayType, even when it holds the default, so the key is present on the next
   * read.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bookingRef", this.bookingRef)
    result.putString("surname", this.surname)
    result.putString("holidayType", this.holidayType)
    return result
  }

  /**
   * Mirrors toBundle with the same keys, for navigation that passes arguments through a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["bookingRef"] = this.bookingRef
    result["surname"] = this.surname
    result["holidayType"] = this.holidayType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DownloadBoardingPassDialogArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = DownloadBoardingPassDialogArgs::class.java.classLoader
      val __bookingRef : String
      if (bundle.containsKey("bookingRef")) {
        // A key that is present but holds null fails with a different message than a key that is
        // absent.
        __bookingRef = bundle.getString("bookingRef") ?: throw IllegalArgumentException("Argument \"bookingRef\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"bookingRef\" is missing and does not have an android:defaultValue")
      }
      val __surname : String
      if (bundle.containsKey("surname")) {
        __surname = bundle.getString("surname") ?: throw IllegalArgumentException("Argument \"surname\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
      }
      val __holidayType : String
      // Unlike the required keys, an absent holidayType is not an error, but an explicit null
      // still throws.
      if (bundle.containsKey("holidayType")) {
        __holidayType = bundle.getString("holidayType")
            ?: throw IllegalArgumentException("Argument \"holidayType\" is marked as non-null but was passed a null value.")
      } else {
        __holidayType = ""
      }
      return DownloadBoardingPassDialogArgs(__bookingRef, __surname, __holidayType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadBoardingPassDialogArgs {
      val __bookingRef : String?
      if (savedStateHandle.contains("bookingRef")) {
        // The indexing operator reads an untyped value, and the String? declaration fixes the
        // expected type.
        __bookingRef = savedStateHandle["bookingRef"]
        if (__bookingRef == null) {
          throw IllegalArgumentException("Argument \"bookingRef\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingRef\" is missing and does not have an android:defaultValue")
      }
      val __surname : String?
      if (savedStateHandle.contains("surname")) {
        __surname = savedStateHandle["surname"]
        if (__surname == null) {
          throw IllegalArgumentException("Argument \"surname\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
      }
      val __holidayType : String?
      if (savedStateHandle.contains("holidayType")) {
        // The same presence and null rules as fromBundle apply here.
        __holidayType = savedStateHandle["holidayType"]
        if (__holidayType == null) {
          throw IllegalArgumentException("Argument \"holidayType\" is marked as non-null but was passed a null value")
        }
      } else {
        __holidayType = ""
      }
      // The null checks above let the compiler treat the nullable locals as non-null String for
      // the constructor.
      return DownloadBoardingPassDialogArgs(__bookingRef, __surname, __holidayType)
    }
  }
}
