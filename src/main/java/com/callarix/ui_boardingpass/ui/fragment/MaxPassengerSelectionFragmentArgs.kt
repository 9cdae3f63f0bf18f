/*
 * Carries the eight arguments a passenger-selection screen receives through navigation, and
 * converts them to and from the two containers the navigation and lifecycle libraries use.
 * toBundle and toSavedStateHandle write each field under a string key, and fromBundle and
 * fromSavedStateHandle read the same keys back, so a key renamed in a writer must also be renamed
 * in the matching reader. Every argument is required. Each reader checks the keys in declaration
 * order and throws IllegalArgumentException at the first key that is missing or holds null. Unless
 * FlightDataItem is Parcelable or Serializable, every method throws UnsupportedOperationException.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable

/**
 * The data class gives equals, hashCode and copy over all eight fields. The constructor's
 * parameter order is the order in which both readers pass values.
 */
data class MaxPassengerSelectionFragmentArgs(
  val flightDataItem: FlightDataItem,
  val bookingRef: String,
  val surname: String,
  val outbound: Boolean,
  val holidayType: String,
  val outBoundCount: Int,
  val inBoundCount: Int,
  val bookingState: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call. For example, outbound = true and outBoundCount = 2 become a
   * boolean and an int under "outbound" and "outBoundCount", which fromBundle reads back with
   * getBoolean and getInt.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the runtime object. Parcelable is tested
    // first, so a type that implements both interfaces is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
      result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
      result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
    } else {
      // Reached only when FlightDataItem implements neither interface, so the failure happens on
      // the first write, before any Bundle is produced.
      throw UnsupportedOperationException(FlightDataItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("bookingRef", this.bookingRef)
    result.putString("surname", this.surname)
    result.putBoolean("outbound", this.outbound)
    result.putString("holidayType", this.holidayType)
    result.putInt("outBoundCount", this.outBoundCount)
    result.putInt("inBoundCount", this.inBoundCount)
    result.putString("bookingState", this.bookingState)
    return result
  }

  /**
   * Mirrors toBundle key for key but stores the values in a SavedStateHandle, where the boolean
   * and the ints are held as boxed objects.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
      result.set("flightDataItem", this.flightDataItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
      result.set("flightDataItem", this.flightDataItem as Serializable)
    } else {
      throw UnsupportedOperationException(FlightDataItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("bookingRef", this.bookingRef)
    result.set("surname", this.surname)
    result.set("outbound", this.outbound)
    result.set("holidayType", this.holidayType)
    result.set("outBoundCount", this.outBoundCount)
    result.set("inBoundCount", this.inBoundCount)
    result.set("bookingState", this.bookingState)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaxPassengerSelectionFragmentArgs {
      // The class loader is set before any read so that a Parcelable FlightDataItem can be
      // unmarshalled with the app's classes.
      bundle.setClassLoader(MaxPassengerSelectionFragmentArgs::class.java.classLoader)
      val __flightDataItem : FlightDataItem?
      if (bundle.containsKey("flightDataItem")) {
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          // The cast is checked against the stored value, so an object of another type under this
          // key throws ClassCastException here rather than IllegalArgumentException.
          __flightDataItem = bundle.get("flightDataItem") as FlightDataItem?
        } else {
          throw UnsupportedOperationException(FlightDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flightDataItem == null) {
          throw IllegalArgumentException("Argument \"flightDataItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flightDataItem\" is missing and does not have an android:defaultValue")
      }
      val __bookingRef : String?
      if (bundle.containsKey("bookingRef")) {
        __bookingRef = bundle.getString("bookingRef")
        if (__bookingRef == null) {
          throw IllegalArgumentException("Argument \"bookingRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingRef\" is missing and does not have an android:defaultValue")
      }
      val __surname : String?
      if (bundle.containsKey("surname")) {
        __surname = bundle.getString("surname")
        if (__surname == null) {
          throw IllegalArgumentException("Argument \"surname\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
      }
      // Primitive arguments get no null check because getBoolean and getInt never return null. A
      // value of another type under the key reads back as false or 0 instead of failing.
      val __outbound : Boolean
      if (bundle.containsKey("outbound")) {
        __outbound = bundle.getBoolean("outbound")
      } else {
        throw IllegalArgumentException("Required argument \"outbound\" is missing and does not have an android:defaultValue")
      }
      val __holidayType : String?
      if (bundle.containsKey("holidayType")) {
        __holidayType = bundle.getString("holidayType")
        if (__holidayType == null) {
          throw IllegalArgumentException("Argument \"holidayType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"holidayType\" is missing and does not have an android:defaultValue")
      }
      val __outBoundCount : Int
      if (bundle.containsKey("outBoundCount")) {
        __outBoundCount = bundle.getInt("outBoundCount")
      } else {
        throw IllegalArgumentException("Required argument \"outBoundCount\" is missing and does not have an android:defaultValue")
      }
      val __inBoundCount : Int
      if (bundle.containsKey("inBoundCount")) {
        __inBoundCount = bundle.getInt("inBoundCount")
      } else {
        throw IllegalArgumentException("Required argument \"inBoundCount\" is missing and does not have an android:defaultValue")
      }
      val __bookingState : String?
      if (bundle.containsKey("bookingState")) {
        __bookingState = bundle.getString("bookingState")
        if (__bookingState == null) {
          throw IllegalArgumentException("Argument \"bookingState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingState\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all eight keys are present and every non-primitive value is non-null,
      // so smart casts let the nullable locals fill the non-null parameters.
      return MaxPassengerSelectionFragmentArgs(__flightDataItem, __bookingRef, __surname, __outbound,
          __holidayType, __outBoundCount, __inBoundCount, __bookingState)
    }

    /**
     * Uses the same key order and rules as fromBundle, but sets no class loader because a
     * SavedStateHandle holds its values as objects.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MaxPassengerSelectionFragmentArgs {
      val __flightDataItem : FlightDataItem?
      if (savedStateHandle.contains("flightDataItem")) {
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          __flightDataItem = savedStateHandle.get<FlightDataItem?>("flightDataItem")
        } else {
          throw UnsupportedOperationException(FlightDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flightDataItem == null) {
          throw IllegalArgumentException("Argument \"flightDataItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flightDataItem\" is missing and does not have an android:defaultValue")
      }
      val __bookingRef : String?
      if (savedStateHandle.contains("bookingRef")) {
        __bookingRef = savedStateHandle.get<String?>("bookingRef")
        if (__bookingRef == null) {
          throw IllegalArgumentException("Argument \"bookingRef\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingRef\" is missing and does not have an android:defaultValue")
      }
      val __surname : String?
      if (savedStateHandle.contains("surname")) {
        __surname = savedStateHandle.get<String?>("surname")
        if (__surname == null) {
          throw IllegalArgumentException("Argument \"surname\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, primitives are read as nullable because the handle can hold null under
      // a key. For example, after set("outbound", null) the contains check passes and the null
      // check then throws.
      val __outbound : Boolean?
      if (savedStateHandle.contains("outbound")) {
        __outbound = savedStateHandle.get<Boolean?>("outbound")
        if (__outbound == null) {
          throw IllegalArgumentException("Argument \"outbound\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outbound\" is missing and does not have an android:defaultValue")
      }
      val __holidayType : String?
      if (savedStateHandle.contains("holidayType")) {
        __holidayType = savedStateHandle.get<String?>("holidayType")
        if (__holidayType == null) {
          throw IllegalArgumentException("Argument \"holidayType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"holidayType\" is missing and does not have an android:defaultValue")
      }
      val __outBoundCount : Int?
      if (savedStateHandle.contains("outBoundCount")) {
        __outBoundCount = savedStateHandle.get<Int?>("outBoundCount")
        if (__outBoundCount == null) {
          throw IllegalArgumentException("Argument \"outBoundCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outBoundCount\" is missing and does not have an android:defaultValue")
      }
      val __inBoundCount : Int?
      if (savedStateHandle.contains("inBoundCount")) {
        __inBoundCount = savedStateHandle.get<Int?>("inBoundCount")
        if (__inBoundCount == null) {
          throw IllegalArgumentException("Argument \"inBoundCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inBoundCount\" is missing and does not have an android:defaultValue")
      }
      val __bookingState : String?
      if (savedStateHandle.contains("bookingState")) {
        __bookingState = savedStateHandle.get<String?>("bookingState")
        if (__bookingState == null) {
          throw IllegalArgumentException("Argument \"bookingState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingState\" is missing and does not have an android:defaultValue")
      }
      // Both readers build the object in the same way, so a round trip through toSavedStateHandle
      // and then fromSavedStateHandle gives back the same field values.
      return MaxPassengerSelectionFragmentArgs(__flightDataItem, __bookingRef, __surname, __outbound,
          __holidayType, __outBoundCount, __inBoundCount, __bookingState)
    }
  }
}
