package typesystem

/**
 * Declared type parameter; the context gives its upper bounds and variance.
 */
interface TypeParameterMarker
