/*
 * Hilt entry point installed in the fragment component. Its single method injects a
 * LiveTransferStatusFragment, which OriginatingElement marks as the class these bindings serve.
 */
package com.callarix.ui_homescreen.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LiveTransferStatusFragment.class
)
public interface LiveTransferStatusFragment_GeneratedInjector {
  void injectLiveTransferStatusFragment(LiveTransferStatusFragment liveTransferStatusFragment);
}
