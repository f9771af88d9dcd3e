package app.decoration

/**
 * Items implementing this get per-item spacing and drawing from EdgeFlagsDecoration.
 */
interface FlagsProvider {
    val flags: EdgeFlags
}
