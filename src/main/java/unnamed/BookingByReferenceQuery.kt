/*
 * Looks up one row of booking_table by its bookingReference and rebuilds it as a BookingEntity, or
 * returns null when no row matches. The class is a function object over a SQLiteConnection, so a
 * caller can pass it wherever a (SQLiteConnection) -> BookingEntity? is expected, and invoke does
 * the whole read. invoke prepares the statement, binds the reference, resolves every column index
 * by name, steps once, and reads each column into a local. Text columns that hold serialized
 * objects or lists are decoded by converter objects held on bookingDao, and groups of flat columns
 * are folded into optional nested entities. The statement is closed in a finally block whether the
 * read returns or throws.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.callarix.flow_roomdb.dao.BookingDao_Impl
import com.callarix.flow_roomdb.entity.AccommodationExtrasSummariesItemEntity
import com.callarix.flow_roomdb.entity.BookingEntity
import com.callarix.flow_roomdb.entity.CarHireSummaryEntity
import com.callarix.flow_roomdb.entity.CheckInStatusEntity
import com.callarix.flow_roomdb.entity.FlightSummaryEntity
import com.callarix.flow_roomdb.entity.HolidaySummariesItemEntity
import com.callarix.flow_roomdb.entity.HotelDetailsTabsItemEntity
import com.callarix.flow_roomdb.entity.HotelEntity
import com.callarix.flow_roomdb.entity.InboundFlightEntity
import com.callarix.flow_roomdb.entity.MmbLinksEntity
import com.callarix.flow_roomdb.entity.NumberOfPassengersEntity
import com.callarix.flow_roomdb.entity.OutboundFlightEntity
import com.callarix.flow_roomdb.entity.PriceBreakdownEntity
import com.callarix.flow_roomdb.entity.RatingsEntity
import com.callarix.flow_roomdb.entity.TradeAgentDetailsEntity
import com.callarix.flow_roomdb.entity.TransferSummaryEntity
import com.callarix.flow_roomdb.entity.TravelEssentialEntity

import java.util.Date

/**
 * Holds the reference to search for and the DAO whose converter fields decode stored columns. Each
 * call to invoke prepares and closes its own statement, so one instance can be invoked more than
 * once, on the same connection or on different ones.
 */
class BookingByReferenceQuery(
  val `$bookingReference`: String,
  val bookingDao: BookingDao_Impl,
) : (SQLiteConnection) -> BookingEntity? {
  /**
   * Runs entirely on the connection it is given and does not begin or end a transaction itself.
   * Only the first matching row is mapped, even if several rows share the reference. Any exception
   * from a missing column or a converter propagates to the caller after the statement is closed.
   */
  override fun invoke(_connection: SQLiteConnection): BookingEntity? {
    // The ? placeholder keeps the reference out of the SQL text, so quotes or other characters in
    // it are matched literally and cannot change the query.
    val _sql: String = "SELECT * FROM booking_table WHERE bookingReference = ?"
    // prepare sits outside the try, so if it throws there is no statement to close; once it
    // returns, the finally block owns closing it.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameter indexes start at 1, not 0, so the single placeholder is bound at index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, `$bookingReference`)
      // Every index is resolved by name once, before stepping, and reused for the row.
      // getColumnIndexOrThrow throws when a name is absent from the result, so a renamed or
      // dropped column fails here instead of silently reading the wrong slot.
      val _columnIndexOfBookingReference: Int = getColumnIndexOrThrow(_stmt, "bookingReference")
      val _columnIndexOfIsLatestBooking: Int = getColumnIndexOrThrow(_stmt, "isLatestBooking")
      val _columnIndexOfIsBookingExpired: Int = getColumnIndexOrThrow(_stmt, "isBookingExpired")
      val _columnIndexOfFlightSummaryEntity: Int = getColumnIndexOrThrow(_stmt, "flightSummaryEntity")
      val _columnIndexOfDepartureDateTime: Int = getColumnIndexOrThrow(_stmt, "departureDateTime")
      val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
      val _columnIndexOfResort: Int = getColumnIndexOrThrow(_stmt, "resort")
      val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "dateOfBirth")
      val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "surname")
      val _columnIndexOfHolidaySummaryEntities: Int = getColumnIndexOrThrow(_stmt, "holidaySummaryEntities")
      val _columnIndexOfHasResortFlightCheckIn: Int = getColumnIndexOrThrow(_stmt, "hasResortFlightCheckIn")
      val _columnIndexOfHolidayDuration: Int = getColumnIndexOrThrow(_stmt, "holidayDuration")
      // The local name and the column name differ here. Only the string has to match the table, so
      // a column rename must change the string, not the variable.
      val _columnIndexOfAccommodationExtrasSummariesEntities: Int =
          getColumnIndexOrThrow(_stmt, "accommodationExtrasSummaries")
      val _columnIndexOfIsTradeBooking: Int = getColumnIndexOrThrow(_stmt, "isTradeBooking")
      val _columnIndexOfDeparture: Int = getColumnIndexOrThrow(_stmt, "departure")
      // The column name is the singular carHireSummariesEntity, even though the value read from it
      // is later decoded into a list.
      val _columnIndexOfCarHireSummariesEntities: Int =
          getColumnIndexOrThrow(_stmt, "carHireSummariesEntity")
      // As with car hire, the singular column transferSummaryEntity is later decoded into a list.
      val _columnIndexOfTransferSummaryEntities: Int =
          getColumnIndexOrThrow(_stmt, "transferSummaryEntity")
      val _columnIndexOfNumberOfFreeChildPlaces: Int =
          getColumnIndexOrThrow(_stmt, "numberOfFreeChildPlaces")
      val _columnIndexOfReservedSeats: Int = getColumnIndexOrThrow(_stmt, "reservedSeats")
      val _columnIndexOfNumberOfAdditionalBags: Int =
          getColumnIndexOrThrow(_stmt, "numberOfAdditionalBags")
      val _columnIndexOfScheduleChangeInfo: Int = getColumnIndexOrThrow(_stmt, "scheduleChangeInfo")
      val _columnIndexOfNumberOfFreeInfantPlaces: Int =
          getColumnIndexOrThrow(_stmt, "numberOfFreeInfantPlaces")
      val _columnIndexOfArea: Int = getColumnIndexOrThrow(_stmt, "area")
      val _columnIndexOfInsurance: Int = getColumnIndexOrThrow(_stmt, "insurance")
      val _columnIndexOfBookedMeals: Int = getColumnIndexOrThrow(_stmt, "bookedMeals")
      val _columnIndexOfAccommodationImages: Int = getColumnIndexOrThrow(_stmt, "accommodationImages")
      val _columnIndexOfHolidayType: Int = getColumnIndexOrThrow(_stmt, "holidayType")
      val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
      val _columnIndexOfNumberOfInclusiveBags: Int =
          getColumnIndexOrThrow(_stmt, "numberOfInclusiveBags")
      val _columnIndexOfHotelEntity: Int = getColumnIndexOrThrow(_stmt, "hotelEntity")
      val _columnIndexOfBookingStoredTime: Int = getColumnIndexOrThrow(_stmt, "bookingStoredTime")
      val _columnIndexOfLastApiCallTime: Int = getColumnIndexOrThrow(_stmt, "lastApiCallTime")
      val _columnIndexOfBookingCategory: Int = getColumnIndexOrThrow(_stmt, "bookingCategory")
      val _columnIndexOfHotelPath: Int = getColumnIndexOrThrow(_stmt, "hotelPath")
      val _columnIndexOfNumberOfTripAdvisorReviews: Int =
          getColumnIndexOrThrow(_stmt, "numberOfTripAdvisorReviews")
      val _columnIndexOfTripAdvisorRating: Int = getColumnIndexOrThrow(_stmt, "tripAdvisorRating")
      val _columnIndexOfJet2HolidaysRating: Int = getColumnIndexOrThrow(_stmt, "jet2HolidaysRating")
      val _columnIndexOfNumberOfInfants: Int = getColumnIndexOrThrow(_stmt, "numberOfInfants")
      val _columnIndexOfNumberOfAdults: Int = getColumnIndexOrThrow(_stmt, "numberOfAdults")
      val _columnIndexOfNumberOfChildren: Int = getColumnIndexOrThrow(_stmt, "numberOfChildren")
      val _columnIndexOfTradeAgentName: Int = getColumnIndexOrThrow(_stmt, "tradeAgentName")
      val _columnIndexOfTradeAgentPhoneNumber: Int =
          getColumnIndexOrThrow(_stmt, "tradeAgentPhoneNumber")
      // This column feeds the list inside MmbLinksEntity further down, not the hotelEntity column
      // read at 75.
      val _columnIndexOfHotelDetailsEntities: Int = getColumnIndexOrThrow(_stmt, "hotelDetailsTabEntities")
      val _columnIndexOfHotelDetails: Int = getColumnIndexOrThrow(_stmt, "hotelDetails")
      val _columnIndexOfVillaDetails: Int = getColumnIndexOrThrow(_stmt, "villaDetails")
      val _columnIndexOfPaymentDateDue: Int = getColumnIndexOrThrow(_stmt, "paymentDateDue")
      val _columnIndexOfAmountPaid: Int = getColumnIndexOrThrow(_stmt, "amountPaid")
      val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
      val _columnIndexOfPaidInFull: Int = getColumnIndexOrThrow(_stmt, "paidInFull")
      val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
      val _columnIndexOfTravelEssentialEntities: Int =
          getColumnIndexOrThrow(_stmt, "travelEssentialEntities")
      val _columnIndexOfCheckInAllowed: Int = getColumnIndexOrThrow(_stmt, "checkInAllowed")
      val _columnIndexOfCheckInDate: Int = getColumnIndexOrThrow(_stmt, "checkInDate")
      val _columnIndexOfCheckedInOutboundFlight: Int =
          getColumnIndexOrThrow(_stmt, "checkedInOutboundFlight")
      val _columnIndexOfFlightCheckInStateCodeOutboundFlight: Int =
          getColumnIndexOrThrow(_stmt, "flightCheckInStateCodeOutboundFlight")
      val _columnIndexOfCheckedInCodeOutboundFlight: Int =
          getColumnIndexOrThrow(_stmt, "checkedInCodeOutboundFlight")
      val _columnIndexOfFlightCheckInStateOutboundFlight: Int =
          getColumnIndexOrThrow(_stmt, "flightCheckInStateOutboundFlight")
      val _columnIndexOfCheckedInInboundFlight: Int =
          getColumnIndexOrThrow(_stmt, "checkedInInboundFlight")
      val _columnIndexOfFlightCheckInStateCodeInboundFlight: Int =
          getColumnIndexOrThrow(_stmt, "flightCheckInStateCodeInboundFlight")
      val _columnIndexOfCheckedInCodeInboundFlight: Int =
          getColumnIndexOrThrow(_stmt, "checkedInCodeInboundFlight")
      val _columnIndexOfFlightCheckInStateInboundFlight: Int =
          getColumnIndexOrThrow(_stmt, "flightCheckInStateInboundFlight")
      // Declared without a value and assigned exactly once on each branch below, so it can stay a
      // val.
      val _result: BookingEntity?
      if (_stmt.step()) {
        val _tmpBookingRef: String
        // This is read without an isNull check, so the code treats bookingReference as a column
        // that always holds text. bookingCategory at 329 is handled the same way.
        _tmpBookingRef = _stmt.getText(_columnIndexOfBookingReference)
        val _tmpIsLatestBooking: Boolean
        // The flag is stored as an integer, narrowed to Int, and turned into a Boolean by
        // __converters.toBoolean. The two flags here skip the isNull check, unlike the nullable
        // flags below.
        _tmpIsLatestBooking = bookingDao.__converters.toBoolean(_stmt.getLong(_columnIndexOfIsLatestBooking).toInt())
        val _tmpIsBookingExpired: Boolean
        _tmpIsBookingExpired = bookingDao.__converters.toBoolean(_stmt.getLong(_columnIndexOfIsBookingExpired).toInt())
        val _tmpFlightSummaryEntity: FlightSummaryEntity
        // Each nullable column is checked with isNull before it is read, so SQL NULL becomes a
        // Kotlin null instead of a default value. The nullable text is then handed to the
        // converter, which decides what a NULL column becomes; whatever it returns is stored as a
        // non-null FlightSummaryEntity.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfFlightSummaryEntity)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfFlightSummaryEntity)
        }
        // _tmp is nullable
        _tmpFlightSummaryEntity = bookingDao.__flightSummaryEntityConverters.stringToObj(_tmp)
        val _tmpDepartureDateTime: Date
        // departureDateTime is stored as a Long and turned into a Date by __dateConverters.toDate.
        // A NULL column reaches toDate as null.
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfDepartureDateTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDepartureDateTime)
        }
        // _tmp_1 is nullable
        _tmpDepartureDateTime = bookingDao.__dateConverters.toDate(_tmp_1)
        // Plain text columns like this one are copied straight through as String?, with NULL
        // staying null and no conversion applied.
        val _tmpExpiryDate: String?
        if (_stmt.isNull(_columnIndexOfExpiryDate)) {
          _tmpExpiryDate = null
        } else {
          _tmpExpiryDate = _stmt.getText(_columnIndexOfExpiryDate)
        }
        val _tmpResort: String?
        if (_stmt.isNull(_columnIndexOfResort)) {
          _tmpResort = null
        } else {
          _tmpResort = _stmt.getText(_columnIndexOfResort)
        }
        val _tmpDateOfBirth: String?
        if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null
        } else {
          _tmpDateOfBirth = _stmt.getText(_columnIndexOfDateOfBirth)
        }
        val _tmpSurname: String?
        if (_stmt.isNull(_columnIndexOfSurname)) {
          _tmpSurname = null
        } else {
          _tmpSurname = _stmt.getText(_columnIndexOfSurname)
        }
        val _tmpHolidaySummaryEntities: List<HolidaySummariesItemEntity>
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfHolidaySummaryEntities)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfHolidaySummaryEntities)
        }
        // _tmp_2 is nullable
        _tmpHolidaySummaryEntities = bookingDao.__holidaySummariesItemEntityConverters.fromString(_tmp_2)
        // This flag is decoded inline rather than through a converter: NULL gives null, 0 gives
        // false, and any other integer gives true. For example, a stored 2 becomes true.
        val _tmpIsResortFlightCheckIn: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfHasResortFlightCheckIn)) {
          _tmp_3 = null
        } else {
          // toInt keeps only the low 32 bits of the stored Long. A value above the Int range
          // wraps; for example, 4294967297 becomes 1.
          _tmp_3 = _stmt.getLong(_columnIndexOfHasResortFlightCheckIn).toInt()
        }
        _tmpIsResortFlightCheckIn = _tmp_3?.let { it != 0 }
        val _tmpHolidayDuration: Int?
        if (_stmt.isNull(_columnIndexOfHolidayDuration)) {
          _tmpHolidayDuration = null
        } else {
          _tmpHolidayDuration = _stmt.getLong(_columnIndexOfHolidayDuration).toInt()
        }
        // The raw text is decoded into a list by the accommodation-extras converter. A NULL column
        // reaches fromString as null, and the list type is non-null.
        val _tmpAccommodationExtrasSummariesEntities: List<AccommodationExtrasSummariesItemEntity>
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfAccommodationExtrasSummariesEntities)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAccommodationExtrasSummariesEntities)
        }
        // _tmp_4 is nullable
        _tmpAccommodationExtrasSummariesEntities = bookingDao.__accommodationExtrasSummariesItemEntityConverters.fromString(_tmp_4)
        val _tmpTradeBooking: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfIsTradeBooking)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfIsTradeBooking).toInt()
        }
        _tmpTradeBooking = _tmp_5?.let { it != 0 }
        val _tmpDeparture: String?
        if (_stmt.isNull(_columnIndexOfDeparture)) {
          _tmpDeparture = null
        } else {
          _tmpDeparture = _stmt.getText(_columnIndexOfDeparture)
        }
        val _tmpCarHireSummariesEntities: List<CarHireSummaryEntity>
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfCarHireSummariesEntities)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCarHireSummariesEntities)
        }
        // _tmp_6 is nullable
        _tmpCarHireSummariesEntities = bookingDao.__carHireSummaryEntityConverters.fromString(_tmp_6)
        val _tmpTransferSummaryEntities: List<TransferSummaryEntity>
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfTransferSummaryEntities)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfTransferSummaryEntities)
        }
        // _tmp_7 is nullable
        _tmpTransferSummaryEntities = bookingDao.__transferSummaryEntityConverters.fromString(_tmp_7)
        val _tmpNumberOfFreeChildPlaces: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfFreeChildPlaces)) {
          _tmpNumberOfFreeChildPlaces = null
        } else {
          _tmpNumberOfFreeChildPlaces = _stmt.getLong(_columnIndexOfNumberOfFreeChildPlaces).toInt()
        }
        val _tmpReservedSeats: Int?
        if (_stmt.isNull(_columnIndexOfReservedSeats)) {
          _tmpReservedSeats = null
        } else {
          _tmpReservedSeats = _stmt.getLong(_columnIndexOfReservedSeats).toInt()
        }
        val _tmpNumberOfAdditionalBags: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfAdditionalBags)) {
          _tmpNumberOfAdditionalBags = null
        } else {
          _tmpNumberOfAdditionalBags = _stmt.getLong(_columnIndexOfNumberOfAdditionalBags).toInt()
        }
        val _tmpScheduleChangeInfo: String?
        if (_stmt.isNull(_columnIndexOfScheduleChangeInfo)) {
          _tmpScheduleChangeInfo = null
        } else {
          _tmpScheduleChangeInfo = _stmt.getText(_columnIndexOfScheduleChangeInfo)
        }
        val _tmpNumberOfFreeInfantPlaces: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfFreeInfantPlaces)) {
          _tmpNumberOfFreeInfantPlaces = null
        } else {
          _tmpNumberOfFreeInfantPlaces = _stmt.getLong(_columnIndexOfNumberOfFreeInfantPlaces).toInt()
        }
        val _tmpArea: String?
        if (_stmt.isNull(_columnIndexOfArea)) {
          _tmpArea = null
        } else {
          _tmpArea = _stmt.getText(_columnIndexOfArea)
        }
        val _tmpInsurance: Int?
        if (_stmt.isNull(_columnIndexOfInsurance)) {
          _tmpInsurance = null
        } else {
          _tmpInsurance = _stmt.getLong(_columnIndexOfInsurance).toInt()
        }
        val _tmpBookedMeals: Int?
        if (_stmt.isNull(_columnIndexOfBookedMeals)) {
          _tmpBookedMeals = null
        } else {
          _tmpBookedMeals = _stmt.getLong(_columnIndexOfBookedMeals).toInt()
        }
        // Image paths are stored as one text value and decoded into a List<String> by
        // __myBookingStringListConverter.fromJson, which also receives null for a NULL column.
        val _tmpAccommodationImages: List<String>
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfAccommodationImages)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfAccommodationImages)
        }
        // _tmp_8 is nullable
        _tmpAccommodationImages = bookingDao.__myBookingStringListConverter.fromJson(_tmp_8)
        val _tmpHolidayType: String?
        if (_stmt.isNull(_columnIndexOfHolidayType)) {
          _tmpHolidayType = null
        } else {
          _tmpHolidayType = _stmt.getText(_columnIndexOfHolidayType)
        }
        val _tmpRegion: String?
        if (_stmt.isNull(_columnIndexOfRegion)) {
          _tmpRegion = null
        } else {
          _tmpRegion = _stmt.getText(_columnIndexOfRegion)
        }
        val _tmpNumberOfInclusiveBags: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfInclusiveBags)) {
          _tmpNumberOfInclusiveBags = null
        } else {
          _tmpNumberOfInclusiveBags = _stmt.getLong(_columnIndexOfNumberOfInclusiveBags).toInt()
        }
        // The hotel is stored as a single serialized text value and rebuilt by
        // __hotelEntityConverters.stringToObj into a non-null HotelEntity.
        val _tmpHotelEntity: HotelEntity
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfHotelEntity)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfHotelEntity)
        }
        // _tmp_10 is nullable
        _tmpHotelEntity = bookingDao.__hotelEntityConverters.stringToObj(_tmp_10)
        // bookingStoredTime and lastApiCallTime stay as raw Long? values, with no Date conversion,
        // unlike departureDateTime.
        val _tmpBookingStoredTime: Long?
        if (_stmt.isNull(_columnIndexOfBookingStoredTime)) {
          _tmpBookingStoredTime = null
        } else {
          _tmpBookingStoredTime = _stmt.getLong(_columnIndexOfBookingStoredTime)
        }
        val _tmpLastApiCallTime: Long?
        if (_stmt.isNull(_columnIndexOfLastApiCallTime)) {
          _tmpLastApiCallTime = null
        } else {
          _tmpLastApiCallTime = _stmt.getLong(_columnIndexOfLastApiCallTime)
        }
        val _tmpBookingCategory: String
        _tmpBookingCategory = _stmt.getText(_columnIndexOfBookingCategory)
        val _tmpHotelPath: String?
        if (_stmt.isNull(_columnIndexOfHotelPath)) {
          _tmpHotelPath = null
        } else {
          _tmpHotelPath = _stmt.getText(_columnIndexOfHotelPath)
        }
        // The three rating columns are read first, and a RatingsEntity is built only if at least
        // one of them is non-null; when all three are NULL the field is null. For example, a
        // review count of 120 with both rating columns NULL gives RatingsEntity(120, null, null).
        val _tmpRatingsEntity: RatingsEntity?
        val _tmp_11: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfTripAdvisorReviews)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfNumberOfTripAdvisorReviews).toInt()
        }
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfTripAdvisorRating)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfTripAdvisorRating)
        }
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfJet2HolidaysRating)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfJet2HolidaysRating)
        }
        if (_tmp_11 != null || _tmp_12 != null || _tmp_13 != null) {
          _tmpRatingsEntity = RatingsEntity(_tmp_11,_tmp_12,_tmp_13)
        } else {
          _tmpRatingsEntity = null
        }
        // The passenger counts follow the same rule. They are passed in the read order infants,
        // adults, children. For example, infants NULL, adults 2 and children NULL give
        // NumberOfPassengersEntity(null, 2, null).
        val _tmpNumberOfPassengersEntity: NumberOfPassengersEntity?
        val _tmp_15: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfInfants)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getLong(_columnIndexOfNumberOfInfants).toInt()
        }
        val _tmp_16: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfAdults)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getLong(_columnIndexOfNumberOfAdults).toInt()
        }
        val _tmp_17: Int?
        if (_stmt.isNull(_columnIndexOfNumberOfChildren)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getLong(_columnIndexOfNumberOfChildren).toInt()
        }
        if (_tmp_15 != null || _tmp_16 != null || _tmp_17 != null) {
          _tmpNumberOfPassengersEntity = NumberOfPassengersEntity(_tmp_15,_tmp_16,_tmp_17)
        } else {
          _tmpNumberOfPassengersEntity = null
        }
        // The agent name and phone are grouped the same way. A phone number alone, with the name
        // NULL, still produces a TradeAgentDetailsEntity whose name is null.
        val _tmpTradeAgentDetailsEntity: TradeAgentDetailsEntity?
        val _tmp_19: String?
        if (_stmt.isNull(_columnIndexOfTradeAgentName)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getText(_columnIndexOfTradeAgentName)
        }
        val _tmp_20: String?
        if (_stmt.isNull(_columnIndexOfTradeAgentPhoneNumber)) {
          _tmp_20 = null
        } else {
          _tmp_20 = _stmt.getText(_columnIndexOfTradeAgentPhoneNumber)
        }
        if (_tmp_19 != null || _tmp_20 != null) {
          _tmpTradeAgentDetailsEntity = TradeAgentDetailsEntity(_tmp_19,_tmp_20)
        } else {
          _tmpTradeAgentDetailsEntity = null
        }
        // The presence test uses the raw tab text, and the list converter runs only inside the
        // branch. If all three columns are NULL, no conversion happens and the field is null. If
        // only hotelDetails is set, fromString still runs and receives null for the tabs.
        val _tmpMmbLinksEntity: MmbLinksEntity?
        val _tmp_22: String?
        if (_stmt.isNull(_columnIndexOfHotelDetailsEntities)) {
          _tmp_22 = null
        } else {
          _tmp_22 = _stmt.getText(_columnIndexOfHotelDetailsEntities)
        }
        val _tmp_24: String?
        if (_stmt.isNull(_columnIndexOfHotelDetails)) {
          _tmp_24 = null
        } else {
          _tmp_24 = _stmt.getText(_columnIndexOfHotelDetails)
        }
        val _tmp_25: String?
        if (_stmt.isNull(_columnIndexOfVillaDetails)) {
          _tmp_25 = null
        } else {
          _tmp_25 = _stmt.getText(_columnIndexOfVillaDetails)
        }
        if (_tmp_22 != null || _tmp_24 != null || _tmp_25 != null) {
          // _tmp_22 is nullable
          val _tmp_23: List<HotelDetailsTabsItemEntity>
          _tmp_23 = bookingDao.__hotelDetailsTabsItemEntityConverters.fromString(_tmp_22)
          _tmpMmbLinksEntity = MmbLinksEntity(_tmp_23,_tmp_24,_tmp_25)
        } else {
          _tmpMmbLinksEntity = null
        }
        val _tmpPriceBreakdownEntity: PriceBreakdownEntity?
        val _tmp_27: String?
        if (_stmt.isNull(_columnIndexOfPaymentDateDue)) {
          _tmp_27 = null
        } else {
          _tmp_27 = _stmt.getText(_columnIndexOfPaymentDateDue)
        }
        // Money amounts are read with getDouble, so amountPaid, total and balance are
        // floating-point values rather than exact decimals.
        val _tmp_28: Double?
        if (_stmt.isNull(_columnIndexOfAmountPaid)) {
          _tmp_28 = null
        } else {
          _tmp_28 = _stmt.getDouble(_columnIndexOfAmountPaid)
        }
        val _tmp_29: Double?
        if (_stmt.isNull(_columnIndexOfTotal)) {
          _tmp_29 = null
        } else {
          _tmp_29 = _stmt.getDouble(_columnIndexOfTotal)
        }
        val _tmp_30: Boolean?
        val _tmp_31: Int?
        if (_stmt.isNull(_columnIndexOfPaidInFull)) {
          _tmp_31 = null
        } else {
          _tmp_31 = _stmt.getLong(_columnIndexOfPaidInFull).toInt()
        }
        // paidInFull uses the same inline decoding as the other nullable flags: NULL gives null, 0
        // gives false, and any other value gives true.
        _tmp_30 = _tmp_31?.let { it != 0 }
        val _tmp_32: Double?
        if (_stmt.isNull(_columnIndexOfBalance)) {
          _tmp_32 = null
        } else {
          _tmp_32 = _stmt.getDouble(_columnIndexOfBalance)
        }
        // The travel essentials text is tested as raw text in the presence check. It is decoded
        // into a list only if the breakdown is built at all.
        val _tmp_34: String?
        if (_stmt.isNull(_columnIndexOfTravelEssentialEntities)) {
          _tmp_34 = null
        } else {
          _tmp_34 = _stmt.getText(_columnIndexOfTravelEssentialEntities)
        }
        // The check looks at the decoded Boolean, which is null only when the column is NULL, so a
        // stored 0 still counts as present. For example, paidInFull = 0 with every other column
        // NULL builds PriceBreakdownEntity(null, null, null, false, null, list), where the list
        // comes from fromString(null).
        if (_tmp_27 != null || _tmp_28 != null || _tmp_29 != null || _tmp_30 != null || _tmp_32 != null || _tmp_34 != null) {
          // _tmp_34 is nullable
          val _tmp_33: List<TravelEssentialEntity>
          _tmp_33 = bookingDao.__travelEssentialEntityConverters.fromString(_tmp_34)
          _tmpPriceBreakdownEntity = PriceBreakdownEntity(_tmp_27,_tmp_28,_tmp_29,_tmp_30,_tmp_32,_tmp_33)
        } else {
          _tmpPriceBreakdownEntity = null
        }
        // Check-in status nests two flight groups. The outbound and inbound entities are each
        // built from four columns first, and the outer entity is then decided from checkInAllowed,
        // checkInDate and those two results.
        val _tmpCheckInStatusEntity: CheckInStatusEntity?
        val _tmp_36: Boolean?
        val _tmp_37: Int?
        if (_stmt.isNull(_columnIndexOfCheckInAllowed)) {
          _tmp_37 = null
        } else {
          _tmp_37 = _stmt.getLong(_columnIndexOfCheckInAllowed).toInt()
        }
        _tmp_36 = _tmp_37?.let { it != 0 }
        val _tmp_38: String?
        if (_stmt.isNull(_columnIndexOfCheckInDate)) {
          _tmp_38 = null
        } else {
          _tmp_38 = _stmt.getText(_columnIndexOfCheckInDate)
        }
        // Outbound fields are read in the constructor's order: checked-in integer, state-code
        // text, checked-in code text and state integer.
        val _tmpCheckedInOutboundFlight: OutboundFlightEntity?
        val _tmp_40: Int?
        if (_stmt.isNull(_columnIndexOfCheckedInOutboundFlight)) {
          _tmp_40 = null
        } else {
          _tmp_40 = _stmt.getLong(_columnIndexOfCheckedInOutboundFlight).toInt()
        }
        val _tmp_41: String?
        if (_stmt.isNull(_columnIndexOfFlightCheckInStateCodeOutboundFlight)) {
          _tmp_41 = null
        } else {
          _tmp_41 = _stmt.getText(_columnIndexOfFlightCheckInStateCodeOutboundFlight)
        }
        val _tmp_42: String?
        if (_stmt.isNull(_columnIndexOfCheckedInCodeOutboundFlight)) {
          _tmp_42 = null
        } else {
          _tmp_42 = _stmt.getText(_columnIndexOfCheckedInCodeOutboundFlight)
        }
        val _tmp_43: Int?
        if (_stmt.isNull(_columnIndexOfFlightCheckInStateOutboundFlight)) {
          _tmp_43 = null
        } else {
          _tmp_43 = _stmt.getLong(_columnIndexOfFlightCheckInStateOutboundFlight).toInt()
        }
        // Any one non-NULL column of the four is enough to create the outbound entity. Its other
        // fields stay null.
        if (_tmp_40 != null || _tmp_41 != null || _tmp_42 != null || _tmp_43 != null) {
          _tmpCheckedInOutboundFlight = OutboundFlightEntity(_tmp_40,_tmp_41,_tmp_42,_tmp_43)
        } else {
          _tmpCheckedInOutboundFlight = null
        }
        // Inbound mirrors the outbound group column for column, using the four Inbound-suffixed
        // columns.
        val _tmpCheckedInInboundFlight: InboundFlightEntity?
        val _tmp_45: Int?
        if (_stmt.isNull(_columnIndexOfCheckedInInboundFlight)) {
          _tmp_45 = null
        } else {
          _tmp_45 = _stmt.getLong(_columnIndexOfCheckedInInboundFlight).toInt()
        }
        val _tmp_46: String?
        if (_stmt.isNull(_columnIndexOfFlightCheckInStateCodeInboundFlight)) {
          _tmp_46 = null
        } else {
          _tmp_46 = _stmt.getText(_columnIndexOfFlightCheckInStateCodeInboundFlight)
        }
        val _tmp_47: String?
        if (_stmt.isNull(_columnIndexOfCheckedInCodeInboundFlight)) {
          _tmp_47 = null
        } else {
          _tmp_47 = _stmt.getText(_columnIndexOfCheckedInCodeInboundFlight)
        }
        val _tmp_48: Int?
        if (_stmt.isNull(_columnIndexOfFlightCheckInStateInboundFlight)) {
          _tmp_48 = null
        } else {
          _tmp_48 = _stmt.getLong(_columnIndexOfFlightCheckInStateInboundFlight).toInt()
        }
        // As with outbound, one non-NULL inbound column is enough to create an
        // InboundFlightEntity.
        if (_tmp_45 != null || _tmp_46 != null || _tmp_47 != null || _tmp_48 != null) {
          _tmpCheckedInInboundFlight = InboundFlightEntity(_tmp_45,_tmp_46,_tmp_47,_tmp_48)
        } else {
          _tmpCheckedInInboundFlight = null
        }
        // Because the nested flights feed this test, a single non-NULL inbound column creates both
        // the InboundFlightEntity and the outer CheckInStatusEntity, with checkInAllowed,
        // checkInDate and outbound all null.
        if (_tmp_36 != null || _tmp_38 != null || _tmpCheckedInOutboundFlight != null || _tmpCheckedInInboundFlight != null) {
          _tmpCheckInStatusEntity = CheckInStatusEntity(_tmp_36,_tmp_38,_tmpCheckedInOutboundFlight,_tmpCheckedInInboundFlight)
        } else {
          _tmpCheckInStatusEntity = null
        }
        // Arguments are positional, and their order follows the BookingEntity constructor rather
        // than the order the columns were read. For example, ratings come right after the
        // trade-booking flag, and passengers come after free child places. A new column must be
        // inserted at its constructor position, or neighbouring values of the same type would be
        // swapped without any error.
        _result = BookingEntity(_tmpBookingRef,_tmpIsLatestBooking,_tmpIsBookingExpired,_tmpFlightSummaryEntity,
            _tmpDepartureDateTime,_tmpExpiryDate,_tmpResort,_tmpDateOfBirth,_tmpSurname,_tmpHolidaySummaryEntities,
            _tmpIsResortFlightCheckIn,_tmpHolidayDuration,_tmpAccommodationExtrasSummariesEntities,_tmpTradeBooking,
            _tmpRatingsEntity,_tmpDeparture,_tmpCarHireSummariesEntities,_tmpTransferSummaryEntities,
            _tmpNumberOfFreeChildPlaces,_tmpNumberOfPassengersEntity,_tmpTradeAgentDetailsEntity,_tmpReservedSeats,
            _tmpMmbLinksEntity,_tmpNumberOfAdditionalBags,_tmpScheduleChangeInfo,_tmpPriceBreakdownEntity,
            _tmpNumberOfFreeInfantPlaces,_tmpArea,_tmpInsurance,_tmpBookedMeals,_tmpAccommodationImages,
            _tmpHolidayType,_tmpCheckInStatusEntity,_tmpRegion,_tmpNumberOfInclusiveBags,_tmpHotelEntity,
            _tmpBookingStoredTime,_tmpLastApiCallTime,_tmpBookingCategory,_tmpHotelPath)
      } else {
        // No matching row is reported as null rather than by an exception, so callers must handle
        // a missing booking.
        _result = null
      }
      return _result
    } finally {
      // Closing here releases the statement on every exit, including when a column lookup or a
      // converter throws after step.
      _stmt.close()
    }
  }
}
