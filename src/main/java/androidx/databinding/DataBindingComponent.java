package androidx.databinding;

/**
 * The component that the data-binding compiler makes to carry binding adapters; this app has none.
 */
public interface DataBindingComponent {
}
