package androidx.databinding;

/**
 * Written by hand for the interface the data binding compiler generates per app.
 * This app has no @BindingAdapter instance methods, so it stays empty (exactly what the compiler emits then).
 */
public interface DataBindingComponent {
}
