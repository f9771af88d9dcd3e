/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.brightcove.player.pictureinpicture;

public final class j_2 {}
