/*
 * Class name, as text, for the KeyModule's map key; it matches the BindsModule entry, so both maps
 * share one key.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CustomerHelperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel";
}
