/*
 * Interface the fragment component implements through @InstallIn;
 * Hilt_ContactUsSingleAppFragment.inject casts that component to it and passes in the fragment to
 * inject.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUsSingleAppFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactUsSingleAppFragment_GeneratedInjector {
  void injectContactUsSingleAppFragment(ContactUsSingleAppFragment contactUsSingleAppFragment);
}
