/*
 * Packs a flight item, booking strings and two passenger counts under fixed string keys into
 * either a Bundle or a SavedStateHandle, and rebuilds the same eleven values from either one.
 * toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle, and each
 * reader expects exactly the keys its writer puts. Nine arguments are required: the readers throw
 * IllegalArgumentException when one of them is absent or holds null. outbound and holidayType fall
 * back to their constructor defaults when absent. The flight item is stored as Parcelable or
 * Serializable, chosen by a run-time check of which interface its class implements.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable

/**
 * fromBundle calls this constructor positionally, so reordering these parameters would silently
 * swap values of the same type, for example bookingRef and surname. fromSavedStateHandle uses
 * named arguments and would not be affected.
 */
data class MaxPassengersExceededFragmentArgs(
  val flightDataItem: FlightDataItem,
  val bookingRef: String,
  val surname: String,
  val selectedPassCount: String,
  val remainingPassCount: String,
  val outBoundCount: Int,
  val inBoundCount: Int,
  val pageRef: String,
  val bookingState: String,
  val outbound: Boolean = false,
  val holidayType: String = ""
) : NavArgs {
  /**
   * Writes each property under a key equal to its property name. Because the Bundle is local until
   * returned, an exception on the flight item branch leaves no partly filled Bundle behind.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored with
    // putParcelable and never reaches the Serializable branch.
    if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
      result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
      result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
    } else {
      // Thrown before any other key is written, so no argument can be passed on without its flight
      // item.
      throw UnsupportedOperationException(FlightDataItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // These key strings must match the ones fromBundle reads. Renaming a key on only one side
    // makes fromBundle report it as a missing required argument.
    result.putString("bookingRef", this.bookingRef)
    result.putString("surname", this.surname)
    // outbound and holidayType are written even when they still hold their defaults, so fromBundle
    // reads the stored value and never uses its fallback for a Bundle produced here.
    result.putBoolean("outbound", this.outbound)
    result.putString("holidayType", this.holidayType)
    result.putString("selectedPassCount", this.selectedPassCount)
    result.putString("remainingPassCount", this.remainingPassCount)
    // The two counts are stored as Int, while selectedPassCount and remainingPassCount stay
    // strings. fromBundle reads each key with the matching getInt or getString.
    result.putInt("outBoundCount", this.outBoundCount)
    result.putInt("inBoundCount", this.inBoundCount)
    result.putString("pageRef", this.pageRef)
    result.putString("bookingState", this.bookingState)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable choice. The
   * casts only fix the static type handed to set; the stored object is the same flight item.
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
    // Keys are identical to those in toBundle, so both containers describe the same arguments
    // under the same names.
    result.set("bookingRef", this.bookingRef)
    result.set("surname", this.surname)
    result.set("outbound", this.outbound)
    result.set("holidayType", this.holidayType)
    result.set("selectedPassCount", this.selectedPassCount)
    result.set("remainingPassCount", this.remainingPassCount)
    result.set("outBoundCount", this.outBoundCount)
    result.set("inBoundCount", this.inBoundCount)
    result.set("pageRef", this.pageRef)
    result.set("bookingState", this.bookingState)
    return result
  }

  /**
   * The JvmStatic factories let Java callers write
   * MaxPassengersExceededFragmentArgs.fromBundle(...) without going through the companion
   * instance.
   */
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaxPassengersExceededFragmentArgs {
      // Sets this class's class loader on the Bundle before any read, so a parcelled flight item
      // is unmarshalled with a loader that can find FlightDataItem.
      bundle.classLoader = MaxPassengersExceededFragmentArgs::class.java.classLoader
      val __flightDataItem : FlightDataItem?
      if (bundle.containsKey("flightDataItem")) {
        // Only confirms that the class is storable. The value is then cast to FlightDataItem?, so
        // a non-null object of another type under this key throws ClassCastException rather than
        // IllegalArgumentException.
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          __flightDataItem = bundle.get("flightDataItem") as FlightDataItem?
        } else {
          throw UnsupportedOperationException(FlightDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from an absent key. Both
        // throw IllegalArgumentException, with different messages.
        if (__flightDataItem == null) {
          throw IllegalArgumentException("Argument \"flightDataItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flightDataItem\" is missing and does not have an android:defaultValue")
      }
      // Each required string follows the same steps: containsKey, then getString, then a null
      // check. A Bundle with "bookingRef" mapped to null throws the non-null message, and a Bundle
      // without the key throws the missing-argument message.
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
      // Optional flag: an absent key yields false. getBoolean also returns false when the key
      // holds a value of another type.
      val __outbound : Boolean
      if (bundle.containsKey("outbound")) {
        __outbound = bundle.getBoolean("outbound")
      } else {
        __outbound = false
      }
      // Optional but not nullable: an absent key takes the constructor default, while a key that
      // is present with null throws.
      val __holidayType : String?
      if (bundle.containsKey("holidayType")) {
        __holidayType = bundle.getString("holidayType")
        if (__holidayType == null) {
          throw IllegalArgumentException("Argument \"holidayType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __holidayType = ""
      }
      val __selectedPassCount : String?
      if (bundle.containsKey("selectedPassCount")) {
        __selectedPassCount = bundle.getString("selectedPassCount")
        if (__selectedPassCount == null) {
          throw IllegalArgumentException("Argument \"selectedPassCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPassCount\" is missing and does not have an android:defaultValue")
      }
      val __remainingPassCount : String?
      if (bundle.containsKey("remainingPassCount")) {
        __remainingPassCount = bundle.getString("remainingPassCount")
        if (__remainingPassCount == null) {
          throw IllegalArgumentException("Argument \"remainingPassCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remainingPassCount\" is missing and does not have an android:defaultValue")
      }
      // getInt returns 0 when the key holds a non-Int value, so no null check is possible or
      // needed here. Only the absent case throws.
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
      val __pageRef : String?
      if (bundle.containsKey("pageRef")) {
        __pageRef = bundle.getString("pageRef")
        if (__pageRef == null) {
          throw IllegalArgumentException("Argument \"pageRef\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageRef\" is missing and does not have an android:defaultValue")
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
      // Arguments are passed in constructor order, with outbound and holidayType last, even though
      // they were read fourth and fifth.
      return MaxPassengersExceededFragmentArgs(__flightDataItem, __bookingRef, __surname,
          __selectedPassCount, __remainingPassCount, __outBoundCount, __inBoundCount, __pageRef,
          __bookingState, __outbound, __holidayType)
    }

    /**
     * Same checks as fromBundle, but no class loader step. Values are read through the handle's
     * generic get, with the type inferred from each declared variable.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MaxPassengersExceededFragmentArgs {
      val __flightDataItem : FlightDataItem?
      if (savedStateHandle.contains("flightDataItem")) {
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java) ||
            Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          // The type parameter is inferred as FlightDataItem from the variable, and a missing
          // value comes back as null.
          __flightDataItem = savedStateHandle.get("flightDataItem")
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
      // Unlike fromBundle, outbound is read as a nullable Boolean, so a key stored with null
      // throws here instead of turning into false.
      val __outbound : Boolean?
      if (savedStateHandle.contains("outbound")) {
        __outbound = savedStateHandle["outbound"]
        if (__outbound == null) {
          throw IllegalArgumentException("Argument \"outbound\" of type boolean does not support null values")
        }
      } else {
        __outbound = false
      }
      val __holidayType : String?
      if (savedStateHandle.contains("holidayType")) {
        __holidayType = savedStateHandle["holidayType"]
        if (__holidayType == null) {
          throw IllegalArgumentException("Argument \"holidayType\" is marked as non-null but was passed a null value")
        }
      } else {
        __holidayType = ""
      }
      val __selectedPassCount : String?
      if (savedStateHandle.contains("selectedPassCount")) {
        __selectedPassCount = savedStateHandle["selectedPassCount"]
        if (__selectedPassCount == null) {
          throw IllegalArgumentException("Argument \"selectedPassCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPassCount\" is missing and does not have an android:defaultValue")
      }
      val __remainingPassCount : String?
      if (savedStateHandle.contains("remainingPassCount")) {
        __remainingPassCount = savedStateHandle["remainingPassCount"]
        if (__remainingPassCount == null) {
          throw IllegalArgumentException("Argument \"remainingPassCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remainingPassCount\" is missing and does not have an android:defaultValue")
      }
      // The counts are also read as nullable Int, so a stored null is rejected here. fromBundle's
      // getInt would instead have produced 0.
      val __outBoundCount : Int?
      if (savedStateHandle.contains("outBoundCount")) {
        __outBoundCount = savedStateHandle["outBoundCount"]
        if (__outBoundCount == null) {
          throw IllegalArgumentException("Argument \"outBoundCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outBoundCount\" is missing and does not have an android:defaultValue")
      }
      val __inBoundCount : Int?
      if (savedStateHandle.contains("inBoundCount")) {
        __inBoundCount = savedStateHandle["inBoundCount"]
        if (__inBoundCount == null) {
          throw IllegalArgumentException("Argument \"inBoundCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inBoundCount\" is missing and does not have an android:defaultValue")
      }
      val __pageRef : String?
      if (savedStateHandle.contains("pageRef")) {
        __pageRef = savedStateHandle["pageRef"]
        if (__pageRef == null) {
          throw IllegalArgumentException("Argument \"pageRef\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageRef\" is missing and does not have an android:defaultValue")
      }
      val __bookingState : String?
      if (savedStateHandle.contains("bookingState")) {
        __bookingState = savedStateHandle["bookingState"]
        if (__bookingState == null) {
          throw IllegalArgumentException("Argument \"bookingState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingState\" is missing and does not have an android:defaultValue")
      }
      // Named arguments keep this call correct whatever the constructor's parameter order, unlike
      // the positional call in fromBundle.
      return MaxPassengersExceededFragmentArgs(
          flightDataItem = __flightDataItem,
          bookingRef = __bookingRef,
          surname = __surname,
          outbound = __outbound,
          holidayType = __holidayType,
          selectedPassCount = __selectedPassCount,
          remainingPassCount = __remainingPassCount,
          outBoundCount = __outBoundCount,
          inBoundCount = __inBoundCount,
          pageRef = __pageRef,
          bookingState = __bookingState
      )
    }
  }
}
