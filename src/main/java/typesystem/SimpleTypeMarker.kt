/*
 * Empty KotlinTypeMarker subtype used by many TypeSystemContext parameters and results.
 */
package typesystem

interface SimpleTypeMarker : KotlinTypeMarker
