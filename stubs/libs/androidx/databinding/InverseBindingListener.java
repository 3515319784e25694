// Stand-in for the data-binding runtime: told when a view's bound attribute changed (two-way binding)
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
