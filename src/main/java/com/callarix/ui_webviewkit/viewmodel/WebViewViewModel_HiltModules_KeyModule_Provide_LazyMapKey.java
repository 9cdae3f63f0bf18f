/*
 * Holds WebViewViewModel's qualified class name as the lazy class key string for its KeyModule
 * entry.
 */
package com.callarix.ui_webviewkit.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.callarix.ui_webviewkit.viewmodel.WebViewViewModel";
}
