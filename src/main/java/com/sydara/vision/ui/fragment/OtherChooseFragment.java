/*
 * Shows a student's extra examination options for one task, lets the examiner fill right- and
 * left-side values and remarks, and submits them. onStart calls getInfo, which refills the shared
 * list from the server. FragmentOtherAdapter renders each entry either as a multiple-choice row or
 * as a single-value row, and their inputs, pickers and text watchers write straight back into that
 * entry. Sticky BlueTooth events of type 110 fill matching entries from a JSON payload.
 * btn_confirm validates with checkMust, and requestInterface then sends the whole list as a save
 * or an update according to submitType.
 */
package com.sydara.vision.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sydara.vision.R;
import com.sydara.vision.adapter.MultipleAdapter;
import com.sydara.vision.base.BaseFragment;
import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.Clear;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.dialog.RemarkDialog;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.response.QualifiedResponse;
import com.rest.response.StudentOtherResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import util.UtilList;

public class OtherChooseFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    TextView tvExaminer;
    TextView tvExaminerTime;
    RecyclerView recyclerView;
    TextView btnConfirm;

    String studentId;
    /**
     * studentId and taskId come from the arguments written by newInstance and are sent with both
     * the load and the submit requests.
     */
    String taskId;
    String id;
    /**
     * Holds "save" or "update" once getInfo has run, and stays null before that; requestInterface
     * sends nothing unless it holds one of those two values.
     */
    String submitType;

    /**
     * The one model shared by the adapter, the device handler, the pickers, the watchers and the
     * submit call. Entries are mutated in place and the same list object is sent as dataList, so
     * whatever the rows wrote is what gets submitted.
     */
    List<StudentOtherResponse.OtherExamineOptions> list = new ArrayList<>();

    private FragmentOtherAdapter fragmentOtherAdapter;

    private OptionsPickerView pvNumberOptions;
    private boolean isCanSubmit;

    private OptionsPickerView pvCustomOptions;
    /**
     * Backs the picker that is currently open. Each tap clears and refills it before the picker is
     * built, and the picker's selected index is read back from this list.
     */
    private ArrayList<String> dataCustom = new ArrayList<>();
    private List<String> listCustomId = new ArrayList<>();

    private OptionsPickerView pvOptions;

    SmartRefreshLayout refreshLayout;

    private RemarkDialog mRemarkDialog;

    /**
     * Sticky delivery on the main thread means a reading posted before this fragment registered is
     * handed over as soon as initData registers, and the UI can be touched directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlueTooth event) {
        // Only type 110 is handled; any other type is ignored, and no Clear event is posted for
        // it.
        int type = event.type;
        //接收设备数据
        if (type == 110) {
                Log.e("Data_OD==", event.output);
                try {
                    // getJSONObject throws JSONException when Data_OD or Data_OS is missing or is
                    // not an object. That skips every update for this event, but the Clear event
                    // below is still posted.
                    JSONObject jsonObject = new JSONObject(event.output);
                    JSONObject Data_OD = jsonObject.getJSONObject("Data_OD");
                    JSONObject Data_OS = jsonObject.getJSONObject("Data_OS");
                    // If getInfo has not filled the list yet, the reading is dropped and nothing
                    // is stored for later.
                    if (!UtilList.isEmpty(list)) {
                        for (StudentOtherResponse.OtherExamineOptions item : list) {
                            int isDistinguishLrEye = item.isDistinguishLrEye;
                            String optionName = item.optionName;
                            // Each entry's optionName is compared against a fixed set of names,
                            // and each name selects one key that is read from both the right
                            // (Data_OD) and left (Data_OS) objects. For example, with
                            // {"Data_OD":{"AL":"23.5"},"Data_OS":{}} the matching entry gets
                            // odData "23.5" and keeps its osData. Entries with any other name are
                            // left untouched.
                            if ("眼轴长度".equals(optionName)) {
                                String Data_Od = Data_OD.optString("AL");
                                String Data_Os = Data_OS.optString("AL");
                                // A value is only overwritten when the reading is non-empty, so a
                                // key missing from the payload keeps whatever was typed or loaded
                                // before.
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("中央角膜厚度".equals(optionName)) {
                                String Data_Od = Data_OD.optString("CCT");
                                String Data_Os = Data_OS.optString("CCT");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("前房深度".equals(optionName)) {
                                String Data_Od = Data_OD.optString("AD");
                                String Data_Os = Data_OS.optString("AD");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("晶体厚度".equals(optionName)) {
                                String Data_Od = Data_OD.optString("LT");
                                String Data_Os = Data_OS.optString("LT");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("玻璃体厚度".equals(optionName)) {
                                String Data_Od = Data_OD.optString("VT");
                                String Data_Os = Data_OS.optString("VT");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("散光度数".equals(optionName)) {
                                // The remaining branches follow the same pattern and differ only
                                // in the key read for each option name.
                                String Data_Od = Data_OD.optString("AST");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                String Data_Os = Data_OS.optString("AST");
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("白对白".equals(optionName)) {
                                String Data_Od = Data_OD.optString("WTW");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                String Data_Os = Data_OS.optString("WTW");
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("瞳孔直径".equals(optionName)) {
                                String Data_Od = Data_OD.optString("PD");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                String Data_Os = Data_OS.optString("PD");
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("K1".equals(optionName)) {
                                String Data_Od = Data_OD.optString("K1");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                String Data_Os = Data_OS.optString("K1");
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("A1".equals(optionName)) {
                                String Data_Od = Data_OD.optString("A1");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                String Data_Os = Data_OS.optString("A1");
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("K2".equals(optionName)) {
                                String Data_Od = Data_OD.optString("K2");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                String Data_Os = Data_OS.optString("K2");
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            } else if ("A2".equals(optionName)) {
                                String Data_Od = Data_OD.optString("A2");
                                if (!UtilString.isEmpty(Data_Od))
                                    item.odData = Data_Od;
                                String Data_Os = Data_OS.optString("A2");
                                if (!UtilString.isEmpty(Data_Os))
                                    item.osData = Data_Os;
                            }
                        }
                        // The whole list is redrawn because any number of rows may have changed,
                        // and binding copies the new odData and osData into the inputs.
                        fragmentOtherAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            // Posted sticky after every type-110 event, whether parsing succeeded or not.
            EventBus.getDefault().postSticky(new Clear(1));
        }
    }

    @Override
    protected void initData() {
        // getArguments is null unless arguments were set, so the fragment must be created through
        // newInstance or otherwise given these two keys.
        studentId = getArguments().getString("studentId");
        taskId = getArguments().getString("taskId");

        // EventBus throws when the same subscriber registers twice, so the check makes repeated
        // initData calls harmless; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Packs both ids into the argument bundle that initData reads back. Arguments survive the
     * framework re-creating the fragment, which plain constructor fields would not.
     */
    public static OtherChooseFragment newInstance(String studentId, String taskId) {
        Bundle args = new Bundle();
        args.putString("studentId", studentId);
        args.putString("taskId", taskId);
        OtherChooseFragment fragment = new OtherChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        fragmentOtherAdapter = new FragmentOtherAdapter();
        recyclerView.setAdapter(fragmentOtherAdapter);
        // Adds 40 pixels of space below every row and leaves the other offsets at their defaults.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 40;
            }
        });

        initNumberOptionsPicker();

        refreshLayout.setPrimaryColors(0xFFffffff, 0xFF55B8A9);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh restarts SocketService instead of reloading data: the service is stopped
        // and then started again. From API 26 on it is started with startForegroundService.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mContext.stopService(new Intent(mContext, SocketService.class));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(new Intent(mContext, SocketService.class));
            } else {
                mContext.startService(new Intent(mContext, SocketService.class));
            }

            // The refresh indicator is closed after a fixed 1000 ms, whatever state the service is
            // in.
            new Handler().postDelayed(() -> refreshlayout.finishRefresh(true), 1000);
        });

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_other;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getInfo runs on every onStart, so returning to this screen replaces any unsaved edits in
        // list with the server's data.
        getInfo();
    }

    public void getInfo() {
        // The string concatenation turns a null studentId into the text "null" instead of passing
        // null.
        RestProxy.getInstance().getOtherExamineOptions("" + studentId, taskId, new Observer<StudentOtherResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(StudentOtherResponse data) {
                try {
                    // The list is replaced only when the server sends a non-null option list;
                    // otherwise the previous entries stay and are redrawn.
                    if (data.data.otherExamineOptions != null) {
                        list.clear();
                        list.addAll(data.data.otherExamineOptions);
                        Log.e("OtherChooseFragment----", "" + list.size());

                        if (data.data.OtherExamineOptionCommon.checker != null)
                            tvExaminer.setText("检查人:" + data.data.OtherExamineOptionCommon.checker);
                        if (data.data.OtherExamineOptionCommon.checkedTime != null)
                            tvExaminerTime.setText("检查时间:" + data.data.OtherExamineOptionCommon.checkedTime);
                    }


                    isCanSubmit = !UtilString.isEmpty(data.data.OtherExamineOptionCommon.remark);

                    // Rows are rebound after the list has been replaced, and binding fills
                    // defaults into entries that are still empty.
                    fragmentOtherAdapter.notifyDataSetChanged();
                    // Every pass overwrites submitType, so only the last entry's id decides. For
                    // example, ids "7" then "" give "save", and ids "" then "7" give "update". An
                    // empty list leaves the previous value, which is initially null.
                    for (int i = 0; i < list.size(); i++) {
                        if (UtilString.isEmpty(list.get(i).id)) {
                            submitType = "save";
                        } else {
                            submitType = "update";
                        }
                    }
                    changeBottomSave(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Failures are handed to NetUtil.onError with the host context; the list and the
                // labels keep their previous contents.
                NetUtil.onError(e, mContext);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Submits only when every required entry has a value; otherwise a toast asks for the required
     * fields and nothing is sent.
     */
    void btn_confirm() {
        if (checkMust()) {
            requestInterface();
        } else {
            Toast.makeText(mContext, "请填写必填项", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查是否填写
     */
    private boolean checkMust() {
        // Only entries with selection 1 are required; selection 2 entries are labelled optional
        // and never block submission. For example, a required two-sided entry with odData "1.0"
        // and an empty osData returns false.
        for (StudentOtherResponse.OtherExamineOptions item : list) {
            if (item.selection == 1) {
                if (TextUtils.isEmpty(item.odData)) {
                    return false;
                }
                if (item.isDistinguishLrEye == 1) {
                    if (TextUtils.isEmpty(item.osData)) {
                        return false;
                    }
                }
            }
        }
        // An empty list passes, so submission then depends only on submitType.
        return true;
    }

    private void requestInterface() {
        Map<String, Object> map = new HashMap<>();
        // The body carries both ids and the live list. The list is serialised with its current
        // values, including remarks and defaults filled in during binding.
        map.put("studentId", studentId);
        map.put("taskId", taskId);
        map.put("id", id);

        map.put("dataList", list);
        // When submitType is neither "save" nor "update", neither branch runs, and the tap
        // produces no request and no feedback.
        if ("save".equals(submitType)) {
            RestProxy.getInstance().addStudentInfoQt(map, new Observer<QualifiedResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The button is disabled as soon as the request is subscribed, so repeated
                    // taps cannot send it twice. It is re-enabled only on error, because success
                    // closes the screen.
                    btnConfirm.setClickable(false);
                    showProgressDialog();
                }

                @Override
                public void onNext(QualifiedResponse response) {
                    // isAdded guards the dialog call in case the fragment was detached while the
                    // request was running.
                    if (isAdded())
                        dismissProgressDialog();
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                    // Finishing the host activity after a successful save closes the whole screen
                    // and not just this fragment.
                    mContext.finish();
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the dialog is closed, the error is reported through NetUtil, and
                    // the button is re-enabled for another attempt.
                    dismissProgressDialog();
                    NetUtil.onError(e, mContext);
                    btnConfirm.setClickable(true);
                }

                @Override
                public void onComplete() {

                }
            });
        } else if ("update".equals(submitType)) {
            // The update path mirrors the save path and differs only in calling editStudentInfoQt.
            RestProxy.getInstance().editStudentInfoQt(map, new Observer<QualifiedResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    btnConfirm.setClickable(false);
                    showProgressDialog();
                }

                @Override
                public void onNext(QualifiedResponse response) {
                    if (isAdded()) dismissProgressDialog();
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                    mContext.finish();
                }

                @Override
                public void onError(Throwable e) {
                    dismissProgressDialog();
                    NetUtil.onError(e, mContext);
                    btnConfirm.setClickable(true);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from BaseFragment, and ButterKnife.bind then fills this fragment's view
        // fields before initView can use them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Renders list with two row kinds. Each row writes into the entry at the position it was bound
     * for, through listeners that are replaced on every bind.
     */
    class FragmentOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // The entry's itemType is the view type: 3 gives a MultipleHolder, and every other
            // value gives a TaskHolder whose behaviour depends on 0, 1 or 2.
            return list.get(position).itemType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only 3 selects the multiple-choice layout; values 0, 1, 2 and any unknown value
            // share the single-value layout.
            if (viewType == 3) {
                return new MultipleHolder(getLayoutInflater().inflate(R.layout.item_fragment_other_multiple, parent, false));
            } else {
                return new TaskHolder(getLayoutInflater().inflate(R.layout.item_fragment_other, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MultipleHolder) {

                // Selection 2 appends "(选填)" to the name to mark the option as optional; selection
                // 1 shows the bare name.
                if (list.get(position).selection == 1) {
                    ((MultipleHolder) holder).tvOptionName.setText(list.get(position).optionName);
                } else if (list.get(position).selection == 2) {
                    ((MultipleHolder) holder).tvOptionName.setText(list.get(position).optionName + "(选填)");
                }

                // A 12-column grid where each choice is as wide as its label has characters. For
                // example, labels of 4, 4 and 4 characters fill one row, and a fifth 4-character
                // label wraps. GridLayoutManager requires every span size to be at most 12.
                GridLayoutManager manager = new GridLayoutManager(mContext, 12);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return list.get(position).multipleChoiceQuery.get(i).paramName.length();
                    }
                });
                ((MultipleHolder) holder).recyclerView_first.setLayoutManager(manager);

                // An empty right-side value is prefilled from the choices flagged odChoosed 1; if
                // several are flagged, the last one wins.
                if (TextUtils.isEmpty(list.get(position).odData)) {
                    for (StudentOtherResponse.MultipleChoiceQuery query : list.get(position).multipleChoiceQuery) {
                        if (query.odChoosed == 1) {
                            list.get(position).odData = query.paramName;
                        }
                    }
                }

                // MultipleAdapter reports each tap with the chosen label and a visibility value
                // for the remark box. The label becomes odData, and the visibility is applied to
                // the first remark input.
                MultipleAdapter firstAdapter = new MultipleAdapter(mContext, list.get(position).multipleChoiceQuery, 0, new MultipleAdapter.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(String item, int remark) {
                        list.get(position).odData = item;
                        ((MultipleHolder) holder).edt_remark_first.setVisibility(remark);
                        // Clearing the remark text fires remarkFirstWatcher, which also empties
                        // odRemark in the entry.
                        if (remark == View.GONE) {
                            ((MultipleHolder) holder).edt_remark_first.setText("");
                        }
                    }

                    @Override
                    public void onItemInit(int remark) {
                        ((MultipleHolder) holder).edt_remark_first.setVisibility(remark);
                    }
                });
                ((MultipleHolder) holder).recyclerView_first.setAdapter(firstAdapter);
                // Before the new remark watcher is added, the previous one is removed. Otherwise a
                // recycled holder would keep writing into the entry it showed before.
                firstAdapter.notifyDataSetChanged();


                ((MultipleHolder) holder).edt_remark_first.removeTextChangedListener(((MultipleHolder) holder).remarkFirstWatcher);
                ((MultipleHolder) holder).remarkFirstWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Writes into the entry at the position captured when this row was bound.
                        list.get(position).odRemark = editable.toString();
                    }
                };
                ((MultipleHolder) holder).edt_remark_first.addTextChangedListener(((MultipleHolder) holder).remarkFirstWatcher);
                ((MultipleHolder) holder).edt_remark_first.setText(list.get(position).odRemark);

                // The left-side grid and remark are set up only for entries with
                // isDistinguishLrEye 1. For other entries, recyclerView_second keeps whatever a
                // recycled holder last gave it.
                if (list.get(position).isDistinguishLrEye == 1) {

                    if (TextUtils.isEmpty(list.get(position).osData)) {
                        // The left-side default comes from defaultParam, while the right side
                        // above is prefilled from the odChoosed flags.
                        list.get(position).osData = list.get(position).defaultParam;
                    }

                    GridLayoutManager manager_second = new GridLayoutManager(mContext, 12);
                    manager_second.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int i) {
                            // Uses the same span rule as the first grid, measured on the same
                            // multipleChoiceQuery list.
                            return list.get(position).multipleChoiceQuery.get(i).paramName.length();
                        }
                    });
                    ((MultipleHolder) holder).recyclerView_second.setLayoutManager(manager_second);

                    MultipleAdapter secondAdapter = new MultipleAdapter(mContext, list.get(position).multipleChoiceQuery, list.get(position).isDistinguishLrEye, new MultipleAdapter.OnItemSelectListener() {
                        @Override
                        public void onItemSelect(String item, int remark) {
                            // The left grid's taps write osData and drive the second remark input,
                            // mirroring the right-side listener.
                            list.get(position).osData = item;
                            ((MultipleHolder) holder).edt_remark_second.setVisibility(remark);
                            // As on the right, hiding the remark clears its text, and
                            // remarkSecondWatcher then empties osRemark.
                            if (remark == View.GONE) {
                                ((MultipleHolder) holder).edt_remark_second.setText("");
                            }
                        }

                        @Override
                        public void onItemInit(int remark) {
                            ((MultipleHolder) holder).edt_remark_second.setVisibility(remark);
                        }
                    });
                    ((MultipleHolder) holder).recyclerView_second.setAdapter(secondAdapter);
                    secondAdapter.notifyDataSetChanged();


                    ((MultipleHolder) holder).edt_remark_second.removeTextChangedListener(((MultipleHolder) holder).remarkSecondWatcher);
                    ((MultipleHolder) holder).remarkSecondWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Keeps osRemark in step with every edit of the second remark field.
                            list.get(position).osRemark = editable.toString();
                        }
                    };
                    ((MultipleHolder) holder).edt_remark_second.addTextChangedListener(((MultipleHolder) holder).remarkSecondWatcher);
                    ((MultipleHolder) holder).edt_remark_second.setText(list.get(position).osRemark);

                }

            } else if (holder instanceof TaskHolder) {
                ((TaskHolder) holder).etOdData.removeTextChangedListener(((TaskHolder) holder).odInputWatcher);
                ((TaskHolder) holder).etOdData.removeTextChangedListener(((TaskHolder) holder).odDataWatcher);
                ((TaskHolder) holder).etOsData.removeTextChangedListener(((TaskHolder) holder).osInputWatcher);
                ((TaskHolder) holder).etOsData.removeTextChangedListener(((TaskHolder) holder).osDataWatcher);
                ((TaskHolder) holder).edt_remark_first.removeTextChangedListener(((TaskHolder) holder).remarkFirstWatcher);
                ((TaskHolder) holder).edt_remark_second.removeTextChangedListener(((TaskHolder) holder).remarkSecondWatcher);

                ((TaskHolder) holder).etOdData.setText(list.get(position).odData);
                ((TaskHolder) holder).etOsData.setText(list.get(position).osData);

                ((TaskHolder) holder).edt_remark_first.setText(list.get(position).odRemark);
                ((TaskHolder) holder).edt_remark_second.setText(list.get(position).osRemark);

                // All six watchers were detached before the setText calls above. Because of that,
                // filling the fields neither writes to the entry nor toggles remark boxes, and
                // visibility is worked out explicitly further down.
                int itemType = list.get(position).itemType;
                // itemType and isDistinguishLrEye are captured here for the click listeners, so a
                // tap uses the values from bind time.
                int isDistinguishLrEye = list.get(position).isDistinguishLrEye;


                /**
                 * 控制item显示
                 */
                if (isDistinguishLrEye == 0) {

                    ((TaskHolder) holder).etOsData.setVisibility(View.INVISIBLE);
                    ((TaskHolder) holder).etUnitLeft.setVisibility(View.INVISIBLE);
                    ((TaskHolder) holder).tvRight.setVisibility(View.GONE);
                    ((TaskHolder) holder).tvLeft.setVisibility(View.GONE);
                    ((TaskHolder) holder).edt_remark_second.setVisibility(View.GONE);
                    ((TaskHolder) holder).ll_second.setVisibility(View.GONE);

                    // An empty right-side value is both shown and stored as defaultParam, so
                    // checkMust sees the default even if the user never touches the field.
                    if (TextUtils.isEmpty(list.get(position).odData)){
                        ((TaskHolder) holder).etOdData.setText(list.get(position).defaultParam);
                        list.get(position).odData=list.get(position).defaultParam;
                    }

                    // itemType 1 is typed input with a unit label. For the other types, etOdData
                    // is made not focusable in touch mode so that a tap reaches the click listener
                    // and opens a picker.
                    if (itemType == 1) {
                        ((TaskHolder) holder).etUnitRight.setVisibility(View.VISIBLE);
                        ((TaskHolder) holder).etUnitRight.setText(list.get(position).unit);
                    } else {
                        ((TaskHolder) holder).etOdData.setFocusableInTouchMode(false);
                        ((TaskHolder) holder).etUnitRight.setVisibility(View.INVISIBLE);
                    }
                } else if (isDistinguishLrEye == 1) {
                    ((TaskHolder) holder).etOsData.setVisibility(View.VISIBLE);
                    ((TaskHolder) holder).tvRight.setVisibility(View.VISIBLE);
                    ((TaskHolder) holder).tvLeft.setVisibility(View.VISIBLE);
                    ((TaskHolder) holder).edt_remark_second.setVisibility(View.VISIBLE);
                    ((TaskHolder) holder).ll_second.setVisibility(View.VISIBLE);

                    // Two-sided entries show a unit on both sides only for typed input; for picker
                    // types the unit fields are hidden but keep their space.
                    if (itemType == 1) {
                        ((TaskHolder) holder).etUnitLeft.setVisibility(View.VISIBLE);
                        ((TaskHolder) holder).etUnitRight.setVisibility(View.VISIBLE);

                        ((TaskHolder) holder).etUnitLeft.setText(list.get(position).unit);
                        ((TaskHolder) holder).etUnitRight.setText(list.get(position).unit);

                    } else {
                        ((TaskHolder) holder).etUnitLeft.setVisibility(View.INVISIBLE);
                        ((TaskHolder) holder).etUnitRight.setVisibility(View.INVISIBLE);
                    }

                    if (TextUtils.isEmpty(list.get(position).odData)){
                        ((TaskHolder) holder).etOdData.setText(list.get(position).defaultParam);
                        // The right side is defaulted as in the one-sided branch, then the left
                        // side is defaulted the same way just below.
                        list.get(position).odData=list.get(position).defaultParam;
                    }

                    /**
                     * 如果左眼为空，赋默认值
                     */
                    if (TextUtils.isEmpty(list.get(position).osData)) {
                        ((TaskHolder) holder).etOsData.setText(list.get(position).defaultParam);
                        list.get(position).osData = list.get(position).defaultParam;
                    }
                }

                // The label rule matches the multiple-choice rows: selection 2 adds the optional
                // marker.
                if (list.get(position).selection==1){
                    ((TaskHolder) holder).tvOptionName.setText(list.get(position).optionName);
                }else if (list.get(position).selection==2){
                    ((TaskHolder) holder).tvOptionName.setText(list.get(position).optionName+"(选填)");
                }

                // The remark box shows only when the displayed value equals needRemarkParam. For
                // example, with needRemarkParam "否", a field showing "否" reveals the remark and
                // "是" hides it. An empty field also hides it.
                if (!TextUtils.isEmpty(((TaskHolder) holder).etOdData.getText().toString())){
                    if (((TaskHolder) holder).etOdData.getText().toString().equals(list.get(position).needRemarkParam)){
                        ((TaskHolder) holder).edt_remark_first.setVisibility(View.VISIBLE);
                    }else {
                        ((TaskHolder) holder).edt_remark_first.setVisibility(View.GONE);
                    }
                }else {
                    ((TaskHolder) holder).edt_remark_first.setVisibility(View.GONE);
                }

                // The left remark is checked only for two-sided entries; one-sided entries hid it
                // above.
                if (isDistinguishLrEye == 1) {
                    if (!TextUtils.isEmpty(((TaskHolder) holder).etOsData.getText().toString())){
                        if (((TaskHolder) holder).etOsData.getText().toString().equals(list.get(position).needRemarkParam)){
                            ((TaskHolder) holder).edt_remark_second.setVisibility(View.VISIBLE);
                        }else {
                            ((TaskHolder) holder).edt_remark_second.setVisibility(View.GONE);
                        }
                    }else {
                        ((TaskHolder) holder).edt_remark_second.setVisibility(View.GONE);
                    }
                }

                ((TaskHolder) holder).etOdData.setOnClickListener(view -> {
                    // Every tap starts from an empty option list and drops the old picker, so the
                    // picker built below reflects only this entry's options.
                    dataCustom.clear();
                    pvCustomOptions = null;
                    // itemType 0 offers the entry's own paramsArray in a picker.
                    if (itemType == 0) {
                        hintKeyBoard((((TaskHolder) holder).etOdData));
                        dataCustom.addAll(list.get(position).paramsArray);
                        initRightOptionPicker(((TaskHolder) holder).etOdData, position);
                    } else if (itemType == 1) {
                        hintKeyBoard((((TaskHolder) holder).etOdData));
                        // itemType 1 switches to typing. The previous input watcher is swapped out
                        // so that each field has at most one WatcherZW, bound to this position.
                        requestFocusKeyBoard(((TaskHolder) holder).etOdData);
                        ((TaskHolder) holder).etOdData.removeTextChangedListener(((TaskHolder) holder).odInputWatcher);
                        ((TaskHolder) holder).odInputWatcher = new WatcherZW(((TaskHolder) holder).etOdData, position, true);
                        ((TaskHolder) holder).etOdData.addTextChangedListener(((TaskHolder) holder).odInputWatcher);

                    } else if (itemType == 2) {
                        hintKeyBoard((((TaskHolder) holder).etOdData));
                        // itemType 2 offers a fixed two-item choice, "是" and "否".
                        dataCustom.add("是");
                        dataCustom.add("否");
                        initRightOptionPicker(((TaskHolder) holder).etOdData, position);
                    }
                });
                ((TaskHolder) holder).odDataWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty text returns early, leaving the remark box as it was.
                        if (TextUtils.isEmpty(editable.toString())) {
                            return;
                        }
                        // A match shows the right remark box. Any other value hides it and clears
                        // its text, which through remarkFirstWatcher also empties odRemark.
                        if (editable.toString().equals(list.get(position).needRemarkParam)) {
                            ((TaskHolder) holder).edt_remark_first.setVisibility(View.VISIBLE);
                        } else {
                            ((TaskHolder) holder).edt_remark_first.setVisibility(View.GONE);
                            ((TaskHolder) holder).edt_remark_first.setText("");
                        }
                    }

                };
                ((TaskHolder) holder).etOdData.addTextChangedListener(((TaskHolder) holder).odDataWatcher);

                ((TaskHolder) holder).remarkFirstWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Stores every edit of the first remark field as odRemark of the entry
                        // bound at this position.
                        list.get(position).odRemark = editable.toString();
                    }
                };
                ((TaskHolder) holder).edt_remark_first.addTextChangedListener(((TaskHolder) holder).remarkFirstWatcher);

                ((TaskHolder) holder).etOsData.setOnClickListener(view -> {
                    // The left-side tap repeats the right-side logic, but writes through
                    // initLeftOptionPicker and through a WatcherZW with isRight false.
                    dataCustom.clear();
                    pvCustomOptions = null;
                    if (itemType == 0) {
                        hintKeyBoard((((TaskHolder) holder).etOsData));
                        dataCustom.addAll(list.get(position).paramsArray);
                        initLeftOptionPicker(((TaskHolder) holder).etOsData, position);
                    } else if (itemType == 1) {

                        hintKeyBoard(((TaskHolder) holder).etOsData);
                        requestFocusKeyBoard(((TaskHolder) holder).etOsData);
                        ((TaskHolder) holder).etOsData.removeTextChangedListener(((TaskHolder) holder).osInputWatcher);
                        ((TaskHolder) holder).osInputWatcher = new WatcherZW(((TaskHolder) holder).etOsData, position, false);
                        ((TaskHolder) holder).etOsData.addTextChangedListener(((TaskHolder) holder).osInputWatcher);

                    } else if (itemType == 2) {
                        hintKeyBoard(((TaskHolder) holder).etOsData);
                        dataCustom.add("是");
                        dataCustom.add("否");
                        initLeftOptionPicker(((TaskHolder) holder).etOsData, position);
                    }
                });
                ((TaskHolder) holder).osDataWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // As on the right, empty text leaves the left remark visibility unchanged.
                        if (TextUtils.isEmpty(editable.toString())) {
                            return;
                        }
                        // A match with needRemarkParam shows the left remark; anything else hides
                        // it and clears osRemark through remarkSecondWatcher.
                        if (editable.toString().equals(list.get(position).needRemarkParam)) {
                            ((TaskHolder) holder).edt_remark_second.setVisibility(View.VISIBLE);
                        } else {
                            ((TaskHolder) holder).edt_remark_second.setVisibility(View.GONE);
                            ((TaskHolder) holder).edt_remark_second.setText("");
                        }
                    }
                };
                ((TaskHolder) holder).etOsData.addTextChangedListener(((TaskHolder) holder).osDataWatcher);

                ((TaskHolder) holder).remarkSecondWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Keeps osRemark in step with the second remark field.
                        list.get(position).osRemark = editable.toString();
                    }
                };
                ((TaskHolder) holder).edt_remark_second.addTextChangedListener(((TaskHolder) holder).remarkSecondWatcher);
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows list directly, so callers must notify the adapter after changing
            // the list.
            return list.size();
        }

        /**
         * Besides the bound views, the holder keeps every watcher it installed. The next bind can
         * then remove exactly those instances before adding fresh ones for the new position.
         */
        class TaskHolder extends RecyclerView.ViewHolder {
            EditText etOdData;
            EditText etOsData;
            EditText edt_remark_first;
            EditText edt_remark_second;
            TextView tvOptionName;
            EditText etUnitRight;
            EditText etUnitLeft;
            TextView tvRight;
            TextView tvLeft;
            LinearLayout ll_second;
            TextWatcher odInputWatcher;
            TextWatcher osInputWatcher;
            TextWatcher odDataWatcher;
            TextWatcher osDataWatcher;
            TextWatcher remarkFirstWatcher;
            TextWatcher remarkSecondWatcher;

            TaskHolder(View view) {
                super(view);
                // ButterKnife.bind fills the view fields through the TaskHolder binding, which
                // throws if the layout lacks any of them.
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Keeps both remark watchers so a rebind can detach them; the grids get new adapters on
         * every bind.
         */
        class MultipleHolder extends RecyclerView.ViewHolder {
            EditText edt_remark_first;
            EditText edt_remark_second;
            RecyclerView recyclerView_first;
            RecyclerView recyclerView_second;
            TextView tvOptionName;
            TextWatcher remarkFirstWatcher;
            TextWatcher remarkSecondWatcher;

            MultipleHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }


    /**
     * Builds and shows a one-column picker over dataCustom. The chosen entry is written into the
     * left-side field and into osData of the given position.
     */
    private void initLeftOptionPicker(EditText etOsData, int position) {//条件选择器自定义配置
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {//返回的分别是三个级别的选中位置
                // options1 indexes into dataCustom, which must not change between the tap that
                // filled it and the selection.
                String value = dataCustom.get(options1);
                if (!UtilString.isEmpty(value)) {
                    // setText fires osDataWatcher, which updates the left remark box, and any
                    // WatcherZW attached to this field.
                    etOsData.setText(value);
                    list.get(position).osData = value;
                    changeBottomSave(false);
                }
            }
        })
                .build();
        // Only the first column is supplied, so the picker shows a single wheel.
        pvCustomOptions.setNPicker(dataCustom, null, null);
        pvCustomOptions.show();
    }

    /**
     * Right-side twin of initLeftOptionPicker: it writes etOdData and odData, and setText triggers
     * odDataWatcher for the right remark.
     */
    private void initRightOptionPicker(EditText etOdData, int position) {//条件选择器自定义配置
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {//返回的分别是三个级别的选中位置
                String value = dataCustom.get(options1);
                if (!UtilString.isEmpty(value)) {
                    etOdData.setText(value);
                    list.get(position).odData = value;
                    changeBottomSave(false);
                }
            }
        })
                .build();
        pvCustomOptions.setNPicker(dataCustom, null, null);
        pvCustomOptions.show();
    }

    private void initNumberOptionsPicker() {

    }

    /**
     * Copies typed text into the entry captured at construction. isRight true targets odData, as
     * used for etOdData, and false targets osData.
     */
    private class WatcherZW implements TextWatcher {
        EditText etTextView;
        int position;
        Boolean isRight;

        public WatcherZW(EditText etTextView, int position, boolean isRight) {
            this.etTextView = etTextView;
            this.position = position;
            this.isRight = isRight;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isRight) {
                // The text is trimmed before storing, and an empty result leaves the model
                // untouched, so erasing the field keeps the previous value in the entry. For
                // example, typing " 2.5 " stores "2.5".
                if (!UtilString.isEmpty(etTextView.getText().toString().trim())) {
                    list.get(position).odData = etTextView.getText().toString().trim();
                }
                changeBottomSave(false);

            } else {
                if (!UtilString.isEmpty(etTextView.getText().toString().trim())) {
                    // The left side follows the same rule for osData.
                    list.get(position).osData = etTextView.getText().toString().trim();
                }
                changeBottomSave(false);
            }
        }
    }

    private void changeBottomSave(boolean first) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView; the list and the EventBus registration
        // outlive the view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initData, so sticky events stop
        // reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
