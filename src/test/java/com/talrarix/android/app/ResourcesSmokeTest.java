/*
 * Checks, under Robolectric, that a fixed numeric resource id still resolves in the app's
 * resources to its expected entry name.
 */
package com.talrarix.android.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesSmokeTest {
    @Test
    public void pinnedIdsResolve() {
        Context context = RuntimeEnvironment.getApplication();
        // An id the resources lack makes getResourceEntryName throw NotFoundException, so the test
        // errors rather than failing the assertion.
        assertEquals("id_7f0a0429", context.getResources().getResourceEntryName(0x7f0a0429));
    }
}
