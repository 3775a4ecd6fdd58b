// Stand-in for EasyKeyboard (com.jay.easykeyboard.action.OnEditFocusChangeListener).
package com.jay.easykeyboard.action;

import android.view.View;

public interface OnEditFocusChangeListener {
    void OnFocusChangeListener(View v, boolean hasFocus);
}
