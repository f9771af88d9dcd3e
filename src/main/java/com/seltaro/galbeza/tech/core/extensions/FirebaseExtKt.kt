package com.seltaro.galbeza.tech.core.extensions

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.firebase.Firebase
import firebase.auth.ext.auth

/**
 * Get current user. Return current user if exists, otherwise sign in anonymously
 * @receiver instance of [Firebase]
 * @return an instance of [Single] that emits an user instance of [FirebaseUser]
 */
fun Firebase.getOrSignInAnonymously(): Single<FirebaseUser> {
    val firebaseAuth = Firebase.auth
    // An existing current user is returned directly. Anonymous sign-in starts only when nobody is
    // signed in.
    return firebaseAuth.currentUser?.let {
        Single.just(it)
    } ?: run {
        Single.create { emitter: SingleEmitter<FirebaseUser> -> emitAnonymousSignIn(firebaseAuth, emitter) }
    }
}

/**
 * A successful result with a null user is reported as an error, and a failure keeps its exception
 * as the cause.
 */
private fun emitAnonymousSignIn(firebaseAuth: FirebaseAuth, emitter: SingleEmitter<FirebaseUser>) {
    firebaseAuth.signInAnonymously()
        .addOnSuccessListener { result ->
            result.user?.also(emitter::onSuccess) ?: emitter.onError(RuntimeException("Unable to sign In Anonymously"))
        }
        .addOnFailureListener { e -> emitter.onError(RuntimeException("Unable to sign In Anonymously", e)) }
}
