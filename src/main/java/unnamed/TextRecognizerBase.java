/*
 * Declares an abstract subclass of zbtc that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtc;

public abstract class TextRecognizerBase extends zbtc {}
