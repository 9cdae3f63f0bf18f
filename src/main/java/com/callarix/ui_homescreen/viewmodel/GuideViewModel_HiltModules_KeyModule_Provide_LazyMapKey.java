package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the ViewModel's class name as the key for Hilt's lazy class key map.
 */
@IdentifierNameString
@DaggerGenerated
public final class GuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal GuideViewModel's fully qualified name. Moving or renaming that class means changing
   * this string to match.
   */
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.GuideViewModel";
}
