/*
 * Lists the classes collected for a task, backed by CollectClassViewModel. onCreateView inflates
 * the data-binding layout, attaches a CollectClassAdapter and observes two LiveData values from
 * the ViewModel: the class list, which updates the adapter and ends the refresh spinner, and a
 * status value shown through the binding. Loading goes through getCollectClass with the type and
 * taskId arguments and runs on every onResume and on each pull-to-refresh.
 */
package com.sydara.vision.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydara.vision.R;
import com.sydara.vision.adapter.CollectClassAdapter;
import com.sydara.vision.databinding.FragmentCollectClassListBinding;
import com.sydara.vision.viewmodel.CollectClassViewModel;
import com.rest.response.CollectClassResponse;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CollectClassFragment extends Fragment {
    FragmentCollectClassListBinding mBinding;
    List<CollectClassResponse.Class> list = new ArrayList<>();
    CollectClassViewModel collectClassViewModel;

    public CollectClassFragment() {

    }

    /**
     * Unlike in ClassFragment, type is stored here as a String. Both values are later read back
     * through getArguments() without a check, so the fragment must be created through this method.
     */
    public static CollectClassFragment newInstance(String type, String taskId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("taskId", taskId);
        CollectClassFragment fragment = new CollectClassFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collect_class_list, container, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the fragment's empty list; later data arrives through setList in
        // the observer below.
        CollectClassAdapter collectClassAdapter = new CollectClassAdapter(list, getArguments().getString("taskId"),getActivity());
        mBinding.recyclerView.setAdapter(collectClassAdapter);

        // ViewModelProviders.of(this) scopes the ViewModel to the fragment, so it outlives a
        // recreated view. Removing this owner's observers first keeps a second onCreateView from
        // registering duplicate observers on the same LiveData.
        collectClassViewModel= ViewModelProviders.of(this).get(CollectClassViewModel.class);
        collectClassViewModel.getmItems().removeObservers(this);
        collectClassViewModel.getmFaceDesc().removeObservers(this);
        collectClassViewModel.getmItems().observe(this,items ->{
            collectClassAdapter.setList(items);
            collectClassAdapter.notifyDataSetChanged();
            // Ending the refresh here ties the spinner to the arrival of the list, since the
            // refresh listener itself only starts the load.
            mBinding.refreshLayout.finishRefresh();
        });
        collectClassViewModel.getmFaceDesc().observe(this,items -> mBinding.setStatus(items));


        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(Objects.requireNonNull(getActivity())).setSpinnerStyle(SpinnerStyle.Scale));//设置 Footer 为 球脉冲
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));// 设置 Header 为 经典风格
        mBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                collectClassViewModel.getCollectClass(getArguments().getString("type"), "", getArguments().getString("taskId"));
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        return mBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches on each resume, so returning from another screen reloads the list;
        // collectClassViewModel is already set, because onCreateView runs before onResume.
        collectClassViewModel.getCollectClass(getArguments().getString("type"), "", getArguments().getString("taskId"));
    }
}
