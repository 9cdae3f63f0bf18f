/*
 * Entry point installed in the fragment component; Hilt_YourTripFragment.inject() casts that
 * component to this type to inject the fragment.
 */
package com.callarix.ui_homescreen.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = YourTripFragment.class)
@GeneratedEntryPoint
public interface YourTripFragment_GeneratedInjector {
    void injectYourTripFragment(YourTripFragment yourTripFragment);
}
