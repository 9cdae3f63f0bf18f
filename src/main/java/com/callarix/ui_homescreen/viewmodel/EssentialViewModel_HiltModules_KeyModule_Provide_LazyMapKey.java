/*
 * Class name, as text, for the KeyModule map key; it matches the BindsModule entry.
 */
package com.callarix.ui_homescreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EssentialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.callarix.ui_homescreen.viewmodel.EssentialViewModel";
}
