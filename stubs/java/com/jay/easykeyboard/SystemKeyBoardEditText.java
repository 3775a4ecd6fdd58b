// Stand-in for EasyKeyboard (com.jay.easykeyboard.SystemKeyBoardEditText): an EditText that, when focused, shows a digit keyboard
// (0-9, delete, clear, done) in a PopupWindow instead of the soft keyboard, and reports its keys to a KeyBoardActionListener.
// The IME "done" action also counts as the done key.
package com.jay.easykeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;

import com.jay.easykeyboard.action.KeyBoardActionListener;
import com.jay.easykeyboard.action.OnEditFocusChangeListener;

public class SystemKeyBoardEditText extends EditText {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "清空", "0", "删除", "完成"};
    private final PopupWindow mKeyboardWindow;
    private KeyBoardActionListener mActionListener;
    private OnEditFocusChangeListener mFocusListener;

    public SystemKeyBoardEditText(Context context) {
        this(context, null);
    }

    public SystemKeyBoardEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SystemKeyBoardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShowSoftInputOnFocus(false);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(3);
        for (String key : KEYS) {
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(v -> onKey(key));
            keys.addView(button);
        }
        mKeyboardWindow = new PopupWindow(keys, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && getWindowToken() != null) {
                mKeyboardWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
            } else if (!hasFocus) {
                mKeyboardWindow.dismiss();
            }
            if (mFocusListener != null) {
                mFocusListener.OnFocusChangeListener(v, hasFocus);
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onKey("完成");
                return true;
            }
            return false;
        });
    }

    private void onKey(String key) {
        switch (key) {
            case "完成":
                mKeyboardWindow.dismiss();
                if (mActionListener != null) mActionListener.onComplete();
                return;
            case "清空":
                getText().clear();
                if (mActionListener != null) mActionListener.onClearAll();
                return;
            case "删除":
                int end = getSelectionEnd();
                if (end > 0) getText().delete(end - 1, end);
                if (mActionListener != null) mActionListener.onClear();
                return;
            default:
                int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
                getText().replace(start, Math.max(Math.max(getSelectionStart(), getSelectionEnd()), start), key);
                if (mActionListener != null) mActionListener.onTextChange(getText());
        }
    }

    public void setOnKeyboardActionListener(KeyBoardActionListener listener) {
        mActionListener = listener;
    }

    public void setFocusChangeListener(OnEditFocusChangeListener listener) {
        mFocusListener = listener;
    }

    public PopupWindow getKeyboardWindow() {
        return mKeyboardWindow;
    }
}
