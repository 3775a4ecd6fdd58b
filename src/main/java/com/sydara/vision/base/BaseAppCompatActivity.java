package com.sydara.vision.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * Click handlers bound as the "handlers" variable of data-binding layouts.
     */
    public class EventHandlers {
        public void handleBack(View view) {
            finish();
        }
    }
}
