/*
 * Shows the text a BLE device sends through notifications on one characteristic of one service,
 * for the device passed in by launcher. Each notification is appended to mData and counted in
 * totalPacket, and the screen is redrawn with both after every packet. A message is treated as
 * complete once mData holds a closing brace; it is then logged and both values reset. The Clear
 * button resets the same state by hand, and onDestroy removes the characteristic callbacks and
 * disconnects.
 */
package com.sydara.vision.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.jaeger.library.StatusBarUtil;
import com.sydara.vision.R;

import java.util.Arrays;

public class BleActivity extends AppCompatActivity {

    private BleDevice bleDevice;

    private String mData = "";
    private int totalPacket;

    TextView tvByte;
    TextView tvContent;
    Button bClear;

    public static final String UUID_SERVICE = "0003cdd0-0000-1000-8000-00805f9b0131";
    public static final String UUID_READ = "0003cdd1-0000-1000-8000-00805f9b0131";

    /**
     * Stores the device under the "ble" extra, the key onCreate reads back.
     */
    public static void launcher(Context context, BleDevice bleDevice) {
        context.startActivity(new Intent(context, BleActivity.class).putExtra("ble", bleDevice));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble);
        StatusBarUtil.setTransparent(this);

        bClear = findViewById(R.id.b_clear);
        tvByte = findViewById(R.id.tv_byte);
        tvContent = findViewById(R.id.tv_content);

        bleDevice = getIntent().getParcelableExtra("ble");
        if (bleDevice == null)
            finish();

        // Drawn before subscribing so the counters show zero until the first packet.
        refreshText();
        initBle();
        initListener();
    }

    private void initListener() {
        bClear.setOnClickListener(v -> {
            mData = "";
            totalPacket = 0;
            refreshText();
        });
    }

    private void initBle() {
        BleManager.getInstance().notify(bleDevice, UUID_SERVICE, UUID_READ, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                Log.i("TAG", "onNotifySuccess");
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Log.i("TAG", "onNotifyFailure");
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                Log.e("TAG", "**************:" + Arrays.toString(data));
                // The bytes are decoded with the platform default charset, and trim drops leading
                // and trailing spaces and control characters such as zero bytes, so those are
                // never counted.
                String content = new String(data).trim();

                mData += content;
                totalPacket++;
                // The redraw comes before the completeness check, so a finished message stays on
                // screen: packets "{a:1" then "}" show 5 characters and 2 packets, then mData and
                // the count reset without a redraw and the next packet replaces the display.
                refreshText();
                // a closing brace marks the end of one complete message
                if (!mData.contains("}"))
                    return;
                Log.e("TAG", "data:" + mData);
                Log.e("TAG", "totalLength:" + mData.length());
                mData = "";
                totalPacket = 0;
            }


        });
    }

    private void refreshText() {
        // The first figure is mData.length(), the character count of the trimmed text, which
        // equals the byte count only for single-byte characters.
        tvByte.setText(String.format("已接收： %s字节 %s包", mData.length(), totalPacket));
        tvContent.setText(mData);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks are cleared first so later notifications no longer reach this activity's
        // views.
        BleManager.getInstance().clearCharacterCallback(bleDevice);
        if (BleManager.getInstance().isConnected(bleDevice))
            BleManager.getInstance().disconnect(bleDevice);
    }
}
