// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.footer.BallPulseFooter): a spinner footer shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends ProgressBar implements RefreshFooter {
    private SpinnerStyle mSpinnerStyle;

    public BallPulseFooter(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        // The style is only stored here and has no effect on how the footer is shown.
        mSpinnerStyle = style;
        return this;
    }
}
