/*
 * Renders selectable option rows for one eye and keeps the choice flags inside the list objects
 * themselves. isDistinguishLrEye selects the flag: 0 uses odChoosed and any other value uses
 * osChoosed. A tap toggles the option, clears conflicting exclusive choices, then sends the
 * comma-joined chosen names and the remark visibility to the listener and redraws every row.
 */
package com.sydara.vision.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydara.vision.R;
import com.rest.response.StudentOtherResponse;

import java.util.List;

public class MultipleAdapter extends RecyclerView.Adapter<MultipleAdapter.Holder> {
    private Context context;
    private List<StudentOtherResponse.MultipleChoiceQuery> list;
    private OnItemSelectListener onItemSelectListener;

    /**
     * 0 selects the odChoosed flags and any other value selects osChoosed, both in binding and in
     * needRemark.
     */
    private int isDistinguishLrEye;

    public MultipleAdapter(Context context, List<StudentOtherResponse.MultipleChoiceQuery> list, int isDistinguishLrEye, OnItemSelectListener onItemSelectListener) {
        this.context = context;
        this.list = list;
        // Called without a null check, so a listener must be supplied.
        this.onItemSelectListener = onItemSelectListener;
        this.isDistinguishLrEye = isDistinguishLrEye;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_multiple, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        // Only this branch reports through onItemInit, once per bound row; each call carries the
        // whole list's remark visibility.
        if (isDistinguishLrEye == 0) {
            // Chosen options are drawn in the main colour and all others in grey.
            if (list.get(position).odChoosed == 1) {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.mainColor));
            } else {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.commonGrey));
            }
            onItemSelectListener.onItemInit(needRemark() ? View.VISIBLE : View.GONE);

            holder.tv_name.setText(list.get(position).paramName);

            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a chosen option only unchecks it. Choosing an exclusive option
                    // clears every choice first, while choosing a normal one clears only exclusive
                    // choices, so exclusive and normal options are never chosen together. Example:
                    // with exclusive A chosen, tapping B clears A and chooses B, giving "B,".
                    if (list.get(position).odChoosed == 1) {
                        list.get(position).odChoosed = 0;
                    } else {
                        if (list.get(position).isExclusiveness == 1) {
                            for (StudentOtherResponse.MultipleChoiceQuery multipleChoiceQuery : list) {
                                multipleChoiceQuery.odChoosed = 0;
                            }
                        } else {
                            for (StudentOtherResponse.MultipleChoiceQuery multipleChoiceQuery : list) {
                                if (multipleChoiceQuery.isExclusiveness == 1) {
                                    multipleChoiceQuery.odChoosed = 0;
                                }
                            }
                        }
                        list.get(position).odChoosed = 1;
                    }

                    // Names are joined in list order, each followed by a comma: two choices give
                    // "A,B," and none gives an empty string.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (StudentOtherResponse.MultipleChoiceQuery multipleChoiceQuery : list) {
                        if (multipleChoiceQuery.odChoosed == 1) {
                            stringBuffer.append(multipleChoiceQuery.paramName + ",");
                        }
                    }
                    // Called once with the full text; the remark is visible if any chosen option
                    // needs one.
                    onItemSelectListener.onItemSelect(stringBuffer.toString(), needRemark() ? View.VISIBLE : View.GONE);

                    // Redraws every row because a tap can change other rows' flags; in this branch
                    // each rebound row also calls onItemInit again.
                    notifyDataSetChanged();
                }
            });
        } else {
            // Mirrors the branch above, using osChoosed instead of odChoosed.
            if (list.get(position).osChoosed == 1) {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.mainColor));
            } else {
                holder.tv_name.setTextColor(context.getResources().getColor(R.color.commonGrey));
            }

            holder.tv_name.setText(list.get(position).paramName);

            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).osChoosed == 1) {
                        list.get(position).osChoosed = 0;
                    } else {
                        if (list.get(position).isExclusiveness == 1) {
                            for (StudentOtherResponse.MultipleChoiceQuery multipleChoiceQuery : list) {
                                multipleChoiceQuery.osChoosed = 0;
                            }
                        } else {
                            for (StudentOtherResponse.MultipleChoiceQuery multipleChoiceQuery : list) {
                                if (multipleChoiceQuery.isExclusiveness == 1) {
                                    multipleChoiceQuery.osChoosed = 0;
                                }
                            }
                        }
                        list.get(position).osChoosed = 1;
                    }
                    StringBuffer stringBuffer = new StringBuffer();

                    for (StudentOtherResponse.MultipleChoiceQuery multipleChoiceQuery : list) {
                        if (multipleChoiceQuery.osChoosed == 1) {
                            stringBuffer.append(multipleChoiceQuery.paramName + ",");
                        }
                    }
                    onItemSelectListener.onItemSelect(stringBuffer.toString(), needRemark() ? View.VISIBLE : View.GONE);

                    notifyDataSetChanged();


                }
            });
        }
    }

    /** True when an option chosen for this adapter's eye (odChoosed or osChoosed, as above) needs a remark. */
    private boolean needRemark() {
        for (StudentOtherResponse.MultipleChoiceQuery multipleChoiceQuery : list) {
            // Uses the same flag choice as binding, so the reported visibility matches the eye
            // being edited.
            int choosed = isDistinguishLrEye == 0 ? multipleChoiceQuery.odChoosed : multipleChoiceQuery.osChoosed;
            if (multipleChoiceQuery.isNeedRemark == 1 && choosed == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's single text view, which shows the name and colour and takes the tap.
     */
    class Holder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public Holder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemSelectListener {
        /**
         * name is the comma-joined selection, and showReamrk is View.VISIBLE or View.GONE.
         */
        void onItemSelect(String name, int showReamrk);

        //初始传值
        void onItemInit(int showReamrk);
    }
}
