/*
 * Empty public final class that declares no members of its own.
 */
package com.belritra.datacapture.core;

public final class ReservedPlaceholder {
}
