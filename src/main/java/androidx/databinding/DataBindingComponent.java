package androidx.databinding;

/**
 * The app's binding component. None of the generated bindings reads an adapter instance from it,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
