package typesystem

/**
 * Any type the context can answer about; the other type markers extend it.
 */
interface KotlinTypeMarker
