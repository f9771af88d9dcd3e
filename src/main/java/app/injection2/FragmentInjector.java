/*
 * HiltFragment.inject casts its component to this type and passes itself in.
 */
package app.injection2;

public interface FragmentInjector {
    void inject(BrirotiaFragment fragment);
}
