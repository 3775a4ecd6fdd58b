/*
 * Fetches the devices of one type through RestProxy and publishes the result in mItems for the UI
 * to observe. getDeviceList starts the request, and its observer replaces the whole list on
 * success. On failure it hands the error to NetUtil.onError and leaves the list unchanged.
 */
package com.sydara.vision.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.sydara.vision.ui.DeviceListActivity;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.DeviceResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DeviceViewModel extends AndroidViewModel {

    private final MutableLiveData<List<DeviceResponse.Device>> mItems = new MutableLiveData<>();

    public DeviceViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<DeviceResponse.Device>> getmItems() {
        return mItems;
    }

    /**
     * deviceType is passed straight to RestProxy.getDevices, and the result is delivered only
     * through mItems.
     */
    public void getDeviceList(long deviceType, DeviceListActivity deviceListActivity) {

        RestProxy.getInstance().getDevices(deviceType, new Observer<DeviceResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeviceResponse deviceResponse) {
                // Replaces the entire list with the response's data, which may be null if the
                // reply carries none.
                mItems.setValue(deviceResponse.data);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, DeviceViewModel.this.getApplication());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
