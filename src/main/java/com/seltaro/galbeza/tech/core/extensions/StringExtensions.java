/*
 * Final class that declares no members.
 */
package com.seltaro.galbeza.tech.core.extensions;

public final class StringExtensions {
}
