/*
 * Shows a list of FastBle devices as card rows and reports taps by row position. The list is kept
 * by reference and read live by binding and getItemCount, so changes to it show once the
 * RecyclerView is notified. Taps go to the listener set through setOnItemClickLitener, if any.
 */
package com.sydara.vision.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wj.android.colorcardview.CardView;

import com.clj.fastble.data.BleDevice;
import com.sydara.vision.R;

import java.util.List;

public class BlueToothAdapter extends RecyclerView.Adapter<BlueToothAdapter.BlueToothHolder> {

    private Context mContext;
    /**
     * Not copied, so the caller and this adapter share one list.
     */
    private List<BleDevice> mBlueDevicesList;
    private OnItemClickLitener mOnItemClickLitener;

    public BlueToothAdapter(Context mContext, List<BleDevice> mBlueDevicesList) {
        this.mContext = mContext;
        this.mBlueDevicesList = mBlueDevicesList;
    }

    @Override
    public BlueToothHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlueToothHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bluetooth, parent, false));
    }

    @Override
    public void onBindViewHolder(BlueToothHolder holder, final int position) {

        // The first row gets the top-rounded background and a divider, the last row gets the
        // bottom-rounded background and no divider, and middle rows are plain white with a
        // divider. With a single device, position 0 is both first and last, and the first branch
        // wins, so that row shows top rounding and a divider.
        if (position == 0) {
            holder.container.setBackgroundResource(R.drawable.round_white_top);
            holder.line.setVisibility(View.VISIBLE);
        } else if (position == mBlueDevicesList.size() - 1) {
            holder.container.setBackgroundResource(R.drawable.round_white_bottom);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.container.setBackgroundResource(R.color.white);
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.tvName.setText(mBlueDevicesList.get(position).getName());

        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap; the position reported is the one captured at bind time.
        holder.itemView.setOnClickListener(view ->{
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBlueDevicesList.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    static class BlueToothHolder extends RecyclerView.ViewHolder {

        ImageView imgBluetooth;
        TextView tvName;
        ImageView img;
        View line;
        CardView container;

        BlueToothHolder(View itemView) {
            super(itemView);

            // Fills the five view fields through the generated ViewBinding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
