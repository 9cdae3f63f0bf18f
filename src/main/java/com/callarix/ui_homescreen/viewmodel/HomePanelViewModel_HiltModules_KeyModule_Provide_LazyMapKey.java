package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the ViewModel's class name as the key for Hilt's lazy class key map.
 */
@IdentifierNameString
@DaggerGenerated
public final class HomePanelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal HomePanelViewModel's fully qualified name; update it if the class moves.
   */
  public static String lazyClassKeyName = "com.callarix.ui_homescreen.viewmodel.HomePanelViewModel";
}
