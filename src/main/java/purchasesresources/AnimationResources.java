package purchasesresources;

import resources.R;

// Animation resources named by the screens that import this holder.
public final class AnimationResources {
    /** The page indicator fading in when it first shows. */
    public static int pdfPageIndicatorIn = R.anim.pdf_page_change;
}
