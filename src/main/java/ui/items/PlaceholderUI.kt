/*
 * Data-free singleton FieldType; one shared instance serves every use.
 */
package ui.items

object PlaceholderUI : FieldType
