// Stand-in for the data binding runtime's BaseObservable (not in baseLibrary 3.1.4): property-change callbacks.
package android.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Has notifyPropertyChanged but not the runtime BaseObservable's notifyChange().
 */
public class BaseObservable implements Observable {
    private final transient CopyOnWriteArrayList<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.addIfAbsent(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : mCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
