/*
 * Empty implementation of the zzcn interface, with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcn;

public final class MeasurementMarker implements zzcn {}
