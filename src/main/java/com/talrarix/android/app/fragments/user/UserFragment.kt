package com.talrarix.android.app.fragments.user

/**
 * The other name the account tab's base goes by: its Hilt base, a Compose screen base.
 */
typealias UserFragment<S, P> = Hilt_NewUserFragment<S, P>
