/*
 * Hilt entry point in the fragment component. Hilt_LegacyEssentialFragment.inject casts the
 * component to this interface to inject a LegacyEssentialFragment.
 */
package com.callarix.ui_homescreen.ui.legacy.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacyEssentialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacyEssentialFragment_GeneratedInjector {
  void injectLegacyEssentialFragment(LegacyEssentialFragment legacyEssentialFragment);
}
