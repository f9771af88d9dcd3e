/*
 * Empty marker; as a FlexibleTypeMarker subtype it fits wherever flexible types do.
 */
package typesystem

interface DefinitelyNotNullTypeMarker : FlexibleTypeMarker
