/*
 * Turns a Base64 string into the 1-based positions of its set bits. Bytes are read in order and
 * bits least-significant first, so bit k (from 0) of byte i maps to i*8+k+1.
 */
package com.callarix.block_common_utils

import android.util.Base64

class Base64Decoder {

    @ExperimentalUnsignedTypes
    fun decode(encodedStr: String) : ArrayList<Int> {
        // Base64.DEFAULT throws IllegalArgumentException on malformed input, and an empty string
        // yields an empty result.
        val decodedStr = Base64.decode(encodedStr, Base64.DEFAULT)
        val chars = CharArray(decodedStr.size)

        for (index in decodedStr.indices) {
            chars[index] = decodedStr[index].toChar()
        }

        val codePointArray = arrayListOf<UInt>()
        for (i in chars.indices) {
            codePointArray.add(Character.codePointAt(chars, i).toUInt())
        }

        val len = codePointArray.count()
        val result = arrayListOf<Int>()
        for (i in 0 until len) {
            val codePoint = codePointArray[i]
            // Only the low eight bits are tested. A negative byte becomes a char above 0xFF80 but
            // keeps its low eight bits, so it still maps correctly. Each byte adds its positions
            // in ascending order, so decoded bytes 0x03, 0x80 give 1, 2 and 16.
            if ((codePoint and 1u) == 1u) {
                result.add((i * 8) + 1)
            }
            if ((codePoint and 2u) == 2u) {
                result.add((i * 8) + 2)
            }
            if ((codePoint and 4u) == 4u) {
                result.add((i * 8) + 3)
            }
            if ((codePoint and 8u) == 8u) {
                result.add((i * 8) + 4)
            }
            if ((codePoint and 16u) == 16u) {
                result.add((i * 8) + 5)
            }
            if ((codePoint and 32u) == 32u) {
                result.add((i * 8) + 6)
            }
            if ((codePoint and 64u) == 64u) {
                result.add((i * 8) + 7)
            }
            if ((codePoint and 128u) == 128u) {
                result.add((i * 8) + 8)
            }
        }

        return result;
    }

}
