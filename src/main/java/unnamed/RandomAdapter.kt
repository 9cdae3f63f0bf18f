/*
 * Lets a Kotlin Random be used where a java.util.Random is required, forwarding each generating
 * method to impl.
 */
package unnamed

import java.util.Random

class RandomAdapter(val impl: kotlin.random.Random) : Random() {
    var seedInitialized: Boolean = false

    /**
     * Overridden so any inherited java.util.Random method built on next also draws from impl.
     */
    public override fun next(bits: Int): Int {
        return impl.nextBits(bits)
    }

    override fun nextBoolean(): Boolean {
        return impl.nextBoolean()
    }

    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    override fun nextDouble(): Double {
        return impl.nextDouble()
    }

    override fun nextFloat(): Float {
        return impl.nextFloat()
    }

    override fun nextInt(): Int {
        return impl.nextInt()
    }

    override fun nextLong(): Long {
        return impl.nextLong()
    }

    // The first call comes from the java.util.Random constructor; later calls are rejected
    override fun setSeed(seed: Long) {
        if (seedInitialized) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        }
        seedInitialized = true
    }

    /**
     * A bound of zero or less is rejected by impl with IllegalArgumentException.
     */
    override fun nextInt(bound: Int): Int {
        return impl.nextInt(bound)
    }

    /**
     * Fixes the serialization version id, since java.util.Random is Serializable.
     */
    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
