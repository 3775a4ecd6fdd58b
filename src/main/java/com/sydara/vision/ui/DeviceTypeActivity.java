/*
 * Shows the device types fetched from the server and forwards a choice to DeviceListActivity.
 * initViews attaches a vertical list whose adapter reads the list field, along with an item-click
 * callback. initData requests the types through RestProxy and appends each response's data to that
 * list before refreshing the adapter. Choosing an item passes its type id and name as extras and
 * closes this screen.
 */
package com.sydara.vision.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sydara.vision.R;
import com.sydara.vision.adapter.DeviceTypeAdapter;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.DeviceResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeActivity extends BaseActivity {

	/**
	 * These views are assigned by DeviceTypeActivity_ViewBinding and stay null until that binding
	 * runs.
	 */
	ImageView btnBack;
	RelativeLayout title;
	RecyclerView recyclerView;

	private List<DeviceResponse.Device> list=new ArrayList<>();
	private DeviceTypeAdapter deviceTypeAdapter;

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_device_type;
	}

	@Override
	protected void initViews() {
		// Despite the variable name, this is a plain linear layout set to vertical.
		LinearLayoutManager gridLayoutManager=new LinearLayoutManager(this);
		gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(gridLayoutManager);
		deviceTypeAdapter=new DeviceTypeAdapter(this,list);
		recyclerView.setAdapter(deviceTypeAdapter);

		deviceTypeAdapter.setOnItemClickLitener((typeId,name) -> {
			Intent intent=new Intent(this,DeviceListActivity.class);
			intent.putExtra("type",typeId);
			intent.putExtra("name",name);
			startActivity(intent);
			finish();
		});
	}

	@Override
	protected void initData() {
		Observer<DeviceResponse> observer=new Observer<DeviceResponse>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(DeviceResponse deviceTypeResponse) {
				// Appends rather than replaces, so a second onNext would add to the items already
				// shown.
				list.addAll(deviceTypeResponse.data);
				deviceTypeAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				// On failure the list stays as it was; the error is printed and handed to
				// NetUtil.onError with this activity.
				NetUtil.onError(e,DeviceTypeActivity.this);
			}

			@Override
			public void onComplete() {

			}
		};

		RestProxy.getInstance().getDevicesType(observer);
	}
}
