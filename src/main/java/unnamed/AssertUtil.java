/*
 * Holds a type assertion that returns the cast value or throws AssertionFailedError. It also holds
 * a parser that turns a range of decimal characters into a BigInteger, directly up to 400
 * characters and by recursive halving beyond that.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;

import org.opentest4j.AssertionFailedError;

public final class AssertUtil {
  public static Object assertInstanceOf(
      Object value,
      Class type,

      Object message
  ) {
    if (type.isInstance(value)) {
      return type.cast(value);
    }

    String baseMessage = value == null ? "Unexpected null value" : "Unexpected type";
    String formattedMessage = AssertionFailures.formatValue(AssertionFailures.messageOf(message));
    String typeMismatchMessage = AssertionFailures.typeMismatchMessage(type, value == null ? null : value.getClass(), baseMessage);
    String errorMessage = formattedMessage + typeMismatchMessage;

    throw new AssertionFailedError(errorMessage);
  }

  public static BigInteger parseBigInteger(
      char[] value,
      int beginIndex,
      int endIndex,
      Map powers
  ) {
    int numChars = endIndex - beginIndex;
    if (numChars <= 400) {
      BigInteger baseValue = BigIntegerPowers.BASE_VALUE;
      // Capacity grows about 3.32 per character: 16 characters give 16*3402>>>10 = 53, plus one is
      // 54.
      BigIntegerBuilder bigIntegerBuilder = new BigIntegerBuilder((((long) numChars * 3402L >>> 10) + 1L));

      // A leading chunk of numChars mod 8 characters leaves whole groups of 8: 20 characters give
      // a chunk of 4, then two groups.
      int index = (numChars & 7) + beginIndex;
      int firstDigit = CharDigitReader.readFirstDigit(beginIndex, value, index);
      boolean isValid = firstDigit >= 0;
      bigIntegerBuilder.setFirst(firstDigit);

      while (index < endIndex) {
        int digitGroup = CharDigitReader.readDigitGroup(index, value);
        // Validity is checked only after the loop, so every group is read before
        // NumberFormatException is raised.
        isValid = isValid && digitGroup >= 0;
        bigIntegerBuilder.append(digitGroup);
        index += 8;
      }

      if (!isValid) {
        throw new NumberFormatException("illegal syntax");
      }
      return bigIntegerBuilder.build();
    } else {
      int index = BigIntegerPowers.splitPoint(beginIndex, endIndex);
      BigInteger leftHalf = parseBigInteger(value, beginIndex, index, powers);
      BigInteger rightHalf = parseBigInteger(value, index, endIndex, powers);

      // The left half is scaled by the powers entry for the right half's length, then the right
      // half is added.
      return rightHalf.add(BigIntegerMath.multiplyBy(leftHalf, (BigInteger) powers.get(endIndex - index)));
    }
  }
}
