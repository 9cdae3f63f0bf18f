/*
 * Bundles three unrelated callbacks behind one function type, choosing the branch by the type code
 * given at construction and casting target to whatever that branch needs. Code 0 folds each input
 * list into the best AmbiguousColumnResolver.Solution held in a shared Ref. Code 1 fills a flights
 * home panel's welcome texts from a successful resource. Any other code sets up the documents
 * screen for a booking. Every branch returns Unit, and a target or input of the wrong type for the
 * chosen code fails with a ClassCastException.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.AmbiguousColumnResolver
import com.callarix.block_common_models.WelcomeHomeConfig
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.model.UploadDocDetails
import com.callarix.ui_homescreen.ui.adapter.UploadDocumentAdapter
import com.callarix.ui_homescreen.ui.fragment.UsefulDocumentFragment
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment
import kotlin.jvm.internal.Ref

class FragmentUiCallback(
    private val target: Any,
    private val type: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (type) {

            0 -> {
                // The Ref is shared with the caller, which sees the replaced element after each
                // call; its element must already be set, since it is read without a null check.
                val weakRef = target as Ref.ObjectRef<AmbiguousColumnResolver.Solution>
                val result = AmbiguousColumnResolver.Solution.d.build(it as List<Nothing>)
                val element = weakRef.element
                // Keep the solution that orders first: by c, then by b
                val compare = result.c.compareTo(element.c)
                // Example: if the new and held solutions tie on c and the new b is smaller, the
                // comparison is negative and the new one is kept. A full tie keeps the held one.
                val comparison = if (compare == 0) result.b.compareTo(element.b) else compare
                if (comparison < 0) {
                    weakRef.element = result
                }
                return Unit
            }

            1 -> {
                val fragment = target as FlightsHomePanelFragment
                // Any non-success resource is ignored. A success whose response is null or has no
                // flights sets welcomeHomeContent to null and leaves the texts unchanged.
                if (it is Resource.Success<*>) {
                    fragment.welcomeHomeContent = (it.response as WelcomeHomeConfig?)?.flights
                    fragment.welcomeHomeContent?.let { content ->
                        fragment.viewBinding?.includeFlightWelcomeHomeState?.apply {
                            tvFlightWelcomeHomeMsg.text = content.subtitle
                            tvFancyPackageHoliday.text = content.midSubtitle
                            btnBookMyNextFlight.text = content.findDestinationCTA
                            tileFindPackageHoliday.text = content.rebookHolidayCTA
                        }
                    }
                }
                return Unit
            }

            else -> {
                // The input must be a SingleAppBooking or null; null leaves the fragment
                // untouched.
                val fragment = target as UsefulDocumentFragment
                (it as SingleAppBooking?)?.let { booking ->
                    fragment.booking = booking
                    fragment.setBrand(booking.holidayType.brandName)
                    fragment.booking?.holidayType?.gradientBackground?.let {
                        fragment.viewBinding?.useFulDocContainer?.setBackgroundResource(
                            it
                        )
                    }
                    // From Android 13 (API 33) up, boarding passes count as pending without any
                    // check. Below that, the flag follows whether WRITE_EXTERNAL_STORAGE is
                    // granted.
                    fragment.boardingPassesPending =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            true
                        } else {
                            fragment.requireContext().let { ctx ->
                                ContextCompat.checkSelfPermission(
                                    ctx,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            }
                        }
                    booking.holidayType.buttonBackground
                    fragment.viewBinding?.useFulDocContainer?.setBackgroundResource(
                        booking.holidayType.gradientBackground
                    )

                    fun getDocumentDesc(): Int = if (booking.holidayType == HolidayType.Flight) R.string.upload_documents_desc_for_flight else R.string.upload_documents_desc

                    val uploadArr = arrayListOf<UploadDocDetails>()

                    // Cards appear in the order they are added, so a flight booking shows two
                    // cards and any other holiday type shows three, starting with the holiday
                    // documents card.
                    if (booking.holidayType != HolidayType.Flight) {
                        uploadArr.add(
                            UploadDocDetails(
                                101,
                                R.string.see_jet2holidays_doc,
                                R.string.jet2holiday_doc_desc,
                                R.string.view_documents
                            )
                        )
                    }
                    uploadArr.add(
                        UploadDocDetails(
                            102,
                            R.string.upload_useful_documents,
                            getDocumentDesc(),
                            R.string.view_or_upload_doc
                        )
                    )
                    // The remaining check-in time is read from the "check_in_time" preference,
                    // with 28 passed as the default.
                    uploadArr.add(
                        UploadDocDetails(
                            100,
                            R.string.get_boarding_passes,
                            R.string.log_in_to_your_booking_desc,
                            R.string.log_in_to_your_booking,
                            checkInEptRemainingTime = SharedPrefUtils.getPref("check_in_time", 28)
                        )
                    )
                    val buttonRoundBackground = booking.holidayType.buttonRoundBackground
                    // The adapter receives the fragment itself, its boarding-pass count fields and
                    // the pending flag computed above, so these must be current before this point.
                    val adapter = UploadDocumentAdapter(
                        fragment.requireContext(),
                        uploadArr,
                        fragment,
                        buttonRoundBackground,
                        fragment.boardingPassCount,
                        fragment.hasBoardingPassCount,
                        fragment.boardingPassesPending,
                        booking,
                        isSparkCard = fragment.isThemeApplied
                    )
                    // With a fixed size and nested scrolling off, the list leaves scrolling to its
                    // parent. The whole setup is skipped if the view binding is gone.
                    fragment.viewBinding?.savedDocumentRecycler?.let { rv ->
                        rv.layoutManager = LinearLayoutManager(fragment.requireContext())
                        rv.isNestedScrollingEnabled = false
                        rv.setHasFixedSize(true)
                        rv.adapter = adapter
                    }
                }
                return Unit
            }
        }
    }
}
