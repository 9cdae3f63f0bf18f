/*
 * Kind 0 ignores its argument. Any other kind moves the prepared selection's cursor left. Both
 * kinds return Unit.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection

class VoucherCursorLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Voucher data callback that does nothing
            0 -> {
            }
            else -> {
                (p0 as TextFieldPreparedSelection).moveCursorLeft()
            }
        }
        return Unit
    }
}
