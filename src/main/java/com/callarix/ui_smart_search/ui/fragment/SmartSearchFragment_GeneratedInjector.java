/*
 * Declares the method through which the fragment-level component, where this interface is
 * installed, injects a SmartSearchFragment; the component provides its body.
 */
package com.callarix.ui_smart_search.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartSearchFragment_GeneratedInjector {
  void injectSmartSearchFragment(SmartSearchFragment smartSearchFragment);
}
