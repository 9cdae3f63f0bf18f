/*
 * Packs a language feature span into a Bundle: its start, end and flags as read from the Spanned,
 * an extra int, and an optional nested bundle, all stored under short radix-encoded keys.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.media3.common.text.LanguageFeatureSpan;
import androidx.media3.common.util.Util;

/** Supporting class for persisting spans. */
public final class SpanBundleUtil {

  /**
   * The keys are the integers 0 to 4 rendered by intToStringMaxRadix, and a bundle must be read
   * back with these same keys.
   */
  public static final String START_KEY = Util.intToStringMaxRadix(0);
  public static final String END_KEY = Util.intToStringMaxRadix(1);
  public static final String FLAGS_KEY = Util.intToStringMaxRadix(2);
  public static final String INDEX_KEY = Util.intToStringMaxRadix(3);
  public static final String BUNDLE_KEY = Util.intToStringMaxRadix(4);

  /** Returns a span represented as a bundle. */
  public static Bundle toBundle(
      Spanned spanned, LanguageFeatureSpan languageFeatureSpan, int boundsToTrim,
      @Nullable Bundle spanBundle) {
    Bundle bundle = new Bundle();
    bundle.putInt(START_KEY, spanned.getSpanStart(languageFeatureSpan));
    bundle.putInt(END_KEY, spanned.getSpanEnd(languageFeatureSpan));
    bundle.putInt(FLAGS_KEY, spanned.getSpanFlags(languageFeatureSpan));
    // boundsToTrim is stored unchanged under INDEX_KEY.
    bundle.putInt(INDEX_KEY, boundsToTrim);
    // With no span bundle, the BUNDLE_KEY entry is left out rather than stored.
    if (spanBundle != null) {
      bundle.putBundle(BUNDLE_KEY, spanBundle);
    }
    return bundle;
  }
}
