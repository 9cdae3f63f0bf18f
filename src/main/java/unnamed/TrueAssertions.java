/*
 * Assertions that a boolean is true. On false, each builds the failure message from the caller's
 * prefix plus a fixed expected-true text, then passes TRUE and FALSE as the expected and actual
 * values to failWithValues.
 */
package unnamed;

import java.util.function.Supplier;

public final class TrueAssertions {
  public static void assertTrue(boolean condition, String message) {
    if (!condition) {
      String failureMessage = AssertionHelper.messagePrefix(message) + "expected: <true> but was: <false>";
      AssertionHelper.failWithValues(Boolean.TRUE, Boolean.FALSE, failureMessage);
      throw null;
    }
  }

  public static void assertTrueWithSupplier(boolean condition, Supplier<String> messageSupplier) {
    if (!condition) {
      // The supplier is resolved only on failure, so a costly message is never built when the
      // condition holds.
      String failureMessage = AssertionHelper.messagePrefix(AssertionHelper.resolveMessage(messageSupplier)) + "expected: <true> but was: <false>";
      AssertionHelper.failWithValues(Boolean.TRUE, Boolean.FALSE, failureMessage);
      throw null;
    }
  }
}
