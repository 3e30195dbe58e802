package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate; empty because the app has no
 * instance binding adapters.
 */
public interface DataBindingComponent {
}
