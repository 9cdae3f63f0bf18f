/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * InteractiveChecklistFragment gets its injected fields. OriginatingElement ties the entry point
 * to that fragment class.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InteractiveChecklistFragment.class
)
public interface InteractiveChecklistFragment_GeneratedInjector {
  void injectInteractiveChecklistFragment(InteractiveChecklistFragment interactiveChecklistFragment);
}
