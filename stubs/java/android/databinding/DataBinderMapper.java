// Stand-in for the data binding runtime's DataBinderMapper: turns an inflated layout into its generated binding.
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
