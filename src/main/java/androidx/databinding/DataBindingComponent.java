package androidx.databinding;

/**
 * The app's binding component (the data binding compiler would generate it): the app declares no
 * binding adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
