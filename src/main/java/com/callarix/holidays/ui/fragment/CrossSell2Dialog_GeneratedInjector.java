/*
 * Entry point carried by the fragment component; Hilt_CrossSell2Dialog.inject casts the component
 * to it and calls it to inject a CrossSell2Dialog.
 */
package com.callarix.holidays.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CrossSell2Dialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CrossSell2Dialog_GeneratedInjector {
  void injectCrossSell2Dialog(CrossSell2Dialog crossSell2Dialog);
}
