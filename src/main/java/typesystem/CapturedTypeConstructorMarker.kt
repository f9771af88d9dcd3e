/*
 * Empty marker narrowing TypeConstructorMarker for captured type constructors.
 */
package typesystem

interface CapturedTypeConstructorMarker : TypeConstructorMarker
