package android.databinding;

/**
 * The component that binding adapters are looked up on. The layouts use no binding adapters, so
 * it declares nothing.
 */
public interface DataBindingComponent {
}
