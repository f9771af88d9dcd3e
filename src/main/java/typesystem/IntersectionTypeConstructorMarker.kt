/*
 * Empty marker; typeArgumentOfIntersection and getCapturedIntersection work with this constructor
 * type.
 */
package typesystem

interface IntersectionTypeConstructorMarker : TypeConstructorMarker
