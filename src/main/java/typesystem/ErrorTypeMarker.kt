/*
 * Empty SimpleTypeMarker subtype; asErrorType produces it and lowerErrorType consumes it.
 */
package typesystem

interface ErrorTypeMarker : SimpleTypeMarker
