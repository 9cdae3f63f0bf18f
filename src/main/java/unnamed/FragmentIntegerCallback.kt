/*
 * Integer-result callback whose type picks which fragment it casts to and updates; a fragment of
 * the other class throws ClassCastException.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.callarix.holidays.ui.fragment.OfflineFragmentV2
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

class FragmentIntegerCallback(
    private val fragment: Fragment,
    private val type: Int
) : Function1<Int?, Unit> {
    public override fun invoke(p1: Int?) {
        when (this.type) {
            0 -> {
                (this.fragment as BoardingPassImageFragment).apply {
                    p1?.let {
                        // Only 0 sets the wallet flag; other values and null never clear it.
                        if (it == 0) this.isGoogleWalletAvailable = true
                    }
                }
            }
            else -> {
                (this.fragment as OfflineFragmentV2).apply {
                    // For 0 the count keeps its old value but the flag becomes false; for 3 both
                    // update; null changes nothing.
                    if (p1 != null && p1 != 0) this.pendingCount = p1
                    if (p1 != null) this.hasBoardingPassFlag = p1 > 0
                }
            }
        }
    }
}
