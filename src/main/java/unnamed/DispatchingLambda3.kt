/*
 * Acts as a single-argument function object that holds a captured value and an integer selector,
 * with invoke choosing a behaviour by kind and casting both captured and its argument to the types
 * that behaviour needs. Kind 0 passes an infinite-transition search record to an animation search
 * object. Kind 2 sets a semantics content description from a live flight update. Kind 3 adds a
 * captured JSON object's attributes to the argument JSON object. Any other kind tests the argument
 * against a captured Class. Kind 1 takes a BookingDao_Impl and an open SQLiteConnection, reads
 * every row of booking_table in departure order and builds one BookingEntity per row, using the
 * DAO's converter objects for encoded text columns and grouping related columns into nested
 * entities. Only the two constructor values persist between calls, so one instance can be invoked
 * many times, and a wrong pairing of kind and argument types ends in a cast failure rather than a
 * fallback.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.dynatrace.agent.events.enrichment.hasKeyIn
import com.dynatrace.agent.events.enrichment.putAllAttributesOf
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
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

import org.json.JSONObject

/** Single-argument function whose behaviour is selected by [kind], acting on [captured]. */
class DispatchingLambda3(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Kinds 0, 2 and 3 return Unit, kind 1 returns a MutableList<BookingEntity>, and every other
     * kind returns the Boolean from Class.isInstance, so callers must know which kind they built
     * before using the result. Each branch casts captured and p1 with as, and a value of another
     * type throws at that cast. In the fallback branch a null p1 gives false, because
     * Class.isInstance returns false for null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 calls a() on the captured AnimationSearch, then passes p1 as an
        // InfiniteTransitionSearchInfo to trackInfiniteTransition on what a() returns. The
        // receiver is evaluated first, so a() has already run when a mismatched p1 fails its cast.
        0 -> {
            (captured as AnimationSearch).a().trackInfiniteTransition(p1 as AnimationSearch.InfiniteTransitionSearchInfo)
            // The branch yields Unit explicitly, so the when expression always has a value for
            // invoke to return, whatever trackInfiniteTransition gives back.
            Unit
        }
        // Kind 1 needs captured to be the booking DAO and p1 to be an open SQLiteConnection. The
        // branch value is the full list of stored bookings, which is empty when the table has no
        // rows.
        1 -> {
            // This bare cast is used as a statement. Once it succeeds, captured is smart-cast to
            // BookingDao_Impl for the rest of the branch, which is how the converter fields below
            // are reached without further casts.
            captured as BookingDao_Impl
            // The passenger converters are fetched once per call and reused for the two required
            // flags of every row. Every other converter is read from captured each time it is
            // used.
            val _tmpPassengerConverters = captured.passengerConverters
            // The connection is only used to prepare the statement, and the statement's lifetime
            // is bounded by the use block below.
            val _connection = p1 as SQLiteConnection
            // Rows come back in ascending departureDateTime order. SQLite sorts NULL before any
            // value, so bookings with no departure time come first in the list.
            val _sql: String = "SELECT * FROM booking_table ORDER BY departureDateTime"
            // use closes the prepared statement when the block ends, whether it returns the list
            // or throws partway through a row.
            _connection.prepare(_sql).use { _stmt ->
              val _columnIndexOfBookingReference: Int = getColumnIndexOrThrow(_stmt, "bookingReference")
              val _columnIndexOfIsLatestBooking: Int = getColumnIndexOrThrow(_stmt, "isLatestBooking")
              val _columnIndexOfIsBookingExpired: Int = getColumnIndexOrThrow(_stmt, "isBookingExpired")
              val _columnIndexOfFlightSummaryEntity: Int = getColumnIndexOrThrow(_stmt, "flightSummaryEntity")
              val _columnIndexOfDepartureDateTime: Int = getColumnIndexOrThrow(_stmt, "departureDateTime")
              val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
              val _columnIndexOfResort: Int = getColumnIndexOrThrow(_stmt, "resort")
              val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "dateOfBirth")
              val _columnIndexOfSurname: Int = getColumnIndexOrThrow(_stmt, "surname")
              val _columnIndexOfHolidaySummaries: Int = getColumnIndexOrThrow(_stmt, "holidaySummaryEntities")
              val _columnIndexOfHasResortFlightCheckIn: Int = getColumnIndexOrThrow(_stmt, "hasResortFlightCheckIn")
              val _columnIndexOfHolidayDuration: Int = getColumnIndexOrThrow(_stmt, "holidayDuration")
              val _columnIndexOfAccommodationExtrasSummaryEntities: Int = getColumnIndexOrThrow(_stmt, "accommodationExtrasSummaries")
              val _columnIndexOfIsTradeBooking: Int = getColumnIndexOrThrow(_stmt, "isTradeBooking")
              val _columnIndexOfDeparture: Int = getColumnIndexOrThrow(_stmt, "departure")
              val _columnIndexOfCarHireSummariesEntity: Int = getColumnIndexOrThrow(_stmt, "carHireSummariesEntity")
              val _columnIndexOfTransferSummaryEntity: Int = getColumnIndexOrThrow(_stmt, "transferSummaryEntity")
              val _columnIndexOfNumberOfFreeChildPlaces: Int = getColumnIndexOrThrow(_stmt, "numberOfFreeChildPlaces")
              val _columnIndexOfReservedSeats: Int = getColumnIndexOrThrow(_stmt, "reservedSeats")
              val _columnIndexOfNumberOfAdditionalBags: Int = getColumnIndexOrThrow(_stmt, "numberOfAdditionalBags")
              val _columnIndexOfScheduleChangeInfo: Int = getColumnIndexOrThrow(_stmt, "scheduleChangeInfo")
              val _columnIndexOfNumberOfFreeInfantPlaces: Int = getColumnIndexOrThrow(_stmt, "numberOfFreeInfantPlaces")
              val _columnIndexOfArea: Int = getColumnIndexOrThrow(_stmt, "area")
              val _columnIndexOfInsurance: Int = getColumnIndexOrThrow(_stmt, "insurance")
              val _columnIndexOfBookedMeals: Int = getColumnIndexOrThrow(_stmt, "bookedMeals")
              val _columnIndexOfAccommodationImages: Int = getColumnIndexOrThrow(_stmt, "accommodationImages")
              val _columnIndexOfHolidayType: Int = getColumnIndexOrThrow(_stmt, "holidayType")
              val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
              val _columnIndexOfNumberOfInclusiveBags: Int = getColumnIndexOrThrow(_stmt, "numberOfInclusiveBags")
              val _columnIndexOfHotelEntity: Int = getColumnIndexOrThrow(_stmt, "hotelEntity")
              val _columnIndexOfBookingStoredTime: Int = getColumnIndexOrThrow(_stmt, "bookingStoredTime")
              val _columnIndexOfLastApiCallTime: Int = getColumnIndexOrThrow(_stmt, "lastApiCallTime")
              val _columnIndexOfBookingCategory: Int = getColumnIndexOrThrow(_stmt, "bookingCategory")
              val _columnIndexOfHotelPath: Int = getColumnIndexOrThrow(_stmt, "hotelPath")
              val _columnIndexOfNumberOfTripAdvisorReviews: Int = getColumnIndexOrThrow(_stmt, "numberOfTripAdvisorReviews")
              val _columnIndexOfTripAdvisorRating: Int = getColumnIndexOrThrow(_stmt, "tripAdvisorRating")
              val _columnIndexOfJet2HolidaysRating: Int = getColumnIndexOrThrow(_stmt, "jet2HolidaysRating")
              val _columnIndexOfNumberOfInfants: Int = getColumnIndexOrThrow(_stmt, "numberOfInfants")
              val _columnIndexOfNumberOfAdults: Int = getColumnIndexOrThrow(_stmt, "numberOfAdults")
              val _columnIndexOfNumberOfChildren: Int = getColumnIndexOrThrow(_stmt, "numberOfChildren")
              val _columnIndexOfTradeAgentName: Int = getColumnIndexOrThrow(_stmt, "tradeAgentName")
              val _columnIndexOfTradeAgentPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "tradeAgentPhoneNumber")
              val _columnIndexOfHotelDetailsTabEntities: Int = getColumnIndexOrThrow(_stmt, "hotelDetailsTabEntities")
              val _columnIndexOfHotelDetails: Int = getColumnIndexOrThrow(_stmt, "hotelDetails")
              val _columnIndexOfVillaDetails: Int = getColumnIndexOrThrow(_stmt, "villaDetails")
              val _columnIndexOfPaymentDateDue: Int = getColumnIndexOrThrow(_stmt, "paymentDateDue")
              val _columnIndexOfAmountPaid: Int = getColumnIndexOrThrow(_stmt, "amountPaid")
              val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
              val _columnIndexOfPaidInFull: Int = getColumnIndexOrThrow(_stmt, "paidInFull")
              val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
              val _columnIndexOfTravelEssentialEntities: Int = getColumnIndexOrThrow(_stmt, "travelEssentialEntities")
              val _columnIndexOfCheckInAllowed: Int = getColumnIndexOrThrow(_stmt, "checkInAllowed")
              val _columnIndexOfCheckInDate: Int = getColumnIndexOrThrow(_stmt, "checkInDate")
              val _columnIndexOfCheckedInOutboundFlight: Int = getColumnIndexOrThrow(_stmt, "checkedInOutboundFlight")
              val _columnIndexOfFlightCheckInStateCodeOutboundFlight: Int = getColumnIndexOrThrow(_stmt, "flightCheckInStateCodeOutboundFlight")
              val _columnIndexOfCheckedInCodeOutboundFlight: Int = getColumnIndexOrThrow(_stmt, "checkedInCodeOutboundFlight")
              val _columnIndexOfFlightCheckInStateOutboundFlight: Int = getColumnIndexOrThrow(_stmt, "flightCheckInStateOutboundFlight")
              val _columnIndexOfCheckedInInboundFlight: Int = getColumnIndexOrThrow(_stmt, "checkedInInboundFlight")
              val _columnIndexOfFlightCheckInStateCodeInboundFlight: Int = getColumnIndexOrThrow(_stmt, "flightCheckInStateCodeInboundFlight")
              val _columnIndexOfCheckedInCodeInboundFlight: Int = getColumnIndexOrThrow(_stmt, "checkedInCodeInboundFlight")
              val _columnIndexOfFlightCheckInStateInboundFlight: Int = getColumnIndexOrThrow(_stmt, "flightCheckInStateInboundFlight")
              // Rows are appended in the order step() delivers them, which is the ORDER BY order
              // above.
              val _result: MutableList<BookingEntity> = mutableListOf()
              // step() returns true while a row is available and false after the last one, so an
              // empty table skips the loop and returns an empty list.
              while (_stmt.step()) {
                val _item: BookingEntity
                val _tmpBookingReference: String
                // bookingReference is read with no NULL check, as is bookingCategory further down.
                // They are the only two fields stored as non-nullable Strings in the entity.
                _tmpBookingReference = _stmt.getText(_columnIndexOfBookingReference)
                val _tmpIsLatestBooking: Boolean
                // The two required flags go through passengerConverters.toBoolean on the stored
                // integer, are read without a NULL check, and do not use the it != 0 rule applied
                // to the nullable flags further down.
                _tmpIsLatestBooking = _tmpPassengerConverters.toBoolean(_stmt.getLong(_columnIndexOfIsLatestBooking).toInt())
                val _tmpIsBookingExpired: Boolean
                _tmpIsBookingExpired = _tmpPassengerConverters.toBoolean(_stmt.getLong(_columnIndexOfIsBookingExpired).toInt())
                // Every converted column follows the same pattern: the text is read only when the
                // column is non-NULL, otherwise null is handed to the converter, and the converter
                // alone decides what a null input becomes.
                val _tmpFlightSummaryEntity: FlightSummaryEntity?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfFlightSummaryEntity)) {
                  _tmp = null
                } else {
                  _tmp = _stmt.getText(_columnIndexOfFlightSummaryEntity)
                }
                // The flight summary may come back from stringToObj as null, which the nullable
                // FlightSummaryEntity type allows.
                val _tmp_1: FlightSummaryEntity? = captured.flightSummaryEntityConverter.stringToObj(_tmp)
                _tmpFlightSummaryEntity = _tmp_1
                // The departure time is stored as a Long and becomes a Date only through
                // dateConverter.toDate. A NULL column passes null to that converter, and the
                // resulting Date may be null.
                val _tmpDepartureDateTime: Date?
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfDepartureDateTime)) {
                  _tmp_2 = null
                } else {
                  _tmp_2 = _stmt.getLong(_columnIndexOfDepartureDateTime)
                }
                _tmpDepartureDateTime = captured.dateConverter.toDate(_tmp_2)
                // Plain nullable columns share one shape: isNull is checked first and the value is
                // read only when present, so a NULL column becomes a Kotlin null.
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
                // Holiday summaries, accommodation extras, car hire and transfer summaries are
                // each stored as text and turned into lists by their own converter.
                val _tmpHolidaySummaryEntity: List<HolidaySummariesItemEntity>
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfHolidaySummaries)) {
                  _tmp_3 = null
                } else {
                  _tmp_3 = _stmt.getText(_columnIndexOfHolidaySummaries)
                }
                // The converter's result is held as a non-null List even when the column was NULL,
                // so the converter must return a list for a null input.
                val _tmp_4: List<HolidaySummariesItemEntity> = captured.holidaySummariesConverter.fromString(_tmp_3)
                _tmpHolidaySummaryEntity = _tmp_4
                // Rule for the nullable flags: NULL stays null, 0 becomes false and any other
                // integer becomes true, so a stored 2 or -1 reads as true.
                val _tmpHasResortFlightCheckIn: Boolean?
                val _tmp_5: Int?
                if (_stmt.isNull(_columnIndexOfHasResortFlightCheckIn)) {
                  _tmp_5 = null
                } else {
                  _tmp_5 = _stmt.getLong(_columnIndexOfHasResortFlightCheckIn).toInt()
                }
                _tmpHasResortFlightCheckIn = _tmp_5?.let { it != 0 }
                val _tmpHolidayDuration: Int?
                if (_stmt.isNull(_columnIndexOfHolidayDuration)) {
                  _tmpHolidayDuration = null
                } else {
                  // Integer columns are read with getLong and narrowed with toInt, which keeps the
                  // low 32 bits. For example, a stored 4294967301 reads as 5.
                  _tmpHolidayDuration = _stmt.getLong(_columnIndexOfHolidayDuration).toInt()
                }
                val _tmpAccommodationExtrasSummaryEntity: List<AccommodationExtrasSummariesItemEntity>
                val _tmp_6: String?
                if (_stmt.isNull(_columnIndexOfAccommodationExtrasSummaryEntities)) {
                  _tmp_6 = null
                } else {
                  _tmp_6 = _stmt.getText(_columnIndexOfAccommodationExtrasSummaryEntities)
                }
                val _tmp_7: List<AccommodationExtrasSummariesItemEntity> = captured.accommodationExtrasConverter.fromString(_tmp_6)
                _tmpAccommodationExtrasSummaryEntity = _tmp_7
                val _tmpIsTradeBooking: Boolean?
                val _tmp_8: Int?
                if (_stmt.isNull(_columnIndexOfIsTradeBooking)) {
                  _tmp_8 = null
                } else {
                  _tmp_8 = _stmt.getLong(_columnIndexOfIsTradeBooking).toInt()
                }
                _tmpIsTradeBooking = _tmp_8?.let { it != 0 }
                val _tmpDeparture: String?
                if (_stmt.isNull(_columnIndexOfDeparture)) {
                  _tmpDeparture = null
                } else {
                  _tmpDeparture = _stmt.getText(_columnIndexOfDeparture)
                }
                // Car hire and transfer lists follow the same converter pattern as the holiday
                // summaries above, each with its own converter field on the DAO.
                val _tmpCarHireSummaryEntity: List<CarHireSummaryEntity>
                val _tmp_9: String?
                if (_stmt.isNull(_columnIndexOfCarHireSummariesEntity)) {
                  _tmp_9 = null
                } else {
                  _tmp_9 = _stmt.getText(_columnIndexOfCarHireSummariesEntity)
                }
                val _tmp_10: List<CarHireSummaryEntity> = captured.carHireSummaryConverter.fromString(_tmp_9)
                _tmpCarHireSummaryEntity = _tmp_10
                val _tmpTransferSummaryEntity: List<TransferSummaryEntity>
                val _tmp_11: String?
                if (_stmt.isNull(_columnIndexOfTransferSummaryEntity)) {
                  _tmp_11 = null
                } else {
                  _tmp_11 = _stmt.getText(_columnIndexOfTransferSummaryEntity)
                }
                val _tmp_12: List<TransferSummaryEntity> = captured.transferSummaryConverter.fromString(_tmp_11)
                _tmpTransferSummaryEntity = _tmp_12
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
                // insurance and bookedMeals are kept as nullable Ints and read the same way as the
                // counts around them, with no converter.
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
                // The accommodation images are read through stringListConverter.fromJson rather
                // than a fromString converter, and end up as a non-null List<String>.
                val _tmpAccommodationImages: List<String>
                val _tmp_13: String?
                if (_stmt.isNull(_columnIndexOfAccommodationImages)) {
                  _tmp_13 = null
                } else {
                  _tmp_13 = _stmt.getText(_columnIndexOfAccommodationImages)
                }
                val _tmp_14: List<String> = captured.stringListConverter.fromJson(_tmp_13)
                _tmpAccommodationImages = _tmp_14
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
                // The hotel is rebuilt from its text column by hotelEntityConverter.stringToObj,
                // the same converter shape used for the flight summary, and may come back null.
                val _tmpHotelEntity: HotelEntity?
                val _tmp_15: String?
                if (_stmt.isNull(_columnIndexOfHotelEntity)) {
                  _tmp_15 = null
                } else {
                  _tmp_15 = _stmt.getText(_columnIndexOfHotelEntity)
                }
                val _tmp_16: HotelEntity? = captured.hotelEntityConverter.stringToObj(_tmp_15)
                _tmpHotelEntity = _tmp_16
                // bookingStoredTime and lastApiCallTime stay raw nullable Longs with no
                // conversion, unlike departureDateTime, which becomes a Date.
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
                // bookingCategory is the second column read without a NULL check and stored as a
                // non-null String.
                val _tmpBookingCategory: String
                _tmpBookingCategory = _stmt.getText(_columnIndexOfBookingCategory)
                val _tmpHotelPath: String?
                if (_stmt.isNull(_columnIndexOfHotelPath)) {
                  _tmpHotelPath = null
                } else {
                  _tmpHotelPath = _stmt.getText(_columnIndexOfHotelPath)
                }
                // Rule for embedded groups (ratings, passenger counts, trade agent, links, price
                // breakdown and check-in status): the nested entity is null only when every one of
                // its columns is NULL. If any one column is set, the entity is built with null for
                // the missing fields. For example, a review count of 120 with both rating columns
                // NULL gives RatingsEntity(120, null, null).
                val _tmpRatingsEntity: RatingsEntity?
                if (_stmt.isNull(_columnIndexOfNumberOfTripAdvisorReviews) && _stmt.isNull(_columnIndexOfTripAdvisorRating) && _stmt.isNull(_columnIndexOfJet2HolidaysRating)) {
                  _tmpRatingsEntity = null
                } else {
                  val _tmpNumberOfTripAdvisorReviews: Int?
                  if (_stmt.isNull(_columnIndexOfNumberOfTripAdvisorReviews)) {
                    _tmpNumberOfTripAdvisorReviews = null
                  } else {
                    _tmpNumberOfTripAdvisorReviews = _stmt.getLong(_columnIndexOfNumberOfTripAdvisorReviews).toInt()
                  }
                  val _tmpTripAdvisorRating: String?
                  if (_stmt.isNull(_columnIndexOfTripAdvisorRating)) {
                    _tmpTripAdvisorRating = null
                  } else {
                    _tmpTripAdvisorRating = _stmt.getText(_columnIndexOfTripAdvisorRating)
                  }
                  val _tmpJet2HolidaysRating: String?
                  if (_stmt.isNull(_columnIndexOfJet2HolidaysRating)) {
                    _tmpJet2HolidaysRating = null
                  } else {
                    _tmpJet2HolidaysRating = _stmt.getText(_columnIndexOfJet2HolidaysRating)
                  }
                  // The arguments are positional: the review count first, then the two rating
                  // texts in the order they were read.
                  _tmpRatingsEntity = RatingsEntity(_tmpNumberOfTripAdvisorReviews, _tmpTripAdvisorRating, _tmpJet2HolidaysRating)
                }
                // Passenger counts use the group rule. Two adults with infants and children NULL
                // give NumberOfPassengersEntity(null, 2, null), not a null entity.
                val _tmpNumberOfPassengersEntity: NumberOfPassengersEntity?
                if (_stmt.isNull(_columnIndexOfNumberOfInfants) && _stmt.isNull(_columnIndexOfNumberOfAdults) && _stmt.isNull(_columnIndexOfNumberOfChildren)) {
                  _tmpNumberOfPassengersEntity = null
                } else {
                  val _tmpNumberOfInfants: Int?
                  if (_stmt.isNull(_columnIndexOfNumberOfInfants)) {
                    _tmpNumberOfInfants = null
                  } else {
                    _tmpNumberOfInfants = _stmt.getLong(_columnIndexOfNumberOfInfants).toInt()
                  }
                  val _tmpNumberOfAdults: Int?
                  if (_stmt.isNull(_columnIndexOfNumberOfAdults)) {
                    _tmpNumberOfAdults = null
                  } else {
                    _tmpNumberOfAdults = _stmt.getLong(_columnIndexOfNumberOfAdults).toInt()
                  }
                  val _tmpNumberOfChildren: Int?
                  if (_stmt.isNull(_columnIndexOfNumberOfChildren)) {
                    _tmpNumberOfChildren = null
                  } else {
                    _tmpNumberOfChildren = _stmt.getLong(_columnIndexOfNumberOfChildren).toInt()
                  }
                  // The argument order is infants, adults, children, the same order as the column
                  // checks above.
                  _tmpNumberOfPassengersEntity = NumberOfPassengersEntity(_tmpNumberOfInfants, _tmpNumberOfAdults, _tmpNumberOfChildren)
                }
                // Trade agent details exist whenever either a name or a phone number is stored.
                // Only when both are NULL is the entity null.
                val _tmpTradeAgentDetailsEntity: TradeAgentDetailsEntity?
                if (_stmt.isNull(_columnIndexOfTradeAgentName) && _stmt.isNull(_columnIndexOfTradeAgentPhoneNumber)) {
                  _tmpTradeAgentDetailsEntity = null
                } else {
                  val _tmpTradeAgentName: String?
                  if (_stmt.isNull(_columnIndexOfTradeAgentName)) {
                    _tmpTradeAgentName = null
                  } else {
                    _tmpTradeAgentName = _stmt.getText(_columnIndexOfTradeAgentName)
                  }
                  val _tmpTradeAgentPhoneNumber: String?
                  if (_stmt.isNull(_columnIndexOfTradeAgentPhoneNumber)) {
                    _tmpTradeAgentPhoneNumber = null
                  } else {
                    _tmpTradeAgentPhoneNumber = _stmt.getText(_columnIndexOfTradeAgentPhoneNumber)
                  }
                  _tmpTradeAgentDetailsEntity = TradeAgentDetailsEntity(_tmpTradeAgentName, _tmpTradeAgentPhoneNumber)
                }
                // The links group spans the tabs list plus two text columns. When all three are
                // NULL the tabs converter is never called. When any one is set, a NULL tabs column
                // is still passed to the converter as null.
                val _tmpMmbLinksEntity: MmbLinksEntity?
                if (_stmt.isNull(_columnIndexOfHotelDetailsTabEntities) && _stmt.isNull(_columnIndexOfHotelDetails) && _stmt.isNull(_columnIndexOfVillaDetails)) {
                  _tmpMmbLinksEntity = null
                } else {
                  val _tmpHotelDetailsTabEntities: List<HotelDetailsTabsItemEntity>
                  val _tmp_17: String?
                  if (_stmt.isNull(_columnIndexOfHotelDetailsTabEntities)) {
                    _tmp_17 = null
                  } else {
                    _tmp_17 = _stmt.getText(_columnIndexOfHotelDetailsTabEntities)
                  }
                  // This converter call sits inside the group's else branch, so how often it runs
                  // per query depends on how many rows have any link column set.
                  val _tmp_18: List<HotelDetailsTabsItemEntity> = captured.hotelDetailsTabsConverter.fromString(_tmp_17)
                  _tmpHotelDetailsTabEntities = _tmp_18
                  val _tmpHotelDetails: String?
                  if (_stmt.isNull(_columnIndexOfHotelDetails)) {
                    _tmpHotelDetails = null
                  } else {
                    _tmpHotelDetails = _stmt.getText(_columnIndexOfHotelDetails)
                  }
                  val _tmpVillaDetails: String?
                  if (_stmt.isNull(_columnIndexOfVillaDetails)) {
                    _tmpVillaDetails = null
                  } else {
                    _tmpVillaDetails = _stmt.getText(_columnIndexOfVillaDetails)
                  }
                  _tmpMmbLinksEntity = MmbLinksEntity(_tmpHotelDetailsTabEntities, _tmpHotelDetails, _tmpVillaDetails)
                }
                // The price breakdown covers six columns, including the travel essentials list. A
                // row with only paymentDateDue set still gets a breakdown, with the other five
                // fields null and the essentials converter given null.
                val _tmpPriceBreakdownEntity: PriceBreakdownEntity?
                if (_stmt.isNull(_columnIndexOfPaymentDateDue) && _stmt.isNull(_columnIndexOfAmountPaid) && _stmt.isNull(_columnIndexOfTotal) && _stmt.isNull(_columnIndexOfPaidInFull) && _stmt.isNull(_columnIndexOfBalance) && _stmt.isNull(_columnIndexOfTravelEssentialEntities)) {
                  _tmpPriceBreakdownEntity = null
                } else {
                  val _tmpPaymentDateDue: String?
                  if (_stmt.isNull(_columnIndexOfPaymentDateDue)) {
                    _tmpPaymentDateDue = null
                  } else {
                    _tmpPaymentDateDue = _stmt.getText(_columnIndexOfPaymentDateDue)
                  }
                  // Money amounts are read with getDouble, and amountPaid, total and balance can
                  // each be null independently of the others.
                  val _tmpAmountPaid: Double?
                  if (_stmt.isNull(_columnIndexOfAmountPaid)) {
                    _tmpAmountPaid = null
                  } else {
                    _tmpAmountPaid = _stmt.getDouble(_columnIndexOfAmountPaid)
                  }
                  val _tmpTotal: Double?
                  if (_stmt.isNull(_columnIndexOfTotal)) {
                    _tmpTotal = null
                  } else {
                    _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
                  }
                  val _tmpPaidInFull: Boolean?
                  val _tmp_19: Int?
                  if (_stmt.isNull(_columnIndexOfPaidInFull)) {
                    _tmp_19 = null
                  } else {
                    _tmp_19 = _stmt.getLong(_columnIndexOfPaidInFull).toInt()
                  }
                  // paidInFull follows the nullable flag rule: NULL stays null, 0 is false and any
                  // other value is true.
                  _tmpPaidInFull = _tmp_19?.let { it != 0 }
                  val _tmpBalance: Double?
                  if (_stmt.isNull(_columnIndexOfBalance)) {
                    _tmpBalance = null
                  } else {
                    _tmpBalance = _stmt.getDouble(_columnIndexOfBalance)
                  }
                  val _tmpTravelEssentialEntities: List<TravelEssentialEntity>
                  val _tmp_20: String?
                  if (_stmt.isNull(_columnIndexOfTravelEssentialEntities)) {
                    _tmp_20 = null
                  } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfTravelEssentialEntities)
                  }
                  val _tmp_21: List<TravelEssentialEntity> = captured.travelEssentialConverter.fromString(_tmp_20)
                  _tmpTravelEssentialEntities = _tmp_21
                  // The arguments are positional, in the order the six columns were read.
                  _tmpPriceBreakdownEntity = PriceBreakdownEntity(_tmpPaymentDateDue, _tmpAmountPaid, _tmpTotal, _tmpPaidInFull, _tmpBalance, _tmpTravelEssentialEntities)
                }
                // The check-in group has two levels. The outer CheckInStatusEntity is null only
                // when all ten columns are NULL, while the outbound and inbound entities below are
                // each null only when their own four columns are NULL. So a row with only
                // checkInDate set yields CheckInStatusEntity(null, date, null, null).
                val _tmpCheckInStatusEntity: CheckInStatusEntity?
                if (_stmt.isNull(_columnIndexOfCheckInAllowed) && _stmt.isNull(_columnIndexOfCheckInDate) && _stmt.isNull(_columnIndexOfCheckedInOutboundFlight) && _stmt.isNull(_columnIndexOfFlightCheckInStateCodeOutboundFlight) && _stmt.isNull(_columnIndexOfCheckedInCodeOutboundFlight) && _stmt.isNull(_columnIndexOfFlightCheckInStateOutboundFlight) && _stmt.isNull(_columnIndexOfCheckedInInboundFlight) && _stmt.isNull(_columnIndexOfFlightCheckInStateCodeInboundFlight) && _stmt.isNull(_columnIndexOfCheckedInCodeInboundFlight) && _stmt.isNull(_columnIndexOfFlightCheckInStateInboundFlight)) {
                  _tmpCheckInStatusEntity = null
                } else {
                  val _tmpCheckInAllowed: Boolean?
                  val _tmp_22: Int?
                  if (_stmt.isNull(_columnIndexOfCheckInAllowed)) {
                    _tmp_22 = null
                  } else {
                    _tmp_22 = _stmt.getLong(_columnIndexOfCheckInAllowed).toInt()
                  }
                  // checkInAllowed uses the same nullable flag rule as the other optional
                  // booleans.
                  _tmpCheckInAllowed = _tmp_22?.let { it != 0 }
                  val _tmpCheckInDate: String?
                  if (_stmt.isNull(_columnIndexOfCheckInDate)) {
                    _tmpCheckInDate = null
                  } else {
                    _tmpCheckInDate = _stmt.getText(_columnIndexOfCheckInDate)
                  }
                  // The outbound entity mixes types: the checked-in value and the state are Ints,
                  // and the state code and checked-in code are text. They are passed in the order
                  // read: checked-in value, state code, checked-in code, state.
                  val _tmpCheckedInOutboundFlightEntity: OutboundFlightEntity?
                  if (_stmt.isNull(_columnIndexOfCheckedInOutboundFlight) && _stmt.isNull(_columnIndexOfFlightCheckInStateCodeOutboundFlight) && _stmt.isNull(_columnIndexOfCheckedInCodeOutboundFlight) && _stmt.isNull(_columnIndexOfFlightCheckInStateOutboundFlight)) {
                    _tmpCheckedInOutboundFlightEntity = null
                  } else {
                    val _tmpCheckedInOutboundFlight: Int?
                    if (_stmt.isNull(_columnIndexOfCheckedInOutboundFlight)) {
                      _tmpCheckedInOutboundFlight = null
                    } else {
                      _tmpCheckedInOutboundFlight = _stmt.getLong(_columnIndexOfCheckedInOutboundFlight).toInt()
                    }
                    val _tmpFlightCheckInStateCodeOutboundFlight: String?
                    if (_stmt.isNull(_columnIndexOfFlightCheckInStateCodeOutboundFlight)) {
                      _tmpFlightCheckInStateCodeOutboundFlight = null
                    } else {
                      _tmpFlightCheckInStateCodeOutboundFlight = _stmt.getText(_columnIndexOfFlightCheckInStateCodeOutboundFlight)
                    }
                    val _tmpCheckedInCodeOutboundFlight: String?
                    if (_stmt.isNull(_columnIndexOfCheckedInCodeOutboundFlight)) {
                      _tmpCheckedInCodeOutboundFlight = null
                    } else {
                      _tmpCheckedInCodeOutboundFlight = _stmt.getText(_columnIndexOfCheckedInCodeOutboundFlight)
                    }
                    val _tmpFlightCheckInStateOutboundFlight: Int?
                    if (_stmt.isNull(_columnIndexOfFlightCheckInStateOutboundFlight)) {
                      _tmpFlightCheckInStateOutboundFlight = null
                    } else {
                      _tmpFlightCheckInStateOutboundFlight = _stmt.getLong(_columnIndexOfFlightCheckInStateOutboundFlight).toInt()
                    }
                    _tmpCheckedInOutboundFlightEntity = OutboundFlightEntity(_tmpCheckedInOutboundFlight, _tmpFlightCheckInStateCodeOutboundFlight, _tmpCheckedInCodeOutboundFlight, _tmpFlightCheckInStateOutboundFlight)
                  }
                  // The inbound entity has the same four-column shape read from the inbound
                  // columns, so a row can have an inbound entity alongside a null outbound one, or
                  // the reverse.
                  val _tmpCheckedInInboundFlightEntity: InboundFlightEntity?
                  if (_stmt.isNull(_columnIndexOfCheckedInInboundFlight) && _stmt.isNull(_columnIndexOfFlightCheckInStateCodeInboundFlight) && _stmt.isNull(_columnIndexOfCheckedInCodeInboundFlight) && _stmt.isNull(_columnIndexOfFlightCheckInStateInboundFlight)) {
                    _tmpCheckedInInboundFlightEntity = null
                  } else {
                    val _tmpCheckedInInboundFlight: Int?
                    if (_stmt.isNull(_columnIndexOfCheckedInInboundFlight)) {
                      _tmpCheckedInInboundFlight = null
                    } else {
                      _tmpCheckedInInboundFlight = _stmt.getLong(_columnIndexOfCheckedInInboundFlight).toInt()
                    }
                    val _tmpFlightCheckInStateCodeInboundFlight: String?
                    if (_stmt.isNull(_columnIndexOfFlightCheckInStateCodeInboundFlight)) {
                      _tmpFlightCheckInStateCodeInboundFlight = null
                    } else {
                      _tmpFlightCheckInStateCodeInboundFlight = _stmt.getText(_columnIndexOfFlightCheckInStateCodeInboundFlight)
                    }
                    val _tmpCheckedInCodeInboundFlight: String?
                    if (_stmt.isNull(_columnIndexOfCheckedInCodeInboundFlight)) {
                      _tmpCheckedInCodeInboundFlight = null
                    } else {
                      _tmpCheckedInCodeInboundFlight = _stmt.getText(_columnIndexOfCheckedInCodeInboundFlight)
                    }
                    val _tmpFlightCheckInStateInboundFlight: Int?
                    if (_stmt.isNull(_columnIndexOfFlightCheckInStateInboundFlight)) {
                      _tmpFlightCheckInStateInboundFlight = null
                    } else {
                      _tmpFlightCheckInStateInboundFlight = _stmt.getLong(_columnIndexOfFlightCheckInStateInboundFlight).toInt()
                    }
                    _tmpCheckedInInboundFlightEntity = InboundFlightEntity(_tmpCheckedInInboundFlight, _tmpFlightCheckInStateCodeInboundFlight, _tmpCheckedInCodeInboundFlight, _tmpFlightCheckInStateInboundFlight)
                  }
                  // The arguments are the allowed flag, the date, then the outbound and inbound
                  // entities, either of which may be null.
                  _tmpCheckInStatusEntity = CheckInStatusEntity(_tmpCheckInAllowed, _tmpCheckInDate, _tmpCheckedInOutboundFlightEntity, _tmpCheckedInInboundFlightEntity)
                }
                // BookingEntity takes all forty fields positionally, in an order that differs from
                // the column reads: ratings come after isTradeBooking, and passengers come after
                // numberOfFreeChildPlaces. Any change to the entity's parameter list must be
                // mirrored here argument by argument, since neighbouring Ints or Strings would
                // still compile if swapped.
                _item = BookingEntity(_tmpBookingReference,_tmpIsLatestBooking,_tmpIsBookingExpired,_tmpFlightSummaryEntity,_tmpDepartureDateTime,_tmpExpiryDate,_tmpResort,_tmpDateOfBirth,_tmpSurname,_tmpHolidaySummaryEntity,_tmpHasResortFlightCheckIn,_tmpHolidayDuration,_tmpAccommodationExtrasSummaryEntity,_tmpIsTradeBooking,_tmpRatingsEntity,_tmpDeparture,_tmpCarHireSummaryEntity,_tmpTransferSummaryEntity,_tmpNumberOfFreeChildPlaces,_tmpNumberOfPassengersEntity,_tmpTradeAgentDetailsEntity,_tmpReservedSeats,_tmpMmbLinksEntity,_tmpNumberOfAdditionalBags,_tmpScheduleChangeInfo,_tmpPriceBreakdownEntity,_tmpNumberOfFreeInfantPlaces,_tmpArea,_tmpInsurance,_tmpBookedMeals,_tmpAccommodationImages,_tmpHolidayType,_tmpCheckInStatusEntity,_tmpRegion,_tmpNumberOfInclusiveBags,_tmpHotelEntity,_tmpBookingStoredTime,_tmpLastApiCallTime,_tmpBookingCategory,_tmpHotelPath)
                _result.add(_item)
              }
              // The list is the value of the use block and therefore of the branch. It is a new
              // mutable list built on each call.
              _result
            }

        }
        // In kind 2 the content description becomes the update's status, or the text On time when
        // either the update or its status is null.
        2 -> {
             // This is a nullable cast, so a null captured passes, while a non-null value of
             // another type throws.
             captured as LiveFlightUpdateResponseItem?
          (p1 as SemanticsPropertyReceiver).contentDescription = captured?.status?:"On time"
          // Unit is returned here, as in kind 0, because the work is the property assignment on
          // the receiver.
          Unit
        }
        // In kind 3, p1 is the JSON object changed in place and captured supplies the attributes
        // added to it. Both must be non-null JSONObject instances.
        3 -> {
             captured as JSONObject
          val sanitizedJson = p1 as JSONObject
          // When hasKeyIn returns true for the prefix event_properties., the flag
          // characteristics.has_event_properties is set to true on the same object. This test runs
          // before captured's attributes are merged, so keys brought in by captured do not affect
          // the flag.
          if (sanitizedJson.hasKeyIn("event_properties.")) sanitizedJson.put("characteristics.has_event_properties", true)
            // putAllAttributesOf then adds captured's attributes to sanitizedJson, and how key
            // clashes are handled is left to that function.
            sanitizedJson.putAllAttributesOf(captured)
          // The changed object is not returned, so callers see the result through their own
          // reference to p1.
          Unit
        }
        else -> (captured as Class<*>).isInstance(p1)
    }
}
