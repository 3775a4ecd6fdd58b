/*
 * Lists devices for a DeviceListActivity and, on a tap, saves the device name and moves to the
 * matching connection flow. Each bound row gets its device and a fresh DeviceItemOnclick, whose
 * itemOnclick receives a connection type and a name. The adapter's own type chooses the preference
 * keys for the name, and the tapped connection type chooses the path: 1 for Bluetooth, 3 for
 * QR-code socket setup, and 2 for IP or TCP entry screens. The socket paths restart SocketService
 * before moving on.
 */
package com.sydara.vision.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.clj.fastble.BleManager;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.databinding.ItemDeviceBinding;
import com.sydara.vision.eventbus.SocketInput;
import com.sydara.vision.model.Msg;
import com.sydara.vision.service.BlueToothService;
import com.sydara.vision.service.BluetoothLeService;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.DeviceListActivity;
import com.sydara.vision.ui.InputIpActivity;
import com.sydara.vision.ui.InputTcpActivity;
import com.sydara.vision.ui.IpActivity;
import com.sydara.vision.ui.MyBlueTooth;
import com.sydara.vision.ui.RemoteControlActivity;
import com.sydara.vision.util.QrConfigUtil;
import com.sydara.vision.util.ToastUtil;
import com.sydara.vision.util.ToastUtils;
import com.sydara.vision.util.UtilString;
import com.rest.response.DeviceResponse;

import java.util.List;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import util.PreferencesHelper;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceHolder> {
    private List<DeviceResponse.Device> list;
    private DeviceListActivity context;
    /**
     * Device category set by the caller: 13 and 12 each pick one preference key for the chosen
     * name, and any other value writes both keys.
     */
    private long type;

    public List<DeviceResponse.Device> getList() {
        return list;
    }

    public void setList(List<DeviceResponse.Device> list) {
        this.list = list;
    }

    public DeviceListAdapter(List<DeviceResponse.Device> list, DeviceListActivity context, long type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDeviceBinding itemDeviceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device, parent, false);
        DeviceHolder deviceHolder = new DeviceHolder(itemDeviceBinding);
        return deviceHolder;
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, final int position) {
        ItemDeviceBinding itemDeviceBinding = holder.getItemDeviceBinding();
        // Hands the device to the binding under variable id 3; a new handler is made on each bind,
        // and every handler reads the same adapter fields.
        itemDeviceBinding.setVariable(3, list.get(position));
        itemDeviceBinding.setDeviceOnClick(new DeviceItemOnclick());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class DeviceHolder extends RecyclerView.ViewHolder {
        ItemDeviceBinding itemDeviceBinding;

        ItemDeviceBinding getItemDeviceBinding() {
            return itemDeviceBinding;
        }

        public void setItemDeviceBinding(ItemDeviceBinding itemDeviceBinding) {
            this.itemDeviceBinding = itemDeviceBinding;
        }

        DeviceHolder(ItemDeviceBinding itemDeviceBinding) {
            super(itemDeviceBinding.getRoot());
            this.itemDeviceBinding = itemDeviceBinding;
        }
    }

    public class DeviceItemOnclick {
        /**
         * The parameter type hides the adapter field, so the field is reached as
         * DeviceListAdapter.this.type.
         */
        public void itemOnclick(View view, int type, String name) {
            LogUtil.e("type设备类型--", DeviceListAdapter.this.type + "--" + type);
            // Clears the global handheld-screener flag on every selection, before any branch runs.
            BaseApplication.isHandheldScreenerConnected = false;
            if (DeviceListAdapter.this.type == 13) {
                PreferencesHelper.getInstance().set(DeviceListAdapter.this.context, "ygyDevice", name);
            } else if (DeviceListAdapter.this.type == 12) {
                PreferencesHelper.getInstance().set(DeviceListAdapter.this.context, "slbDevice", name);
            } else {
                PreferencesHelper.getInstance().set(DeviceListAdapter.this.context, "ygyDevice", name);
                PreferencesHelper.getInstance().set(DeviceListAdapter.this.context, "slbDevice", name);
            }
            // Bluetooth path: stops all three connection services, then opens the Bluetooth screen
            // only when Bluetooth is on; otherwise a centred toast asks the user to turn it on.
            if (type == 1) {
                context.stopService(new Intent(context, BluetoothLeService.class));
                context.stopService(new Intent(context, BlueToothService.class));
                context.stopService(new Intent(context, SocketService.class));
                if (BleManager.getInstance().isBlueEnable()) {
                    context.startActivity(new Intent(context, MyBlueTooth.class));
                } else {
                    ToastUtil.showToastCenter(context, "请先开启蓝牙");
                }
            } else if (type == 3) {
                // One named device opens the remote-control screen and closes this list; every
                // other type-3 device goes through the QR scan.
                if ("清大智能制造WSVC-200".equals(name)) {
                    context.startActivity(new Intent(context, RemoteControlActivity.class));
                    context.finish();
                }else {
                    // Stopping before starting makes the service restart even if it is already
                    // running; from Android O on, it is started as a foreground service.
                    context.stopService(new Intent(context, SocketService.class));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(new Intent(context, SocketService.class));
                    } else {
                        context.startService(new Intent(context, SocketService.class));
                    }
                    ToastUtils.show(context, "请扫描视力表设备上的二维码");
                    // The scan content must be JSON with an ipv4 field. A non-empty ipv4 is saved
                    // under "ipv4", and a sticky SocketInput carrying a code-10 Msg is posted, so
                    // a subscriber that registers later still receives it. Empty content or a
                    // missing ipv4 does nothing, and unparsable content shows a failure toast.
                    QrManager.getInstance().init(QrConfigUtil.getQrConfig()).startScan(context, (ScanResult result) -> {
                        Log.e("onScanSuccess---", result.getContent());
                        if (!UtilString.isEmpty(result.getContent())) {
                            try {
                                JSONObject object = new JSONObject(result.getContent());
                                if (!UtilString.isEmpty(object.optString("ipv4"))) {
                                    LogUtil.e("扫描二维码----", object.optString("ipv4"));
                                    PreferencesHelper.getInstance().set(context, "ipv4", object.optString("ipv4"));
                                    EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(10).build().toString()));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "二维码识别失败", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }
            } else if (type == 2) {
                // Two named devices get their own IP or TCP entry screens. Every other type-2
                // device restarts SocketService and opens IpActivity. Each type-2 branch finishes
                // this activity, while type values other than 1, 2 and 3 do nothing after the
                // preference write.
                if ("伟伦vs100".equals(name)) {
                    context.startActivity(new Intent(context, InputIpActivity.class));
                    context.finish();
                } else if ("比格威BVS200".equals(name)) {
                    context.startActivity(new Intent(context, InputTcpActivity.class));
                    context.finish();
                }else {
                    context.stopService(new Intent(context, SocketService.class));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(new Intent(context, SocketService.class));
                    } else {
                        context.startService(new Intent(context, SocketService.class));
                    }
                    context.startActivity(new Intent(context, IpActivity.class));
                    context.finish();
                }
            }
        }
    }
}
