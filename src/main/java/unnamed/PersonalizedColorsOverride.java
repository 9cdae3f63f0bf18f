/*
 * ColorResourcesOverride for API 30 and later, shared as a lazily created singleton through
 * Holder. Both methods first replace color resources using ColorResourceChecker. applyIfPossible
 * changes the given context in place and adds the PersonalizedColors theme overlay only if
 * replacement succeeds. wrapContextIfPossible returns a new overlaid wrapper, or the original
 * context on failure.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.android.material.R;
import com.google.android.material.color.ColorResourcesOverride;
import com.google.android.material.color.ThemeUtils;

import java.util.Map;

@RequiresApi(api = 30)
public final class PersonalizedColorsOverride
    implements ColorResourcesOverride {

  private static final int HARMONIZED_THEME_RESOURCE =
      R.style.ThemeOverlay_Material3_PersonalizedColors;

  @Override
  public final boolean applyIfPossible(@NonNull Context context, @NonNull Map<Integer, Integer> colorResourceIdReplacementMap) {
      // On failure nothing is overlaid and false is returned, so the theme stays as it was.
      if (!ColorResourceChecker.applyColorResources(context, colorResourceIdReplacementMap)) {
          return false;
      }
      ThemeUtils.applyThemeOverlay(context, HARMONIZED_THEME_RESOURCE);
      return true;
  }

  @Override
  @NonNull
  public final Context wrapContextIfPossible(@NonNull Context context, @NonNull Map<Integer, Integer> colorResourceIdReplacementMap) {
      ContextThemeWrapper wrapper = new ContextThemeWrapper(context, HARMONIZED_THEME_RESOURCE);
      // An override configuration, even an empty one, makes the wrapper build its own Resources
      // instead of sharing the base context's. It must be applied before those resources are first
      // read, so it comes before applyColorResources.
      wrapper.applyOverrideConfiguration(new Configuration());
      if (!ColorResourceChecker.applyColorResources(wrapper, colorResourceIdReplacementMap)) {
          return context;
      }
      return wrapper;
  }

  /**
   * The instance is created when Holder is first accessed, using class initialization.
   */
  public static final class Holder {
    public static final PersonalizedColorsOverride INSTANCE =
        new PersonalizedColorsOverride();
  }
}
