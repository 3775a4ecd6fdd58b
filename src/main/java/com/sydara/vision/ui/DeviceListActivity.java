/*
 * Lists devices of one type. onCreate reads the type and name from the launching intent and sets
 * up a RecyclerView whose adapter shares the list field. It asks DeviceViewModel to load devices
 * for that type, then copies each emitted list into the shared list before refreshing the adapter.
 * The activity is also registered on the default EventBus for BlueTooth events, shows a toast and
 * closes when one arrives with type 100, and unregisters in onDestroy.
 */
package com.sydara.vision.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.sydara.vision.R;
import com.sydara.vision.adapter.DeviceListAdapter;
import com.sydara.vision.base.BaseAppCompatActivity;
import com.sydara.vision.databinding.ActivityDeviceListBinding;
import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.util.ToastUtil;
import com.sydara.vision.viewmodel.DeviceViewModel;
import com.rest.response.DeviceResponse;

import java.util.ArrayList;
import java.util.List;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListActivity extends BaseAppCompatActivity {

	public static int REQUEST_CODE_SCAN_IP=4;

	private ActivityDeviceListBinding binding;
	/**
	 * The same instance is handed to the adapter, so it is cleared and refilled in place;
	 * assigning a new list here would leave the adapter holding the old one.
	 */
	private List<DeviceResponse.Device> list=new ArrayList<>();
	private DeviceListAdapter deviceListAdapter;
	private DeviceViewModel deviceViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// EventBus keeps a reference to this activity from here until the matching unregister in
		// onDestroy.
		EventBus.getDefault().register(this);
		// The type extra must be a decimal string; a missing or non-numeric value makes parseLong
		// throw NumberFormatException.
		long type=Long.parseLong(getIntent().getStringExtra("type"));
		String name=getIntent().getStringExtra("name");

		binding = DataBindingUtil.setContentView(this,R.layout.activity_device_list);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		deviceListAdapter=new DeviceListAdapter(list,this, type);
		binding.recyclerView.setAdapter(deviceListAdapter);


		deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
		deviceViewModel.getDeviceList(type,this);
		// The lambda parameter shadows the field, so this.list is needed to reach the shared list.
		deviceViewModel.getmItems().observe(this, list -> {
			this.list.clear();
			this.list.addAll(list);
			deviceListAdapter.notifyDataSetChanged();
		});

		binding.setHandlers(new BaseAppCompatActivity.EventHandlers());
		binding.setTitle("请选择设备型号");
	}

	/**
	 * MAIN thread mode delivers on the UI thread, so the toast and finish can run directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(final BlueTooth blueTooth) {
		LogUtil.e("onMessageEvent");
		if (blueTooth.type==100){
			ToastUtil.showToastCenter(getApplicationContext(),blueTooth.output);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode==REQUEST_CODE_SCAN_IP){

		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
