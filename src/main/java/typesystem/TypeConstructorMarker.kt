package typesystem

/**
 * Constructor of a type, such as a class or a type parameter; carries no members of its own.
 */
interface TypeConstructorMarker
