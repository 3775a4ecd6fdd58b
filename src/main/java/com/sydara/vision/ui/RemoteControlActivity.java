/*
 * Runs a remote direction-symbol test through two custom keyboard fields: the top field takes a
 * starting level, and the bottom field takes one digit per symbol, where 1 to 4 select the top,
 * bottom, left and right images. Each round, PostString draws a new answer array into arrayList
 * and posts it, along with the level and a code (99 for a start, 100 for the next row, 101 for the
 * end), as a sticky RemoteInput event. onComplete checks the bottom entry against arrayList. It
 * moves level up after a row with no errors and down by the error count after a failed row. It
 * ends with a score once a row is passed just below the last failed row, or once a row is failed
 * right after a passed one. btn_zxing scans a QR code for an ipv4 address, saves it and asks for a
 * socket connection.
 */
package com.sydara.vision.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bertsir.zbar.QrManager;

import com.jay.easykeyboard.SystemKeyBoardEditText;
import com.jay.easykeyboard.action.KeyBoardActionListener;
import com.jay.easykeyboard.action.OnEditFocusChangeListener;
import com.sydara.vision.R;
import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.RemoteInput;
import com.sydara.vision.eventbus.SocketInput;
import com.sydara.vision.model.Msg;
import com.sydara.vision.model.RandomArrayGenerator;
import com.sydara.vision.util.QrConfigUtil;
import com.sydara.vision.util.ToastUtil;
import com.sydara.vision.util.ToastUtils;
import com.sydara.vision.util.UtilString;

import java.text.DecimalFormat;
import java.util.Arrays;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import util.PreferencesHelper;

public class RemoteControlActivity extends AppCompatActivity implements KeyBoardActionListener {

    /**
     * Answer key for the current row, replaced on every PostString call; onComplete compares the
     * typed digit at index i with arrayList[i].
     */
    private int[] arrayList = new int[5];
    /**
     * True while the top (level) field is the active one; the bottom field's focus listener clears
     * it and reset sets it back.
     */
    boolean isFocus = true;
    /**
     * Current row as text; every use parses it with Integer.parseInt, so it must stay a decimal
     * integer.
     */
    String level = "1";
    /**
     * Partial credit carried from a failed row, equal to (0.1 / digits typed) times the correct
     * digits, and added into the final score.
     */
    double visionDecimal = 0;
    /**
     * True when the previous row had no errors, so an error on the current row ends the test.
     */
    boolean isCheck = false;
    /**
     * Level of the latest failed row, or 0 when no row has failed since the last reset.
     */
    int lastCheck = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_control);
        SystemKeyBoardEditText skb_top = findViewById(R.id.skb_top);
        SystemKeyBoardEditText skb_bottom = findViewById(R.id.skb_bottom);
        // The bottom field stays hidden until a level has been submitted from the top field.
        skb_bottom.setVisibility(View.INVISIBLE);
        skb_top.setOnKeyboardActionListener(this);
        skb_bottom.setOnKeyboardActionListener(this);
        TextView id_vision = findViewById(R.id.id_vision);
        ImageView e1 = findViewById(R.id.e1);
        ImageView e2 = findViewById(R.id.e2);
        ImageView e3 = findViewById(R.id.e3);
        ImageView e4 = findViewById(R.id.e4);
        ImageView e5 = findViewById(R.id.e5);
        // The boolean argument is ignored, so every call makes the bottom field active, closes the
        // top keyboard, clears the shown score and moves the caret to the end.
        skb_bottom.setFocusChangeListener(new OnEditFocusChangeListener() {
            @Override
            public void OnFocusChangeListener(View view, boolean b) {
                isFocus = false;
                skb_top.getKeyboardWindow().dismiss();
                TextView id_vision = findViewById(R.id.id_vision);
                id_vision.setText("");
                skb_bottom.setSelection(skb_bottom.getText().length());

            }
        });
        // Mirror of the bottom listener: it makes the top field active and closes the bottom
        // keyboard, again whatever the boolean is.
        skb_top.setFocusChangeListener(new OnEditFocusChangeListener() {
            @Override
            public void OnFocusChangeListener(View view, boolean b) {
                isFocus = true;
                TextView id_vision = findViewById(R.id.id_vision);
                id_vision.setText("");
                skb_bottom.getKeyboardWindow().dismiss();
            }
        });

        skb_bottom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Show one direction image per entered digit, hide the rest
                int captureNum = charSequence.length();

                if (captureNum == 0) {
                    e1.setVisibility(View.INVISIBLE);
                    e2.setVisibility(View.INVISIBLE);
                    e3.setVisibility(View.INVISIBLE);
                    e4.setVisibility(View.INVISIBLE);
                    e5.setVisibility(View.INVISIBLE);
                    return;
                }
                // Only the images past the current length are hidden here; the loop below then
                // sets and shows the first captureNum of them.
                if (captureNum == 1) {
                    e2.setVisibility(View.INVISIBLE);
                    e3.setVisibility(View.INVISIBLE);
                    e4.setVisibility(View.INVISIBLE);
                    e5.setVisibility(View.INVISIBLE);
                } else if (captureNum == 2) {
                    e3.setVisibility(View.INVISIBLE);
                    e4.setVisibility(View.INVISIBLE);
                    e5.setVisibility(View.INVISIBLE);
                } else if (captureNum == 3) {
                    e4.setVisibility(View.INVISIBLE);
                    e5.setVisibility(View.INVISIBLE);
                } else if (captureNum == 4) {
                    e5.setVisibility(View.INVISIBLE);
                }
                // A trailing whitespace character leaves the screen through onBackPressed, but the
                // loop below still runs for the current text.
                if (Character.isWhitespace(charSequence.charAt(charSequence.length() - 1))) {
                    onBackPressed();
                }
                for (int i3 = 0; i3 < charSequence.length(); i3++) {
                    // getNumericValue returns -1 for a non-digit, and digits other than 1 to 4
                    // skip every case, so both keep the e_no image.
                    int num = Character.getNumericValue(charSequence.charAt(i3));
                    int img = R.drawable.e_no;
                    switch (num) {
                        case 1:
                            img = R.drawable.e_top;
                            break;
                        case 2:
                            img = R.drawable.e_bottom;
                            break;
                        case 3:
                            img = R.drawable.e_left;
                            break;
                        case 4:
                            img = R.drawable.e_right;
                            break;
                    }

                    // Only the first five characters get an image; characters past index 4 are
                    // ignored.
                    if (i3 == 0) {
                        e1.setImageResource(img);
                        e1.setVisibility(View.VISIBLE);
                    } else if (i3 == 1) {
                        e2.setImageResource(img);
                        e2.setVisibility(View.VISIBLE);
                    } else if (i3 == 2) {
                        e3.setImageResource(img);
                        e3.setVisibility(View.VISIBLE);
                    } else if (i3 == 3) {
                        e4.setImageResource(img);
                        e4.setVisibility(View.VISIBLE);
                    } else if (i3 == 4) {
                        e5.setImageResource(img);
                        e5.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    @Override
    public void onTextChange(Editable editable) {

    }

    @Override
    public void onClearAll() {

    }

    @Override
    public void onClear() {


    }

    /**
     * Handles the keyboard's complete key for whichever field is active: in the top field it
     * starts a test, and in the bottom field it checks a row.
     */
    @Override
    public void onComplete() {
        SystemKeyBoardEditText skb_bottom = findViewById(R.id.skb_bottom);
        SystemKeyBoardEditText skb_top = findViewById(R.id.skb_top);
        String str = skb_top.getText().toString();
        TextView id_vision = findViewById(R.id.id_vision);

        if (isFocus) {
            // An empty level is ignored; otherwise the typed level is posted with code 99, the top
            // field is locked, and the bottom field is cleared, shown and focused.
            if (skb_top.getText().length() > 0) {
                EventBus.getDefault().postSticky(new RemoteInput(PostString(str, 99)));

                level = str;
                skb_top.setEnabled(false);

                visionDecimal = 0;
                resetBottom();

            }
        }
        // A row is checked once the bottom entry is full: 5 digits, as many digits as the level,
        // or 2 digits at level 1. For example, level 3 needs 3 digits and level 8 needs 5.
        if (!isFocus && (skb_bottom.getText().length() == 5
                || skb_bottom.getText().length() == Integer.parseInt(level) ||
                (level.equals("1") && skb_bottom.getText().length() == 2))) {
            String str1 = skb_bottom.getText().toString();
            int errorCount = 0;
            //判断是否正确
            for (int i = 0; i < skb_bottom.getText().length(); i++) {
                int num = Character.getNumericValue(str1.charAt(i));
                // Only as many entries as digits typed are compared, so arrayList must hold at
                // least that many.
                if (arrayList[i] != num) {
                    errorCount++;
                }

            }
            if (errorCount == 0) {
                // A passed row with an earlier failure that is not directly above it: the carried
                // credit is dropped and the test moves up one row.
                if (Integer.parseInt(level) + 1 != lastCheck && lastCheck != 0) {
                    resetBottom();
                    visionDecimal = 0;

                    level = String.valueOf(Integer.parseInt(level) + 1);//层级+1
                    EventBus.getDefault().postSticky(new RemoteInput(PostString(level, 100)));
                } else if (lastCheck == 0) {
                    resetBottom();
                    visionDecimal = 0;

                    level = String.valueOf(Integer.parseInt(level) + 1);
                    EventBus.getDefault().postSticky(new RemoteInput(PostString(level, 100)));
                } else {
                    // A row passed just below the last failed row: the score is 4.0 plus 0.1 per
                    // row above level 1, plus the failed row's credit. Example: failing level 5
                    // with 1 of 5 wrong gives 0.08 and level 4; passing level 4 then gives 4.0 +
                    // 0.3 + 0.08, shown as 4.38.
                    double vision4 = ((Integer.parseInt(level) - 1) * 0.1) + 4.0;
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    String visionStr = decimalFormat.format(vision4 + visionDecimal);
                    // reset clears the fields and lastCheck before the score text is set, so the
                    // score is not wiped out.
                    reset();
                    id_vision.setText("视力:" + visionStr);
                    isCheck = false;
                    visionDecimal = 0;
                    // Code 101 marks the end of the test, but PostString still draws and sends a
                    // fresh answer array.
                    EventBus.getDefault().postSticky(new RemoteInput(PostString(level, 101)));
                    return;


                }
                // Set after every all-correct round that does not end the test.
                isCheck = true;


            } else {
                // An error right after a passed row ends the test: the score counts from one row
                // below the current level and adds the carried credit and this row's fraction
                // correct. Example: pass level 2, then get 1 of 3 wrong at level 3, giving 4.0 +
                // 0.1 + 0.0667, shown as 4.17.
                if (isCheck) {

                    double vision4 = ((Integer.parseInt(level) - 2) * 0.1) + 4.0;

                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    double v = (0.1 / skb_bottom.getText().length()) * (skb_bottom.getText().length() - errorCount);
                    String visionStr = decimalFormat.format(vision4 + visionDecimal + (v));
                    reset();
                    id_vision.setText("视力:" + visionStr);
                    isCheck = false;
                    visionDecimal = 0;
                    EventBus.getDefault().postSticky(new RemoteInput(PostString(level, 101)));

                } else {
                    // First failure: the level is recorded, its fraction correct is kept as
                    // credit, and the test drops one row per wrong digit, never below 1. Example:
                    // level 4 with 2 of 4 wrong keeps 0.05 and moves to level 2.
                    lastCheck = Integer.parseInt(level);
                    visionDecimal = (0.1 / skb_bottom.getText().length()) * (skb_bottom.getText().length() - errorCount);
                    resetBottom();

                    if (Integer.parseInt(level) - errorCount <= 0) {
                        level = "1";
                    } else {
                        level = String.valueOf(Integer.parseInt(level) - errorCount);
                    }
                    EventBus.getDefault().postSticky(new RemoteInput(PostString(level, 100)));


                }

            }
        }

    }

    /**
     * Runs on the main thread for BlueTooth events; type 100 shows the event's output as a
     * centered toast and closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlueTooth blueTooth) {
        LogUtil.e("onMessageEvent");
        if (blueTooth.type == 100) {
            ToastUtil.showToastCenter(getApplicationContext(), blueTooth.output);
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DeviceListActivity.REQUEST_CODE_SCAN_IP) {
        }
    }

    /**
     * Returns to the start state: no failed row, and the top field active, empty and enabled, with
     * the bottom field emptied and hidden. It leaves visionDecimal and isCheck for callers to
     * clear.
     */
    private void reset() {
        lastCheck = 0;
        SystemKeyBoardEditText skb_top = findViewById(R.id.skb_top);
        SystemKeyBoardEditText skb_bottom = findViewById(R.id.skb_bottom);
        TextView id_vision = findViewById(R.id.id_vision);
        isFocus = true;
        skb_bottom.setText("");
        id_vision.setText("");
        skb_bottom.setVisibility(View.INVISIBLE);
        skb_top.setText("");
        skb_top.setEnabled(true);
    }

    /**
     * Clears the bottom field and requests focus for it, making it the input for the next row;
     * level and lastCheck are untouched.
     */
    private void resetBottom() {
        SystemKeyBoardEditText skb_bottom = findViewById(R.id.skb_bottom);
        skb_bottom.setText("");
        skb_bottom.setVisibility(View.VISIBLE);
        skb_bottom.requestFocus();

    }

    /**
     * As a side effect it replaces arrayList with a new random array, so the answer key matches
     * the most recently posted message. The returned JSON holds value.array (the Arrays.toString
     * text), value.level and code.
     */
    private String PostString(String levelStr, int code) {
        JSONObject jsonObject = new JSONObject();
        arrayList = RandomArrayGenerator.generateRandomArray();

        try {
            JSONObject valueJsonObject = new JSONObject();
            valueJsonObject.put("array", Arrays.toString(arrayList));
            valueJsonObject.put("level", levelStr);
            jsonObject.put("value", valueJsonObject);
            jsonObject.put("code", code);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return jsonObject.toString();
    }

    /**
     * Starts a QR scan. Each result first resets the test; if the content is JSON with a non-empty
     * ipv4 field, it saves that address in preferences under "ipv4" and posts a sticky SocketInput
     * built from a Msg with code 80.
     */
    public void btn_zxing(View view) {
        ToastUtils.show(this, "请扫描视力表设备上的二维码");
        QrManager.getInstance().init(QrConfigUtil.getQrConfig()).startScan(this, result -> {
            Log.e("onScanSuccess---", result.getContent());
            visionDecimal = 0;
            reset();
            if (!UtilString.isEmpty(result.getContent())) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.getContent());
                    if (!UtilString.isEmpty(jsonObject.optString("ipv4"))) {
                        LogUtil.e("扫描二维码----", jsonObject.optString("ipv4"));
                        PreferencesHelper.getInstance().set(RemoteControlActivity.this, "ipv4", jsonObject.optString("ipv4"));
                        EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(80).build().toString()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(RemoteControlActivity.this, "二维码识别失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
