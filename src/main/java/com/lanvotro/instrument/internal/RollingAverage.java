/*
 * Keeps the most recent 20 integer samples in FIFO order and reports their rounded mean.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

import java.util.LinkedList;

public final class RollingAverage {
  private final int capacity = 20;
  private final LinkedList<Integer > samples = new LinkedList<Integer >();

  public final int average(){
    float avg = 0;
    for(int sample : samples){
      avg += sample;
    }
    // An empty list gives 0/0, which is NaN, and Math.round turns NaN into 0. For example, samples
    // 1 and 2 give 1.5, which rounds to 2.
    return Math.round(avg / samples.size());
  }

  public final void add(int sample){
    // When full, the oldest sample is dropped before the new one is added.
    if(samples.size() == capacity) {
      samples.poll();
    }
    samples.offer(sample);
  }

  public final void clear() {
    samples.clear();
  }

  @Override
  @NonNull
  public final String toString() {
    return samples.toString();
  }
}
