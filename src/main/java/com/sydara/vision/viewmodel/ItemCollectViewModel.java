/*
 * An AndroidViewModel that only keeps the Application given to its constructor, adding no state.
 */
package com.sydara.vision.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

public class ItemCollectViewModel extends AndroidViewModel {
    public ItemCollectViewModel(Application application) {
        super(application);
    }
}
