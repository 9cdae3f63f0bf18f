/*
 * Runs one of six actions chosen by kind, casting target and input for each. The actions toggle a
 * busy dialog, wrap a throwable in an instance built by a constructor, set a mutable state, create
 * a lazy list state, draw content, and start a connection when Bluetooth is enabled. Any kind
 * other than 0 to 4 takes the Bluetooth branch.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.view.View

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment

import java.lang.reflect.Constructor

import kotlinx.coroutines.internal.ExceptionsConstructorKt

class UiActionHandler(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                this.target as BookingSummaryFragment
                val it = input as Boolean

                // true shows both the bound busy view and the busy dialog, and false hides the
                // view and dismisses the dialog. A null binding skips only the view step.
                if (it) {
                    target.viewBinding?.busyDialog?.root?.setVisibility(View.VISIBLE)
                    target.busyDialog.show()
                } else {
                    target.viewBinding?.busyDialog?.root?.setVisibility(View.GONE)
                    target.busyDialog.dismiss()
                }
                Unit
            }

            1 -> {
                this.target as Constructor<*>
                val it = input as Throwable?
                val exceptionsConstructorValue = ExceptionsConstructorKt.a

                // The constructor is called with no arguments, and the possibly null input becomes
                // the cause. initCause throws IllegalStateException if the new throwable already
                // has a cause.
                val cause = target.newInstance() as Throwable
                cause.initCause(it)
                cause
            }

            2 -> {
                this.target as MutableState<Any?>
                val it = input as Boolean

                target.value = it
                Unit
            }

            3 -> {
                this.target as LazyLayoutCacheWindow
                val it = input as List<Number>

                // The first two numbers are truncated to Int to give the first visible item index
                // and the scroll offset. For example, [3, 12.7] gives index 3 and offset 12. A
                // list with fewer than two elements throws IndexOutOfBoundsException.
                LazyListState(target, it.get(0).toInt(), it.get(1).toInt())
            }

            4 -> {
                this.target as ContentDrawScope
                val it = input as DrawScope?

                target.drawContent()
                Unit
            }

            else -> {
                this.target as WeightYourBagFragment
                val it = input as Boolean?

                val bluetoothManager =
                    target.activity?.getSystemService(BluetoothManager::class.java)
                val bluetoothAdapter = bluetoothManager?.adapter
                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                } else {
                    (target.requireActivity() as DorvotiaActivity).handleConnection()
                }
                Unit
            }
        }
    }
}
