package resources;

// Drawable resource ids named by the screens that import this holder.
public final class AppImages {
    public static int tutorialStep1Image = 2131238949;
    public static int tutorialStep2Image = 2131238950;
    public static int tutorialStep3Image = 2131238951;
}
