/*
 * Describes the navigation from the boarding pass image screen to two dialogs, one for downloading
 * passes and one for sharing them. A caller uses a companion factory to build an action object.
 * The navigation framework then reads that object's actionId to choose the destination and its
 * arguments to get a Bundle of the captured values. Each value is stored under a string key equal
 * to its property name. equals, hashCode and toString cover the same fields, so two actions built
 * from equal inputs compare equal.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable

/**
 * The outer class holds no state of its own; it only groups the two action types and their
 * factories.
 */
class BoardingPassImageFragmentDirections {
  /**
   * Carries thirteen values, including passengers, outbound and position, which the share action
   * does not have.
   */
  class ActionBoardingPassImageFragmentToDownloadBoardingPassDialog(
    public val passengers: BoardingPassPassengers,
    public val flightDataItem: FlightDataItem,
    public val bookingRef: String,
    public val surname: String,
    public val outbound: Boolean,
    public val position: Int,
    public val selectedPassCount: String,
    public val remainingPassCount: String,
    public val outBoundCount: Int,
    public val inBoundCount: Int,
    public val pageRef: String,
    public val bookingState: String,
    public val holidayType: String,
  ) : NavDirections {
    /**
     * This resource id is what the navigation controller matches against its graph to find the
     * download dialog.
     */
    public override val actionId: Int =
        R.id.action_boardingPassImageFragment_to_downloadBoardingPassDialog

    /**
     * A new Bundle is built on every read, so changes a caller makes to a returned Bundle are not
     * seen by later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check tests the declared class BoardingPassPassengers, not the runtime object, so
        // every instance takes the same branch. Parcelable is tested first and wins if the type
        // implements both interfaces; if it implements neither, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
          result.putParcelable("passengers", this.passengers as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
          result.putSerializable("passengers", this.passengers as Serializable)
        } else {
          throw UnsupportedOperationException(BoardingPassPassengers::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // FlightDataItem is checked only after passengers has been stored, so a failure for
        // passengers stops the read before this check runs.
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
        } else {
          throw UnsupportedOperationException(FlightDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Strings, the Boolean and the Ints go in directly, and each key is spelled like its
        // property.
        result.putString("bookingRef", this.bookingRef)
        result.putString("surname", this.surname)
        result.putBoolean("outbound", this.outbound)
        result.putInt("position", this.position)
        result.putString("selectedPassCount", this.selectedPassCount)
        result.putString("remainingPassCount", this.remainingPassCount)
        result.putInt("outBoundCount", this.outBoundCount)
        result.putInt("inBoundCount", this.inBoundCount)
        result.putString("pageRef", this.pageRef)
        result.putString("bookingState", this.bookingState)
        result.putString("holidayType", this.holidayType)
        return result
      }

    /**
     * Fields are folded in constructor order as result = 31 * result + next. For example, a
     * running value of 2 followed by a field hash of 5 gives 67. Int fields add their raw value,
     * and overflow wraps silently. This uses the same fields as equals, so equal actions produce
     * equal hashes.
     */
    public override fun hashCode(): Int {
      var result = passengers.hashCode()
      result = 31 * result + flightDataItem.hashCode()
      result = 31 * result + bookingRef.hashCode()
      result = 31 * result + surname.hashCode()
      result = 31 * result + outbound.hashCode()
      result = 31 * result + position
      result = 31 * result + selectedPassCount.hashCode()
      result = 31 * result + remainingPassCount.hashCode()
      result = 31 * result + outBoundCount
      result = 31 * result + inBoundCount
      result = 31 * result + pageRef.hashCode()
      result = 31 * result + bookingState.hashCode()
      result = 31 * result + holidayType.hashCode()
      return result
    }

    /**
     * Lists every field by name in constructor order, including bookingRef and surname, using each
     * object's own toString.
     */
    public override fun toString(): String = "ActionBoardingPassImageFragmentToDownloadBoardingPassDialog(passengers=$passengers, flightDataItem=$flightDataItem, bookingRef=$bookingRef, surname=$surname, outbound=$outbound, position=$position, selectedPassCount=$selectedPassCount, remainingPassCount=$remainingPassCount, outBoundCount=$outBoundCount, inBoundCount=$inBoundCount, pageRef=$pageRef, bookingState=$bookingState, holidayType=$holidayType)"

    /**
     * The identity check short-circuits, and the type check rejects any other class. After that,
     * fields are compared one by one in declaration order and the first mismatch returns false.
     * passengers and flightDataItem rely on their own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBoardingPassImageFragmentToDownloadBoardingPassDialog) return false

      if (passengers != other.passengers) return false
      if (flightDataItem != other.flightDataItem) return false
      if (bookingRef != other.bookingRef) return false
      if (surname != other.surname) return false
      if (outbound != other.outbound) return false
      if (position != other.position) return false
      if (selectedPassCount != other.selectedPassCount) return false
      if (remainingPassCount != other.remainingPassCount) return false
      if (outBoundCount != other.outBoundCount) return false
      if (inBoundCount != other.inBoundCount) return false
      if (pageRef != other.pageRef) return false
      if (bookingState != other.bookingState) return false
      if (holidayType != other.holidayType) return false

      return true
    }
  }

  /**
   * Carries ten values with no passengers, outbound or position. holidayType is fourth here but
   * last in the download action, so positional arguments do not line up between the two.
   */
  class ActionBoardingPassImageFragmentToShareBoardingPassDialog(
    public val flightDataItem: FlightDataItem,
    public val bookingRef: String,
    public val surname: String,
    public val holidayType: String,
    public val selectedPassCount: String,
    public val remainingPassCount: String,
    public val outBoundCount: Int,
    public val inBoundCount: Int,
    public val pageRef: String,
    public val bookingState: String,
  ) : NavDirections {
    /**
     * This resource id is what the navigation controller matches to reach the share dialog.
     */
    public override val actionId: Int =
        R.id.action_boardingPassImageFragment_to_shareBoardingPassDialog

    /**
     * This getter builds a fresh Bundle on every read, the same way the download action does.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // As in the download action, the declared class decides between Parcelable and
        // Serializable, and a type that is neither makes every read throw.
        if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
          result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
        } else {
          throw UnsupportedOperationException(FlightDataItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Only FlightDataItem needs the type check; the rest are Strings and Ints stored under
        // their property names.
        result.putString("bookingRef", this.bookingRef)
        result.putString("surname", this.surname)
        result.putString("holidayType", this.holidayType)
        result.putString("selectedPassCount", this.selectedPassCount)
        result.putString("remainingPassCount", this.remainingPassCount)
        result.putInt("outBoundCount", this.outBoundCount)
        result.putInt("inBoundCount", this.inBoundCount)
        result.putString("pageRef", this.pageRef)
        result.putString("bookingState", this.bookingState)
        return result
      }

    /**
     * The fold covers the same ten fields that equals compares, in the same order, with multiplier
     * 31.
     */
    public override fun hashCode(): Int {
      var result = flightDataItem.hashCode()
      result = 31 * result + bookingRef.hashCode()
      result = 31 * result + surname.hashCode()
      result = 31 * result + holidayType.hashCode()
      result = 31 * result + selectedPassCount.hashCode()
      result = 31 * result + remainingPassCount.hashCode()
      result = 31 * result + outBoundCount
      result = 31 * result + inBoundCount
      result = 31 * result + pageRef.hashCode()
      result = 31 * result + bookingState.hashCode()
      return result
    }

    /**
     * Lists all ten fields by name, including bookingRef and surname.
     */
    public override fun toString(): String = "ActionBoardingPassImageFragmentToShareBoardingPassDialog(flightDataItem=$flightDataItem, bookingRef=$bookingRef, surname=$surname, holidayType=$holidayType, selectedPassCount=$selectedPassCount, remainingPassCount=$remainingPassCount, outBoundCount=$outBoundCount, inBoundCount=$inBoundCount, pageRef=$pageRef, bookingState=$bookingState)"

    /**
     * Returns false on the first field that differs, after the identity and type checks.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBoardingPassImageFragmentToShareBoardingPassDialog) return false

      if (flightDataItem != other.flightDataItem) return false
      if (bookingRef != other.bookingRef) return false
      if (surname != other.surname) return false
      if (holidayType != other.holidayType) return false
      if (selectedPassCount != other.selectedPassCount) return false
      if (remainingPassCount != other.remainingPassCount) return false
      if (outBoundCount != other.outBoundCount) return false
      if (inBoundCount != other.inBoundCount) return false
      if (pageRef != other.pageRef) return false
      if (bookingState != other.bookingState) return false

      return true
    }
  }

  /**
   * Both factories return the NavDirections interface, so a caller must cast to the concrete class
   * to read the fields back.
   */
  companion object {
    /**
     * holidayType is the only parameter with a default and comes last, so callers may leave it out
     * and still pass the rest positionally.
     */
    public fun actionBoardingPassImageFragmentToDownloadBoardingPassDialog(
      passengers: BoardingPassPassengers,
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      outbound: Boolean,
      position: Int,
      selectedPassCount: String,
      remainingPassCount: String,
      outBoundCount: Int,
      inBoundCount: Int,
      pageRef: String,
      bookingState: String,
      holidayType: String = "",
    ): NavDirections = ActionBoardingPassImageFragmentToDownloadBoardingPassDialog(
      passengers = passengers,
      flightDataItem = flightDataItem,
      bookingRef = bookingRef,
      surname = surname,
      outbound = outbound,
      position = position,
      selectedPassCount = selectedPassCount,
      remainingPassCount = remainingPassCount,
      outBoundCount = outBoundCount,
      inBoundCount = inBoundCount,
      pageRef = pageRef,
      bookingState = bookingState,
      holidayType = holidayType
    )

    /**
     * No parameter has a default here, so holidayType must always be given, and it is passed
     * through by name to the constructor.
     */
    public fun actionBoardingPassImageFragmentToShareBoardingPassDialog(
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      holidayType: String,
      selectedPassCount: String,
      remainingPassCount: String,
      outBoundCount: Int,
      inBoundCount: Int,
      pageRef: String,
      bookingState: String,
    ): NavDirections = ActionBoardingPassImageFragmentToShareBoardingPassDialog(
      flightDataItem = flightDataItem,
      bookingRef = bookingRef,
      surname = surname,
      holidayType = holidayType,
      selectedPassCount = selectedPassCount,
      remainingPassCount = remainingPassCount,
      outBoundCount = outBoundCount,
      inBoundCount = inBoundCount,
      pageRef = pageRef,
      bookingState = bookingState
    )
  }
}
