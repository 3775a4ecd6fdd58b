/*
 * Draws one row per Point and keeps at most one row marked, through each Point's flag field. A tap
 * clears every flag, sets the tapped one, redraws the whole list, then tells the listener the
 * position. The list is shared by reference, so the flags the caller reads are the ones this
 * adapter writes.
 */
package com.sydara.vision.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydara.vision.R;
import com.sydara.vision.model.Point;

import java.util.List;

/**
 * Optotype choices. Picture points (resource set) show their image; direction points show the E
 * (the C for chart type 2) turned by directionOrType degrees, 0 pointing up. A tap (also the
 * performClick of VisionDialog.randomE on the row view) marks that point and reports its position.
 */
public class PointAdapter extends RecyclerView.Adapter<PointAdapter.Holder> {
    private Context context;
    private List<Point> list;
    private int chartType;
    private OnItemClickListener onItemClickListener;

    public PointAdapter(Context context, List<Point> list, int chartType, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.chartType = chartType;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_point, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        Point point = list.get(position);
        // A non-zero resource id marks a picture point. Zero means a direction point drawn from
        // the chart's symbol.
        if (point.resource != 0) {
            holder.e.setImageResource(point.resource);
            // Holders are recycled, so a view that last showed a rotated E would keep its angle
            // unless it is reset here.
            holder.e.setRotation(0);
        } else {
            holder.e.setImageResource(chartType == 2 ? R.mipmap.chart_type_c : R.drawable.e_top);
            // For example, directionOrType 90 turns the upward symbol a quarter turn clockwise,
            // because View rotation is in degrees clockwise.
            holder.e.setRotation(point.directionOrType);
        }
        if (point.flag) {
            holder.e.setBackgroundResource(R.drawable.item_bg_blue_stroke);
        } else {
            // Clearing the background is needed for the same reason, so a recycled row does not
            // keep a previous row's highlight.
            holder.e.setBackground(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps the rule that only one point is marked at a
                // time.
                for (Point p : list) {
                    p.flag = false;
                }
                list.get(position).flag = true;
                // The whole list is redrawn because the previously marked row is not tracked, so
                // only a full refresh is sure to clear its highlight.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView e;

        public Holder(View itemView) {
            super(itemView);
            e = (ImageView) itemView.findViewById(R.id.e);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
