/*
 * Runs a one-argument callback whose job depends on caseId. Case 0 receives ContactUsData for a
 * ContactUsNavFragment. It picks the flight contact entry that matches the fragment's last booking
 * state, then binds the CTA and FAQ link for the module named by argument. Any other caseId clips
 * a GraphicsLayerScope to the text shape of an AnnotatedString range in a TextLinkScope. owner,
 * argument and value are cast per case, so a mismatched pairing throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$shapeForRange$1$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.contact_us_singleapp.ContactUsData
import com.callarix.holidays.R
import com.callarix.holidays.ui.adapter.ContactUsFlightsCountryAdapter
import com.callarix.holidays.ui.fragment.ContactUsNavFragment
import kotlin.math.min

/**
 * caseId picks the branch. owner and argument are fixed at construction, while value arrives with
 * each call.
 */
class ContactUsDataHandler(val caseId: Int, val owner: Any, val argument: Any) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val contactUsNavFragment = owner as ContactUsNavFragment
                val contactFlightContactModule = argument as String
                // A null ContactUsData leaves the screen untouched, and the impression check below
                // does not run either.
                val data = value as ContactUsData?
                if (data != null) {
                    // The subtitle starts hidden, and only the overseas branch shows it again.
                    contactUsNavFragment.viewBinding?.tvSubTitle?.visibility = View.GONE
                    // Maps the booking state to a key and looks up its position in
                    // flightContactList. NoBookState and any unlisted state fall back to
                    // "expired". For example, TravelImminent looks up "your_Holiday_Starts_Here".
                    val index = ContactUsNavFragment.indexOfContactState(
                        state = when (contactUsNavFragment.lastBookingState) {
                            BookingState.NoBookState -> "expired"
                            BookingState.PreDeparture, BookingState.InsidePreDeparture -> "pre-departure"
                            BookingState.OnTrip -> "in-resort"
                            BookingState.TravelImminent -> "your_Holiday_Starts_Here"
                            BookingState.DayOfReturn -> "your_Journey_Home"
                            BookingState.WelcomeHome, BookingState.PostWelcomeHome-> "welcome-home"
                            else -> "expired"
                        },
                        list = data.flightContactList
                    )
                    // A null flightContactList skips all module binding, but the live-chat check
                    // after it still runs.
                    data.flightContactList?.let {
                        // The module name must match exactly, so a different case or spacing falls
                        // through to the else branch.
                        when (contactFlightContactModule) {
                            "Existing_bookings_flight" -> {
                                // it[index] assumes the looked-up index is in range. A null entry
                                // or section gives null cta and seeAllFaqs, which are passed to
                                // bindFlightContacts as they are.
                                val cta =
                                    it[index]?.existingBookings?.cta
                                val seeAllFaqs =
                                    it[index]?.existingBookings?.seeAllFaqs
                                contactUsNavFragment.bindFlightContacts(
                                    seeAllFaqs,
                                    contactFlightContactModule,
                                    cta
                                )
                            }

                            "Contacting from overseas" -> {
                                val cta =
                                    it[index]?.contactingFromOverseas?.cta
                                val seeAllFaqs =
                                    it[index]?.contactingFromOverseas?.seeAllFaqs
                                // Without a CTA list the overseas layout is not set up. return@let
                                // leaves only the let block, so the live-chat check still runs.
                                if (cta == null) return@let

                                // Replaces the existing-booking panel with the overseas layout by
                                // showing the subtitle, the FAQ section and the country list.
                                contactUsNavFragment.viewBinding?.includeFlightExistingBooking?.root?.visibility =
                                    View.GONE
                                contactUsNavFragment.viewBinding?.tvSubTitle?.visibility =
                                    View.VISIBLE
                                contactUsNavFragment.viewBinding?.includeFlightFaqs?.root?.visibility =
                                    View.VISIBLE
                                contactUsNavFragment.viewBinding?.rvFlightsOverseasContacts?.visibility =
                                    View.VISIBLE

                                contactUsNavFragment.viewBinding?.tvSubTitle?.visibility =
                                    View.VISIBLE

                                // The click handler captures seeAllFaqs, which can be null when
                                // the section lacks it.
                                contactUsNavFragment.viewBinding?.includeFlightFaqs?.btnFlightSeeAllFaqs?.setOnClickListener {
                                    contactUsNavFragment.openFlightWebViewWithUrl(
                                        seeAllFaqs
                                    )
                                }
                                contactUsNavFragment.viewBinding?.tvTitle?.text =
                                    contactUsNavFragment.getString(R.string.contacting_from_overseas)
                                // Each bind stores a new adapter on the fragment. cta!! cannot
                                // fail here because of the null return above.
                                contactUsNavFragment.flightOverseasAdapter =
                                    ContactUsFlightsCountryAdapter(
                                        cta!!,
                                        contactUsNavFragment
                                    )

                                contactUsNavFragment.viewBinding?.rvFlightsOverseasContacts?.apply {
                                    layoutManager =
                                        LinearLayoutManager(this.context)
                                    adapter = contactUsNavFragment.flightOverseasAdapter
                                }
                                // This runs after the title text is set, so the analytics title is
                                // the overseas string.
                                contactUsNavFragment.flightOverseasAdapter.setTitleForAnalyticEvent(
                                    "${contactUsNavFragment.viewBinding?.tvTitle?.text}"
                                )
                            }

                            "New bookings" -> {
                                val cta = it[index]?.newBookings?.cta
                                val seeAllFaqs =
                                    it[index]?.newBookings?.seeAllFaqs
                                contactUsNavFragment.bindFlightContacts(
                                    seeAllFaqs,
                                    contactFlightContactModule,
                                    cta
                                )
                            }

                            else -> {
                                contactUsNavFragment.viewBinding?.includeFlightExistingBooking?.root?.visibility =
                                    View.GONE
                            }
                        }
                    }
                    // The get-in-touch impression is sent only when live chat is visible and the
                    // booking is a flight. A null model counts as false.
                    if (contactUsNavFragment.liveChatCtaVisibilityModel?.isLiveChatCTAVisible == true && contactUsNavFragment.liveChatCtaVisibilityModel?.isFlightBooking == true) {
                        contactUsNavFragment.sendGetInTouchImpression()
                    }
                }
            }

            else -> {
                // In this case, owner is the link scope, argument is the link's annotated range
                // and value is the layer to shape.
                val contentDrawScopedrawWithContent = owner as TextLinkScope
                val rangeraw = argument as AnnotatedString.Range<*>
                val graphicsLayer = value as GraphicsLayerScope

                val measureLinks =
                    contentDrawScopedrawWithContent.shouldMeasureLinks()
                // Without link measurement or a layout result, range, path and shape all stay null
                // and the layer is left unchanged.
                val res = if (measureLinks) contentDrawScopedrawWithContent.textLayoutResult else null
                val range = if (measureLinks && res != null) TextLinkScope.b(rangeraw, res) else null
                val rangePath =
                    if (measureLinks && res != null && range != null) {
                        res.getPathForRange(range.start, range.end).apply {
                            val startBbox = res.getBoundingBox(range.start)
                            // range.end is exclusive, so the last character's box is at end - 1.
                            val endBbox = res.getBoundingBox(range.end - 1)

                            // On a single line, x shifts by the smaller of the two box lefts,
                            // which covers an end box that lies left of the start box. For
                            // example, lefts of 40 and 120 give a shift of 40. A range that spans
                            // lines keeps x at 0.
                            val translateX =
                                if (res.getLineForOffset(range.start) == res.getLineForOffset(range.end - 1)) {
                                    min(endBbox.left, startBbox.left)
                                } else {
                                    0f
                                }

                            val translateY = startBbox.top

                            // Move the path so it starts at the range's top-left corner
                            translate(-Offset(translateX, translateY))
                        }
                    } else {
                        null
                    }

                val rangeShape = if (rangePath != null) `TextLinkScope$shapeForRange$1$1`(rangePath) else null
                if (rangeShape != null) {
                    // The shape cuts the layer only because clip is also set to true.
                    graphicsLayer.shape = rangeShape
                    graphicsLayer.clip = true
                }
            }
        }
    }
}
