package androidx.databinding;

/**
 * The app build normally generates this interface. Every binding adapter in the tree is static, so
 * it declares no getters; bindings receive it only to pass it on.
 */
public interface DataBindingComponent {
}
