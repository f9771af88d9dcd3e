package media.di

/**
 * Animations the media screens open and close with: the gallery fades in over the screen that
 * opened it and fades out again. The PDF page counter fades in when it first shows.
 */
object TransitionAnimations {
    val enterAnim = R.anim.media_fade_in
    val exitAnim = R.anim.media_fade_out
    val PAGE_CHANGE = R.anim.pdf_page_change
}
