/*
 * Declares the method through which the fragment-level component, where this interface is
 * installed, injects a WebViewModalFragment; the component supplies the implementation.
 */
package com.callarix.ui_smart_search.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewModalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewModalFragment_GeneratedInjector {
  void injectWebViewModalFragment(WebViewModalFragment webViewModalFragment);
}
