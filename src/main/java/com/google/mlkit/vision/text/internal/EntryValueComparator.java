/*
 * Orders Map.Entry objects by their Integer values in ascending order, through the shared
 * INSTANCE.
 */
package com.google.mlkit.vision.text.internal;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
  public static final EntryValueComparator INSTANCE = new EntryValueComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    Map.Entry<Object, Integer> entry = (Map.Entry<Object, Integer>) obj;
    Map.Entry<Object, Integer> entry2 = (Map.Entry<Object, Integer>) obj2;
    int value = entry.getValue();
    int value2 = entry2.getValue();

    // Returns 1, 0 or -1; entries with values 3 and 5 give -1. A null value fails on unboxing.
    return value > value2 ? 1 : (value == value2 ? 0 : -1);
  }
}
