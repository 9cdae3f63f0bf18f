package com.callarix.holidays.airship.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in ActivityComponent, used to inject MessageCentreActivity's fields
 * from that component.
 */
@OriginatingElement(
    topLevelClass = MessageCentreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageCentreActivity_GeneratedInjector {
  void injectMessageCentreActivity(MessageCentreActivity messageCentreActivity);
}
