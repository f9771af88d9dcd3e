// Stand-in for the sign-in service's result (not served by the registry).
package com.google.firebase.auth

class AuthResult(val user: FirebaseUser?)
