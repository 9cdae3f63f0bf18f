/*
 * Declares the method through which the fragment-level component, where this interface is
 * installed, injects a SmartSearchFragmentV1; the component supplies the implementation.
 */
package com.callarix.ui_smart_search.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartSearchFragmentV1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartSearchFragmentV1_GeneratedInjector {
  void injectSmartSearchFragmentV1(SmartSearchFragmentV1 smartSearchFragmentV1);
}
