/*
 * Runs an address search screen opened from a dynamic form. It reads the field id, label and
 * sources from the launching intent, turns typed text into debounced address lookups, and hands
 * the chosen values back through DynamicFormResult. Text enters through onTextChanged, which
 * updates state at once and pushes the text to the queries subject. onViewCreated links that
 * subject to loadResults, so lookups only start after it has run.
 */
package com.galbeza.lmfr.addresses.autocomplete

import android.app.Activity
import android.util.Log
import com.galbeza.lmfr.addresses.autocomplete.manager.AutocompleteManager
import com.seltaro.galbeza.dynamic_form.model.response.types.text.AutocompleteFieldId
import com.seltaro.galbeza.dynamic_form.utils.DynamicFormResult
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import app.autocomplete.AutocompleteResultData
import java.util.concurrent.TimeUnit

class AddressAutocompletePresenter(
        view: AddressAutocompleteView,
        private val manager: AutocompleteManager
) : StatefulPresenter<AddressAutocompleteView, AddressAutocompleteState>(view) {

    /**
     * Starts with an empty string, so subscribers get a value at once. That value is under three
     * characters, so it never triggers a lookup.
     */
    private val queries: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    override fun initialState() = AddressAutocompleteState()

    private val dfExtras: DynamicFormResult.ResultHolder by lazy {
        DynamicFormResult.fromIntent(view.intent)
    }

    private val sources: List<DynamicFormResult.KeyValue> by lazy { dfExtras.sources }

    private val fieldId: String by lazy {
        dfExtras.fieldId
    }

    private val countryCode: String by lazy {
        // Falls back to an empty code when no source carries the country-code key.
        sources.firstOrNull { it.key == AutocompleteFieldId.COUNTRY_CODE.id }?.value ?: ""
    }

    private fun loadResults(query: String) {
        manager.getAddresses(countryCode, query)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                        { results ->
                            if (query == state.query) {
                                // A response is applied only if its query is still the current
                                // one. This way a slow reply for "abc" cannot overwrite the state
                                // once the user has typed on to "abcd".
                                reduceState { copy(results = results) }
                            }
                        },
                        { error ->
                            Log.e(logTag(), "Error while fetching results", error)
                            // Failures clear the results only while their query is still current.
                            if (query == state.query) {
                                reduceState { copy(results = emptyList()) }
                            }
                        }
                )
                .addTo(disposables)
    }

    fun onItemSelected(item: AutocompleteResultData) {
        returnResult(item.toAssign)
    }

    fun returnCurrentQuery() {
        // Returns the raw typed text under the form's field id, without choosing a suggestion.
        returnResult(mapOf(fieldId to state.query))
    }

    fun onTextChanged(query: String) {
        // Every change reaches the subject; the length check below only changes what is shown
        // right away.
        queries.onNext(query)

        // Queries shorter than three characters clear the current results
        if (query.length < 3) {
            reduceState { copy(query = query, results = emptyList()) }
        } else {
            reduceState { copy(query = query) }
        }
    }

    private fun returnResult(assign: Map<String, String>) {
        DynamicFormResult.finishWithValues(assign, view as Activity)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        queries
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOnBackgroundObservable()
                .observeOnMainObservable()
                .subscribe {
                    // Only text left unchanged for 300 ms is looked up, so typing "abc" and then
                    // "abcd" quickly loads just "abcd". Short text is also skipped here.
                    if (it.length >= 3) {
                        loadResults(it)
                    }
                }.addTo(disposables)

        reduceState {
            copy(label = dfExtras.label)
        }
        // Seeds the search with the value the form already held for this field. It goes through
        // onTextChanged so that state and lookup follow the normal path.
        val initialValue = sources.firstOrNull { it.key == fieldId }?.value ?: ""

        onTextChanged(initialValue)
    }
}
