package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates per app. The
 * app's binding adapters are all static, so it hands out no adapter instances.
 */
public interface DataBindingComponent {
}
