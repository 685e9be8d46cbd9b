package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates for each app. The
 * app's layouts bind through static adapters only, so the component declares no adapter getters.
 */
public interface DataBindingComponent {
}
