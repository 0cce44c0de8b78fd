// Stand-in for the data binding runtime's DataBindingComponent: the generated bindings only pass it
// through, so it is an empty marker interface.
package androidx.databinding;

public interface DataBindingComponent {
}
