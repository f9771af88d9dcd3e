/*
 * Single-method interface for objects that supply a raw, untyped ArrayList.
 */
package com.belritra.datacapture.core;

import java.util.ArrayList;

public interface ArrayListProvider {
    ArrayList getList();
}
