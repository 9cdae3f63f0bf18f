/*
 * Holds the user's current smart-search selections as mutable state and passes part of it through
 * an Android Parcel. writeToParcel and the Parcel constructor write and read the same nine values
 * in the same order and types. Every other field comes back with its declared default. reset
 * clears the selection fields to empty collections or null, and leaves the login, flexible-search
 * and filter fields untouched.
 */
package com.callarix.ui_smart_search.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.callarix.block_common_models.CustomDestinationModel
import com.callarix.block_common_models.HotelDetails
import com.callarix.ui_smart_search.util.SearchUtils

import org.threeten.bp.LocalDate

@StabilityInferred(parameters = 0)
class SearchData() : Parcelable {
    var updatedAt: Long = 0L
    var isMyJet2Login: Boolean = false
    var departureSelected: HashSet<String>? = HashSet()
    var departureSelectedName: HashSet<String>? = HashSet()
    var relatedDestinationCodes: HashSet<String>? = HashSet()
    var destinationSelected: CustomDestinationModel = CustomDestinationModel()
    var destinationHotelSelected: HotelDetails? = null
    var leavingDateSelected: LocalDate? = null
    var fcpLeavingDateSelected: FCPScheduleModel? = null
    var leavingDurationSelected: HashSet<String> = HashSet()
    var flexiAnalyticsValue: String? = "null"
    /**
     * -1 is the value reset restores, and it crosses the parcel as a plain Int.
     */
    var durationNightsSelected = -1
    var isFlexibleSearchChecked = false
    var flexibleDays = 0
    /**
     * Delegating to this() runs every property initializer first, including those declared below,
     * so these reads overwrite defaults; guestRooms is not read back and stays one default
     * GuestRoom while guestParams takes the parcelled string.
     */
    constructor(parcel: Parcel) : this() {
        isAllDestinationSelected = parcel.readByte() != 0.toByte()
        allDestinationType = parcel.readString()
        isHotelSearch = parcel.readByte() != 0.toByte()
        hotelSearchQuery = parcel.readString()
        durationNightsSelected = parcel.readInt()
        guestParams = parcel.readString()
        // Written as an Int 1 or 0 rather than a byte, so it must be read with readInt to keep the
        // later reads aligned.
        isCrossSellPopUp = parcel.readInt() == 1
        updatedAt = parcel.readLong()
        isMyJet2Login = parcel.readByte() != 0.toByte()
    }

    fun reset() {
        departureSelected = HashSet()
        departureSelectedName = HashSet()
        relatedDestinationCodes = HashSet()
        destinationAirportCode = HashMap()
        destinationSelected = CustomDestinationModel(
            HashSet<String>(),
            HashSet<String>(),
            HashSet<String>(),
            HashSet<String>(),
            HashMap<String, String>(),
            HashMap<String, String>()
        )
        destinationHotelSelected = null
        leavingDateSelected = null
        leavingDurationSelected = HashSet()
        durationNightsSelected = -1
        // guestRooms must be replaced before guestParams is rebuilt from it, or the string would
        // describe the old rooms.
        guestRooms = arrayListOf(GuestRoom())
        guestParams = SearchUtils.getRoomsURLString(guestRooms)
        isCrossSellPopUp = false
        updatedAt = 0L

    }

    var guestRooms: ArrayList<GuestRoom> = arrayListOf(GuestRoom())
    /**
     * Computed once from the initial room list; later changes to guestRooms do not update it,
     * which is why reset reassigns both.
     */
    var guestParams: String? = SearchUtils.getRoomsURLString(guestRooms)
    var destinationAirportCode: HashMap<String, String> = HashMap()
    var searchFilterGroupList: ArrayList<SearchFilterGroup> = ArrayList()
    var dateTime: String = ""
    var isAllDestinationSelected: Boolean = false
    var allDestinationType: String? = null
    var isHotelSearch: Boolean = false
    var hotelSearchQuery: String? = null
    var isCrossSellPopUp: Boolean = false



    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeByte(if (isAllDestinationSelected) 0x01 else 0x00)
        parcel.writeString(allDestinationType)
        parcel.writeByte(if (isHotelSearch) 0x01 else 0x00)
        parcel.writeString(hotelSearchQuery)
        parcel.writeInt(durationNightsSelected)
        parcel.writeString(guestParams)
        parcel.writeInt(if (isCrossSellPopUp) 1 else 0)
        parcel.writeLong(updatedAt)
        parcel.writeByte(if (isMyJet2Login) 0x01 else 0x00)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds parcelled objects through a static field named CREATOR, which this
     * companion's name supplies.
     */
    companion object CREATOR : Parcelable.Creator<SearchData> {
        override fun createFromParcel(parcel: Parcel): SearchData {
            return SearchData(parcel)
        }

        override fun newArray(size: Int): Array<SearchData?> {
            return arrayOfNulls(size)
        }
    }


}
