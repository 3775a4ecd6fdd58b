/*
 * Shows classes grouped under header rows and opens a class's student list when a class row is
 * tapped. Each row's type field picks its holder: 1 gives a class row, any other value gives a
 * header row. When binding a class row, the code checks the types of the row above and the row
 * below to decide whether the card opens, continues or closes a group. taskId is fixed at
 * construction and sent with every tap.
 */
package com.sydara.vision.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydara.vision.R;
import com.sydara.vision.databinding.ItemCollectClassBinding;
import com.sydara.vision.databinding.ItemLetterBinding;
import com.sydara.vision.ui.CollectStudentListActivity;
import com.rest.response.CollectClassResponse;

import java.util.List;

public class CollectClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CollectClassResponse.Class> list;
    private String taskId;
    private Context context;

    public List<CollectClassResponse.Class> getList() {
        return list;
    }

    /**
     * Replacing the list does not notify the RecyclerView; the caller must call a notify method
     * afterwards.
     */
    public void setList(List<CollectClassResponse.Class> list) {
        this.list = list;
    }

    public CollectClassAdapter(List<CollectClassResponse.Class> list, String taskId, Context context) {
        this.list = list;
        this.context = context;
        this.taskId = taskId;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 leads to a class row and any other value to a header row in onCreateViewHolder.
        return list.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ItemCollectClassBinding itemCollectClassBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_collect_class, parent, false);
            CollectClassHolder collectClassHolder = new CollectClassHolder(itemCollectClassBinding);
            return collectClassHolder;
        } else {
            ItemLetterBinding itemLetterBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_letter, parent, false);
            GradeHolder gradeHolder = new GradeHolder(itemLetterBinding);
            return gradeHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CollectClassHolder) {
            ItemCollectClassBinding itemCollectClassBinding = ((CollectClassHolder) holder).getItemCollectClassBinding();
            // Hands the row object to the binding under variable id 1; header rows use the same
            // id.
            itemCollectClassBinding.setVariable(1, list.get(position));
            // The list must start with a header, since this reads position - 1. If the row above
            // is a header (type 0), this row opens a group. It is fully rounded with no divider
            // when it is also the last row or is followed by a header. Otherwise it is top-rounded
            // with a divider.
            if (list.get(position - 1).type == 0) {
                if (list.size() <= position + 1) {
                    itemCollectClassBinding.container.setBackgroundResource(R.drawable.round_white);
                    itemCollectClassBinding.line.setVisibility(View.GONE);
                } else if (list.get(position + 1).type == 0) {
                    itemCollectClassBinding.container.setBackgroundResource(R.drawable.round_white);
                    itemCollectClassBinding.line.setVisibility(View.GONE);
                } else {
                    itemCollectClassBinding.container.setBackgroundResource(R.drawable.round_white_top);
                    itemCollectClassBinding.line.setVisibility(View.VISIBLE);
                }

            } else {
                // This row continues a group. It is bottom-rounded with no divider when it ends
                // the list or comes before a header, and otherwise plain white with a divider.
                // Example: types [0,1,1,1,0,1] give top, white and bottom at positions 1 to 3, and
                // full rounding at position 5.
                if (list.size() <= position + 1) {
                    itemCollectClassBinding.container.setBackgroundResource(R.drawable.round_white_bottom);
                    itemCollectClassBinding.line.setVisibility(View.GONE);
                } else if (list.get(position + 1).type == 0) {
                    itemCollectClassBinding.container.setBackgroundResource(R.drawable.round_white_bottom);
                    itemCollectClassBinding.line.setVisibility(View.GONE);
                } else {
                    itemCollectClassBinding.container.setBackgroundResource(R.color.white);
                    itemCollectClassBinding.line.setVisibility(View.VISIBLE);
                }
            }

            // Reads list at tap time with the bind-time position, then starts the student list
            // with that class's classId and the adapter's taskId as extras.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CollectStudentListActivity.class);
                    intent.putExtra("classId", list.get(position).classId);
                    intent.putExtra("taskId", taskId);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof GradeHolder) {
            ItemLetterBinding itemLetterBinding = ((GradeHolder) holder).getItemLetterBinding();
            // Header rows only receive their data; they get no background choice and no click
            // handler.
            itemLetterBinding.setVariable(1, list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps a class row's binding so onBindViewHolder can reach its container and line views.
     */
    class CollectClassHolder extends RecyclerView.ViewHolder {
        ItemCollectClassBinding itemCollectClassBinding;

        public ItemCollectClassBinding getItemCollectClassBinding() {
            return itemCollectClassBinding;
        }

        public void setItemCollectClassBinding(ItemCollectClassBinding itemCollectClassBinding) {
            this.itemCollectClassBinding = itemCollectClassBinding;
        }

        public CollectClassHolder(ItemCollectClassBinding itemCollectClassBinding) {
            super(itemCollectClassBinding.getRoot());
            this.itemCollectClassBinding = itemCollectClassBinding;
        }
    }

    class GradeHolder extends RecyclerView.ViewHolder {
        ItemLetterBinding itemLetterBinding;

        public ItemLetterBinding getItemLetterBinding() {
            return itemLetterBinding;
        }

        public void setItemLetterBinding(ItemLetterBinding itemLetterBinding) {
            this.itemLetterBinding = itemLetterBinding;
        }

        public GradeHolder(ItemLetterBinding itemLetterBinding) {
            super(itemLetterBinding.getRoot());

            this.itemLetterBinding = itemLetterBinding;
        }
    }
}
