/*
 * Marker ZoneAction with no data; ZoneActionResolver skips it.
 */
package com.lanvotro.instrument.internal;

public final class EmptyZoneAction implements ZoneAction {}
