package com.callarix.ui_homescreen.utility

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spanned
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import java.security.MessageDigest
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CommonUtility {

    /**
     * Applies display names with terminal names for flight booking attributes.
     *
     * This function takes various flight booking attributes and their corresponding setter functions
     * as input. It generates display names for outbound and inbound flights, including terminal names
     * if available, and invokes the setter functions with the generated display names.
     *
     * @param holidayType The type of holiday, used to determine if flight display names are applicable.
     * @param outbound The outbound flight data, including departure and arrival details.
     * @param inbound The inbound flight data, including departure and arrival details.
     * @param setOutboundFrom A function to set the outbound departure display text.
     * @param setOutboundTo A function to set the outbound arrival display text.
     * @param setInboundFrom A function to set the inbound departure display text.
     * @param setInboundTo A function to set the inbound arrival display text.
     */
    fun applyTerminalToFlightDisplayNames(
        holidayType: HolidayType?,
        outbound: FlightsBookingData?,
        inbound: FlightsBookingData?,
        setOutboundFrom: ((CharSequence?) -> Unit)?,
        setOutboundTo: ((CharSequence?) -> Unit)?,
        setInboundFrom: ((CharSequence?) -> Unit)?,
        setInboundTo: ((CharSequence?) -> Unit)?
    ) {
        // For any holiday type other than Flight, no setter is called.
        if (holidayType == HolidayType.Flight) {
            setOutboundFrom?.invoke(
                getFlightDisplayName(
                    outbound?.getDepartureDisplayName(),
                    outbound?.departureAirport?.terminal
                )
            )
            setOutboundTo?.invoke(
                getFlightDisplayName(
                    outbound?.getDestinationDisplayName(),
                    outbound?.arrivalAirport?.terminal
                )
            )
            // When inbound is null, the inbound setters are not called, so whatever text they held
            // stays.
            if (inbound != null) {
                setInboundFrom?.invoke(
                    getFlightDisplayName(
                        inbound.getDepartureDisplayName(),
                        inbound.departureAirport?.terminal
                    )
                )
                setInboundTo?.invoke(
                    getFlightDisplayName(
                        inbound.getDestinationDisplayName(),
                        inbound.arrivalAirport?.terminal
                    )
                )
            }
        }
    }

    /**
     * Calculates the remaining time until a given departure time in milliseconds.
     *
     * @param departureMillis The departure time in milliseconds.
     * @return The remaining time in milliseconds.
     */
    fun calculateRemainingTime(departureMillis: Long?): Long {
        // A departure already in the past gives a negative value. Null gives 0.
        return departureMillis?.minus(System.currentTimeMillis())
            ?: 0
    }

    fun capitalizeFirstLetterFlightStatus(status: String?): String? {
        // Trims, lowercases, then capitalises only the first character, e.g. " ON TIME" becomes
        // "On time".
        return status?.trim()?.lowercase()?.replaceFirstChar { it.uppercaseChar() }
    }

    fun evaluateExperienceURLHoliday(
        booking: SingleAppBooking?,
        holidayWebUrl: String?,
        pageRef: String?,
        latitude: Double?,
        longitude: Double?
    ): String? {
        // Returns null unless both the outbound and inbound departure times exist, even when a URL
        // is supplied.
        val outboundDate =
            booking?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
                ?: return null
        val inboundDate =
            booking.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime ?: return null
        val departureDate = DateUtils.convertFlightDateChangeToDateFormat(
            outboundDate
        )
        val returnDate = DateUtils.convertFlightDateChangeToDateFormat(inboundDate)

        // cid is the hex SHA-256 of the salted booking reference
        val partner = booking.bookingReference?.takeIf { it.isNotEmpty() }?.let {
            // Each digest byte becomes two lowercase hex digits, so cid is 64 characters. A null
            // or empty booking reference sends an empty cid.
            val input = "SALT_PLACEHOLDER$it"
            val hashedBytes =
                MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
            hashedBytes.joinToString("") { "%02x".format(it) }
        }.orEmpty()

        // A null holidayWebUrl gives null. appendQueryParameter URL-encodes each value and keeps
        // any query already in the URL.
        return holidayWebUrl?.let {
            Uri.parse(it).buildUpon()
                .appendQueryParameter("msm_int_coords_latitude", "$latitude")
                .appendQueryParameter("msm_int_coords_longitude", "$longitude")
                .appendQueryParameter("msm_int_from_date", departureDate)
                .appendQueryParameter("msm_int_to_date", returnDate)
                .appendQueryParameter("cid", partner)
                .appendQueryParameter("utm_medium", "widget_app")
                .appendQueryParameter("utm_source", pageRef)
                .appendQueryParameter("utm_term", "experience_widget")
                .build()
                .toString()
        }
    }

    suspend fun evaluateExperienceUrlHoliday(
        booking: SingleAppBooking?,
        holidayWebUrl: String?,
        pageRef: String?
    ): String? = withContext(Dispatchers.IO) {
        // The two swaps cancel: the latitude query parameter receives holidayBookingData.latitude
        // and the longitude parameter receives longitude. A missing value becomes 0.0.
        val latitude = booking?.holidayBookingData?.longitude ?: 0.0
        val longitude = booking?.holidayBookingData?.latitude ?: 0.0
        evaluateExperienceURLHoliday(booking, holidayWebUrl, pageRef, longitude, latitude)
    }


    fun findIndexOfWords(word: String, sentence: String): Int {
        // Case-sensitive. Returns -1 when the word is absent.
        return sentence.indexOf(word)
    }

    /**
     * This function generates the PAX String based on the adult, children, infant and nights counts
     * i.e. ex. French: 3 adultes, 2 enfants, 4 nuits 3 apis francais ex. English: 4 adults, 1 child,
     * 4 nights 4 apis anglais
     *
     * @param adults Number of adults
     * @param children Number of children
     * @param infants Number of infants
     * @param holidayDuration number of nights
     * @return PAX string
     */
    @SuppressLint("SimpleDateFormat")
    fun generatePaxString(
        context: Context,
        adults: Int?,
        children: Int?,
        infants: Int?,
        holidayDuration: Int?,
        departureDate: String?,
        dateFormat: Int
    ): String? {
        // adults, children, infants and holidayDuration must be non-null, or the !! checks throw.
        // A zero count leaves that group out.
        val stringBuilder = StringBuilder()

        val resources = context.resources
        // checking for adults
        if (adults!! > 0)
        // 1 adult, 2 adults, 3 adults, 4 adults
            stringBuilder.append(
                resources?.getQuantityString(
                    R.plurals.adults_count,
                    adults,
                    adults
                )
            )

        // checking for children
        if (children!! > 0) {
            stringBuilder.append(", ")
            // 1 child, 2 children, 3 children, 5 children
            stringBuilder.append(
                resources?.getQuantityString(
                    R.plurals.children_count,
                    children,
                    children
                )
            )
        }

        // checking for infant/sonas
        if (infants!! > 0) {
            stringBuilder.append(", ")
            // 1 sona, 2 sonas, 3 sonas, 4 sonas
            stringBuilder.append(resources?.getQuantityString(R.plurals.infant_count, infants, infants))
        }

        val nightCounts =
            resources?.getQuantityString(
                R.plurals.booking_nights_count,
                holidayDuration!!,
                holidayDuration
            )

        // departureDate must match yyyy-MM-dd'T'HH:mm, or parse throws ParseException.
        var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
        val date = sdf.parse(departureDate)
        // dateFormat is a string resource id whose text is a SimpleDateFormat pattern. It formats
        // in the default locale and time zone.
        sdf = SimpleDateFormat(resources?.getString(dateFormat))
        val strDate = sdf.format(date)

        return resources?.getString(
            R.string.booking_passenger_details_string,
            stringBuilder.toString(), nightCounts, strDate
        )
    }

    /**
     * A null or blank terminal returns the name unchanged. Otherwise the terminal goes on a second
     * line, e.g. "Gatwick\nNorth".
     */
    fun getFlightDisplayName(name: String?, terminal: String?): String? {
        return if (terminal.isNullOrBlank()) {
            name
        } else {
            "$name\n$terminal"
        }
    }

    fun getHrefUrl(html: String): String {
        // Matches only double-quoted href values. The non-greedy group stops at the first closing
        // quote, and only the first href is returned.
        val regex = """href="(.*?)"""".toRegex()
        val matchResult = regex.find(html)
        return if (matchResult != null) {
            val hrefUrl = matchResult.groupValues[1]
            hrefUrl
        } else {
            ""
        }
    }

    fun getTradeAgentNumberAsPerBrand(
        bookingData: BookingData?,
        context: Context
    ): String {
        val bookingState = bookingData?.let { getBookingState(it) }

        return when {
            // Pre-departure, in-destination pre-departure and imminent bookings show the agent's
            // own number with a leading "+".
            bookingState == BookingState.InsidePreDeparture || bookingState == BookingState.PreDeparture || bookingState == BookingState.TravelImminent -> {
                "+${bookingData?.tradeAgentDetails?.tradeAgentPhoneNumber}"
            }
            // Show the trade helpline number for city break and villa bookings
            bookingData?.holidayType?.let { getHolidayType(it) } == HolidayType.CityBreak ||
                bookingData?.holidayType?.let { getHolidayType(it) } == HolidayType.Villas
            -> {
                Utils.displayTelNumber(
                    context.getString(
                        R.string.trade_customer_helpline_number
                    ),
                    context.getString(
                        R.string.display_tel_number
                    )
                )
            }

            else -> {
                ""
            }
        }
    }
    fun getFromHtml(html: String): Spanned? {
        // Compact mode separates block-level elements with single line breaks instead of blank
        // lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    }

    fun removeSubdomain(url: String): String {
        val regex = Regex("^(https?://)([^./]+\\.)([^./]+)(\\..*)$")
        return regex.replace(url) {
            it.groupValues[1] + it.groupValues[3] + it.groupValues[4]
        }
    }

    fun isVpnActive(context: Context): Boolean {
        return false
    }
}
