/*
 * FieldType holding a separator flag, the same single field as TypeCheckBoxUI.
 */
package ui.items

data class TypeSwitchUI(val separator: Boolean) : FieldType
