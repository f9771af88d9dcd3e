// Stand-in for Compose's animation-graphics (androidx.compose.animation:animation-graphics, not served
// to this build): marks the animated-vector API as experimental, as the library does.
package androidx.compose.animation.graphics

@RequiresOptIn(message = "This is an experimental animation graphics API.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalAnimationGraphicsApi
