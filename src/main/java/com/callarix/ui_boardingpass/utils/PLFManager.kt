/*
 * Counts the boarding passes that can still be shown and publishes the count through LiveData.
 * calculateBoardingPassCount loads one booking or all bookings on the IO dispatcher through a
 * lazily resolved entry point. calculateBoardingPass then sums the passengers of non-expired
 * flights, holding back a flight's passengers while its PLF step is required but incomplete.
 * Shared preference flags switch the PLF checks on or off.
 */
package com.callarix.ui_boardingpass.utils

import androidx.lifecycle.MutableLiveData
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor
import com.callarix.ui_boardingpass.di.BoardingPassEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.callarix.block_context_provider.ContextProvider
import dagger.hilt.android.EntryPointAccessors

class PLFManager() : CoroutineScope {

    /**
     * Read on each access, pairing the Main dispatcher with job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job: CompletableJob = Job()

    /**
     * Count text for display: empty when zero, otherwise the number or a capped value such as
     * "16+".
     */
    val boardingPassCount = MutableLiveData<String>()
    val isBoardingPassAvailable = MutableLiveData<Boolean>()

    /**
     * Resolved once, on first use, and needs ContextProvider to return a context, or the non-null
     * assertion throws.
     */
    private val entryPoint: Lazy<Any> = lazy {
        // Kind 1 of unnamed.LazyDependencyProvider (out of the build: its other kinds need SDK internals)
        EntryPointAccessors.fromApplication(ContextProvider.provideContext()!!, BoardingPassEntryPoint::class.java)
    }

    /**
     * Sums the per-booking counts, and a null entry adds nothing.
     */
    fun calculateBoardingPass(results: List<BoardingPassData?>): Int {
        var count = 0
        results.forEach { data ->
            count += calculateBoardingPass(data)
        }
        return count

    }

    fun calculateBoardingPass(boardingPassData: BoardingPassData?): Int {
        var count = 0
        try {
            val plfModel = boardingPassData?.plfModel ?: PLFModel()
            // A null booking or a null flight list throws here; the catch logs it and returns the
            // count reached so far, which is 0 in that case.
            boardingPassData?.flights?.indices!!.forEach { flightNo ->
                val flight = boardingPassData.flights!![flightNo]
                val departureDateTime = DateTime(flight.departureTimeDate, DateTimeZone.UTC)
                // Flights that fail the expiry check add nothing.
                if (!DateUtils.isBoardingPassExpired(2, departureDateTime, 24)) {
                    // PLF gating applies only to the flight named in the PLF model, with the
                    // config flag on and PLF required. For example, a flight with 3 passengers
                    // counts 3 once PLF is complete and rollback is off, and 0 otherwise.
                    if (flight.flightId == plfModel.flightNumber && SharedPrefUtils.getPref("plf_config_status", false) && plfModel.isPLFRequired) {
                        if (!SharedPrefUtils.getPref("plfRollback", false) && plfModel.isPLFRequired && plfModel.isPLFComplete) {
                            count += flight.passengers!!.size
                        }
                    } else {
                        // Any other flight adds all its passengers.
                        count += flight.passengers!!.size
                    }
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return count
    }

    private fun fetchPLFStatus(list: List<BoardingPassData?>): Flow<BoardingPassData> = flow {
        list.forEach { data ->
            if (data != null) {
                emit(data)
            }
        }
    }

    /*
        Counts the boarding passes of the current booking or of all bookings.
        When PLF is active and the data is not taken from the DB only,
        the count is taken again from the PLF status flow.
     */

    @Suppress("LABEL_NAME_CLASH")
    fun calculateBoardingPassCount(
        isCurrentBookingOnly: Boolean,
        currentBookingReference: String?,
        getBoardingPassFromDB: Boolean
    ) {
        // Runs on a fresh IO scope rather than this class's job, so results reach the LiveData
        // through postValue.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var list: List<BoardingPassData?>

                if (isCurrentBookingOnly) {
                    list = if (currentBookingReference != null) {
                        val boardingPassInteractor: BoardingPassInteractor =
                            (entryPoint.value as BoardingPassEntryPoint).boardingPassInteractor()
                        listOf(
                            boardingPassInteractor
                                .getBoardingPassDataByBookingReference(currentBookingReference)
                        )
                    } else {
                        // Without a reference, the single null entry gives a count of 0 and
                        // availability false.
                        listOf(null)
                    }
                } else {
                    val boardingPassInteractor: BoardingPassInteractor =
                        (entryPoint.value as BoardingPassEntryPoint).boardingPassInteractor()
                    // A null result from the interactor throws here and is only logged, leaving
                    // both LiveData values unchanged.
                    list = boardingPassInteractor.getBoardingPassData()!!
                }
                var count = calculateBoardingPass(list)
                isBoardingPassAvailable.postValue(list.any { it != null })
                // With PLF configured, not rolled back and a non-DB load requested, the count is
                // redone over the list with nulls removed.
                if (SharedPrefUtils.getPref("plf_config_status", false) && !SharedPrefUtils.getPref("plfRollback", false) && !getBoardingPassFromDB) {
                    val mList = arrayListOf<BoardingPassData>()
                    fetchPLFStatus(list).collect { response ->
                        mList.add(response)
                    }
                    count = calculateBoardingPass(mList)
                }
                if (count == 0) {
                    boardingPassCount.postValue("")
                    return@launch
                }
                if (isCurrentBookingOnly) {
                    // One booking caps at 16 and all bookings at 99. For example, 20 passes for
                    // one booking post "16+", and 120 across bookings post "99+".
                    if (count <= BOARDING_PASS_COUNT_FOR_SINGLE_BOOKING_LIMIT) {
                        boardingPassCount.postValue(count.toString())
                    } else {
                        boardingPassCount.postValue("${BOARDING_PASS_COUNT_FOR_SINGLE_BOOKING_LIMIT}+")
                    }
                } else {
                    if (count <= BOARDING_PASS_COUNT_FOR_MULTI_BOOKING_LIMIT) {
                        boardingPassCount.postValue(count.toString())
                    } else {
                        boardingPassCount.postValue("${BOARDING_PASS_COUNT_FOR_MULTI_BOOKING_LIMIT}+")
                    }

                }
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    companion object {
        private const val BOARDING_PASS_COUNT_FOR_SINGLE_BOOKING_LIMIT = 16
        private const val BOARDING_PASS_COUNT_FOR_MULTI_BOOKING_LIMIT = 99
    }
}
