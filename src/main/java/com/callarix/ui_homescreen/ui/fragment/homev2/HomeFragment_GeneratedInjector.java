/*
 * Hilt entry point on the fragment component. Hilt_HomeFragment.inject casts the component to this
 * type to fill a HomeFragment's fields.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
