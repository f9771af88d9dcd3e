/*
 * Exposes the default FirebaseAuth instance as Firebase.auth.
 */
package firebase.auth.ext

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
  get() = FirebaseAuth.getInstance()
