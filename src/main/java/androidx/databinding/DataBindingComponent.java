package androidx.databinding;

// The app's binding component, which data binding generates with a getter per instance binding adapter.
// The app's binding adapters are all static, so it has none.
public interface DataBindingComponent {
}
