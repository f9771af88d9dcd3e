/*
 * Empty marker; getTypeParameterOf maps it to its TypeParameterMarker in TypeSystemContext.
 */
package typesystem

interface TypeParameterConstructorMarker : TypeConstructorMarker
