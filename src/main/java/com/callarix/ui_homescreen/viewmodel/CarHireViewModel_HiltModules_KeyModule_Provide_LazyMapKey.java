/*
 * Holds the class name used as the lazy map key as text, so the class loads only when it is looked
 * up.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CarHireViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.callarix.ui_homescreen.viewmodel.CarHireViewModel";
}
