/*
 * Builds a debug string of the form name{key=value, ...} from entries kept in a singly linked list
 * behind a dummy head. addEntry links each new node after tail, and toString walks from head.next
 * in insertion order, printing array values by their contents.
 */
package com.belritra.datacapture.core;

import java.util.Arrays;

public final class NamedValueList {

  private final String name;

  public NamedValueList(String str, int i) {
    this(str);
  }

  private NamedValueList(String str) {
    super();
    this.name = NameNormalizer.normalize(str);
  }

  public static final class Node2 {

    String key;

    Object value;

    Node2 next;

    private Node2() {
    }

    public Node2(int i) {
      this();
    }
  }

  /**
   * Dummy head that never holds an entry; tail starts here so the first addEntry needs no
   * empty-list check.
   */
  private final Node2 head = new Node2(0);

  private Node2 tail = head;

  public final void addEntry(String str, String o) {
    NamedValueList.Node2 node = new Node2(0);
    NamedValueList.Node2 last = tail;
    last.next = node;
    tail = node;
    node.value = o;
    node.key = str;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32);
    builder.append(name);
    builder.append('{');
    NamedValueList.Node2 node = head.next;
    // Empty before the first entry and ", " afterwards, so two entries print as a=1, b=2 with no
    // leading separator.
    String separator = "";
    while (node != null) {
      Object value = node.value;
      builder.append(separator);
      String key = node.key;
      // A null key prints the value alone, without "=".
      if (key != null) {
        builder.append(key);
        builder.append('=');
      }

      if (value != null && value.getClass().isArray()) {
        // Wrapping in an array and trimming the brackets prints nested arrays deeply
        String text = Arrays.deepToString(new Object[] {value});
        builder.append(text, 1, text.length() - 1);
      } else {
        builder.append(value);
      }

      node = node.next;
      separator = ", ";
    }

    return builder.append('}').toString();
  }
}
