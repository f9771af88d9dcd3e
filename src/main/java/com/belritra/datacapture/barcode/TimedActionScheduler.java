/*
 * Contract for running an action after a time interval, with cancel to drop it.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.time.TimeInterval;

public interface TimedActionScheduler {
    void cancel();

    void scheduleAction(kotlin.jvm.functions.Function0<kotlin.Unit> action, TimeInterval timeInterval);
}
