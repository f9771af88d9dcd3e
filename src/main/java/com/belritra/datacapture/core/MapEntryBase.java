/*
 * Base map entry printing "key=value"; toString casts this to EntryStore.Node, so any subclass
 * must be that node type.
 */
package com.belritra.datacapture.core;

import java.util.Map;

abstract class MapEntryBase<K, V> implements Map.Entry<K, V> {

  public MapEntryBase() {
  }

  @Override
  public final String toString() {
    EntryStore.Node node = (EntryStore.Node) this;
    return String.valueOf((Object) node.key) + "=" + String.valueOf((Object) node.value);
  }
}
