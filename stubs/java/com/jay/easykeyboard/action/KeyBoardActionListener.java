// Stand-in for EasyKeyboard (com.jay.easykeyboard.action.KeyBoardActionListener): the keyboard's key actions.
package com.jay.easykeyboard.action;

import android.text.Editable;

public interface KeyBoardActionListener {
    void onComplete();

    void onTextChange(Editable editable);

    void onClearAll();

    void onClear();
}
