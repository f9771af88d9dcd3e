package app.decoration

/**
 * Items implementing this get per-item spacing and drawing from DividerDecoration2.
 */
interface FlagsProvider {
    val flags: EdgeFlags
}
