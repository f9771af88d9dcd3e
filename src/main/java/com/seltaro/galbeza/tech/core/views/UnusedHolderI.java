/*
 * Declares an empty final class in the views package, with no members.
 */
package com.seltaro.galbeza.tech.core.views;

public final class UnusedHolderI {}
