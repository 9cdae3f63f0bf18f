/*
 * Empty Dagger module installed in the Hilt ActivityComponent, contributing no bindings.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@dagger.Module
@InstallIn({ActivityComponent.class})
public abstract class HiltActivityModule {
}
