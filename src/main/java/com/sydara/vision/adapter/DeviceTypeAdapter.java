/*
 * Binds each device to a row inflated from item_device_type that shows its name. Each bind
 * installs a click listener that reads the registered listener only when the tap happens, so
 * setOnItemClickLitener works whether it is called before or after the rows appear.
 */
package com.sydara.vision.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydara.vision.R;
import com.rest.response.DeviceResponse;

import java.util.List;

/**
 * Device type rows. A tap reports the row's typeId and name.
 */
public class DeviceTypeAdapter extends RecyclerView.Adapter<DeviceTypeAdapter.Holder> {
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show only after a
     * notify call on the adapter.
     */
    private List<DeviceResponse.Device> list;
    private OnItemClickLitener mOnItemClickLitener;

    public DeviceTypeAdapter(Context context, List<DeviceResponse.Device> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_device_type, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The device is captured for the click handler below, so a tap reports this row's data,
        // not the position at tap time.
        final DeviceResponse.Device device = list.get(position);
        holder.tv_name.setText(device.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(device.typeId, device.name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public Holder(View itemView) {
            super(itemView);
            // The row is looked up once per holder and reused across binds.
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(String typeId, String name);
    }
}
