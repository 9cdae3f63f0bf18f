/*
 * Method-less marker type shared by the empty and impression zone actions.
 */
package com.lanvotro.instrument.internal;

public interface ZoneAction {
}
