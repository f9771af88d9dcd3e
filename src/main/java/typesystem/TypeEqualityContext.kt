/*
 * Single-method contract comparing two simple types; TypeSystemContext extends it directly.
 */
package typesystem

interface TypeEqualityContext {
    fun equalTypes(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean
}
