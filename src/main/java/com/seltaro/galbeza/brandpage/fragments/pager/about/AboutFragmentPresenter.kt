/*
 * Links the about fragment to its content and to the redirect that its link opens. The content is
 * read once from the view's argument, then sent back to the view to render. Each click on the link
 * resolves the item's redirect through RedirectHandler. The result either navigates inside the app
 * or starts an activity.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about

import androidx.navigation.NavDeepLinkRequest
import com.seltaro.galbeza.brandpage.models.CommunicationContent
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.navigation.action.RedirectHandler

class AboutFragmentPresenter(v: AboutView) : BasePresenter<AboutView>(v) {
    /**
     * This is read lazily on first use and cached after that. The !! throws NullPointerException
     * if the view is gone or has no matching argument.
     */
    val argumentUi: CommunicationContent by lazy { view?.getArgument()!! }

    override fun onViewCreated() {
        super.onViewCreated()
        view?.showContent(argumentUi)
    }

    fun bindClicks(clicks: Observable<Any>) {
        // A click does nothing if the item has no redirect, there is no context, or resolveAction
        // returns null.
        clicks.subscribe {
            argumentUi.redirect?.let {
                view?.getContext()?.let { context ->
                    RedirectHandler().resolveAction(
                        RedirectHandler.Companion.Param(
                            context,
                            view?.navController,
                            it
                        )
                    )?.let { result ->
                        // Prefer in-app navigation when a deep link uri is available, otherwise launch the intent
                        val handled = view?.navController?.run {
                            if (result.uri.isNotNull()) {
                                navigate(NavDeepLinkRequest.Builder.fromUri(result.uri!!).build())
                                true
                            } else {
                                false
                            }
                        } ?: false

                        // handled is also false when the view has no navController, so in that
                        // case the intent is launched even if a uri exists.
                        if (!handled) {
                            context.startActivity(result.intent)
                        }
                    }
                }
            }

        }.addTo(disposables)
    }
}
