package typesystem

/**
 * One type argument, read through getType and getVariance of the context.
 */
interface TypeArgumentMarker
