/*
 * Service with no behaviour of its own; onBind returns null, so binding yields no interface.
 */
package com.sydara.vision.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BlueToothService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
