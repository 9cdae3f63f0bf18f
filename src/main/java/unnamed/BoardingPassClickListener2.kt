/*
 * Forwards clicks on a boarding pass item to the adapter's static click handler, wrapped in
 * Dynatrace enter and exit callbacks so the exit call still runs if the handler throws.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.BoardingPassData
import com.callarix.ui_boardingpass.ui.adapter.BoardingPassAdapter
import kotlin.jvm.internal.Ref

class BoardingPassItemClickListener(
    val passRef: Ref.ObjectRef<*>,
    val adapter: BoardingPassAdapter,
    val boardingPassData: BoardingPassData
) : View.OnClickListener {
    override fun onClick(view: View) {
        Callback.onClick_enter(view)
        try {
            BoardingPassAdapter.onBoardingPassItemClick(passRef, adapter, boardingPassData, view)
        } finally {
            Callback.onClick_exit()
        }
    }
}
