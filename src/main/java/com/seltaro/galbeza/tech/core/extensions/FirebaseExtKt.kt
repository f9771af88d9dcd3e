package com.seltaro.galbeza.tech.core.extensions

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import eq.s_2
import eq.t_2
import lf.a_2

/**
 * Get current user. Return current user if exists, otherwise sign in anonymously
 * @receiver instance of [a_2]
 * @return an instance of [s_2] that emits an user instance of [FirebaseUser]
 */
fun a_2.signInAnonymously(): s_2<FirebaseUser> {
    val firebaseAuth = wd.a_2.a(a_2.a)
    // An existing current user is returned directly. Anonymous sign-in starts only when nobody is
    // signed in.
    return firebaseAuth.currentUser?.let {
        s_2.u(it)
    } ?: run {
        s_2.f { emitter: t_2<FirebaseUser> -> emitAnonymousSignIn(firebaseAuth, emitter) }
    }
}

/**
 * A successful result with a null user is reported as an error, and a failure keeps its exception
 * as the cause.
 */
private fun emitAnonymousSignIn(firebaseAuth: FirebaseAuth, emitter: t_2<FirebaseUser>) {
    firebaseAuth.signInAnonymously()
        .addOnSuccessListener { result ->
            result.user?.also(emitter::onSuccess) ?: emitter.onError(RuntimeException("Unable to sign In Anonymously"))
        }
        .addOnFailureListener { e -> emitter.onError(RuntimeException("Unable to sign In Anonymously", e)) }
}
