/*
 * Assertion helpers plus a parser from digit bytes to BigInteger. The two assertFalse variants
 * fail through AssertionFailures with expected false and actual true. parseBigInteger builds short
 * runs directly in eight-digit chunks and splits long runs recursively, joining the halves with a
 * caller-supplied table of powers.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;
import java.util.function.Supplier;

public final class Assertions2 {
    public static void assertFalse(boolean condition, String message) {
        // Only a true condition reaches the failure path; false returns with no work.
        if (condition) {
            AssertionFailures.fail(Boolean.FALSE, Boolean.TRUE, AssertionFailures.buildPrefix(message) + "expected: <false> but was: <true>");
            throw null;
        }
    }

    public static void assertFalseSupplied(boolean condition, Supplier messageSupplier) {
        // The supplier is read through nullSafeGet only on failure, so building the message costs
        // nothing when the assertion passes.
        if (condition) {
            AssertionFailures.fail(Boolean.FALSE, Boolean.TRUE, AssertionFailures.buildPrefix(AssertionFailures.nullSafeGet(messageSupplier)) + "expected: <false> but was: <true>");
            throw null;
        }
    }

    // Parses the digits in bytes[from, to); longer inputs are split and combined via the power table
    public static BigInteger parseBigInteger(byte[] bytes, int from, int to, Map powerTable) {
        int length = to - from;
        if (length <= 400) {
            BigInteger bigInteger = BigIntegerPowers.five;
            // Capacity is ⌊length·3402/1024⌋+1, and 3402/1024 is close to log2(10); 400 digits
            // give ⌊1360800/1024⌋+1 = 1329.
            BigIntegerBuilder bigIntegerBuilder = new BigIntegerBuilder(((((long) length) * 3402) >>> 10) + 1);
            // The first chunk takes length mod 8 digits so the rest splits into whole eight-digit
            // groups; 19 digits give 3, then two groups of 8 ending exactly at to.
            int pos = (length & 7) + from;
            int firstChunk = CharDigitReader.parseDigits(from, bytes, pos);
            // Validity is folded in with &= and checked once after the loop, so a negative chunk
            // result throws only after every chunk is read.
            boolean valid = firstChunk >= 0;
            bigIntegerBuilder.appendFirst(firstChunk);
            while (pos < to) {
                int chunk = CharDigitReader.parseEightDigits(CharDigitReader.readLong(pos, bytes));
                valid &= chunk >= 0;
                bigIntegerBuilder.append(chunk);
                pos += 8;
            }
            if (!valid) {
                throw new NumberFormatException("illegal syntax");
            }
            return bigIntegerBuilder.toBigInteger();
        }
        int mid = BigIntegerPowers.splitPoint(from, to);
        BigInteger high = parseBigInteger(bytes, from, mid, powerTable);
        // The value is high·P + low, where P is the table entry keyed by the low half's digit
        // count, to − mid.
        return parseBigInteger(bytes, mid, to, powerTable).add(BigIntegerMath.multiply(high, (BigInteger) powerTable.get(to - mid)));
    }
}
