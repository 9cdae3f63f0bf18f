/*
 * Holds a table from RoundingMode ordinal to a fixed case number 1 to 8, filled once in the static
 * initializer, so code can switch on an int.
 */
package unnamed;

import java.math.RoundingMode;

public final class RoundingModeSwitchMap {

  /**
   * Sized to the number of RoundingMode constants and indexed by ordinal; a slot never assigned
   * stays 0.
   */
  public static final int[] $SwitchMap$java$math$RoundingMode =
      new int[RoundingMode.values().length];

  static {
    // Each store sits in its own try, so a NoSuchFieldError for one constant leaves its slot 0
    // while the rest are still filled.
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
