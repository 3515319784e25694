// Stand-in for the data-binding runtime's Observable: an object whose property changes can be watched
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id; 0 (BR._all) means any property may have changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
