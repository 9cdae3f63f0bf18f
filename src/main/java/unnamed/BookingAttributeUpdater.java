/*
 * Pushes one booking's details to the user attribute manager as a flat set of attributes, reading
 * each value through chains of null checks over the booking, its holiday data, flight summary and
 * check-in status. The sections run in a fixed order, and each has its own rule for missing data:
 * some skip the setter, some send null, and some send a default such as "false", "no" or an empty
 * string. Dates are parsed with one formatter per call, and a parse failure stops the sequence
 * partway, so earlier attributes are already sent and later ones are not.
 */
package unnamed;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.callarix.airship.utils.AirshipCodeExecutor;
import com.callarix.block_common_models.booking.Excursion;
import com.callarix.block_common_models.booking.HolidaySummariesItem;
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.flow_storage.provider.BookingProvider;
import com.urbanairship.android.layout.environment.State;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 updates the Airship user attributes based on the {@link SingleAppBooking} input;
 * any other kind creates a {@link State.Layout} for the input identifier.
 * */
public final class BookingAttributeUpdater implements Function0 {
    public final int kind;
    /**
     * Cast to SingleAppBooking, which may be null, for kind 0, and to String for any other kind;
     * an input of the wrong type throws ClassCastException from invoke.
     */
    public final Object input;
    @Override
    public final Object invoke() {
        // The try spans both branches, so anything thrown, including the checked ParseException
        // from sdf.parse, reaches the catch even though invoke declares no checked exceptions.
        try {
            switch (kind) {
                case 0:
                    // The booking may be null; every read below re-checks it, so a null booking
                    // still runs every step and sends nulls, empty strings or defaults instead of
                    // failing.
                    SingleAppBooking singleAppBooking = (SingleAppBooking) input;
                    // In the first block the brand lookup gets an empty string, not null, when the
                    // booking, its holiday type or the brand name is missing, and the booking
                    // category falls back to an empty string the same way, while the booking
                    // reference is passed as null.
                    final AirshipAttributeManager attributeManager = AirshipAttributeManager.INSTANCE;
                    // A new formatter on each call, using the default locale and time zone; parse
                    // reads only the leading text that matches the pattern, so trailing seconds
                    // are ignored, but a value that does not start in this shape throws
                    // ParseException.
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");

                    //Brand Name Attribute..
                    String brandName = AnalyticsUtils.INSTANCE.getBrandbyHolidayType(
                            singleAppBooking == null ||
                                    (singleAppBooking.getHolidayType() == null ||
                                            singleAppBooking.getHolidayType().getBrandName() == null) ?
                                    "" : singleAppBooking.getHolidayType().getBrandName());
                    //Booking Category Attribute..
                    String bookingCategory =  singleAppBooking == null || singleAppBooking.getHolidayBookingData() == null
                            || singleAppBooking.getHolidayBookingData().getBookingCategory() == null
                            ? "" : singleAppBooking.getHolidayBookingData().getBookingCategory();
                    //My JET2 Booking Type  , Brand
                    attributeManager.myJet2BookingTypeAndBrandAttribute(singleAppBooking != null ?
                        singleAppBooking.getBookingReference() : null,
                        bookingCategory, brandName);


                    // Passes the provider's getAllBooking result, not this booking, so this
                    // attribute is built from the provider's data.
                    attributeManager.setBookingRefNumberAttribute(BookingProvider.INSTANCE.getAllBooking());
                    // A null booking sends a null status rather than skipping the call.
                    attributeManager.setBookedStatusAttribute(singleAppBooking != null ? singleAppBooking.getBookingState() : null);
                    //Departure Date
                    final String departureDate = singleAppBooking == null ||
                            (singleAppBooking.getHolidayBookingData() == null ||
                                    singleAppBooking.getHolidayBookingData().getFlightSummary() == null ||
                                    singleAppBooking.getHolidayBookingData().getFlightSummary().getOutbound() == null) ? null :
                            singleAppBooking.getHolidayBookingData().getFlightSummary().getOutbound()
                                    .getLocalDepartureDateTime();
                    // Runs only for a non-null, non-blank outbound local departure time, and a
                    // value of only spaces counts as missing. A ParseException here ends invoke at
                    // this point, so none of the later attributes are sent.
                    if (departureDate != null && !(kotlin.text.StringsKt.isBlank(departureDate)))
                        attributeManager.setDepartureDateAttribute(sdf.parse(singleAppBooking == null ||
                                singleAppBooking.getHolidayBookingData() == null ||
                                singleAppBooking.getHolidayBookingData().getFlightSummary() == null ||
                                singleAppBooking.getHolidayBookingData().getFlightSummary().getOutbound() == null ||
                                singleAppBooking.getHolidayBookingData().getFlightSummary().getOutbound()
                                        .getLocalDepartureDateTime() == null ? "" : singleAppBooking
                                .getHolidayBookingData().getFlightSummary().getOutbound().getLocalDepartureDateTime()));

                    //Return Date
                    final String returnDate = singleAppBooking == null ||
                            (singleAppBooking.getHolidayBookingData() == null ||
                                    singleAppBooking.getHolidayBookingData().getFlightSummary() == null ||
                                    singleAppBooking.getHolidayBookingData().getFlightSummary().getInbound() == null) ? null :
                            singleAppBooking.getHolidayBookingData().getFlightSummary().getInbound()
                                    .getLocalDepartureDateTime();

                    // The return date is the inbound leg's local departure time, with the same
                    // blank check; a parse failure here also stops every later attribute, though
                    // the departure date has already been sent.
                    if (returnDate != null && !(kotlin.text.StringsKt.isBlank(returnDate)))
                        attributeManager.setReturnDateAttribute(sdf.parse(singleAppBooking == null ||
                                singleAppBooking.getHolidayBookingData() == null ||
                                singleAppBooking.getHolidayBookingData().getFlightSummary() == null ||
                                singleAppBooking.getHolidayBookingData().getFlightSummary().getInbound() == null ||
                                singleAppBooking.getHolidayBookingData().getFlightSummary().getInbound()
                                        .getLocalDepartureDateTime() == null ? "" :
                                singleAppBooking.getHolidayBookingData().getFlightSummary().getInbound()
                                        .getLocalDepartureDateTime()));


                    //Resort
                    String resort = singleAppBooking != null && singleAppBooking.getHolidayBookingData()!= null ?
                            singleAppBooking.getHolidayBookingData().getResort() : null;
                    // Resort, area, region and holiday type are each sent only when non-null; an
                    // absent value skips the setter and leaves any earlier value of that attribute
                    // as it was.
                    if(resort != null) attributeManager.setResortAttribute(singleAppBooking.getHolidayBookingData() != null ?
                            singleAppBooking.getHolidayBookingData().getResort() : null);

                    //Area
                    String area = singleAppBooking != null && singleAppBooking.getHolidayBookingData()!= null ?
                            singleAppBooking.getHolidayBookingData().getArea() : null;
                    if(area != null) attributeManager.setAreaAttribute(singleAppBooking.getHolidayBookingData() != null ?
                             singleAppBooking.getHolidayBookingData().getArea() : null);

                    //Region
                    String region = singleAppBooking != null && singleAppBooking.getHolidayBookingData()!= null ?
                            singleAppBooking.getHolidayBookingData().getRegion() : null;
                    if(region != null) attributeManager.setRegionAttribute(singleAppBooking.getHolidayBookingData() != null ?
                             singleAppBooking.getHolidayBookingData().getRegion() : null);


                    //Holiday Type
                    String holidayType = singleAppBooking != null && singleAppBooking.getHolidayBookingData()!= null ?
                            singleAppBooking.getHolidayBookingData().getHolidayType() : null;
                    // This holiday type is a string from the booking data, a different source from
                    // the holiday type object used for the brand name above.
                    if(holidayType != null) attributeManager.setHolidayTypeAttribute(singleAppBooking.getHolidayBookingData() != null ?
                            singleAppBooking.getHolidayBookingData().getHolidayType() : null);


                    //Has Resort CheckIn
                    if(singleAppBooking != null && singleAppBooking.getHasResortFlightCheckIn()){
                        // Always sent as the string "true" or "false", never skipped; a null
                        // booking gives "false".
                        attributeManager.setHasResortCheckIn("true");
                    }else {
                        attributeManager.setHasResortCheckIn("false");
                    }


                    //Excursions Attribute..
                    List<Excursion> excursions = singleAppBooking == null || singleAppBooking.getHolidayBookingData() == null
                            || singleAppBooking.getHolidayBookingData().getHolidaySummaries() == null
                            || singleAppBooking.getHolidayBookingData().getHolidaySummaries().isEmpty()
                            || singleAppBooking.getHolidayBookingData().getHolidaySummaries().get(0) == null ? null :
                            singleAppBooking.getHolidayBookingData().getHolidaySummaries().get(0).getExcursions();

                    // An empty summaries list is treated like a missing one and sets
                    // nothing. When the first summary has no excursions list, the
                    // attribute is not touched. Otherwise it is "false" only for an empty list and
                    // "true" for one or more excursions.
                    if(excursions != null) {
                        if(singleAppBooking.getHolidayBookingData() != null) {
                            List<HolidaySummariesItem> holidaySummaries = singleAppBooking.getHolidayBookingData().getHolidaySummaries();
                            if (holidaySummaries != null){
                                // get(0) cannot go out of range here, because a non-null
                                // excursions value required a non-empty summaries list on the
                                // earlier read.
                                HolidaySummariesItem holidaySummary = holidaySummaries.get(0);
                                if(holidaySummary != null){
                                    List<Excursion> excursions1 = holidaySummary.getExcursions();
                                    if(excursions1 != null && excursions1.isEmpty()) {
                                        attributeManager.setExcursionsAttribute("false");
                                    }else{
                                        attributeManager.setExcursionsAttribute("true");
                                    }


                                }else {
                                    attributeManager.setExcursionsAttribute("true");
                                }

                            }else {
                                attributeManager.setExcursionsAttribute("true");
                            }
                        }else {
                            attributeManager.setExcursionsAttribute("true");
                        }
                    }

                    // Villa or Hotel Name
                    if (kotlin.text.StringsKt.equals(singleAppBooking == null || singleAppBooking
                            .getHolidayBookingData() == null ? null : singleAppBooking.getHolidayBookingData().getHolidayType(),
                            "Villa", true)) {
                        // The holiday type is compared to "Villa" ignoring case, so "villa" or
                        // "VILLA" also match; a null type goes to the hotel branch. Either way the
                        // hotel's name is sent, or null when there is no hotel.
                        attributeManager.setVillasAttribute(singleAppBooking == null ||  singleAppBooking.getHolidayBookingData() == null ||
                                singleAppBooking.getHolidayBookingData().getHotel() == null ? null :
                                singleAppBooking.getHolidayBookingData().getHotel().getName());
                    } else {
                        // Only one of the villa and hotel attributes is set on each call.
                        attributeManager.setHotelAttribute(singleAppBooking == null ||  singleAppBooking.getHolidayBookingData() == null ||
                                singleAppBooking.getHolidayBookingData().getHotel() == null ? null :
                                singleAppBooking.getHolidayBookingData().getHotel().getName());
                    }

                    //Flight Number (Departure)
                    attributeManager.setDepartureFlightNumberAttribute(singleAppBooking == null || singleAppBooking.getHolidayBookingData() == null ||
                            singleAppBooking.getHolidayBookingData().getFlightSummary() == null ||
                            singleAppBooking.getHolidayBookingData().getFlightSummary().getOutbound() == null
                            ? null : singleAppBooking.getHolidayBookingData().getFlightSummary().getOutbound().getNumber());

                    //Flight Number (Return)
                    attributeManager.setReturnFlightNumberAttribute(singleAppBooking == null || singleAppBooking.getHolidayBookingData() == null ||
                            singleAppBooking.getHolidayBookingData().getFlightSummary() == null ||
                            singleAppBooking.getHolidayBookingData().getFlightSummary().getInbound() == null
                            ? null : singleAppBooking.getHolidayBookingData().getFlightSummary().getInbound().getNumber());

                    //Holiday Duration
                    Number duration = null;
                    // A missing booking, holiday data or duration sends nothing for this
                    // attribute.
                    if(singleAppBooking != null && singleAppBooking.getHolidayBookingData() != null){
                        duration =  singleAppBooking.getHolidayBookingData().getHolidayDuration();
                        if(duration != null){
                            // intValue truncates a fractional Number, so 7.9 becomes 7.
                            int attributeValue = duration.intValue();
                            // The duration goes through the code executor as a HolidayDurationTask
                            // instead of a setter on the attribute manager.
                            AirshipCodeExecutor.Companion.run(new HolidayDurationTask(attributeValue));
                        }
                    }

                    // Only an outbound checkedIn value equal to 3 counts as checked in; a null
                    // anywhere in the chain counts as not checked in. getCheckedIn returns an
                    // object, so == 3 unboxes it, which happens only after the null check.
                    boolean checkedIn = (singleAppBooking == null || singleAppBooking.getHolidayBookingData() == null ||
                            singleAppBooking.getHolidayBookingData().getCheckInStatus() == null ||
                            singleAppBooking.getHolidayBookingData().getCheckInStatus().getOutboundFlight() == null ||
                            singleAppBooking.getHolidayBookingData().getCheckInStatus().getOutboundFlight().getCheckedIn() == null) ? false :
                            singleAppBooking.getHolidayBookingData().getCheckInStatus().getOutboundFlight().getCheckedIn() == 3;

                    // Set through the static setter with a literal key and "yes" or "no", unlike
                    // the other attributes.
                    if(checkedIn){
                        AirshipAttributeManager.setAirshipAttribute("holiday_check_in_status","yes");
                    }else{
                        AirshipAttributeManager.setAirshipAttribute("holiday_check_in_status","no");
                    }

                    //Transfer Attribute
                    Collection transferSummaries = null;
                    // Stays "false" for a null booking, null holiday data, or a null or empty
                    // transfer summary; only a non-empty one gives "true".
                    String transferDefault = "false";
                    if(singleAppBooking!= null){
                        transferSummaries =  singleAppBooking.getHolidayBookingData() != null ? singleAppBooking.getHolidayBookingData().getTransferSummary() : null;
                    }

                    if(transferSummaries != null && !transferSummaries.isEmpty()){
                        transferDefault = "true";
                    }
                    // Sent on every kind 0 run under the key "TransferBooked", even when there is
                    // no booking.
                    attributeManager.setTransferBookedAttribute("TransferBooked",transferDefault);
                    return Unit.INSTANCE;
                default:
                    // A non-String input fails this cast, and the ClassCastException passes
                    // through the catch unchanged.
                    String layoutId = (String) input;
                    return new State.Layout(layoutId, null, 2, null);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same object without wrapping it, so callers see the
            // original exception type; the throw keyword is there only so this path ends in a way
            // Java's flow rules accept.
            throw sneakyThrow(thrown);
        }
    }

    public BookingAttributeUpdater(Object input,int kind) {
        super();
        this.kind = kind;
        this.input = input;
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T has no effect at run time after erasure, which lets a
        // checked exception leave a method whose signature allows only T.
        throw (T) thrown;
    }
}
