/*
 * Contract for a source that exposes a zbvm model, reports whether it is loaded and gives an
 * integer count.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvm;

public interface TextModelSource {
  zbvm getModel();

  boolean isLoaded();

  int getCount();
}
