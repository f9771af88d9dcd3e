/*
 * FieldType holding only a separator flag; equal flags compare equal.
 */
package ui.items

data class TypeCheckBoxUI(val separator: Boolean) : FieldType
