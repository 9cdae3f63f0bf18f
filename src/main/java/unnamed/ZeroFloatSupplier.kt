/*
 * Supplier that always returns 0f, with ZERO as a shared reusable instance.
 */
package unnamed

class ZeroFloatSupplier : () -> Float {
    override fun invoke(): Float = 0f

    companion object {
        val ZERO = ZeroFloatSupplier()
    }
}
