/*
 * Entry point in the fragment component; Hilt_InspirationalSearchFragment.inject casts its
 * component to this interface and calls the method once per fragment instance.
 */
package com.callarix.ui_smart_search.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InspirationalSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InspirationalSearchFragment_GeneratedInjector {
  void injectInspirationalSearchFragment(InspirationalSearchFragment inspirationalSearchFragment);
}
