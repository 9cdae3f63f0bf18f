/*
 * Empty final class that declares no fields or methods.
 */
package com.lanvotro.instrument.internal;

public final class ReservedMarkerA {
}
