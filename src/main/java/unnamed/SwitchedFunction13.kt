/*
 * Adapts a single callable object to six unrelated one-argument callbacks, with the body chosen by
 * the case index fixed at construction. invoke casts both the captured value and the incoming
 * argument to the types the chosen case expects, then delegates to one private method. Case 0 runs
 * a query on a SQLite connection and maps at most one booking row into a BookingEntity, using
 * converters held by the captured DAO. The other cases update a fragment, a semantics receiver, a
 * callback, a Compose state or an indexed predicate. Only the read-only captured value links a
 * call to its case, so index, captured type and argument type must agree or invoke fails at a
 * cast.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.flow_roomdb.dao.BookingDao_Impl
import com.callarix.flow_roomdb.entity.BookingEntity
import com.callarix.flow_roomdb.entity.CheckInStatusEntity
import com.callarix.flow_roomdb.entity.InboundFlightEntity
import com.callarix.flow_roomdb.entity.MmbLinksEntity
import com.callarix.flow_roomdb.entity.NumberOfPassengersEntity
import com.callarix.flow_roomdb.entity.OutboundFlightEntity
import com.callarix.flow_roomdb.entity.PriceBreakdownEntity
import com.callarix.flow_roomdb.entity.RatingsEntity
import com.callarix.flow_roomdb.entity.TradeAgentDetailsEntity
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy

import kotlin.collections.IndexedValue

/**
 * One Function1 implementation shared by several lambdas; [caseIndex] selects which body runs
 * and [captured] holds the value that body closes over.
 */
class SwitchedFunction13(
    val captured: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Dispatches on caseIndex, and each branch's return becomes this function's result: a
     * BookingEntity or null for case 0, a Boolean for case 5, and Unit for the rest.
     */
    override fun invoke(p1: Any?): Any? {
        // Any index other than 0 through 4, negative ones included, falls into the else branch and
        // runs case 5. A new case therefore needs its own branch placed before else.
        return when (caseIndex) {
            0 -> invokeCase0(captured as BookingDao_Impl, p1 as SQLiteConnection)
            // Only this branch casts the argument to a nullable type, so a null argument reaches
            // invokeCase1. In branches 38 to 40, and in the else branch, a null argument fails at
            // the non-null cast.
            1 -> invokeCase1(captured as FlightsTabFragmentLegacy, p1 as FlightsChangeTime?)
            2 -> invokeCase2(captured as String, p1 as SemanticsPropertyReceiver)
            3 -> invokeCase3(captured as Function1<Boolean, Unit>, p1 as Boolean)
            4 -> invokeCase4(captured as MutableState<String?>, p1 as String)
            else -> invokeCase5(captured as Function2<Int, Any?, Boolean>, p1 as IndexedValue<Any?>)
        }
    }

    /**
     * Prepares one query, resolves every column index by name, steps once and builds a
     * BookingEntity from that row. It returns null when the table has no rows. The statement is
     * closed before returning on every path.
     */
    private fun invokeCase0(bookingDao: BookingDao_Impl, connection: SQLiteConnection): Any? {
        // Ascending order on departureDateTime puts the earliest departure first. Rows with a NULL
        // departureDateTime are ordered after every dated row, so one is returned only when no
        // dated row exists.
        val sql = "SELECT * FROM booking_table ORDER BY departureDateTime IS NULL, departureDateTime LIMIT 1"
        // prepare sits outside try because, if it throws, there is no statement to close.
        // Everything after it is inside try, so the finally block always has a statement to
        // release.
        val statement = connection.prepare(sql)
        return try {
            // Indexes are looked up by column name, so a change in the table's column order does
            // not break the mapping. Every lookup runs before step, so a schema missing any listed
            // column throws before a row is read, and the statement is still closed.
            val bookingReferenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookingReference")
            val isLatestBookingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLatestBooking")
            val isBookingExpiredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isBookingExpired")
            val flightSummaryEntityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flightSummaryEntity")
            val departureDateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "departureDateTime")
            val expiryDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expiryDate")
            val resortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resort")
            val dateOfBirthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateOfBirth")
            val surnameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "surname")
            val holidaySummaryEntitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "holidaySummaryEntities")
            val hasResortFlightCheckInIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasResortFlightCheckIn")
            val holidayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "holidayDuration")
            val accommodationExtrasSummariesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accommodationExtrasSummaries")
            val isTradeBookingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isTradeBooking")
            val departureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "departure")
            val carHireSummariesEntityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "carHireSummariesEntity")
            val transferSummaryEntityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transferSummaryEntity")
            val numberOfFreeChildPlacesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfFreeChildPlaces")
            val reservedSeatsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reservedSeats")
            val numberOfAdditionalBagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfAdditionalBags")
            val scheduleChangeInfoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scheduleChangeInfo")
            val numberOfFreeInfantPlacesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfFreeInfantPlaces")
            val areaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "area")
            val insuranceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "insurance")
            val bookedMealsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookedMeals")
            val accommodationImagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accommodationImages")
            val holidayTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "holidayType")
            val regionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "region")
            val numberOfInclusiveBagsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfInclusiveBags")
            val hotelEntityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hotelEntity")
            val bookingStoredTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookingStoredTime")
            val lastApiCallTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastApiCallTime")
            val bookingCategoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookingCategory")
            val hotelPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hotelPath")
            val numberOfTripAdvisorReviewsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfTripAdvisorReviews")
            val tripAdvisorRatingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tripAdvisorRating")
            val jet2HolidaysRatingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jet2HolidaysRating")
            val numberOfInfantsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfInfants")
            val numberOfAdultsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfAdults")
            val numberOfChildrenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfChildren")
            val tradeAgentNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tradeAgentName")
            val tradeAgentPhoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tradeAgentPhoneNumber")
            val hotelDetailsTabEntitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hotelDetailsTabEntities")
            val hotelDetailsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hotelDetails")
            val villaDetailsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "villaDetails")
            val paymentDateDueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paymentDateDue")
            val amountPaidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amountPaid")
            val totalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total")
            val paidInFullIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paidInFull")
            val balanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "balance")
            val travelEssentialEntitiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "travelEssentialEntities")
            val checkInAllowedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkInAllowed")
            val checkInDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkInDate")
            val checkedInOutboundFlightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkedInOutboundFlight")
            val flightCheckInStateCodeOutboundFlightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flightCheckInStateCodeOutboundFlight")
            val checkedInCodeOutboundFlightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkedInCodeOutboundFlight")
            val flightCheckInStateOutboundFlightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flightCheckInStateOutboundFlight")
            val checkedInInboundFlightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkedInInboundFlight")
            val flightCheckInStateCodeInboundFlightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flightCheckInStateCodeInboundFlight")
            val checkedInCodeInboundFlightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "checkedInCodeInboundFlight")
            val flightCheckInStateInboundFlightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flightCheckInStateInboundFlight")

            // step is true only when a row is available. With LIMIT 1 the mapping runs at most
            // once, and an empty table goes straight to the else branch and returns null.
            if (statement.step()) {
                val _tmpBookingReference = statement.getText(bookingReferenceIndex)
                val _tmpIsLatestBooking = bookingDao.passengerConverters.toBoolean(statement.getLong(isLatestBookingIndex).toInt())
                val _tmpIsBookingExpired = bookingDao.passengerConverters.toBoolean(statement.getLong(isBookingExpiredIndex).toInt())
                // Pattern for serialized columns: read the text, or null when the column is NULL,
                // then let the matching DAO converter produce the field. What a NULL column
                // becomes is decided by that converter.
                val _tmpFlightSummaryEntity_1 = if (statement.isNull(flightSummaryEntityIndex)) null else statement.getText(flightSummaryEntityIndex)
                val _tmpFlightSummaryEntity = bookingDao.flightSummaryEntityConverter.stringToObj(_tmpFlightSummaryEntity_1)
                val _tmpDepartureDateTime_1 = if (statement.isNull(departureDateTimeIndex)) null else statement.getLong(departureDateTimeIndex)
                val _tmpDepartureDateTime = bookingDao.dateConverter.toDate(_tmpDepartureDateTime_1)
                val _tmpExpiryDate = if (statement.isNull(expiryDateIndex)) null else statement.getText(expiryDateIndex)
                val _tmpResort = if (statement.isNull(resortIndex)) null else statement.getText(resortIndex)
                val _tmpDateOfBirth = if (statement.isNull(dateOfBirthIndex)) null else statement.getText(dateOfBirthIndex)
                val _tmpSurname = if (statement.isNull(surnameIndex)) null else statement.getText(surnameIndex)
                val _tmpHolidaySummaryEntities_1 = if (statement.isNull(holidaySummaryEntitiesIndex)) null else statement.getText(holidaySummaryEntitiesIndex)
                val _tmpHolidaySummaryEntities = bookingDao.holidaySummariesConverter.fromString(_tmpHolidaySummaryEntities_1)
                val _tmpHasResortFlightCheckIn_1 = if (statement.isNull(hasResortFlightCheckInIndex)) null else statement.getLong(hasResortFlightCheckInIndex).toInt()
                // NULL maps to null, 0 maps to false, and any other stored value maps to true. For
                // example, a stored 2 becomes true.
                val _tmpHasResortFlightCheckIn = _tmpHasResortFlightCheckIn_1?.let { it != 0 }
                // toInt keeps only the low 32 bits of the stored Long, so an out-of-range value
                // wraps. For example, 4294967297 becomes 1.
                val _tmpHolidayDuration = if (statement.isNull(holidayDurationIndex)) null else statement.getLong(holidayDurationIndex).toInt()
                val _tmpAccommodationExtrasSummaries_1 = if (statement.isNull(accommodationExtrasSummariesIndex)) null else statement.getText(accommodationExtrasSummariesIndex)
                val _tmpAccommodationExtrasSummaries = bookingDao.accommodationExtrasSummariesConverter.fromString(_tmpAccommodationExtrasSummaries_1)
                val _tmpIsTradeBooking_1 = if (statement.isNull(isTradeBookingIndex)) null else statement.getLong(isTradeBookingIndex).toInt()
                val _tmpIsTradeBooking = _tmpIsTradeBooking_1?.let { it != 0 }
                val _tmpDeparture = if (statement.isNull(departureIndex)) null else statement.getText(departureIndex)
                val _tmpCarHireSummariesEntity_1 = if (statement.isNull(carHireSummariesEntityIndex)) null else statement.getText(carHireSummariesEntityIndex)
                val _tmpCarHireSummariesEntity = bookingDao.carHireSummaryConverter.fromString(_tmpCarHireSummariesEntity_1)
                val _tmpTransferSummaryEntity_1 = if (statement.isNull(transferSummaryEntityIndex)) null else statement.getText(transferSummaryEntityIndex)
                val _tmpTransferSummaryEntity = bookingDao.transferSummaryConverter.fromString(_tmpTransferSummaryEntity_1)
                val _tmpNumberOfFreeChildPlaces = if (statement.isNull(numberOfFreeChildPlacesIndex)) null else statement.getLong(numberOfFreeChildPlacesIndex).toInt()
                val _tmpReservedSeats = if (statement.isNull(reservedSeatsIndex)) null else statement.getLong(reservedSeatsIndex).toInt()
                val _tmpNumberOfAdditionalBags = if (statement.isNull(numberOfAdditionalBagsIndex)) null else statement.getLong(numberOfAdditionalBagsIndex).toInt()
                val _tmpScheduleChangeInfo = if (statement.isNull(scheduleChangeInfoIndex)) null else statement.getText(scheduleChangeInfoIndex)
                val _tmpNumberOfFreeInfantPlaces = if (statement.isNull(numberOfFreeInfantPlacesIndex)) null else statement.getLong(numberOfFreeInfantPlacesIndex).toInt()
                val _tmpArea = if (statement.isNull(areaIndex)) null else statement.getText(areaIndex)
                // insurance and bookedMeals are read as nullable integers. Unlike the flag
                // columns, they are not turned into booleans.
                val _tmpInsurance = if (statement.isNull(insuranceIndex)) null else statement.getLong(insuranceIndex).toInt()
                val _tmpBookedMeals = if (statement.isNull(bookedMealsIndex)) null else statement.getLong(bookedMealsIndex).toInt()
                val _tmpAccommodationImages_1 = if (statement.isNull(accommodationImagesIndex)) null else statement.getText(accommodationImagesIndex)
                // The image list goes through stringListConverter.fromJson rather than a
                // fromString converter. Its handling of null is that converter's own.
                val _tmpAccommodationImages = bookingDao.stringListConverter.fromJson(_tmpAccommodationImages_1)
                val _tmpHolidayType = if (statement.isNull(holidayTypeIndex)) null else statement.getText(holidayTypeIndex)
                val _tmpRegion = if (statement.isNull(regionIndex)) null else statement.getText(regionIndex)
                val _tmpNumberOfInclusiveBags = if (statement.isNull(numberOfInclusiveBagsIndex)) null else statement.getLong(numberOfInclusiveBagsIndex).toInt()
                val _tmpHotelEntity_1 = if (statement.isNull(hotelEntityIndex)) null else statement.getText(hotelEntityIndex)
                val _tmpHotelEntity = bookingDao.hotelEntityConverter.stringToObj(_tmpHotelEntity_1)
                val _tmpBookingStoredTime = if (statement.isNull(bookingStoredTimeIndex)) null else statement.getLong(bookingStoredTimeIndex)
                val _tmpLastApiCallTime = if (statement.isNull(lastApiCallTimeIndex)) null else statement.getLong(lastApiCallTimeIndex)
                val _tmpBookingCategory = statement.getText(bookingCategoryIndex)
                val _tmpHotelPath = if (statement.isNull(hotelPathIndex)) null else statement.getText(hotelPathIndex)
                // An embedded object is null only when all of its columns are NULL. If any one is
                // set, the object is built and its missing fields are null. For example, a row
                // with only tripAdvisorRating set yields RatingsEntity(null, that text, null).
                val _tmpRatingsEntity = if (statement.isNull(numberOfTripAdvisorReviewsIndex) && statement.isNull(tripAdvisorRatingIndex) && statement.isNull(jet2HolidaysRatingIndex)) null else RatingsEntity(
                    if (statement.isNull(numberOfTripAdvisorReviewsIndex)) null else statement.getLong(numberOfTripAdvisorReviewsIndex).toInt(),
                    if (statement.isNull(tripAdvisorRatingIndex)) null else statement.getText(tripAdvisorRatingIndex),
                    if (statement.isNull(jet2HolidaysRatingIndex)) null else statement.getText(jet2HolidaysRatingIndex)
                )
                // Same all-NULL rule over the three passenger counts. For example, numberOfAdults
                // = 2 with the other two NULL gives NumberOfPassengersEntity(null, 2, null).
                val _tmpNumberOfPassengersEntity = if (statement.isNull(numberOfInfantsIndex) && statement.isNull(numberOfAdultsIndex) && statement.isNull(numberOfChildrenIndex)) null else NumberOfPassengersEntity(
                    if (statement.isNull(numberOfInfantsIndex)) null else statement.getLong(numberOfInfantsIndex).toInt(),
                    if (statement.isNull(numberOfAdultsIndex)) null else statement.getLong(numberOfAdultsIndex).toInt(),
                    if (statement.isNull(numberOfChildrenIndex)) null else statement.getLong(numberOfChildrenIndex).toInt()
                )
                // Both agent columns must be NULL for the details to be null. A row with only a
                // phone number still yields an entity with a null name.
                val _tmpTradeAgentDetailsEntity = if (statement.isNull(tradeAgentNameIndex) && statement.isNull(tradeAgentPhoneNumberIndex)) null else TradeAgentDetailsEntity(
                    if (statement.isNull(tradeAgentNameIndex)) null else statement.getText(tradeAgentNameIndex),
                    if (statement.isNull(tradeAgentPhoneNumberIndex)) null else statement.getText(tradeAgentPhoneNumberIndex)
                )
                // hotelDetailsTabsConverter runs only when at least one of the three link columns
                // is set. When all three are NULL it is never called and the whole links object is
                // null.
                val _tmpMmbLinksEntity = if (statement.isNull(hotelDetailsTabEntitiesIndex) && statement.isNull(hotelDetailsIndex) && statement.isNull(villaDetailsIndex)) null else MmbLinksEntity(
                    bookingDao.hotelDetailsTabsConverter.fromString(if (statement.isNull(hotelDetailsTabEntitiesIndex)) null else statement.getText(hotelDetailsTabEntitiesIndex)),
                    if (statement.isNull(hotelDetailsIndex)) null else statement.getText(hotelDetailsIndex),
                    if (statement.isNull(villaDetailsIndex)) null else statement.getText(villaDetailsIndex)
                )
                // Six columns decide whether a price breakdown exists. The amounts are read as
                // doubles, paidInFull uses the nonzero-is-true rule, and the essentials column
                // goes through travelEssentialConverter even when it alone is NULL. For example,
                // only amountPaid = 100.0 gives (null, 100.0, null, null, null, converter result
                // for null).
                val _tmpPriceBreakdownEntity = if (statement.isNull(paymentDateDueIndex) && statement.isNull(amountPaidIndex) && statement.isNull(totalIndex) && statement.isNull(paidInFullIndex) && statement.isNull(balanceIndex) && statement.isNull(travelEssentialEntitiesIndex)) null else PriceBreakdownEntity(
                    if (statement.isNull(paymentDateDueIndex)) null else statement.getText(paymentDateDueIndex),
                    if (statement.isNull(amountPaidIndex)) null else statement.getDouble(amountPaidIndex),
                    if (statement.isNull(totalIndex)) null else statement.getDouble(totalIndex),
                    (if (statement.isNull(paidInFullIndex)) null else statement.getLong(paidInFullIndex).toInt())?.let { it != 0 },
                    if (statement.isNull(balanceIndex)) null else statement.getDouble(balanceIndex),
                    bookingDao.travelEssentialConverter.fromString(if (statement.isNull(travelEssentialEntitiesIndex)) null else statement.getText(travelEssentialEntitiesIndex))
                )
                // Nested embedding: the outer status is null only when all ten check-in columns
                // are NULL, and the outbound and inbound parts each test just their own four
                // columns. For example, only checkInAllowed = 1 gives CheckInStatusEntity(true,
                // null, null, null).
                val _tmpCheckInStatusEntity = if (statement.isNull(checkInAllowedIndex) && statement.isNull(checkInDateIndex) && statement.isNull(checkedInOutboundFlightIndex) && statement.isNull(flightCheckInStateCodeOutboundFlightIndex) && statement.isNull(checkedInCodeOutboundFlightIndex) && statement.isNull(flightCheckInStateOutboundFlightIndex) && statement.isNull(checkedInInboundFlightIndex) && statement.isNull(flightCheckInStateCodeInboundFlightIndex) && statement.isNull(checkedInCodeInboundFlightIndex) && statement.isNull(flightCheckInStateInboundFlightIndex)) null else CheckInStatusEntity(
                    (if (statement.isNull(checkInAllowedIndex)) null else statement.getLong(checkInAllowedIndex).toInt())?.let { it != 0 },
                    if (statement.isNull(checkInDateIndex)) null else statement.getText(checkInDateIndex),
                    if (statement.isNull(checkedInOutboundFlightIndex) && statement.isNull(flightCheckInStateCodeOutboundFlightIndex) && statement.isNull(checkedInCodeOutboundFlightIndex) && statement.isNull(flightCheckInStateOutboundFlightIndex)) null else OutboundFlightEntity(
                        if (statement.isNull(checkedInOutboundFlightIndex)) null else statement.getLong(checkedInOutboundFlightIndex).toInt(),
                        if (statement.isNull(flightCheckInStateCodeOutboundFlightIndex)) null else statement.getText(flightCheckInStateCodeOutboundFlightIndex),
                        if (statement.isNull(checkedInCodeOutboundFlightIndex)) null else statement.getText(checkedInCodeOutboundFlightIndex),
                        if (statement.isNull(flightCheckInStateOutboundFlightIndex)) null else statement.getLong(flightCheckInStateOutboundFlightIndex).toInt()
                    ),
                    if (statement.isNull(checkedInInboundFlightIndex) && statement.isNull(flightCheckInStateCodeInboundFlightIndex) && statement.isNull(checkedInCodeInboundFlightIndex) && statement.isNull(flightCheckInStateInboundFlightIndex)) null else InboundFlightEntity(
                        if (statement.isNull(checkedInInboundFlightIndex)) null else statement.getLong(checkedInInboundFlightIndex).toInt(),
                        if (statement.isNull(flightCheckInStateCodeInboundFlightIndex)) null else statement.getText(flightCheckInStateCodeInboundFlightIndex),
                        if (statement.isNull(checkedInCodeInboundFlightIndex)) null else statement.getText(checkedInCodeInboundFlightIndex),
                        if (statement.isNull(flightCheckInStateInboundFlightIndex)) null else statement.getLong(flightCheckInStateInboundFlightIndex).toInt()
                    )
                )
                // Arguments are positional and follow the constructor, not the column order; the
                // embedded objects sit between scalar fields, such as ratings after
                // isTradeBooking. A new column must be inserted at its constructor position or
                // later values shift into the wrong fields.
                BookingEntity(
                    _tmpBookingReference, _tmpIsLatestBooking, _tmpIsBookingExpired, _tmpFlightSummaryEntity, _tmpDepartureDateTime, _tmpExpiryDate, _tmpResort, _tmpDateOfBirth, _tmpSurname, _tmpHolidaySummaryEntities, _tmpHasResortFlightCheckIn, _tmpHolidayDuration, _tmpAccommodationExtrasSummaries, _tmpIsTradeBooking, _tmpRatingsEntity, _tmpDeparture, _tmpCarHireSummariesEntity, _tmpTransferSummaryEntity, _tmpNumberOfFreeChildPlaces, _tmpNumberOfPassengersEntity, _tmpTradeAgentDetailsEntity, _tmpReservedSeats, _tmpMmbLinksEntity, _tmpNumberOfAdditionalBags, _tmpScheduleChangeInfo, _tmpPriceBreakdownEntity, _tmpNumberOfFreeInfantPlaces, _tmpArea, _tmpInsurance, _tmpBookedMeals, _tmpAccommodationImages, _tmpHolidayType, _tmpCheckInStatusEntity, _tmpRegion, _tmpNumberOfInclusiveBags, _tmpHotelEntity, _tmpBookingStoredTime, _tmpLastApiCallTime, _tmpBookingCategory, _tmpHotelPath
                )
            } else null
        } finally {
            // Runs after the entity is built, after an empty result and after any exception from
            // an index lookup, read or converter, so the statement never outlives this call.
            statement.close()
        }
    }

    /**
     * Refreshes the fragment's change-flight buttons only when a non-null response arrives. A null
     * emission is ignored.
     */
    private fun invokeCase1(fragment: FlightsTabFragmentLegacy, response: FlightsChangeTime?): Any? {
        if (response != null) fragment.updateChangeFlightButtons()
        // Unit is returned explicitly so every non-query case yields a value through invoke's Any?
        // result.
        return Unit
    }

    private fun invokeCase2(value: String, properties: SemanticsPropertyReceiver): Any? {
        // Sets the element's accessibility content description to the captured string, replacing
        // any description set earlier in the same semantics block.
        properties.contentDescription = value
        return Unit
    }

    private fun invokeCase3(function: Function1<Boolean, Unit>, enabled: Boolean): Any? {
        // Forwards the flag unchanged to the captured callback. Its return is not used and Unit is
        // returned instead.
        function.invoke(enabled)
        return Unit
    }

    private fun invokeCase4(textState: MutableState<String?>, text: String): Any? {
        // Writing the state's value notifies Compose readers of that state. A non-null String is
        // stored into a state that also allows null.
        textState.value = text
        return Unit
    }

    /**
     * The generic T exists only here. invoke passes Any?, so the predicate's real value type is
     * not checked and a mismatch surfaces inside the predicate.
     */
    private fun <T> invokeCase5(predicate: Function2<Int, T, Boolean>, item: IndexedValue<T>): Any? {
        // Unpacks the pair into two arguments. For example, IndexedValue(3, "x") calls
        // predicate(3, "x"), and the Boolean it returns is the result of invoke.
        return predicate.invoke(item.index, item.value)
    }
}
