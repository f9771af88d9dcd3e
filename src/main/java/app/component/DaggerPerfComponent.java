/*
 * Assembles a PerformanceMonitor from a PerfModule and hands it out through PerfComponent. The
 * Builder collects the module, the constructor passes it straight to initialize, and initialize
 * asks seven perfmodule factories for one provider each before feeding them all to
 * PerformanceMonitorFactory. Because the constructor always runs initialize,
 * performanceManagerProvider is set before any caller can reach getPerformanceManager.
 */
package app.component;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.CoreApp;

import deferred.DeferredProvider;

import inject.InstanceProvider;

import installations.InstallationsApi;

import performance.PerformanceMonitor;
import performance.PerformanceMonitorFactory;

import perfmodule.ConfigComponentProviderFactory;
import perfmodule.CoreAppFactory;
import perfmodule.InstallationsFactory;
import perfmodule.PerfConfigFactory;
import perfmodule.PerfModule;
import perfmodule.RemoteConfigManagerFactory;
import perfmodule.SessionManagerFactory;
import perfmodule.TransportProviderFactory;

import remoteconfig.ConfigComponent;

import transport.TransportSource;

public final class DaggerPerfComponent implements PerfComponent {

    /**
     * Each provider field is public and non-final, so outside code can replace one; initialize
     * overwrites all eight.
     */
    public InstanceProvider<CoreApp> configProvider;
    public InstanceProvider<DeferredProvider<ConfigComponent>> metricProvider;
    public InstanceProvider<InstallationsApi> traceProvider;
    public InstanceProvider<DeferredProvider<TransportSource>> networkProvider;
    public InstanceProvider<RemoteConfigManager> remoteConfigManager;
    public InstanceProvider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider;
    public InstanceProvider<SessionManager> sessionManager;
    public InstanceProvider<PerformanceMonitor> performanceManagerProvider;

    public DaggerPerfComponent(
            PerfModule appModule) {
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PerformanceMonitor getPerformanceManager() {
        // Goes through the DoubleCheck wrapper, so repeated calls return one PerformanceMonitor
        // for as long as that wrapper is kept.
        return performanceManagerProvider.get();
    }

    /**
     * The seven plain providers must be assigned before the monitor factory is created, because it
     * receives the provider objects held at that moment. DoubleCheck defers building the monitor
     * until the first get. Calling this public method again replaces every provider, including the
     * cached one, so the next getPerformanceManager builds a new monitor.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(PerfModule appModule) {
        this.configProvider = CoreAppFactory.create(appModule);
        this.metricProvider = ConfigComponentProviderFactory.create(appModule);
        this.traceProvider = InstallationsFactory.create(appModule);
        this.networkProvider = TransportProviderFactory.create(appModule);
        this.remoteConfigManager = RemoteConfigManagerFactory.create(appModule);
        this.perfConfigProvider = PerfConfigFactory.create(appModule);
        this.sessionManager = SessionManagerFactory.create(appModule);
        // The performance monitor is created once and then cached
        this.performanceManagerProvider = dagger.internal.DoubleCheck.provider(
                PerformanceMonitorFactory.create(
                        configProvider,
                        metricProvider,
                        traceProvider,
                        networkProvider,
                        remoteConfigManager,
                        perfConfigProvider,
                        (SessionManagerFactory) sessionManager
                )
        );
    }

    public static final class Builder {
        public PerfModule appModule;

        public Builder setAppModule(PerfModule appModule) {
            // Rejects null at once with a NullPointerException instead of deferring the failure to
            // build.
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public PerfComponent build() {
            // Throws IllegalStateException when setAppModule was never called, so the constructor
            // always receives a module.
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, PerfModule.class);
            return new DaggerPerfComponent(appModule);
        }
    }

}
