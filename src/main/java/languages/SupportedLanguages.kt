package languages

/**
 * The language codes the app has its texts in. The texts stand in the default resources
 * (values/) only, written in French; add a code here with each values-<language> folder.
 */
object SupportedLanguages {
    fun all(): List<String> = listOf("fr")
}
