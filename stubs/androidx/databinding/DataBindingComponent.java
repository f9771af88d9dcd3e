// Stand-in for the interface the data-binding compiler generates for the app (that compiler does
// not run in this build). The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
