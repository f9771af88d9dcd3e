package app.brirotia.di;

/**
 * Navigation graphs of the scan & go screens, by number (pinned in res/values/public_brirotia.xml).
 */
public final class NavGraphs {
    /** The onboarding's graph (0x7f113c00): its start destination is chosen before it is set. */
    public static int onboardingGraph = 2131835904;
}
