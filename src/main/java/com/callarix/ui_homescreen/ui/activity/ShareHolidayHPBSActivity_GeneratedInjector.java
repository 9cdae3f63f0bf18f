/*
 * Entry point installed in the activity component; its one method lets that component fill the
 * injectable fields of a ShareHolidayHPBSActivity.
 */
package com.callarix.ui_homescreen.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ShareHolidayHPBSActivity.class)
@GeneratedEntryPoint
public interface ShareHolidayHPBSActivity_GeneratedInjector {
    void injectShareHolidayHPBSActivity(ShareHolidayHPBSActivity shareHolidayHPBSActivity);
}
