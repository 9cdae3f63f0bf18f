/*
 * Read-only view of an enabled flag, a level and a configuration object.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznh;

public interface MeasurementSettings {
  boolean isEnabled();

  int getLevel();

  zznh getConfig();
}
