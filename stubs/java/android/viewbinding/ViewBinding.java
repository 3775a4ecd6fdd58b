// Stand-in for android.viewbinding.ViewBinding (view binding runtime): only the member this app calls.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
