package firebase.auth.ext

import com.google.firebase.auth.FirebaseAuth
import lf.a_2

/**
 * Ignores the receiver entirely and always returns the default FirebaseAuth instance.
 */
val a_2.auth: FirebaseAuth
  get() = FirebaseAuth.getInstance()
