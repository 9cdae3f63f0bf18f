/*
 * Writes all of one booking's fields back onto its existing booking_table row through Room's
 * update path. createQuery supplies an UPDATE with 61 SET placeholders and one WHERE placeholder.
 * bind fills them in that same order, turning nested objects and lists into single column values
 * through converters held by the owning BookingDao_Impl. Embedded groups are flattened into
 * consecutive columns: ratings, passengers, trade agent, links, price breakdown, and check-in with
 * its two flights. When a whole group is null, every one of its columns gets NULL. Room calls bind
 * before each execution, so the placeholder order in the query and the index numbers in bind must
 * stay in step.
 */
package com.callarix.flow_roomdb.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callarix.flow_roomdb.entity.BookingEntity;
import com.callarix.flow_roomdb.entity.CheckInStatusEntity;
import com.callarix.flow_roomdb.entity.InboundFlightEntity;
import com.callarix.flow_roomdb.entity.MmbLinksEntity;
import com.callarix.flow_roomdb.entity.NumberOfPassengersEntity;
import com.callarix.flow_roomdb.entity.OutboundFlightEntity;
import com.callarix.flow_roomdb.entity.PriceBreakdownEntity;
import com.callarix.flow_roomdb.entity.RatingsEntity;
import com.callarix.flow_roomdb.entity.TradeAgentDetailsEntity;

/**
 * The EntityDeletionOrUpdateAdapter base class provides the handle methods. These acquire this
 * statement, call bind for each entity, execute it and return how many rows changed. This class
 * supplies only the SQL and the per-index bindings.
 */
public final class BookingUpdateAdapter extends EntityDeletionOrUpdateAdapter<BookingEntity> {
  /**
   * Holds the boolean, date, object and list converters that bind reads on every call. It is
   * dereferenced on the first bound flag, so it must be non-null before any update runs.
   */
  public final BookingDao_Impl dao;

  /**
   * @param dao The DAO whose type converters are used when binding.
   * @param database The database to use.
   */
  public BookingUpdateAdapter(BookingDao_Impl dao, RoomDatabase database) {
    // Hands the database to the base class, which compiles the query from createQuery and reuses
    // that statement across updates.
    super(database);
    this.dao = dao;
  }

  /**
   * UPDATE OR ABORT makes a constraint failure raise an error and undo only this statement's
   * changes. The conflict clause does not affect which row is matched.
   */
  @Override
  public final String createQuery() {
    // The SET list order is the contract with bind: the nth column takes index n, and index 62 is
    // the WHERE value. A booking whose reference is null matches no row, because comparing with =
    // NULL is never true in SQL, so nothing changes.
    return "UPDATE OR ABORT `booking_table` SET `bookingReference` = ?,`isLatestBooking` = ?,`isBookingExpired` = ?,`flightSummaryEntity` = ?,`departureDateTime` = ?,`expiryDate` = ?,`resort` = ?,`dateOfBirth` = ?,`surname` = ?,`holidaySummaryEntities` = ?,`hasResortFlightCheckIn` = ?,`holidayDuration` = ?,`accommodationExtrasSummaries` = ?,`isTradeBooking` = ?,`departure` = ?,`carHireSummariesEntity` = ?,`transferSummaryEntity` = ?,`numberOfFreeChildPlaces` = ?,`reservedSeats` = ?,`numberOfAdditionalBags` = ?,`scheduleChangeInfo` = ?,`numberOfFreeInfantPlaces` = ?,`area` = ?,`insurance` = ?,`bookedMeals` = ?,`accommodationImages` = ?,`holidayType` = ?,`region` = ?,`numberOfInclusiveBags` = ?,`hotelEntity` = ?,`bookingStoredTime` = ?,`lastApiCallTime` = ?,`bookingCategory` = ?,`hotelPath` = ?,`numberOfTripAdvisorReviews` = ?,`tripAdvisorRating` = ?,`jet2HolidaysRating` = ?,`numberOfInfants` = ?,`numberOfAdults` = ?,`numberOfChildren` = ?,`tradeAgentName` = ?,`tradeAgentPhoneNumber` = ?,`hotelDetailsTabEntities` = ?,`hotelDetails` = ?,`villaDetails` = ?,`paymentDateDue` = ?,`amountPaid` = ?,`total` = ?,`paidInFull` = ?,`balance` = ?,`travelEssentialEntities` = ?,`checkInAllowed` = ?,`checkInDate` = ?,`checkedInOutboundFlight` = ?,`flightCheckInStateCodeOutboundFlight` = ?,`checkedInCodeOutboundFlight` = ?,`flightCheckInStateOutboundFlight` = ?,`checkedInInboundFlight` = ?,`flightCheckInStateCodeInboundFlight` = ?,`checkedInCodeInboundFlight` = ?,`flightCheckInStateInboundFlight` = ? WHERE `bookingReference` = ?";
  }

  /**
   * Every one of the 62 indexes is bound on every path through this method. This holds for both
   * branches of each null check and for the else branches that cover a missing group.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, BookingEntity entity) {
    // Index 1 rewrites bookingReference from the same getter that later supplies index 62. The key
    // is therefore set to the value it is matched on.
    if (entity.getBookingReference() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getBookingReference());
    }
    // Unlike the nullable flags further down, these two go through dao.booleanConverter and are
    // bound directly as a long, with no null branch.
    statement.bindLong(2, dao.booleanConverter.fromBoolean(entity.isLatestBooking()));
    statement.bindLong(3, dao.booleanConverter.fromBoolean(entity.isBookingExpired()));
    // The flight summary object is stored as the single string returned by flightSummaryConverter.
    // When the converter returns null, the column is set to NULL instead.
    final String flightSummaryJson = dao.flightSummaryConverter.objToString(entity.getFlightSummaryEntity());
    if (flightSummaryJson == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, flightSummaryJson);
    }
    // The date is stored as the Long that dateConverter.fromDate returns. A null result stores
    // NULL rather than zero, so a missing departure stays distinguishable from any real instant.
    final Long departureDateTimeMillis = dao.dateConverter.fromDate(entity.getDepartureDateTime());
    if (departureDateTimeMillis == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, departureDateTimeMillis);
    }
    // Plain nullable strings, here the expiry date, resort, birth date and surname, are bound as
    // text unchanged. Null becomes NULL.
    if (entity.getExpiryDate() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getExpiryDate());
    }
    if (entity.getResort() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getResort());
    }
    if (entity.getDateOfBirth() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getDateOfBirth());
    }
    if (entity.getSurname() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getSurname());
    }
    // The holiday summary list is collapsed into one string by
    // holidaySummaryConverter.fromArrayList. The list and car hire converters below follow the
    // same null rule.
    final String holidaySummariesJson = dao.holidaySummaryConverter.fromArrayList(entity.getHolidaySummaryEntities());
    if (holidaySummariesJson == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, holidaySummariesJson);
    }
    // A nullable Boolean becomes one of three stored states: null gives NULL, true gives 1 and
    // false gives 0. The trade-booking, paid-in-full and check-in-allowed flags use the same
    // pattern.
    final Integer hasResortFlightCheckInValue;
    if(entity.getHasResortFlightCheckIn() == null) {
      hasResortFlightCheckInValue = null;
    } else {
      hasResortFlightCheckInValue = ((entity.getHasResortFlightCheckIn()) ? (1) : (0));
    }
    if (hasResortFlightCheckInValue == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, hasResortFlightCheckInValue);
    }
    // Nullable numbers are checked before bindLong because bindLong takes a primitive. Unboxing a
    // null would throw a NullPointerException instead of storing NULL.
    if (entity.getHolidayDuration() == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, entity.getHolidayDuration());
    }
    final String accommodationExtrasJson = dao.accommodationExtrasConverter.fromArrayList(entity.getAccommodationExtrasSummaries());
    if (accommodationExtrasJson == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, accommodationExtrasJson);
    }
    final Integer tradeBookingValue;
    if(entity.isTradeBooking() == null) {
      tradeBookingValue = null;
    } else {
      tradeBookingValue = ((entity.isTradeBooking()) ? (1) : (0));
    }
    if (tradeBookingValue == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, tradeBookingValue);
    }
    if (entity.getDeparture() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getDeparture());
    }
    final String carHireSummariesJson = dao.carHireSummaryConverter.fromArrayList(entity.getCarHireSummariesEntity());
    if (carHireSummariesJson == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, carHireSummariesJson);
    }
    final String transferSummariesJson = dao.transferSummaryConverter.fromArrayList(entity.getTransferSummaryEntity());
    if (transferSummariesJson == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, transferSummariesJson);
    }
    if (entity.getNumberOfFreeChildPlaces() == null) {
      statement.bindNull(18);
    } else {
      statement.bindLong(18, entity.getNumberOfFreeChildPlaces());
    }
    if (entity.getReservedSeats() == null) {
      statement.bindNull(19);
    } else {
      statement.bindLong(19, entity.getReservedSeats());
    }
    if (entity.getNumberOfAdditionalBags() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, entity.getNumberOfAdditionalBags());
    }
    if (entity.getScheduleChangeInfo() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getScheduleChangeInfo());
    }
    if (entity.getNumberOfFreeInfantPlaces() == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, entity.getNumberOfFreeInfantPlaces());
    }
    if (entity.getArea() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getArea());
    }
    if (entity.getInsurance() == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, entity.getInsurance());
    }
    if (entity.getBookedMeals() == null) {
      statement.bindNull(25);
    } else {
      statement.bindLong(25, entity.getBookedMeals());
    }
    // Accommodation images are converted with toJson rather than fromArrayList, but a null result
    // is still stored as NULL.
    final String accommodationImagesJson = dao.accommodationImagesConverter.toJson(entity.getAccommodationImages());
    if (accommodationImagesJson == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, accommodationImagesJson);
    }
    if (entity.getHolidayType() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getHolidayType());
    }
    if (entity.getRegion() == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.getRegion());
    }
    if (entity.getNumberOfInclusiveBags() == null) {
      statement.bindNull(29);
    } else {
      statement.bindLong(29, entity.getNumberOfInclusiveBags());
    }
    // The hotel object becomes one string through hotelConverter.objToString, like the flight
    // summary at index 4.
    final String hotelJson = dao.hotelConverter.objToString(entity.getHotelEntity());
    if (hotelJson == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, hotelJson);
    }
    // The stored-time and last-call-time values are bound as integers.
    // UpdateBookingStoredTimeStatement can also rewrite the stored time alone without a full
    // update.
    if (entity.getBookingStoredTime() == null) {
      statement.bindNull(31);
    } else {
      statement.bindLong(31, entity.getBookingStoredTime());
    }
    if (entity.getLastApiCallTime() == null) {
      statement.bindNull(32);
    } else {
      statement.bindLong(32, entity.getLastApiCallTime());
    }
    if (entity.getBookingCategory() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, entity.getBookingCategory());
    }
    if (entity.getHotelPath() == null) {
      statement.bindNull(34);
    } else {
      statement.bindString(34, entity.getHotelPath());
    }
    // The ratings group fills indexes 35 to 37. When the whole group is null, all three are set to
    // NULL, so a booking without ratings clears any ratings already in the row.
    final RatingsEntity _tmpRatingsEntity = entity.getRatingsEntity();
    if (_tmpRatingsEntity != null) {
      if (_tmpRatingsEntity.getNumberOfTripAdvisorReviews() == null) {
        statement.bindNull(35);
      } else {
        statement.bindLong(35, _tmpRatingsEntity.getNumberOfTripAdvisorReviews());
      }
      if (_tmpRatingsEntity.getTripAdvisorRating() == null) {
        statement.bindNull(36);
      } else {
        statement.bindString(36, _tmpRatingsEntity.getTripAdvisorRating());
      }
      if (_tmpRatingsEntity.getJet2HolidaysRating() == null) {
        statement.bindNull(37);
      } else {
        statement.bindString(37, _tmpRatingsEntity.getJet2HolidaysRating());
      }
    } else {
      statement.bindNull(35);
      statement.bindNull(36);
      statement.bindNull(37);
    }
    // The passenger counts fill indexes 38 to 40: infants, adults, then children. A null group
    // clears all three.
    final NumberOfPassengersEntity _tmpNumberOfPassengersEntity = entity.getNumberOfPassengersEntity();
    if (_tmpNumberOfPassengersEntity != null) {
      if (_tmpNumberOfPassengersEntity.getNumberOfInfants() == null) {
        statement.bindNull(38);
      } else {
        statement.bindLong(38, _tmpNumberOfPassengersEntity.getNumberOfInfants());
      }
      if (_tmpNumberOfPassengersEntity.getNumberOfAdults() == null) {
        statement.bindNull(39);
      } else {
        statement.bindLong(39, _tmpNumberOfPassengersEntity.getNumberOfAdults());
      }
      if (_tmpNumberOfPassengersEntity.getNumberOfChildren() == null) {
        statement.bindNull(40);
      } else {
        statement.bindLong(40, _tmpNumberOfPassengersEntity.getNumberOfChildren());
      }
    } else {
      statement.bindNull(38);
      statement.bindNull(39);
      statement.bindNull(40);
    }
    // The trade agent group fills indexes 41 and 42 with name and phone as text. Both become NULL
    // when the group is null.
    final TradeAgentDetailsEntity _tmpTradeAgentDetailsEntity = entity.getTradeAgentDetailsEntity();
    if (_tmpTradeAgentDetailsEntity != null) {
      if (_tmpTradeAgentDetailsEntity.getTradeAgentName() == null) {
        statement.bindNull(41);
      } else {
        statement.bindString(41, _tmpTradeAgentDetailsEntity.getTradeAgentName());
      }
      if (_tmpTradeAgentDetailsEntity.getTradeAgentPhoneNumber() == null) {
        statement.bindNull(42);
      } else {
        statement.bindString(42, _tmpTradeAgentDetailsEntity.getTradeAgentPhoneNumber());
      }
    } else {
      statement.bindNull(41);
      statement.bindNull(42);
    }
    // The links group fills indexes 43 to 45. Its tab list is converted through
    // hotelDetailsTabConverter only when the group exists; otherwise all three columns get NULL
    // without calling the converter.
    final MmbLinksEntity _tmpMmbLinksEntity = entity.getMmbLinksEntity();
    if (_tmpMmbLinksEntity != null) {
      final String hotelDetailsTabsJson = dao.hotelDetailsTabConverter.fromArrayList(_tmpMmbLinksEntity.getHotelDetailsTabEntities());
      if (hotelDetailsTabsJson == null) {
        statement.bindNull(43);
      } else {
        statement.bindString(43, hotelDetailsTabsJson);
      }
      if (_tmpMmbLinksEntity.getHotelDetails() == null) {
        statement.bindNull(44);
      } else {
        statement.bindString(44, _tmpMmbLinksEntity.getHotelDetails());
      }
      if (_tmpMmbLinksEntity.getVillaDetails() == null) {
        statement.bindNull(45);
      } else {
        statement.bindString(45, _tmpMmbLinksEntity.getVillaDetails());
      }
    } else {
      statement.bindNull(43);
      statement.bindNull(44);
      statement.bindNull(45);
    }
    // The price breakdown spans six columns, 46 to 51: due date as text, three amounts, the
    // paid-in-full flag and the travel essentials list string.
    final PriceBreakdownEntity _tmpPriceBreakdownEntity = entity.getPriceBreakdownEntity();
    if (_tmpPriceBreakdownEntity != null) {
      if (_tmpPriceBreakdownEntity.getPaymentDateDue() == null) {
        statement.bindNull(46);
      } else {
        statement.bindString(46, _tmpPriceBreakdownEntity.getPaymentDateDue());
      }
      if (_tmpPriceBreakdownEntity.getAmountPaid() == null) {
        statement.bindNull(47);
      } else {
        // Amount paid, total and balance are bound with bindDouble, each after its own null check
        // so a missing amount stays NULL rather than 0.0.
        statement.bindDouble(47, _tmpPriceBreakdownEntity.getAmountPaid());
      }
      if (_tmpPriceBreakdownEntity.getTotal() == null) {
        statement.bindNull(48);
      } else {
        statement.bindDouble(48, _tmpPriceBreakdownEntity.getTotal());
      }
      final Integer paidInFullValue;
      if(_tmpPriceBreakdownEntity.getPaidInFull() == null) {
        paidInFullValue = null;
      } else {
        paidInFullValue = ((_tmpPriceBreakdownEntity.getPaidInFull()) ? (1) : (0));
      }
      if (paidInFullValue == null) {
        statement.bindNull(49);
      } else {
        statement.bindLong(49, paidInFullValue);
      }
      if (_tmpPriceBreakdownEntity.getBalance() == null) {
        statement.bindNull(50);
      } else {
        statement.bindDouble(50, _tmpPriceBreakdownEntity.getBalance());
      }
      final String travelEssentialsJson = dao.travelEssentialConverter.fromArrayList(_tmpPriceBreakdownEntity.getTravelEssentialEntities());
      if (travelEssentialsJson == null) {
        statement.bindNull(51);
      } else {
        statement.bindString(51, travelEssentialsJson);
      }
    } else {
      statement.bindNull(46);
      statement.bindNull(47);
      statement.bindNull(48);
      statement.bindNull(49);
      statement.bindNull(50);
      statement.bindNull(51);
    }
    // The check-in group spans ten columns, 52 to 61, including the nested outbound and inbound
    // flight groups. Those are reached only through this object, so a null check-in status clears
    // both flights as well.
    final CheckInStatusEntity _tmpCheckInStatusEntity = entity.getCheckInStatusEntity();
    if (_tmpCheckInStatusEntity != null) {
      final Integer checkInAllowedValue;
      if(_tmpCheckInStatusEntity.getCheckInAllowed() == null) {
        checkInAllowedValue = null;
      } else {
        checkInAllowedValue = ((_tmpCheckInStatusEntity.getCheckInAllowed()) ? (1) : (0));
      }
      if (checkInAllowedValue == null) {
        statement.bindNull(52);
      } else {
        statement.bindLong(52, checkInAllowedValue);
      }
      if (_tmpCheckInStatusEntity.getCheckInDate() == null) {
        statement.bindNull(53);
      } else {
        statement.bindString(53, _tmpCheckInStatusEntity.getCheckInDate());
      }
      // The outbound flight fills 54 to 57: checked-in and state as integers, the two codes as
      // text. A null flight clears only these four, leaving indexes 52 and 53 as bound above.
      final OutboundFlightEntity _tmpOutboundFlightEntity = _tmpCheckInStatusEntity.getOutboundFlightEntity();
      if (_tmpOutboundFlightEntity != null) {
        if (_tmpOutboundFlightEntity.getCheckedInOutboundFlight() == null) {
          statement.bindNull(54);
        } else {
          statement.bindLong(54, _tmpOutboundFlightEntity.getCheckedInOutboundFlight());
        }
        if (_tmpOutboundFlightEntity.getFlightCheckInStateCodeOutboundFlight() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmpOutboundFlightEntity.getFlightCheckInStateCodeOutboundFlight());
        }
        if (_tmpOutboundFlightEntity.getCheckedInCodeOutboundFlight() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmpOutboundFlightEntity.getCheckedInCodeOutboundFlight());
        }
        if (_tmpOutboundFlightEntity.getFlightCheckInStateOutboundFlight() == null) {
          statement.bindNull(57);
        } else {
          statement.bindLong(57, _tmpOutboundFlightEntity.getFlightCheckInStateOutboundFlight());
        }
      } else {
        statement.bindNull(54);
        statement.bindNull(55);
        statement.bindNull(56);
        statement.bindNull(57);
      }
      // The inbound flight mirrors the outbound layout at indexes 58 to 61, with the same integer
      // and text split.
      final InboundFlightEntity _tmpInboundFlightEntity = _tmpCheckInStatusEntity.getInboundFlightEntity();
      if (_tmpInboundFlightEntity != null) {
        if (_tmpInboundFlightEntity.getCheckedInInboundFlight() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, _tmpInboundFlightEntity.getCheckedInInboundFlight());
        }
        if (_tmpInboundFlightEntity.getFlightCheckInStateCodeInboundFlight() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmpInboundFlightEntity.getFlightCheckInStateCodeInboundFlight());
        }
        if (_tmpInboundFlightEntity.getCheckedInCodeInboundFlight() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, _tmpInboundFlightEntity.getCheckedInCodeInboundFlight());
        }
        if (_tmpInboundFlightEntity.getFlightCheckInStateInboundFlight() == null) {
          statement.bindNull(61);
        } else {
          statement.bindLong(61, _tmpInboundFlightEntity.getFlightCheckInStateInboundFlight());
        }
      } else {
        statement.bindNull(58);
        statement.bindNull(59);
        statement.bindNull(60);
        statement.bindNull(61);
      }
    } else {
      // These ten NULLs are the two check-in columns plus four for each flight. Together they
      // cover indexes 52 through 61.
      statement.bindNull(52);
      statement.bindNull(53);
      statement.bindNull(54);
      statement.bindNull(55);
      statement.bindNull(56);
      statement.bindNull(57);
      statement.bindNull(58);
      statement.bindNull(59);
      statement.bindNull(60);
      statement.bindNull(61);
    }
    // Index 62 is the WHERE placeholder and repeats index 1. A row is only ever updated under its
    // current reference, and the key column keeps its value.
    if (entity.getBookingReference() == null) {
      statement.bindNull(62);
    } else {
      statement.bindString(62, entity.getBookingReference());
    }
  }
}
