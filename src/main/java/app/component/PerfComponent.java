/*
 * Contract through which callers obtain the component's PerformanceMonitor.
 */
package app.component;

import performance.PerformanceMonitor;

public interface PerfComponent {
    PerformanceMonitor getPerformanceManager();
}
