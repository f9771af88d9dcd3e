package typesystem

/**
 * Anything that holds type arguments, read by argumentCountOf and getArgumentAt.
 */
interface ArgumentsHolderMarker
