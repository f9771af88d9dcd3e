/*
 * Lets the user change the app language. When started with a language tag extra, it applies that
 * tag at once and closes. Otherwise it shows a Compose picker, built from loadSupportedLocales,
 * whose choice goes through the same applyLanguage path. applyLanguage sets the AppCompat
 * application locales, copies the language into the JVM default Locale, returns RESULT_OK and
 * finishes.
 */
package com.seltaro.galbeza.tech.customization.commons.language

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import databinding.SwitchLanguageBinding
import java.util.Locale

class SwitchLanguageActivity : AppCompatActivity() {

    private lateinit var binding: SwitchLanguageBinding

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A language tag given by the caller is applied directly, otherwise the picker is shown
        val languageTag = intent.getStringExtra(EXTRA_LANGUAGE_TAG)
        // A null, empty or whitespace-only extra all lead to the picker.
        if(languageTag.isNullOrBlank()) {
            binding = SwitchLanguageBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Only the language part is copied, so a stored "pt-BR" makes the default
            // Locale("pt").
            AppCompatDelegate.getApplicationLocales()[0]?.language?.let {
                Locale.setDefault(Locale(it))
            }

            binding.composeView.setContent {
               SwitchLanguageScreen(
                   loadSupportedLocales(),
                   { finish() },
                   { applyLanguage(it) }
               )
            }
        } else {
            applyLanguage(languageTag)
        }
    }

    private fun applyLanguage(languageTag: String) {
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(
                languageTag
            )
        )
        // This needs the tag to yield at least one locale, otherwise the !! throws.
        val locale = LocaleListCompat.forLanguageTags(languageTag)[0]!!
        Locale.setDefault(Locale(locale.language))
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val EXTRA_LANGUAGE_TAG = "languageTag"
    }
}
