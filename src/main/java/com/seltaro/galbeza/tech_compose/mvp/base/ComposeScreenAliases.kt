package com.seltaro.galbeza.tech_compose.mvp.base

/**
 * The other names the Compose screen bases go by.
 */
typealias ComposeActivity<S, P> = BaseComposeActivity<S, P>

typealias BaseActivity<S, P> = BaseComposeActivity<S, P>

typealias FragmentComposeMVP<S, P> = BaseComposeFragment<S, P>

typealias FragmentComposable<S, P> = BaseComposeFragment<S, P>
