package com.talrarix.android.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.injection.ViewIds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrarix.android.app.WindowSnapshot;
import com.talrarix.android.app.api.ApiStandIn;
import com.talrarix.android.app.drive.App;
import com.talrarix.android.app.drive.Ui;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app starts against the API stand-in (stubs/api, started on a free port, the app's addresses
 * pointed at it): the manifest's application (CMAApplication, named for this package in
 * robolectric.properties, since the other tests run on a plain Application) is created, the
 * launcher intent opens MainProdActivity, which on a fresh install hands over to the onboarding
 * (a country, a store) and is opened again by it; once the main looper has run, the bottom
 * navigation and the first tab (HomePageFragmentV2) are shown. The window is saved as target/app-start.png.
 * The start's classes are named by string so that this test compiles with any build list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private static final String APPLICATION = "com.talrarix.android.app.CMAApplication";
    private static final String MAIN_ACTIVITY = "com.talrarix.android.app.activities.main.MainProdActivity";
    private static final String FIRST_TAB = "com.talrarix.android.app.fragments.homeV2.HomePageFragmentV2";
    /** The first of the catalog's great deals (stubs/api/data/products.json). */
    private static final String GREAT_DEALS_PRODUCT = "Perceuse-visseuse sans fil 18 V";

    @Rule
    public final ApiStandIn api = new ApiStandIn();

    /** The encrypted preferences the app opens at start need the device's key store; the app reads
     *  its addresses when it is created. */
    @BeforeClass
    public static void installKeyStoreAndStandIn() {
        FakeAndroidKeyStore.install();
        ApiStandIn.start();
    }

    /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
    @AfterClass
    public static void stopStandIn() {
        ApiStandIn.stop();
    }

    @Test
    public void launcherIntentShowsTheFirstTab() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals("application", APPLICATION, application.getClass().getName());
        assertEquals("the manifest's application", APPLICATION,
                application.getPackageManager().getApplicationInfo(application.getPackageName(), 0).className);

        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        ResolveInfo resolved = application.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity in the manifest", resolved);
        assertEquals(MAIN_ACTIVITY, resolved.activityInfo.name);

        // A fresh install: the main screen hands over to the onboarding (country, store), which
        // opens it again at its end; App.startMain goes through it as a user does and lets the
        // main looper run until the first tab's fragment is resumed and shown.
        try (ActivityController<? extends Activity> controller = App.INSTANCE.startMain()) {
            FragmentActivity activity = (FragmentActivity) controller.get();
            Fragment firstTab = currentTab(activity);

            BottomNavigationView bottomNavigation = activity.findViewById(ViewIds.bottomNavigation);
            assertNotNull("bottom navigation", bottomNavigation);
            assertTrue("bottom navigation shown", bottomNavigation.isShown());
            assertNotNull("first tab", firstTab);
            assertEquals("first tab", FIRST_TAB, firstTab.getClass().getName());
            assertTrue("first tab shown", shown(firstTab));

            // The feed: stubs/api/data/home.json's highlight first, then, further down, the catalog's
            // great deals and the secondary operation.
            Ui.INSTANCE.waitForText("Les jours du jardin", 10_000);
            File png = WindowSnapshot.save(activity, "app-start");
            assertTrue(png.length() > 0);
            for (String lower : new String[] {GREAT_DEALS_PRODUCT, "Repeindre sa maison"}) {
                for (int i = 0; i < 10 && !Ui.INSTANCE.shows(lower); i++) {
                    Ui.INSTANCE.scroll(500f);
                    Ui.INSTANCE.idle(500);
                }
                assertTrue(lower + " in the feed; log:\n" + api.getLog(), Ui.INSTANCE.shows(lower));
            }
        }
    }

    /** The fragment the nav host shows now. */
    private static Fragment currentTab(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment);
        if (host == null) {
            return null;
        }
        Fragment primary = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (primary != null) {
            return primary;
        }
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private static boolean shown(Fragment fragment) {
        if (fragment == null || !fragment.isResumed()) {
            return false;
        }
        View view = fragment.getView();
        return view != null && view.isShown();
    }
}
