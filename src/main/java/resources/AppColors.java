package resources;

// Colour resource ids named by the screens that import this holder.
public final class AppColors {
    public static int customerSurveyToolbar = 2131107853;
}
