// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

/**
 * The per-binding component that bindings are created with. The app's bindings only carry it
 * along (to mapBindings and to included bindings) and call nothing on it.
 */
public interface DataBindingComponent {
}
