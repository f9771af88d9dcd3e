// Stand-in for the Firebase entry point (the registry doesn't serve Firebase): the receiver of
// the product extensions such as Firebase.auth.
package com.google.firebase

object Firebase
