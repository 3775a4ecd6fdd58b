/*
 * Fetches a list of year strings through RestProxy as soon as the fragment is created and shows
 * them in a four-column grid. Tapping a year dismisses the dialog and passes that year to the
 * listener's onConfirm. The Observer fills yearList and refreshes the adapter built in
 * onCreateView. If the request fails, it makes the dialog cancelable so it can be closed without a
 * choice.
 */
package com.sydara.vision.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;
import com.rest.business.RestProxy;
import com.rest.response.YearResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class YearDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private boolean isFromList;
    private TextView btn_confirm, btn_clear;
    private EditText edt_reason;
    private MyAdapter myAdapter;
    private YearDialog.OnItemClickListener mListener;
    private android.app.Dialog mDialog;
    private int type;
    /**
     * Years shown in the grid; each onNext replaces the whole contents with the response data.
     */
    private List<String> yearList = new ArrayList<>();
    private boolean isShowClear;

    public static YearDialog newInstance() {
        Bundle args = new Bundle();
        YearDialog fragment = new YearDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_year, container);
        recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter = new MyAdapter());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts here, before onCreateView builds the adapter that onNext refreshes.
        getPlanYearList();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        // Back does not dismiss the dialog unless the year list fails to load.
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        return mDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must run before super.onActivityCreated, which sets the dialog content; requesting a
        // window feature after that throws.
        getDialog().getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // Transparent background, full width, and height wrapped to the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public YearDialog.OnItemClickListener getmListener() {
        return mListener;
    }

    public void setmListener(YearDialog.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * False until onCreateDialog has created mDialog.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Only onNext and onError act. onNext swaps in response.data and redraws the grid, and onError
     * lifts the non-cancelable state set in onCreateDialog.
     */
    private void getPlanYearList() {
        RestProxy.getInstance().getPlanYearList(new Observer<YearResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(YearResponse response) {
                yearList.clear();
                yearList.addAll(response.data);
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // DialogFragment.setCancelable also applies to a dialog that already exists, so
                // Back can close it after a failure.
                YearDialog.this.setCancelable(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Binds each year string to an item_remark cell.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.RemarkHolder> {
        @NonNull
        @Override
        public RemarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RemarkHolder(getLayoutInflater().inflate(R.layout.item_remark, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RemarkHolder holder, int position) {
            holder.tv_name.setText(yearList.get(position));
            // The position is captured when the cell is bound. It stays valid because yearList
            // changes only before notifyDataSetChanged, which rebinds every cell.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then reports the tapped year.
                    dismiss();
                    mListener.onConfirm(yearList.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return yearList.size();
        }

        class RemarkHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            public RemarkHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Receives the tapped year exactly as it is held in yearList.
     */
    public interface OnItemClickListener {
        void onConfirm(String year);
    }
}
