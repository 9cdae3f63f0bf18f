package com.dynatrace.agent.util

import java.security.SecureRandom

internal object HexGenerator {
    /**
     * Generates a random hex string of length 2*byteAmount. One byte takes two chars to represent
     *
     * @param byteAmount amount of bytes to generate
     * @return randomly generated hex string
     */
    @JvmStatic
    fun generateRandomHex(byteAmount: Int): String {
        val bytes = ByteArray(byteAmount)
        SecureRandom().nextBytes(bytes)
        val builder = StringBuilder()
        for (b in 0 until byteAmount) {
            // Masking with 0xff maps negative bytes to 0..255, e.g. -1 gives "ff" rather than
            // "ffffffff".
            val byteToHex = Integer.toHexString(bytes[b].toInt() and 0xff)
            // Pads values below 16 to two chars, e.g. 10 gives "0a".
            if (byteToHex.length == 1) builder.append('0')
            builder.append(byteToHex)
        }
        return builder.toString()
    }
}
