/*
 * Builds the navigation actions that leave the max-passengers-exceeded screen for one of three
 * destinations, each carrying a fixed set of arguments. Callers use the companion factory
 * functions, which return a NavDirections. A navigation controller then reads actionId to choose
 * the route and reads arguments to get a Bundle whose keys match the property names. Each action
 * class holds read-only values, and its equals, hashCode and toString all cover every constructor
 * property in declaration order, so two actions built from equal values compare equal.
 * FlightDataItem and BoardingPassPassengers are stored as Parcelable or Serializable, depending on
 * which interface their class implements; this is checked each time the Bundle is built.
 */
package com.callarix.ui_boardingpass.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.callarix.block_common_models.BoardingPassPassengers
import com.callarix.ui_boardingpass.R
import com.callarix.ui_boardingpass.model.FlightDataItem
import java.io.Serializable

class MaxPassengersExceededFragmentDirections {
  /**
   * Default values exist only on the image action's factory. Every other argument must be supplied
   * by the caller.
   */
  public companion object {
    /**
     * Passes every argument straight through in the same order, with no defaults, so callers must
     * supply both counts and bookingState themselves.
     */
    public fun actionMaxPassengersExceededFragmentToMaxPassengerSelectionFragment(
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      outbound: Boolean,
      holidayType: String,
      outBoundCount: Int,
      inBoundCount: Int,
      bookingState: String,
    ): NavDirections = ActionMaxPassengersExceededFragmentToMaxPassengerSelectionFragment(flightDataItem,
      bookingRef, surname, outbound, holidayType, outBoundCount, inBoundCount, bookingState)

    /**
     * Here holidayType comes before outbound, unlike the selection action. For example, a call
     * with only the six required arguments yields position 0, outBoundCount 0, inBoundCount 0 and
     * an empty bookingState.
     */
    public fun actionMaxPassengersExceededFragmentToBoardingPassImageFragment(
      passengers: BoardingPassPassengers,
      flightDataItem: FlightDataItem,
      bookingRef: String,
      surname: String,
      holidayType: String,
      outbound: Boolean,
      position: Int = 0,
      outBoundCount: Int = 0,
      inBoundCount: Int = 0,
      bookingState: String = "",
    ): NavDirections =
        ActionMaxPassengersExceededFragmentToBoardingPassImageFragment(passengers, flightDataItem,
        bookingRef, surname, holidayType, outbound, position, outBoundCount, inBoundCount,
        bookingState)

    /**
     * selectedPassCount and remainingPassCount are Strings rather than Ints, so they reach the
     * Bundle through putString and the caller formats them.
     */
    public fun actionMaxPassengersExceededFragmentToShareBoardingPassDialog(
      bookingRef: String,
      surname: String,
      flightDataItem: FlightDataItem,
      selectedPassCount: String,
      remainingPassCount: String,
      outBoundCount: Int,
      inBoundCount: Int,
      pageRef: String,
      bookingState: String,
      holidayType: String,
    ): NavDirections = ActionMaxPassengersExceededFragmentToShareBoardingPassDialog(bookingRef,
      surname, flightDataItem, selectedPassCount, remainingPassCount, outBoundCount, inBoundCount,
      pageRef, bookingState, holidayType)
  }

  public
      /**
       * Carries the eight values the passenger selection destination receives. Because every
       * property is a val, repeated reads of arguments produce equal Bundles.
       */
      class ActionMaxPassengersExceededFragmentToMaxPassengerSelectionFragment(
    public val flightDataItem: FlightDataItem,
    public val bookingRef: String,
    public val surname: String,
    public val outbound: Boolean,
    public val holidayType: String,
    public val outBoundCount: Int,
    public val inBoundCount: Int,
    public val bookingState: String,
  ) : NavDirections {
    /**
     * The resource id names the action in the navigation graph, and the controller uses it to find
     * the destination.
     */
    override val actionId: Int get() =
        R.id.action_maxPassengersExceededFragment_to_maxPassengerSelectionFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads. The string keys must match the argument names the destination reads; renaming one
     * side alone leaves that argument missing.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs against the declared class, not the instance. Parcelable wins when a class
      // implements both interfaces. If the class implements neither, reading arguments throws
      // UnsupportedOperationException, so the failure appears at navigation time, not when the
      // action is constructed.
      if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
      } else {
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
     * Starts from 0 and, for each property in turn, multiplies by 31 and adds that property's
     * hash. After the first step the result is just flightDataItem's hash. Int overflow wraps
     * silently, which hashing tolerates. A Boolean contributes 1231 for true and 1237 for false.
     */
    override public fun hashCode(): Int {
      var result = 0
      result = 31 * result + flightDataItem.hashCode()
      result = 31 * result + bookingRef.hashCode()
      result = 31 * result + surname.hashCode()
      result = 31 * result + outbound.hashCode()
      result = 31 * result + holidayType.hashCode()
      result = 31 * result + outBoundCount.hashCode()
      result = 31 * result + inBoundCount.hashCode()
      result = 31 * result + bookingState.hashCode()
      return result
    }

    /**
     * Every property is printed as-is, including surname and bookingRef, so logging an action
     * writes those values out.
     */
    override public fun toString(): String =
        "ActionMaxPassengersExceededFragmentToMaxPassengerSelectionFragment(flightDataItem=$flightDataItem, bookingRef=$bookingRef, surname=$surname, outbound=$outbound, holidayType=$holidayType, outBoundCount=$outBoundCount, inBoundCount=$inBoundCount, bookingState=$bookingState)"

    /**
     * Compares the same properties that hashCode uses and returns false at the first mismatch,
     * which keeps equal objects hashing alike. FlightDataItem equality rests on that type's own
     * equals.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMaxPassengersExceededFragmentToMaxPassengerSelectionFragment) return false
      if (flightDataItem != other.flightDataItem) return false
      if (bookingRef != other.bookingRef) return false
      if (surname != other.surname) return false
      if (outbound != other.outbound) return false
      if (holidayType != other.holidayType) return false
      if (outBoundCount != other.outBoundCount) return false
      if (inBoundCount != other.inBoundCount) return false
      if (bookingState != other.bookingState) return false
      return true
    }
  }

  public
      /**
       * Adds the passengers object and a position to the shared booking and flight values for the
       * boarding pass image destination.
       */
      class ActionMaxPassengersExceededFragmentToBoardingPassImageFragment(
    public val passengers: BoardingPassPassengers,
    public val flightDataItem: FlightDataItem,
    public val bookingRef: String,
    public val surname: String,
    public val holidayType: String,
    public val outbound: Boolean,
    public val position: Int,
    public val outBoundCount: Int,
    public val inBoundCount: Int,
    public val bookingState: String,
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_maxPassengersExceededFragment_to_boardingPassImageFragment

    /**
     * Both object arguments go through the same interface check. passengers is checked first, so
     * if its class fails, flightDataItem is never reached.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
        result.putParcelable("passengers", this.passengers as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(BoardingPassPassengers::class.java)) {
        result.putSerializable("passengers", this.passengers as Serializable)
      } else {
        throw UnsupportedOperationException(BoardingPassPassengers::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
      } else {
        throw UnsupportedOperationException(FlightDataItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("bookingRef", this.bookingRef)
      result.putString("surname", this.surname)
      result.putString("holidayType", this.holidayType)
      result.putBoolean("outbound", this.outbound)
      result.putInt("position", this.position)
      result.putInt("outBoundCount", this.outBoundCount)
      result.putInt("inBoundCount", this.inBoundCount)
      result.putString("bookingState", this.bookingState)
      return result
    }

    /**
     * Int properties are added directly instead of through hashCode(); the value is the same,
     * because an Int hashes to itself.
     */
    override public fun hashCode(): Int {
      var result = 0
      result = 31 * result + passengers.hashCode()
      result = 31 * result + flightDataItem.hashCode()
      result = 31 * result + bookingRef.hashCode()
      result = 31 * result + surname.hashCode()
      result = 31 * result + holidayType.hashCode()
      result = 31 * result + outbound.hashCode()
      // For example, with a running value r, position 2, outBoundCount 1 and inBoundCount 0, these
      // three steps give ((r*31+2)*31+1)*31+0 before bookingState is folded in.
      result = 31 * result + position
      result = 31 * result + outBoundCount
      result = 31 * result + inBoundCount
      result = 31 * result + bookingState.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionMaxPassengersExceededFragmentToBoardingPassImageFragment(passengers=$passengers, flightDataItem=$flightDataItem, bookingRef=$bookingRef, surname=$surname, holidayType=$holidayType, outbound=$outbound, position=$position, outBoundCount=$outBoundCount, inBoundCount=$inBoundCount, bookingState=$bookingState)"

    /**
     * Checks all ten properties in declaration order, matching the set used by hashCode.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMaxPassengersExceededFragmentToBoardingPassImageFragment) return false
      if (passengers != other.passengers) return false
      if (flightDataItem != other.flightDataItem) return false
      if (bookingRef != other.bookingRef) return false
      if (surname != other.surname) return false
      if (holidayType != other.holidayType) return false
      if (outbound != other.outbound) return false
      if (position != other.position) return false
      if (outBoundCount != other.outBoundCount) return false
      if (inBoundCount != other.inBoundCount) return false
      if (bookingState != other.bookingState) return false
      return true
    }
  }

  public
      /**
       * Carries the values for the share dialog, including the String pass counts and a pageRef
       * not used by the other two actions.
       */
      class ActionMaxPassengersExceededFragmentToShareBoardingPassDialog(
    public val bookingRef: String,
    public val surname: String,
    public val flightDataItem: FlightDataItem,
    public val selectedPassCount: String,
    public val remainingPassCount: String,
    public val outBoundCount: Int,
    public val inBoundCount: Int,
    public val pageRef: String,
    public val bookingState: String,
    public val holidayType: String,
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_maxPassengersExceededFragment_to_shareBoardingPassDialog

    /**
     * Puts strings before flightDataItem; put order has no effect on a Bundle, only the keys
     * matter.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("bookingRef", this.bookingRef)
      result.putString("surname", this.surname)
      if (Parcelable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putParcelable("flightDataItem", this.flightDataItem as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(FlightDataItem::class.java)) {
        result.putSerializable("flightDataItem", this.flightDataItem as Serializable)
      } else {
        throw UnsupportedOperationException(FlightDataItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
     * Same fold as the other actions, but over this class's ten properties in its own declaration
     * order, so identical values in a different class still produce a different sequence.
     */
    override public fun hashCode(): Int {
      var result = 0
      result = 31 * result + bookingRef.hashCode()
      result = 31 * result + surname.hashCode()
      result = 31 * result + flightDataItem.hashCode()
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
     * Prints the property names and values exactly as they are stored, so the two pass counts
     * appear as the caller formatted them.
     */
    override public fun toString(): String =
        "ActionMaxPassengersExceededFragmentToShareBoardingPassDialog(bookingRef=$bookingRef, surname=$surname, flightDataItem=$flightDataItem, selectedPassCount=$selectedPassCount, remainingPassCount=$remainingPassCount, outBoundCount=$outBoundCount, inBoundCount=$inBoundCount, pageRef=$pageRef, bookingState=$bookingState, holidayType=$holidayType)"

    /**
     * The type check means an action of another class never equals this one, even with overlapping
     * values.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMaxPassengersExceededFragmentToShareBoardingPassDialog) return false
      if (bookingRef != other.bookingRef) return false
      if (surname != other.surname) return false
      if (flightDataItem != other.flightDataItem) return false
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
}
