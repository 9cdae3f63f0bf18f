/*
 * Closes one input connection wrapper and takes it off the holder's list of open connections. When
 * no connections are left, it runs the holder's all-closed callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.input.NullableInputConnectionWrapper

class InputConnectionDisposer(
    val backingField: InputConnectionHolder
) : Function1<NullableInputConnectionWrapper, Unit> {
    override fun invoke(it: NullableInputConnectionWrapper) {
        it.disposeDelegate()
        // Entries are matched by equality, and only the first matching entry is removed.
        val indexOf = backingField.connections.indexOfFirst { reference -> reference == it }

        if (indexOf >= 0) {
            backingField.connections.removeAt(indexOf)
        }

        // The callback runs whenever the list is empty, even if this wrapper was never in it.
        if (backingField.connections.size == 0) {
            backingField.onAllConnectionsClosed.invoke()
        }
    }
}
