package com.seltaro.galbeza.brandpage.fragments.pager

import com.seltaro.galbeza.tech.core.di.BasePresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class PagerAboutFragmentPresenter(private val v: PagerAboutFragmentView) :
    BasePresenter<PagerAboutFragmentView>(v) {
    lateinit var argumentUi: PagerAboutFragmentUi

    init {
        // If the view has no ui, argumentUi stays unset and any later read of it throws.
        getView()?.ui?.let { argumentUi = it } ?: getView()?.showLoader()
    }

    fun observeActionClick(onClick: Observable<String>) {
        onClick
            .subscribe {
                getView()?.moveToNext()
            }.addTo(disposables)
    }

    // The adapter is set before the fragment's view reads it.
    override fun onViewCreated() {
        super.onViewCreated()
        getView()?.setContentItems(argumentUi.items)
        showContentAt(argumentUi.startPosition)
    }

    // The bottom widget previews the item after the selected page; it is hidden on the last page.
    fun showContentAt(i: Int) {
        val items = argumentUi.items

        // With 3 items, page 1 previews item 2, and page 2 finds nothing.
        val item = items.getOrNull(i + 1)

        if (item != null) {
            // Reached only when an item exists.
            getView()?.showContent(item) ?: getView()?.hideBottomWidget()
        } else {
            getView()?.hideBottomWidget()
        }
    }
}
