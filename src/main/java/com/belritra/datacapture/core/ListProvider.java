/*
 * Single-method interface for objects that supply a raw, untyped List.
 */
package com.belritra.datacapture.core;

import java.util.List;

public interface ListProvider {
    List getList();
}
