/*
 * Converts the nine navigation arguments of a boarding-pass share dialog between a typed data
 * class and the two containers the navigation and lifecycle libraries use, a Bundle and a
 * SavedStateHandle. The writers store each property under a key spelled exactly like the property
 * name, and the readers look up those same keys, so a renamed key must change in all four methods
 * at once. Each reader checks the keys in declaration order and throws IllegalArgumentException at
 * the first one that is missing or holds null. FlightDataItem must be Parcelable or Serializable
 * at runtime, or any of the four methods throws UnsupportedOperationException.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Holds six String values, two Int counts and one FlightDataItem. The two pass counts are Strings
 * and are never parsed here, so text like "2" is passed through unchanged. All properties are
 * non-null, which is why each reader rejects a null value rather than storing it.
 */
data class ShareBoardingPassDialogArgs(
    val bookingRef: String,
    val surname: String,
    val flightDataItem: FlightDataItem,
    val selectedPassCount: String,
    val remainingPassCount: String,
    val outBoundCount: Int,
    val inBoundCount: Int,
    val bookingState: String,
    val holidayType: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call and writes all nine values into it. fromBundle reads them
     * back with the same keys and types.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bookingRef", this.bookingRef)
        result.putString("surname", this.surname)
        // The type test checks the runtime class rather than the static type. Parcelable is tested
        // first, so a FlightDataItem that implements both interfaces is always stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
            result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
            result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
        } else {
            // Throwing here abandons the partly filled Bundle, so the caller never receives a
            // Bundle that lacks flightDataItem or the keys after it.
            throw UnsupportedOperationException(FlightDataItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("selectedPassCount", this.selectedPassCount)
        result.putString("remainingPassCount", this.remainingPassCount)
        // The counts are stored as primitive ints. For example, outBoundCount 2 and inBoundCount 0
        // are written as 2 and 0, and fromBundle accepts both values, because it checks only that
        // each key is present.
        result.putInt("outBoundCount", this.outBoundCount)
        result.putInt("inBoundCount", this.inBoundCount)
        result.putString("bookingState", this.bookingState)
        result.putString("holidayType", this.holidayType)
        return result
    }

    /**
     * Mirrors toBundle but puts the values into a fresh SavedStateHandle. The keys and the
     * Parcelable-then-Serializable order are the same, so fromSavedStateHandle can read the
     * result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["bookingRef"] = this.bookingRef
        result["surname"] = this.surname
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
            result["flightDataItem"] = this.flightDataItem as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
            result["flightDataItem"] = this.flightDataItem as Serializable
        } else {
            throw UnsupportedOperationException(FlightDataItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["selectedPassCount"] = this.selectedPassCount
        result["remainingPassCount"] = this.remainingPassCount
        // The Int values are boxed when they enter the handle, and fromSavedStateHandle reads them
        // back with an Int? cast.
        result["outBoundCount"] = this.outBoundCount
        result["inBoundCount"] = this.inBoundCount
        result["bookingState"] = this.bookingState
        result["holidayType"] = this.holidayType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareBoardingPassDialogArgs {
            // Sets the class loader before the first read, so that this class's loader is
            // available when the Bundle unmarshals the app's FlightDataItem, rather than relying
            // on the Bundle's default loader.
            bundle.setClassLoader(ShareBoardingPassDialogArgs::class.java.classLoader)
            // The checks run in declaration order, and only the first failure is reported. For
            // example, a Bundle that lacks both surname and holidayType fails with the surname
            // message.
            if (!bundle.containsKey("bookingRef")) {
                throw IllegalArgumentException("Required argument \"bookingRef\" is missing and does not have an android:defaultValue")
            } else {
                val bookingRef = bundle.getString("bookingRef")
                // getString returns null both for a missing key and for a stored null. The
                // containsKey check just above separates the two cases, so each case gets its own
                // message.
                if (bookingRef == null) {
                    throw IllegalArgumentException("Argument \"bookingRef\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("surname")) {
                    throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
                } else {
                    val surname = bundle.getString("surname")
                    if (surname == null) {
                        throw IllegalArgumentException("Argument \"surname\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("flightDataItem")) {
                        throw IllegalArgumentException("Required argument \"flightDataItem\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java) && !Serializable::class.java.isAssignableFrom(
                            FlightDataItem::class.java
                        )
                    ) {
                        // This type check runs only after the presence check, so a missing
                        // flightDataItem key is reported before an unsupported FlightDataItem
                        // class.
                        throw UnsupportedOperationException(
                            FlightDataItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        // The untyped get returns whatever object was stored under the key. If the
                        // value is not a FlightDataItem, the cast throws ClassCastException
                        // instead of one of the IllegalArgumentExceptions used elsewhere.
                        val flightDataItem = bundle.get("flightDataItem") as FlightDataItem?
                        if (flightDataItem == null) {
                            throw IllegalArgumentException("Argument \"flightDataItem\" is marked as non-null but was passed a null value.")
                        } else if (!bundle.containsKey("selectedPassCount")) {
                            throw IllegalArgumentException("Required argument \"selectedPassCount\" is missing and does not have an android:defaultValue")
                        } else {
                            val selectedPassCount = bundle.getString("selectedPassCount")
                            if (selectedPassCount == null) {
                                throw IllegalArgumentException("Argument \"selectedPassCount\" is marked as non-null but was passed a null value.")
                            } else if (!bundle.containsKey("remainingPassCount")) {
                                throw IllegalArgumentException("Required argument \"remainingPassCount\" is missing and does not have an android:defaultValue")
                            } else {
                                val remainingPassCount = bundle.getString("remainingPassCount")
                                if (remainingPassCount == null) {
                                    throw IllegalArgumentException("Argument \"remainingPassCount\" is marked as non-null but was passed a null value.")
                                } else if (!bundle.containsKey("outBoundCount")) {
                                    throw IllegalArgumentException("Required argument \"outBoundCount\" is missing and does not have an android:defaultValue")
                                } else {
                                    // getInt returns 0 for an absent key, so the containsKey check
                                    // before it is the only guard on presence. A stored 0 is read
                                    // as a valid count, and an Int argument has no null check on
                                    // this path.
                                    val outBoundCount = bundle.getInt("outBoundCount")
                                    if (!bundle.containsKey("inBoundCount")) {
                                        throw IllegalArgumentException("Required argument \"inBoundCount\" is missing and does not have an android:defaultValue")
                                    } else {
                                        // As with outBoundCount, the presence check on the
                                        // previous line is what makes this value required, because
                                        // getInt alone would silently return 0.
                                        val inBoundCount = bundle.getInt("inBoundCount")
                                        if (!bundle.containsKey("bookingState")) {
                                            throw IllegalArgumentException("Required argument \"bookingState\" is missing and does not have an android:defaultValue")
                                        } else {
                                            val bookingState = bundle.getString("bookingState")
                                            if (bookingState == null) {
                                                throw IllegalArgumentException("Argument \"bookingState\" is marked as non-null but was passed a null value.")
                                            } else if (!bundle.containsKey("holidayType")) {
                                                throw IllegalArgumentException("Required argument \"holidayType\" is missing and does not have an android:defaultValue")
                                            } else {
                                                val holidayType = bundle.getString("holidayType")
                                                if (holidayType == null) {
                                                    throw IllegalArgumentException("Argument \"holidayType\" is marked as non-null but was passed a null value.")
                                                } else {
                                                    // This point is reached only after all nine keys are
                                                    // present and non-null. The values are passed in the
                                                    // constructor's order, which matches the order of
                                                    // the checks.
                                                    return ShareBoardingPassDialogArgs(
                                                        bookingRef,
                                                        surname,
                                                        flightDataItem,
                                                        selectedPassCount,
                                                        remainingPassCount,
                                                        outBoundCount,
                                                        inBoundCount,
                                                        bookingState,
                                                        holidayType
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Rebuilds the arguments from a SavedStateHandle, using the same keys, check order and
         * exceptions as fromBundle. No class loader is set on this path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareBoardingPassDialogArgs {
            // contains separates a missing key from a stored null, so a missing key gets the
            // "Required argument" message and a null gets the non-null message from the elvis
            // throw on the next statement.
            if (!savedStateHandle.contains("bookingRef")) {
                throw IllegalArgumentException("Required argument \"bookingRef\" is missing and does not have an android:defaultValue")
            } else {
                // The safe-typed cast as String? still throws ClassCastException if the key holds
                // a value of another type. Only a null value reaches the elvis branch.
                val bookingRef = savedStateHandle["bookingRef"] as String?
                    ?: throw IllegalArgumentException("Argument \"bookingRef\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("surname")) {
                    throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
                } else {
                    val surname = savedStateHandle["surname"] as String?
                        ?: throw IllegalArgumentException("Argument \"surname\" is marked as non-null but was passed a null value")
                    // The handle is checked for the key first and for a supported FlightDataItem
                    // class second, the same order fromBundle uses.
                    if (!savedStateHandle.contains("flightDataItem")) {
                        throw IllegalArgumentException("Required argument \"flightDataItem\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java) && !Serializable::class.java.isAssignableFrom(
                            FlightDataItem::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            FlightDataItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        // A value of another class stored under this key fails the cast with
                        // ClassCastException before the null check can run.
                        val flightDataItem = savedStateHandle["flightDataItem"] as FlightDataItem?
                            ?: throw IllegalArgumentException("Argument \"flightDataItem\" is marked as non-null but was passed a null value")
                        if (!savedStateHandle.contains("selectedPassCount")) {
                            throw IllegalArgumentException("Required argument \"selectedPassCount\" is missing and does not have an android:defaultValue")
                        } else {
                            val selectedPassCount = savedStateHandle["selectedPassCount"] as String?
                                ?: throw IllegalArgumentException("Argument \"selectedPassCount\" is marked as non-null but was passed a null value")
                            if (!savedStateHandle.contains("remainingPassCount")) {
                                throw IllegalArgumentException("Required argument \"remainingPassCount\" is missing and does not have an android:defaultValue")
                            } else {
                                val remainingPassCount = savedStateHandle["remainingPassCount"] as String?
                                    ?: throw IllegalArgumentException("Argument \"remainingPassCount\" is marked as non-null but was passed a null value")
                                if (!savedStateHandle.contains("outBoundCount")) {
                                    throw IllegalArgumentException("Required argument \"outBoundCount\" is missing and does not have an android:defaultValue")
                                } else {
                                    // Unlike getInt in fromBundle, this read has no silent 0
                                    // default. A stored null reaches the elvis throw, and only a
                                    // boxed Int passes the cast.
                                    val outBoundCount = savedStateHandle["outBoundCount"] as Int?
                                        ?: throw IllegalArgumentException("Argument \"outBoundCount\" of type integer does not support null values")
                                    if (!savedStateHandle.contains("inBoundCount")) {
                                        throw IllegalArgumentException("Required argument \"inBoundCount\" is missing and does not have an android:defaultValue")
                                    } else {
                                        // The same rule applies to inBoundCount. For example, a
                                        // handle holding inBoundCount = 0 returns 0, while one
                                        // holding null throws the "does not support null values"
                                        // message.
                                        val inBoundCount = savedStateHandle["inBoundCount"] as Int?
                                            ?: throw IllegalArgumentException("Argument \"inBoundCount\" of type integer does not support null values")
                                        if (!savedStateHandle.contains("bookingState")) {
                                            throw IllegalArgumentException("Required argument \"bookingState\" is missing and does not have an android:defaultValue")
                                        } else {
                                            // bookingState and holidayType follow the same String
                                            // pattern as the earlier keys: the key must be
                                            // present, the value must cast to String, and it must
                                            // not be null.
                                            val bookingState = savedStateHandle["bookingState"] as String?
                                                ?: throw IllegalArgumentException("Argument \"bookingState\" is marked as non-null but was passed a null value")
                                            if (!savedStateHandle.contains("holidayType")) {
                                                throw IllegalArgumentException("Required argument \"holidayType\" is missing and does not have an android:defaultValue")
                                            } else {
                                                val holidayType = savedStateHandle["holidayType"] as String?
                                                    ?: throw IllegalArgumentException("Argument \"holidayType\" is marked as non-null but was passed a null value")
                                                // Returns a new instance whose values equal those
                                                // put in by toSavedStateHandle. A round trip through
                                                // either writer and its matching reader therefore
                                                // yields an equal data class.
                                                return ShareBoardingPassDialogArgs(
                                                    bookingRef,
                                                    surname,
                                                    flightDataItem,
                                                    selectedPassCount,
                                                    remainingPassCount,
                                                    outBoundCount,
                                                    inBoundCount,
                                                    bookingState,
                                                    holidayType
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
