/*
 * Holds the arguments for a boarding pass image screen and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every field
 * under its property name, and fromBundle and fromSavedStateHandle read the same keys back to
 * rebuild the class, so a renamed key must change in all four methods. passengers, flightDataItem,
 * bookingRef, surname, outbound and holidayType are required. position, outBoundCount,
 * inBoundCount and bookingState fall back to 0, 0, 0 and an empty string when their key is absent.
 * A missing required key or a null value for any field ends in IllegalArgumentException.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable

/**
 * Implements NavArgs so it can serve as the typed argument holder of a navigation destination, and
 * the constructor defaults match the fallbacks used by both readers.
 */
data class BoardingPassImageFragmentArgs(
    val passengers: BoardingPassPassengers,
    val flightDataItem: FlightDataItem,
    val bookingRef: String,
    val surname: String,
    val outbound: Boolean,
    val holidayType: String,
    val position: Int = 0,
    val outBoundCount: Int = 0,
    val inBoundCount: Int = 0,
    val bookingState: String = "",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
            result.putParcelable("passengers", this.passengers as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
            result.putSerializable("passengers", this.passengers as Serializable)
        } else {
            // Thrown only when the class implements neither interface, and the exception aborts
            // the whole conversion, so no partly filled Bundle is returned.
            throw UnsupportedOperationException(BoardingPassPassengers::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
            result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
            result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
        } else {
            throw UnsupportedOperationException(FlightDataItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings and primitives need no interface check, and their keys must match the ones
        // fromBundle reads.
        result.putString("bookingRef", this.bookingRef)
        result.putString("surname", this.surname)
        result.putBoolean("outbound", this.outbound)
        result.putString("holidayType", this.holidayType)
        result.putInt("position", this.position)
        result.putInt("outBoundCount", this.outBoundCount)
        result.putInt("inBoundCount", this.inBoundCount)
        // bookingState is written even when it is empty, so fromBundle reads back the stored empty
        // string instead of using its default, and both give the same value.
        result.putString("bookingState", this.bookingState)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same Parcelable-first check as toBundle, and the branch only changes the type the value
        // is cast to before set.
        if (Parcelable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
            result.set("passengers", this.passengers as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
            result.set("passengers", this.passengers as Serializable)
        } else {
            throw UnsupportedOperationException(BoardingPassPassengers::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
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
        // Booleans and Ints are stored as boxed values here, and fromSavedStateHandle reads them
        // back as nullable types and rejects null.
        result.set("outbound", this.outbound)
        result.set("holidayType", this.holidayType)
        result.set("position", this.position)
        result.set("outBoundCount", this.outBoundCount)
        result.set("inBoundCount", this.inBoundCount)
        result.set("bookingState", this.bookingState)
        return result
    }

    companion object {
        /**
         * Reads each key in declaration order and throws at the first argument that is missing or
         * null, so the error message names only that one argument.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BoardingPassImageFragmentArgs {
            // Setting the class loader first lets the bundle unpack the Parcelable or Serializable
            // argument classes when they are read.
            bundle.setClassLoader(BoardingPassImageFragmentArgs::class.java.classLoader)
            val __passengers : BoardingPassPassengers?
            if (bundle.containsKey("passengers")) {
                // The interface check repeats the one in toBundle. The value is fetched with the
                // untyped get and cast, so a value of another type under this key fails with
                // ClassCastException, not IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(BoardingPassPassengers::class.java) ||
                        Serializable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
                    __passengers = bundle.get("passengers") as BoardingPassPassengers?
                } else {
                    throw UnsupportedOperationException(BoardingPassPassengers::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, with a
                // different message.
                if (__passengers == null) {
                    throw IllegalArgumentException("Argument \"passengers\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passengers\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __flightDataItem : FlightDataItem?
            if (bundle.containsKey("flightDataItem")) {
                if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
                    __flightDataItem = bundle.get("flightDataItem") as FlightDataItem?
                } else {
                    throw UnsupportedOperationException(FlightDataItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flightDataItem == null) {
                    throw IllegalArgumentException("Argument \"flightDataItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightDataItem\" is missing and "
                        + "does not have an android:defaultValue")
            }
            val __bookingRef : String?
            if (bundle.containsKey("bookingRef")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, so either case throws here.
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
            val __outbound : Boolean
            if (bundle.containsKey("outbound")) {
                // outbound has no default, so a bundle without it fails even though getBoolean
                // alone would return false.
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
            val __position : Int
            if (bundle.containsKey("position")) {
                // getInt also returns 0 for a missing key, so the else branch only makes the
                // default explicit. For example, a bundle holding only the required keys yields
                // position 0.
                __position = bundle.getInt("position")
            } else {
                __position = 0
            }
            val __outBoundCount : Int
            if (bundle.containsKey("outBoundCount")) {
                __outBoundCount = bundle.getInt("outBoundCount")
            } else {
                __outBoundCount = 0
            }
            val __inBoundCount : Int
            if (bundle.containsKey("inBoundCount")) {
                __inBoundCount = bundle.getInt("inBoundCount")
            } else {
                __inBoundCount = 0
            }
            val __bookingState : String
            if (bundle.containsKey("bookingState")) {
                // Unlike the optional Int fields, bookingState rejects a stored null, and only an
                // absent key gets the empty-string default.
                __bookingState = bundle.getString("bookingState") ?:
                        throw IllegalArgumentException("Argument \"bookingState\" is marked as non-null but was passed a null value.")
            } else {
                __bookingState = ""
            }
            // Arguments are passed by position and must follow the constructor's declaration
            // order.
            return BoardingPassImageFragmentArgs(__passengers, __flightDataItem, __bookingRef,
                    __surname, __outbound, __holidayType, __position, __outBoundCount, __inBoundCount,
                    __bookingState)
        }

        /**
         * Applies the same required and default rules as fromBundle, but reads values through
         * SavedStateHandle.get and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BoardingPassImageFragmentArgs {
            val __passengers : BoardingPassPassengers?
            if (savedStateHandle.contains("passengers")) {
                if (Parcelable::class.java.isAssignableFrom(BoardingPassPassengers::class.java) ||
                        Serializable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
                    __passengers = savedStateHandle.get<BoardingPassPassengers?>("passengers")
                } else {
                    throw UnsupportedOperationException(BoardingPassPassengers::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__passengers == null) {
                    throw IllegalArgumentException("Argument \"passengers\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"passengers\" is missing and "
                        + "does not have an android:defaultValue")
            }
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
                    throw IllegalArgumentException("Argument \"flightDataItem\" is marked as "
                            + "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightDataItem\" is missing and "
                        + "does not have an android:defaultValue")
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
            val __outbound : Boolean?
            if (savedStateHandle.contains("outbound")) {
                // Primitives are read as nullable here, so a stored null is caught explicitly. In
                // fromBundle, getBoolean and getInt would quietly turn it into false or 0.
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
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                // A missing position falls back to 0, but a position key that holds null throws.
                __position = savedStateHandle.get<Int?>("position")
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = 0
            }
            val __outBoundCount : Int?
            if (savedStateHandle.contains("outBoundCount")) {
                __outBoundCount = savedStateHandle.get<Int?>("outBoundCount")
                if (__outBoundCount == null) {
                    throw IllegalArgumentException("Argument \"outBoundCount\" of type integer does not support null values")
                }
            } else {
                __outBoundCount = 0
            }
            val __inBoundCount : Int?
            if (savedStateHandle.contains("inBoundCount")) {
                __inBoundCount = savedStateHandle.get<Int?>("inBoundCount")
                if (__inBoundCount == null) {
                    throw IllegalArgumentException("Argument \"inBoundCount\" of type integer does not support null values")
                }
            } else {
                __inBoundCount = 0
            }
            val __bookingState : String?
            if (savedStateHandle.contains("bookingState")) {
                __bookingState = savedStateHandle.get<String?>("bookingState")
                if (__bookingState == null) {
                    throw IllegalArgumentException("Argument \"bookingState\" is marked as non-null but was passed a null value")
                }
            } else {
                // An absent bookingState becomes the empty string, matching the constructor
                // default.
                __bookingState = ""
            }
            // The nullable locals are smart-cast to non-null here, since every null path above has
            // already thrown.
            return BoardingPassImageFragmentArgs(__passengers, __flightDataItem, __bookingRef,
                     __surname, __outbound, __holidayType, __position, __outBoundCount, __inBoundCount,
                     __bookingState)
        }
    }
}
