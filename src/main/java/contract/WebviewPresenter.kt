package contract

import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * Adds nothing to BasePresenter beyond binding it to WebviewView: the hosted web view fragment does
 * the work.
 */
class WebviewPresenter(v: WebviewView) : BasePresenter<WebviewView>(v)
