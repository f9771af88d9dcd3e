// Stand-in for the signed-in user of the sign-in service (not served by the registry).
package com.google.firebase.auth

class FirebaseUser(val uid: String, val isAnonymous: Boolean)
