/*
 * Hilt entry point in the fragment component that does field injection into
 * GenericHomePanelFragment; Hilt_GenericHomePanelFragment casts its component to this interface
 * and calls it once.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericHomePanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenericHomePanelFragment_GeneratedInjector {
  void injectGenericHomePanelFragment(GenericHomePanelFragment genericHomePanelFragment);
}
