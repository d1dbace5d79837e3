package androidx.databinding;

/**
 * The binding component interface the data-binding compiler generates; the app's bindings use no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
