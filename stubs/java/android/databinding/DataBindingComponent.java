// Stand-in for the data binding runtime's DataBindingComponent: this app declares no binding adapters, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
