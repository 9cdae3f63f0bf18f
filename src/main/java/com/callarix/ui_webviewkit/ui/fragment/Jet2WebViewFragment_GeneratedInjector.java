/*
 * Declares a Hilt entry point in the fragment-scoped component whose one method lets that
 * component fill the injectable fields of a Jet2WebViewFragment.
 */
package com.callarix.ui_webviewkit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Jet2WebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Jet2WebViewFragment_GeneratedInjector {
  void injectJet2WebViewFragment(Jet2WebViewFragment jet2WebViewFragment);
}
