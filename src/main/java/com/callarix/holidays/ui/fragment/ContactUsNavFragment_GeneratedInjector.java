/*
 * Entry point installed in the fragment component; Hilt_ContactUsNavFragment.inject casts its
 * component to this interface and calls it to inject a ContactUsNavFragment.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUsNavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactUsNavFragment_GeneratedInjector {
  void injectContactUsNavFragment(ContactUsNavFragment contactUsNavFragment);
}
