/*
 * Empty KotlinTypeMarker subtype; flexibleBounds, lowerBound and upperBound take it as input.
 */
package typesystem

interface FlexibleTypeMarker : KotlinTypeMarker
