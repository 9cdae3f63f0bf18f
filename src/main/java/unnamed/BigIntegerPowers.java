/*
 * Computes powers of ten as BigInteger values, and the high word of a 64-bit product. Exponents
 * below 16 come from a fixed table. Larger ones reuse a TreeMap cache keyed by exponent, where a
 * cached lower power is multiplied by a power for the remainder. fillPowerMap fills such a cache
 * by splitting exponent ranges at multiples of 16.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class BigIntegerPowers {
    public static final BigInteger tenToSixteen = BigInteger.valueOf(10000000000000000L);
    public static final BigInteger fiveToSixteen = BigInteger.valueOf(152587890625L);
    /**
     * Indexed by exponent: entry k holds 10^k for k from 0 to 15, which powerOfTen returns
     * directly.
     */
    public static final BigInteger[] powersOfTen = {BigInteger.ONE, BigInteger.TEN, BigInteger.valueOf(100), BigInteger.valueOf(1000), BigInteger.valueOf(10000), BigInteger.valueOf(100000), BigInteger.valueOf(1000000), BigInteger.valueOf(10000000), BigInteger.valueOf(100000000), BigInteger.valueOf(1000000000), BigInteger.valueOf(10000000000L), BigInteger.valueOf(100000000000L), BigInteger.valueOf(1000000000000L), BigInteger.valueOf(10000000000000L), BigInteger.valueOf(100000000000000L), BigInteger.valueOf(1000000000000000L)};
    public static final BigInteger five = BigInteger.valueOf(5);

    public static BigInteger powerOfTen(NavigableMap<Integer, BigInteger> cache, int currentPowerOfTen) {
        if (currentPowerOfTen < powersOfTen.length) {
            return powersOfTen[currentPowerOfTen];
        }
        // The cache must hold a key at or below the exponent, because floorEntry otherwise yields
        // null; a map from createBaseTenMap has key 0.
        if (cache != null) {
            Map.Entry<Integer, BigInteger> cachedEntry = cache.floorEntry(Integer.valueOf(currentPowerOfTen));
            Integer cachedPowerOfTen = cachedEntry.getKey();
            if (cachedPowerOfTen.intValue() == currentPowerOfTen) {
                return cachedEntry.getValue();
            }
            // For 40 with keys {0, 16}, the floor is 16, so 10^16 is multiplied by
            // powerOfTen(cache, 24), which recurses the same way down to the table.
            return BigIntegerMath.multiply(cachedEntry.getValue(), powerOfTen(cache, currentPowerOfTen - cachedPowerOfTen.intValue()));
        }
        // Without a cache, 10^n is built as 5^n shifted left by n, since the shift multiplies by
        // 2^n.
        return five.pow(currentPowerOfTen).shiftLeft(currentPowerOfTen);
    }

    public static BigInteger cachedPowerOfTen(TreeMap<Integer, BigInteger> cache, int currentPowerOfTen) {
        // Clearing the low four bits rounds the exponent down to a multiple of 16, so 37 becomes
        // 32 and the result is the power for 32.
        int cacheMask = currentPowerOfTen & (-16);
        Map.Entry<Integer, BigInteger> cachedEntry = cache.floorEntry(Integer.valueOf(cacheMask));
        int cachedPowerOfTen = cachedEntry.getKey().intValue();
        BigInteger cachedPower = cachedEntry.getValue();
        if (cachedPowerOfTen != cacheMask) {
            // With keys {0, 16} and rounded exponent 32 the leftover is 16, already cached; a
            // missing leftover is computed recursively and stored for later calls.
            int leftOverPower = cacheMask - cachedPowerOfTen;
            BigInteger leftOverValue = cache.get(Integer.valueOf(leftOverPower));
            if (leftOverValue == null) {
                leftOverValue = cachedPowerOfTen(cache, leftOverPower);
                cache.put(Integer.valueOf(leftOverPower), leftOverValue);
            }
            return BigIntegerMath.multiply(cachedPower, leftOverValue);
        }
        return cachedPower;
    }

    public static final class HighProduct {
        public final long value;

        public HighProduct(long value) {
            this.value = value;
        }
    }

    // High 64 bits of the unsigned 128-bit product
    public static HighProduct multiplyHigh(long leftVal, long rightVal) {
        // Splits each operand into 32-bit halves so each partial product fits in 64 bits; the
        // middle terms carry their upper halves into the high word.
        long x0 = leftVal & 4294967295L;
        long x1 = leftVal >>> 32;
        long y0 = rightVal & 4294967295L;
        long y1 = rightVal >>> 32;
        long z2 = x1 * y0;
        long z0 = x0 * y0;
        long z = z2 + (z0 >>> 32);
        long z1 = x0 * y1;
        return new HighProduct(((x1 * y1) + ((z1 + (z & 4294967295L)) >>> 32)) + (z >>> 32));
    }

    public static TreeMap<Integer, BigInteger> createBaseTenMap() {
        TreeMap<Integer, BigInteger> map = new TreeMap<>();
        map.put(0, BigInteger.ONE);
        map.put(16, tenToSixteen);
        return map;
    }

    public static TreeMap<Integer, BigInteger> createFivePowerMap(int lowKey, int highKey) {
        TreeMap<Integer, BigInteger> map = new TreeMap<>();
        map.put(0, BigInteger.valueOf(5L));
        map.put(16, fiveToSixteen);
        fillPowerMap(map, lowKey, highKey);
        for (Map.Entry<Integer, BigInteger> entry : map.entrySet()) {
            // Shifting by the key multiplies by 2^key, turning 5^16 at key 16 into 10^16.
            entry.setValue(entry.getValue().shiftLeft(entry.getKey().intValue()));
        }
        return map;
    }

    public static void fillPowerMap(TreeMap<Integer, BigInteger> map, int lowKey, int highKey) {
        int diff = highKey - lowKey;
        if (diff <= 18) {
            return;
        }
        int splitAt = splitPoint(lowKey, highKey);
        int complementKey = highKey - splitAt;
        // Only when the power for highKey minus the split point is missing are both halves filled
        // first, so cachedPowerOfTen finds their entries.
        if (!map.containsKey(Integer.valueOf(complementKey))) {
            fillPowerMap(map, lowKey, splitAt);
            fillPowerMap(map, splitAt, highKey);
            map.put(Integer.valueOf(complementKey), cachedPowerOfTen(map, complementKey));
        }
    }

    public static int splitPoint(int lowKey, int highKey) {
        // For 0 and 100 the midpoint is 50; the distance 50 rounds up to 64, giving split point 36
        // and complement key 64.
        int midpoint = (lowKey + highKey) >>> 1;
        int spread = (highKey - midpoint) + 15;
        return highKey - (spread >> 4 << 4);
    }
}
