package androidx.databinding;

/**
 * The Android build generates this interface; this app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
