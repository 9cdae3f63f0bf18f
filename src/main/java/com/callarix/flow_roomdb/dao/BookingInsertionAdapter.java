/*
 * Writes one BookingEntity into booking_table as a single row through an INSERT OR REPLACE
 * statement. Room prepares the SQL from createQuery, then calls bind once per entity on that
 * statement. The parameter indices 1 to 61 follow the column order in the query string. Strings
 * and numbers are bound directly, and nullable Booleans become 1, 0 or NULL. Dates, lists and
 * nested objects are turned into longs or strings by converters held on the BookingDao_Impl passed
 * to the constructor. Embedded objects are spread over consecutive columns, and each branch binds
 * all 61 indices, so a reused statement never keeps a value from a previous entity.
 */
package com.callarix.flow_roomdb.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callarix.flow_roomdb.entity.BookingEntity;

/** Inserts or replaces booking rows in {@code booking_table}, flattening the embedded entities into columns. */
public final class BookingInsertionAdapter extends androidx.room.EntityInsertionAdapter<com.callarix.flow_roomdb.entity.BookingEntity> {
  /**
   * The DAO that owns the converter instances; bind reads every converter from it, so it must be
   * the fully built DAO and not null.
   */
  public final BookingDao_Impl this$0;

  /**
   * The database goes to the superclass, which uses it to compile the statement from createQuery;
   * the DAO reference is kept only for its converters.
   */
  public BookingInsertionAdapter(BookingDao_Impl this$0, RoomDatabase __db) {
    super(__db);
    this.this$0 = this$0;
  }

  @Override
  public String createQuery() {
    // With OR REPLACE, a row that clashes with an existing key is deleted and the new one written,
    // so saving a booking again overwrites it. There are 61 columns and 61 placeholders, and each
    // column's position is the index bind uses. Adding a column means adding a placeholder and
    // checking every later index in bind.
    return "INSERT OR REPLACE INTO `booking_table` (`bookingReference`,`isLatestBooking`,`isBookingExpired`,`flightSummaryEntity`,`departureDateTime`,`expiryDate`,`resort`,`dateOfBirth`,`surname`,`holidaySummaryEntities`,`hasResortFlightCheckIn`,`holidayDuration`,`accommodationExtrasSummaries`,`isTradeBooking`,`departure`,`carHireSummariesEntity`,`transferSummaryEntity`,`numberOfFreeChildPlaces`,`reservedSeats`,`numberOfAdditionalBags`,`scheduleChangeInfo`,`numberOfFreeInfantPlaces`,`area`,`insurance`,`bookedMeals`,`accommodationImages`,`holidayType`,`region`,`numberOfInclusiveBags`,`hotelEntity`,`bookingStoredTime`,`lastApiCallTime`,`bookingCategory`,`hotelPath`,`numberOfTripAdvisorReviews`,`tripAdvisorRating`,`jet2HolidaysRating`,`numberOfInfants`,`numberOfAdults`,`numberOfChildren`,`tradeAgentName`,`tradeAgentPhoneNumber`,`hotelDetailsTabEntities`,`hotelDetails`,`villaDetails`,`paymentDateDue`,`amountPaid`,`total`,`paidInFull`,`balance`,`travelEssentialEntities`,`checkInAllowed`,`checkInDate`,`checkedInOutboundFlight`,`flightCheckInStateCodeOutboundFlight`,`checkedInCodeOutboundFlight`,`flightCheckInStateOutboundFlight`,`checkedInInboundFlight`,`flightCheckInStateCodeInboundFlight`,`checkedInCodeInboundFlight`,`flightCheckInStateInboundFlight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, BookingEntity value) {
    // Every nullable field uses this null check, because bindString and bindLong take no null
    // value; a missing value is written as SQL NULL instead.
    if (value.getBookingReference() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getBookingReference());
    }
    final int _tmp;
    // isLatestBooking is a primitive, so it cannot be null and needs no NULL branch; the
    // converter's int result is widened to long for binding.
    _tmp = this.this$0.passengerConverter.fromBoolean(value.isLatestBooking());
    stmt.bindLong(2, _tmp);
    final int _tmp_1;
    _tmp_1 = this.this$0.passengerConverter.fromBoolean(value.isBookingExpired());
    stmt.bindLong(3, _tmp_1);
    final String _tmp_2;
    // The flight summary object is turned into one string by its converter; a null result from the
    // converter is stored as NULL.
    _tmp_2 = this.this$0.flightSummaryConverter.objToString(value.getFlightSummaryEntity());
    if (_tmp_2 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_2);
    }
    final Long _tmp_3;
    // The date converter gives a nullable Long, so a missing departure time stays NULL rather than
    // becoming zero; a present one is unboxed for bindLong.
    _tmp_3 = this.this$0.dateConverter.fromDate(value.getDepartureDateTime());
    if (_tmp_3 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp_3);
    }
    if (value.getExpiryDate() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getExpiryDate());
    }
    if (value.getResort() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getResort());
    }
    if (value.getDateOfBirth() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getDateOfBirth());
    }
    if (value.getSurname() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getSurname());
    }
    final String _tmp_4;
    // The whole holiday summary list is stored as a single string column, produced by the list
    // converter.
    _tmp_4 = this.this$0.holidaySummariesItemConverter.fromArrayList(value.getHolidaySummaryEntities());
    if (_tmp_4 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp_4);
    }
    final Integer _tmp_5;
    final Boolean _tmp_6;
    // A nullable Boolean is mapped inline to keep three states: true gives 1, false gives 0 and
    // null gives NULL. isLatestBooking uses the converter instead.
    _tmp_6 = value.getHasResortFlightCheckIn();
    if (_tmp_6 == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = (_tmp_6 ? 1 : 0);
    }
    if (_tmp_5 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, _tmp_5);
    }
    if (value.getHolidayDuration() == null) {
      stmt.bindNull(12);
    } else {
      // The Integer duration is unboxed and widened to long; the null check above it prevents a
      // NullPointerException on unboxing.
      stmt.bindLong(12, value.getHolidayDuration());
    }
    final String _tmp_7;
    _tmp_7 = this.this$0.accommodationExtrasSummariesConverter.fromArrayList(value.getAccommodationExtrasSummaries());
    if (_tmp_7 == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, _tmp_7);
    }
    final Integer _tmp_8;
    final Boolean _tmp_9;
    // isTradeBooking returns a nullable Boolean here, so it follows the same 1, 0 or NULL mapping
    // as hasResortFlightCheckIn.
    _tmp_9 = value.isTradeBooking();
    if (_tmp_9 == null) {
      _tmp_8 = null;
    } else {
      _tmp_8 = (_tmp_9 ? 1 : 0);
    }
    if (_tmp_8 == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindLong(14, _tmp_8);
    }
    if (value.getDeparture() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getDeparture());
    }
    final String _tmp_10;
    // Car hire and transfer lists each get their own converter and are stored as one string per
    // column, 16 and 17.
    _tmp_10 = this.this$0.carHireSummaryConverter.fromArrayList(value.getCarHireSummariesEntity());
    if (_tmp_10 == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, _tmp_10);
    }
    final String _tmp_11;
    _tmp_11 = this.this$0.transferSummaryConverter.fromArrayList(value.getTransferSummaryEntity());
    if (_tmp_11 == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, _tmp_11);
    }
    if (value.getNumberOfFreeChildPlaces() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindLong(18, value.getNumberOfFreeChildPlaces());
    }
    if (value.getReservedSeats() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, value.getReservedSeats());
    }
    if (value.getNumberOfAdditionalBags() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.getNumberOfAdditionalBags());
    }
    if (value.getScheduleChangeInfo() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getScheduleChangeInfo());
    }
    if (value.getNumberOfFreeInfantPlaces() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.getNumberOfFreeInfantPlaces());
    }
    if (value.getArea() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getArea());
    }
    if (value.getInsurance() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindLong(24, value.getInsurance());
    }
    if (value.getBookedMeals() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindLong(25, value.getBookedMeals());
    }
    final String _tmp_12;
    // The image list is turned into a string by the list-of-strings converter, and a null result
    // is stored as NULL.
    _tmp_12 = this.this$0.listOfStringsConverter.toJson(value.getAccommodationImages());
    if (_tmp_12 == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, _tmp_12);
    }
    if (value.getHolidayType() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.getHolidayType());
    }
    if (value.getRegion() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getRegion());
    }
    if (value.getNumberOfInclusiveBags() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindLong(29, value.getNumberOfInclusiveBags());
    }
    final String _tmp_13;
    // The hotel object is stored as one string by its converter, in column 30.
    _tmp_13 = this.this$0.hotelConverter.objToString(value.getHotelEntity());
    if (_tmp_13 == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, _tmp_13);
    }
    if (value.getBookingStoredTime() == null) {
      stmt.bindNull(31);
    } else {
      // Stored time and last API call time are numeric Longs bound as they are, with no date
      // conversion, unlike the departure time.
      stmt.bindLong(31, value.getBookingStoredTime());
    }
    if (value.getLastApiCallTime() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindLong(32, value.getLastApiCallTime());
    }
    if (value.getBookingCategory() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, value.getBookingCategory());
    }
    if (value.getHotelPath() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, value.getHotelPath());
    }
    final com.callarix.flow_roomdb.entity.RatingsEntity _tmp_14;
    // Ratings are embedded: their three fields fill columns 35 to 37, not a single string column.
    _tmp_14 = value.getRatingsEntity();
    if (_tmp_14 != null) {
      if (_tmp_14.getNumberOfTripAdvisorReviews() == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindLong(35, _tmp_14.getNumberOfTripAdvisorReviews());
      }
      if (_tmp_14.getTripAdvisorRating() == null) {
        stmt.bindNull(36);
      } else {
        stmt.bindString(36, _tmp_14.getTripAdvisorRating());
      }
      if (_tmp_14.getJet2HolidaysRating() == null) {
        stmt.bindNull(37);
      } else {
        stmt.bindString(37, _tmp_14.getJet2HolidaysRating());
      }
    } else {
      // A missing ratings object writes NULL into all three of its columns; skipping these would
      // shift no index, but it would leave slots unbound.
      stmt.bindNull(35);
      stmt.bindNull(36);
      stmt.bindNull(37);
    }
    final com.callarix.flow_roomdb.entity.NumberOfPassengersEntity _tmp_15;
    _tmp_15 = value.getNumberOfPassengersEntity();
    // Passenger counts fill columns 38 to 40 in the order infants, adults, children; this must
    // match the column list in the query.
    if (_tmp_15 != null) {
      if (_tmp_15.getNumberOfInfants() == null) {
        stmt.bindNull(38);
      } else {
        stmt.bindLong(38, _tmp_15.getNumberOfInfants());
      }
      if (_tmp_15.getNumberOfAdults() == null) {
        stmt.bindNull(39);
      } else {
        stmt.bindLong(39, _tmp_15.getNumberOfAdults());
      }
      if (_tmp_15.getNumberOfChildren() == null) {
        stmt.bindNull(40);
      } else {
        stmt.bindLong(40, _tmp_15.getNumberOfChildren());
      }
    } else {
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
    }
    final com.callarix.flow_roomdb.entity.TradeAgentDetailsEntity _tmp_16;
    _tmp_16 = value.getTradeAgentDetailsEntity();
    // Trade agent name and phone fill columns 41 and 42, and both are NULL when the agent object
    // is absent.
    if (_tmp_16 != null) {
      if (_tmp_16.getTradeAgentName() == null) {
        stmt.bindNull(41);
      } else {
        stmt.bindString(41, _tmp_16.getTradeAgentName());
      }
      if (_tmp_16.getTradeAgentPhoneNumber() == null) {
        stmt.bindNull(42);
      } else {
        stmt.bindString(42, _tmp_16.getTradeAgentPhoneNumber());
      }
    } else {
      stmt.bindNull(41);
      stmt.bindNull(42);
    }
    final com.callarix.flow_roomdb.entity.MmbLinksEntity _tmp_17;
    _tmp_17 = value.getMmbLinksEntity();
    // The links object mixes a converted list (column 43) with two plain strings (44 and 45).
    if (_tmp_17 != null) {
      final String _tmp_18;
      _tmp_18 = this.this$0.hotelDetailsTabsItemConverter.fromArrayList(_tmp_17.getHotelDetailsTabEntities());
      if (_tmp_18 == null) {
        stmt.bindNull(43);
      } else {
        stmt.bindString(43, _tmp_18);
      }
      if (_tmp_17.getHotelDetails() == null) {
        stmt.bindNull(44);
      } else {
        stmt.bindString(44, _tmp_17.getHotelDetails());
      }
      if (_tmp_17.getVillaDetails() == null) {
        stmt.bindNull(45);
      } else {
        stmt.bindString(45, _tmp_17.getVillaDetails());
      }
    } else {
      stmt.bindNull(43);
      stmt.bindNull(44);
      stmt.bindNull(45);
    }
    final com.callarix.flow_roomdb.entity.PriceBreakdownEntity _tmp_19;
    _tmp_19 = value.getPriceBreakdownEntity();
    // The price breakdown spans six columns, 46 to 51. Amounts go through bindDouble. For example,
    // total 1200.5 with paidInFull false binds 1200.5 to 48 and 0 to 49.
    if (_tmp_19 != null) {
      if (_tmp_19.getPaymentDateDue() == null) {
        stmt.bindNull(46);
      } else {
        stmt.bindString(46, _tmp_19.getPaymentDateDue());
      }
      if (_tmp_19.getAmountPaid() == null) {
        stmt.bindNull(47);
      } else {
        stmt.bindDouble(47, _tmp_19.getAmountPaid());
      }
      if (_tmp_19.getTotal() == null) {
        stmt.bindNull(48);
      } else {
        stmt.bindDouble(48, _tmp_19.getTotal());
      }
      final Integer _tmp_20;
      final Boolean _tmp_21;
      // paidInFull is a nullable Boolean inside the breakdown, so it gets the same 1, 0 or NULL
      // mapping as the top-level flags.
      _tmp_21 = _tmp_19.getPaidInFull();
      if (_tmp_21 == null) {
        _tmp_20 = null;
      } else {
        _tmp_20 = (_tmp_21 ? 1 : 0);
      }
      if (_tmp_20 == null) {
        stmt.bindNull(49);
      } else {
        stmt.bindLong(49, _tmp_20);
      }
      if (_tmp_19.getBalance() == null) {
        stmt.bindNull(50);
      } else {
        stmt.bindDouble(50, _tmp_19.getBalance());
      }
      final String _tmp_22;
      // Travel essentials are nested inside the price breakdown, so their converted list lands in
      // column 51 and exists only when the breakdown does.
      _tmp_22 = this.this$0.travelEssentialConverter.fromArrayList(_tmp_19.getTravelEssentialEntities());
      if (_tmp_22 == null) {
        stmt.bindNull(51);
      } else {
        stmt.bindString(51, _tmp_22);
      }
    } else {
      // A missing breakdown nulls all six columns, including the travel essentials string, since
      // that list can only be reached through the breakdown.
      stmt.bindNull(46);
      stmt.bindNull(47);
      stmt.bindNull(48);
      stmt.bindNull(49);
      stmt.bindNull(50);
      stmt.bindNull(51);
    }
    final com.callarix.flow_roomdb.entity.CheckInStatusEntity _tmp_23;
    _tmp_23 = value.getCheckInStatusEntity();
    // Check-in status is embedded two levels deep: its own two fields take columns 52 and 53, then
    // the outbound flight takes 54 to 57 and the inbound flight takes 58 to 61.
    if (_tmp_23 != null) {
      final Integer _tmp_24;
      final Boolean _tmp_25;
      _tmp_25 = _tmp_23.getCheckInAllowed();
      if (_tmp_25 == null) {
        _tmp_24 = null;
      } else {
        _tmp_24 = (_tmp_25 ? 1 : 0);
      }
      if (_tmp_24 == null) {
        stmt.bindNull(52);
      } else {
        stmt.bindLong(52, _tmp_24);
      }
      if (_tmp_23.getCheckInDate() == null) {
        stmt.bindNull(53);
      } else {
        stmt.bindString(53, _tmp_23.getCheckInDate());
      }
      final com.callarix.flow_roomdb.entity.OutboundFlightEntity _tmp_26;
      _tmp_26 = _tmp_23.getOutboundFlightEntity();
      // Outbound flight fields mix types: the checked-in flag and the state are numeric Longs,
      // while the state code and checked-in code are strings.
      if (_tmp_26 != null) {
        if (_tmp_26.getCheckedInOutboundFlight() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_26.getCheckedInOutboundFlight());
        }
        if (_tmp_26.getFlightCheckInStateCodeOutboundFlight() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, _tmp_26.getFlightCheckInStateCodeOutboundFlight());
        }
        if (_tmp_26.getCheckedInCodeOutboundFlight() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, _tmp_26.getCheckedInCodeOutboundFlight());
        }
        if (_tmp_26.getFlightCheckInStateOutboundFlight() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_26.getFlightCheckInStateOutboundFlight());
        }
      } else {
        // A missing outbound flight nulls only its four columns; the inbound flight is still bound
        // on its own below.
        stmt.bindNull(54);
        stmt.bindNull(55);
        stmt.bindNull(56);
        stmt.bindNull(57);
      }
      final com.callarix.flow_roomdb.entity.InboundFlightEntity _tmp_27;
      _tmp_27 = _tmp_23.getInboundFlightEntity();
      // The inbound flight mirrors the outbound layout four indices later, so any change to one
      // group's order must be made to the other.
      if (_tmp_27 != null) {
        if (_tmp_27.getCheckedInInboundFlight() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, _tmp_27.getCheckedInInboundFlight());
        }
        if (_tmp_27.getFlightCheckInStateCodeInboundFlight() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, _tmp_27.getFlightCheckInStateCodeInboundFlight());
        }
        if (_tmp_27.getCheckedInCodeInboundFlight() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, _tmp_27.getCheckedInCodeInboundFlight());
        }
        if (_tmp_27.getFlightCheckInStateInboundFlight() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindLong(61, _tmp_27.getFlightCheckInStateInboundFlight());
        }
      } else {
        stmt.bindNull(58);
        stmt.bindNull(59);
        stmt.bindNull(60);
        stmt.bindNull(61);
      }
    } else {
      // Without a check-in status neither nested flight can be reached, so all ten columns from 52
      // to 61 are set to NULL together.
      stmt.bindNull(52);
      stmt.bindNull(53);
      stmt.bindNull(54);
      stmt.bindNull(55);
      stmt.bindNull(56);
      stmt.bindNull(57);
      stmt.bindNull(58);
      stmt.bindNull(59);
      stmt.bindNull(60);
      stmt.bindNull(61);
    }
  }
}
