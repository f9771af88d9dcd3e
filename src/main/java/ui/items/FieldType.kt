package ui.items

/**
 * A field of a dynamic form; each Type...UI class is one kind, drawn by the form screen.
 */
interface FieldType
