/*
 * Appends each remaining element of an iterator to an array list in iteration order, leaving the
 * iterator exhausted.
 */
package com.belritra.datacapture.core;

import java.util.ArrayList;
import java.util.Iterator;

final class CollectionUtils {

  public static final <T> void addAll(ArrayList<T> list, Iterator<? extends T> iterator) {
    while (iterator.hasNext()) {
      list.add((T) iterator.next());
    }
  }
}
