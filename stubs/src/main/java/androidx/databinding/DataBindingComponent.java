package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates for instance binding adapters;
 * the app has none, so it is empty.
 */
public interface DataBindingComponent {
}
