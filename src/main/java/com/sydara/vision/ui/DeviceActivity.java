/*
 * Screen with two buttons that each open DeviceListActivity with a numeric type in the bundle;
 * btn_slb also closes this screen, while btn_ygy leaves it on the back stack.
 */
package com.sydara.vision.ui;

import android.os.Bundle;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;

public class DeviceActivity extends BaseActivity {

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_device;
	}

	void btn_slb(){
		Bundle bundle=new Bundle();
		bundle.putLong("type",12);
		startActivity(DeviceListActivity.class,bundle);
		finish();
	}

	void btn_ygy(){
		Bundle bundle=new Bundle();
		bundle.putLong("type",13);
		startActivity(DeviceListActivity.class,bundle);
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {

	}
}
