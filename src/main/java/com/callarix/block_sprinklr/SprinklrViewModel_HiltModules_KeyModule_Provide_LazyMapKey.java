/*
 * Holds SprinklrViewModel's fully qualified class name as the lazy map key string for the key-set
 * flag entry.
 */
package com.callarix.block_sprinklr;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SprinklrViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.block_sprinklr.SprinklrViewModel";
}
