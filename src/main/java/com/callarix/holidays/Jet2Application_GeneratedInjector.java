/*
 * Hilt entry point installed in the singleton component. Hilt_Jet2Application casts its generated
 * component to this interface and passes itself to injectJet2Application.
 */
package com.callarix.holidays;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Jet2Application.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface Jet2Application_GeneratedInjector {
  void injectJet2Application(Jet2Application application);
}
