/*
 * Holds SprinklrViewModel's fully qualified class name, the string form of the lazy map key for
 * the view-model binding.
 */
package com.callarix.block_sprinklr;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SprinklrViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.block_sprinklr.SprinklrViewModel";
}
