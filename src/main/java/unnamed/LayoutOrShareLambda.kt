/*
 * Mode 0 places each measured child layout, and any other mode fills the share-holiday screen
 * header. In the header path, a booking is picked, and its holiday type chooses a brand logo and a
 * background image path. Both are loaded with Glide into the activity's binding, with a gradient
 * drawable as the fallback background.
 */
package unnamed

import androidx.compose.foundation.layout.a
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import com.bumptech.glide.Glide
import com.callarix.block_common_models.ShareHolidaysFlightsHpbs
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.theme.HolidayType
import com.callarix.theme.R
import com.callarix.ui_homescreen.ui.activity.GlideBackgroundTarget
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity

/**
 * Two unrelated single-argument lambdas sharing one class; [mode] selects which one runs:
 * placing the measured rows of a flow layout, or filling in the share-holiday header.
 */
class LayoutOrShareLambda(private val target: Any?, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Both casts throw ClassCastException if the caller passes other types; the cast
                // of value only checks its type.
                value as Placeable.PlacementScope
                val layoutResult = target as MutableVector<MeasureResult>
                // Only read; the value itself is not used.
                a
                // The children of each measure result are placed in vector order.
                layoutResult.forEach { it.placeChildren() }
            }

            else -> {
                // This starts empty and stays empty only if the chosen branch yields an empty
                // path, which later selects the gradient background.
                var getUri = ""
                val activity = target as ShareHolidayHPBSActivity
                val hpbsInfo = value as ShareHolidaysFlightsHpbs?
                val binding = activity.binding
                // A null hpbsInfo leaves the header untouched.
                hpbsInfo?.let { shareHolidaysFlightsHpbs ->
                    val data = when {
                        // The current booking is preferred, then the first of all bookings, then
                        // null; with no booking, the header is left as it was.
                        activity.bookingProviderViewModel.getCurrentBooking() != null -> activity.bookingProviderViewModel.getCurrentBooking()
                        !activity.bookingProviderViewModel.getAllBooking().isNullOrEmpty() -> activity.bookingProviderViewModel.getAllBooking()?.first()
                        else -> null
                    }
                    // The result is message + " " + "\n" + destination + " in "; a null message
                    // leaves nothing before the newline.
                    data?.let { booking ->
                        binding.tvFlightDestination.text =
                            (shareHolidaysFlightsHpbs.defaultDestinationMsg?.plus(" ") ?: "") + "\n" + booking.destination.plus(
                                " in "
                            )
                        // It is assigned exactly once in every branch of the when below, so the
                        // val is definitely initialised.
                        val brandLogo: String?
                        when (booking.holidayType?.brandName) {
                            HolidayType.CityBreak.brandName -> {
                                brandLogo = shareHolidaysFlightsHpbs.cityBreakLogo
                                getUri = activity.getShareImagePath()
                            }

                            HolidayType.Vibe.brandName -> {
                                brandLogo = shareHolidaysFlightsHpbs.vibeLogo
                                getUri = activity.getShareImagePath()
                            }

                            HolidayType.Villas.brandName -> {
                                brandLogo = shareHolidaysFlightsHpbs.villasLogo
                                getUri = activity.getShareImagePath()
                            }

                            HolidayType.IndulgentEscapes.brandName -> {
                                brandLogo = shareHolidaysFlightsHpbs.IELogo
                                getUri = activity.getShareImagePath()
                            }

                            HolidayType.Beach.brandName -> {
                                brandLogo = shareHolidaysFlightsHpbs.beachLogo
                                getUri = activity.getShareImagePath()
                            }

                            // Flights use a fixed media path chosen by Utils.isTablet instead of
                            // the activity's share image path.
                            HolidayType.Flight.brandName -> {
                                brandLogo = shareHolidaysFlightsHpbs.flightLogo
                                getUri = if (Utils.isTablet(activity)) {
                                    "/-/media/jet2_shareholiday/Flights_1440x2560"
                                } else {
                                    "/-/media/jet2_shareholiday/Flights_1080x1920"
                                }
                            }

                            else -> {
                                // An unknown or null brand name falls back to the beach logo and
                                // the activity's share image path.
                                brandLogo = shareHolidaysFlightsHpbs.beachLogo
                                getUri = activity.getShareImagePath()
                            }
                        }
                        // A null or empty logo skips loading, so the image view keeps whatever it
                        // showed before.
                        if (!brandLogo.isNullOrEmpty()) {
                            Glide.with(activity).loadImageCustomUrl(
                                Utils.formatUrl(CommonConstants.CONFIG_BASE_URL, brandLogo),
                                activity
                            ).into(binding.imgBrandLogo)
                        }
                        // For example, a CityBreak booking whose share image path is empty gets
                        // the gradient; otherwise the base URL plus the path is loaded into a
                        // GlideBackgroundTarget for clTopView.
                        if (getUri.isEmpty()) {
                            binding.clTopView.setBackgroundResource(R.drawable.gradient_background_holidays)
                        } else {
                            Glide.with(activity).loadImageCustomUrl(
                                CommonConstants.CONFIG_BASE_URL + getUri,
                                activity
                            ).into(GlideBackgroundTarget(binding.clTopView, activity))
                        }
                    }
                }
            }
        }
    }
}
