/*
 * Stand-in for the data binding runtime, which no registry here serves: the component that
 * generated bindings receive and hand on. The app declares no binding adapters that need one.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
