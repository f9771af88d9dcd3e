/*
 * Empty marker narrowing SimpleTypeMarker; asCapturedType and captured queries use it.
 */
package typesystem

interface CapturedTypeMarker : SimpleTypeMarker
