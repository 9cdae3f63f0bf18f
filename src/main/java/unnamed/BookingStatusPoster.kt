/*
 * Reads the shared holder only when run, so the posted value is whatever the holder contains at
 * that moment rather than at construction.
 */
package unnamed

import com.callarix.holidays.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref

class BookingStatusPoster(mainViewModel: MainViewModel, status: Ref.IntRef) : Runnable {
    @JvmField
    val mainViewModel: MainViewModel = mainViewModel

    @JvmField
    val status: Ref.IntRef = status

    override fun run() {
        mainViewModel.bookingUpdateApiStatus.postValue(status.element)
    }
}
