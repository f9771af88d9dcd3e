/*
 * Base for consent list rows, each exposing a mutable checked state.
 */
package consent.ui

abstract class ConsentItem {
    abstract var isChecked: Boolean
}
