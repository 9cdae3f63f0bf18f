/*
 * Hilt entry point in the fragment component whose single method injects the dependencies of a
 * QRCameraFragment when that fragment attaches.
 */
package com.callarix.ui_dorvotia.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QRCameraFragment_GeneratedInjector {
  void injectQRCameraFragment(QRCameraFragment qRCameraFragment);
}
