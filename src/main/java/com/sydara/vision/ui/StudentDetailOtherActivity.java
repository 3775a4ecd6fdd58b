/*
 * Shows one student's screening results for a task as swipeable tabs: vision, diopter, and then
 * axis and/or other, depending on the BaseApplication flags. initData reads studentId, taskId,
 * isBle and tab from the launching Intent, builds the fragments, loads the name and class header
 * through RestProxy and starts SocketService when the service check says it is not running. The
 * page listener keeps the header icons and the type code in step with the selected tab. The delete
 * dialog sends that code to clearStuInfo and reloads the matching fragment. EventBus events toggle
 * the mode-switch icon and show device messages, and onDestroy stores the selected tab in
 * BaseApplication.currentTab for a later launch that has no tab extra.
 */
package com.sydara.vision.ui;

import android.content.Intent;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.StartVision;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.dialog.DeleteDialog;
import com.sydara.vision.ui.dialog.DistanceDialog;
import com.sydara.vision.ui.dialog.VisionModelDialog;
import com.sydara.vision.ui.fragment.AxisFragment;
import com.sydara.vision.ui.fragment.DiopterFragment;
import com.sydara.vision.ui.fragment.OtherChooseFragment;
import com.sydara.vision.ui.fragment.VisionFragment;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.ToastUtil;
import com.rest.business.RestProxy;
import com.rest.response.BaseResponse;
import com.rest.response.StudentClassResponse;
import com.rest.response.StudentInfoResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.PreferencesHelper;
import util.ServiceUtil;

public class StudentDetailOtherActivity extends BaseActivity {

    /**
     * These view fields are assigned and cleared by StudentDetailOtherActivity_ViewBinding, not
     * inside this class.
     */
    TabLayout mTabLayout;
    ViewPager mViewPager;
    TextView tv_stu_info;
    TextView distance;
    TextView tvStuName;
    TextView tvStuClass;
    ImageView btnBack;
    ImageView iconSwitch;
    ImageView iconObtain;
    RelativeLayout title;
    private DiopterFragment diopterFragment;
    private VisionFragment visionFragment;

    /**
     * Read from the Intent in initData and passed to every fragment and REST call; getStringExtra
     * gives null when the extra is absent.
     */
    String studentId;
    String taskId;

    private DistanceDialog mDistanceDialog;
    private VisionModelDialog mVisionModelDialog;
    private DeleteDialog mDeleteDialog;

    /**
     * Compared with Objects.equals, so a null extra is allowed, and only the exact string "1"
     * makes initViews jump to page 1.
     */
    private String isBle;
    private AxisFragment axisFragment;
    private OtherChooseFragment otherChooseFragment;

    /**
     * Both eye strings must be non-empty before page 0 or setmViewPager(0) copies them into
     * visionFragment's text views; stuName is filled by getInfo and shown in the delete dialog.
     */
    public String odVision = "", osVision = "", stuName = "";
    /**
     * Defaults to 0, the vision code, matching page 0 before any page change.
     */
    public int type = 0;
    /**
     * Launch tab from the Intent; -1 means reopen BaseApplication.currentTab.
     */
    int tab;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_student_detail;
    }

    @Override
    protected void initViews() {
        distance.setVisibility(View.GONE);
        LogUtil.e("配置其他项" + BaseApplication.isShowOther + "--" + BaseApplication.isShowAxis);
        // Both flags give the four-page adapter and exactly one gives the three-page adapter; with
        // neither flag set, no adapter is attached.
        if (BaseApplication.isShowAxis && BaseApplication.isShowOther)
            mViewPager.setAdapter(new StudentDetailOtherAdapter(getSupportFragmentManager()));
        else if (BaseApplication.isShowAxis || BaseApplication.isShowOther)
            mViewPager.setAdapter(new StudentDetailAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        LogUtil.e("配置tab--" + tab);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the switch icon, page 1 shows the obtain icon only while a handheld
                // screener is connected, and later pages hide both. Example: the obtain icon is
                // visible on page 1 and the user swipes to page 2, so the last branch hides it
                // again.
                if (position == 0) {
                    if (!osVision.isEmpty() && !odVision.isEmpty()) {
                        visionFragment.odVision.setText(odVision);
                        visionFragment.osVision.setText(osVision);
                    }
                    iconSwitch.setVisibility(View.VISIBLE);
                    iconObtain.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    if (BaseApplication.isHandheldScreenerConnected)
                        iconObtain.setVisibility(View.VISIBLE);
                    iconSwitch.setVisibility(View.INVISIBLE);
                } else {
                    iconSwitch.setVisibility(View.INVISIBLE);
                    iconObtain.setVisibility(View.INVISIBLE);
                }
                // type is sent to clearStuInfo and also picks which fragment reloads after
                // clearing. The codes are 0 vision, 10 diopter, 30 axis, and 20 other.
                if (position == 0)
                    type = 0;
                else if (position == 1) {
                    type = 10;
                } else if (position == 2 && BaseApplication.isShowAxis) {
                    // Example: with four pages and axis on, page 2 gives 30 and page 3 falls
                    // through to 20; with three pages and only other on, page 2 also gives 20
                    // because isShowAxis is false.
                    type = 30;
                } else {
                    type = 20;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                Log.e("ScrollStateChanged", state + "");
            }
        });

        // onDestroy saves currentTab, so a launch without a tab extra reopens the tab the user
        // last had selected.
        if (tab == -1) {
            mViewPager.setCurrentItem(BaseApplication.currentTab);
            Objects.requireNonNull(mTabLayout.getTabAt(BaseApplication.currentTab)).select();
        } else {
            mViewPager.setCurrentItem(tab);
            Objects.requireNonNull(mTabLayout.getTabAt(tab)).select();
        }

        // Runs after the tab selection above, so isBle "1" wins and page 1 is shown.
        if (Objects.equals(isBle, "1")) {
            setmViewPager(1);
        }

    }

    /**
     * Selects page i in both the pager and the tab strip. For i == 0 it first pushes the cached
     * vision strings, but only when both are set. getTabAt returns null for an index past the tab
     * count, and requireNonNull then throws.
     */
    public void setmViewPager(int i) {
        if (!osVision.isEmpty() && !odVision.isEmpty() && i == 0) {
            visionFragment.odVision.setText(odVision);
            visionFragment.osVision.setText(osVision);
        }
        mViewPager.setCurrentItem(i);
        Objects.requireNonNull(mTabLayout.getTabAt(i)).select();
    }

    /**
     * Used when both axis and other are on. Pages 2 and 3 are new instances built in getItem and
     * stored in the activity fields so the delete reload can reach them. FragmentPagerAdapter
     * calls getItem only when no fragment exists yet for a position, so each field is set once
     * that page is first created.
     */
    class StudentDetailOtherAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 4;

        StudentDetailOtherAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return visionFragment;
                case 1:
                    return diopterFragment;
                case 2:
                    return axisFragment = AxisFragment.newInstance(studentId, taskId);
                case 3:
                    return otherChooseFragment = OtherChooseFragment.newInstance(studentId, taskId);
            }
            // getCount caps positions at 3, so this fallback serves only positions outside 0..3.
            return new VisionFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "视力";
                case 1:
                    return "屈光";
                case 2:
                    return "眼轴";
                case 3:
                    return "其他";
            }
            return "";
        }
    }

    /**
     * Used when exactly one of axis or other is on; page 2 returns whichever of axisFragment or
     * otherChooseFragment initData built, with the matching title.
     */
    class StudentDetailAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 3;

        StudentDetailAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return visionFragment;
                case 1:
                    return diopterFragment;
                case 2:
                    if (BaseApplication.isShowAxis)
                        return axisFragment;
                    else if (BaseApplication.isShowOther)
                        return otherChooseFragment;
            }
            return new VisionFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "视力";
                case 1:
                    return "屈光";
                case 2:
                    if (BaseApplication.isShowAxis)
                        return "眼轴";
                    else if (BaseApplication.isShowOther)
                        return "其他";
            }
            return "";
        }
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; registering also delivers the latest
        // sticky StartVision to its subscriber straight away.
        EventBus.getDefault().register(this);
        studentId = getIntent().getStringExtra("studentId");
        taskId = getIntent().getStringExtra("taskId");
        isBle = getIntent().getStringExtra("isBle");
        // These two fragments are built once per activity and served as pages 1 and 0 by either
        // adapter.
        diopterFragment = DiopterFragment.newInstance(studentId, taskId, "3");
        visionFragment = VisionFragment.newInstance(studentId, taskId, "2");
        // At most one of axisFragment/otherChooseFragment is assigned. When both flags are set,
        // the four-page adapter makes its own instances and assigns them to these fields.
        if (BaseApplication.isShowAxis)
            axisFragment = AxisFragment.newInstance(studentId, taskId);
        else if (BaseApplication.isShowOther)
            otherChooseFragment = OtherChooseFragment.newInstance(studentId, taskId);
        // -1 when the extra is absent, which initViews treats as reopening the saved tab.
        tab = getIntent().getIntExtra("tab", -1);
        BaseApplication.lastActivity = 2;

        getInfo();
        LogUtil.e("serviceStuDetail---" + ServiceUtil.isServiceExisted(this, "com.sydara.vision.service.SocketService"));
        // SocketService is stopped and then started again only when the check reports it missing;
        // on Android O and later it is started with startForegroundService.
        if (!ServiceUtil.isServiceExisted(this, "com.sydara.vision.service.SocketService")) {
            stopService(new Intent(this, SocketService.class));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForegroundService(new Intent(this, SocketService.class));
            else
                startService(new Intent(this, SocketService.class));
        }

    }

    private void getInfo() {
        // On success it fills the name and class labels and keeps the name for the delete dialog;
        // errors are printed and passed to NetUtil.onError.
        RestProxy.getInstance().getStudentInfoQG(studentId + "", taskId, new Observer<StudentInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StudentInfoResponse studentInfoResponse) {
                tvStuName.setText(studentInfoResponse.data.studentName);
                tvStuClass.setText(studentInfoResponse.data.fullClassName);
                stuName = studentInfoResponse.data.studentName;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, StudentDetailOtherActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Click target for the switch icon; opens the mode dialog and attaches no listener.
     */
    void icon_switch() {
        showModelDialog();
    }

    void icon_ontain() {
        // Posts a BlueTooth event with the saved machineIP and code 20. This activity's own
        // BlueTooth handler acts only on code 100, so it ignores this post.
        EventBus.getDefault().post(new BlueTooth(PreferencesHelper.getInstance().getString(this, "machineIP"), 20));
    }


    /**
     * The ids are copied into BaseApplication statics before finish so they outlive this activity.
     */
    void btn_connect_device() {
        startActivity(DeviceTypeActivity.class);
        BaseApplication.studentId = studentId;
        BaseApplication.taskId = taskId;
        finish();
    }

    void icon_delete() {
        showUpdateDialog(stuName, false);
    }

    /**
     * The listener is attached after show. onConfirm reads type when the user confirms, so the
     * page selected at that moment decides what is cleared.
     */
    private void showUpdateDialog(String name, Boolean ifRescreen) {
        mDeleteDialog = DeleteDialog.newInstance(name, ifRescreen);
        mDeleteDialog.show(getSupportFragmentManager(), "mDeleteDialog");
        mDeleteDialog.setmListener(new DeleteDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                RestProxy.getInstance().clearStuInfo(studentId, taskId, type + "", new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        ToastUtil.showToastCenter(mContext, "操作成功");
                        // Only the fragment whose code equals type reloads. Example: type 30 calls
                        // axisFragment.getEyeVisionByBiology, and nothing reloads while that field
                        // is still null.
                        if (diopterFragment != null && type == 10)
                            diopterFragment.getInfo();
                        if (visionFragment != null && type == 0)
                            visionFragment.getInfo();
                        if (otherChooseFragment != null && type == 20)
                            otherChooseFragment.getInfo();
                        if (axisFragment != null && type == 30)
                            axisFragment.getEyeVisionByBiology();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        NetUtil.onError(e, StudentDetailOtherActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void showModelDialog() {
        mVisionModelDialog = VisionModelDialog.newInstance();
        mVisionModelDialog.show(getSupportFragmentManager(), "mVisionModelDialog");

    }

    private void showDistanceDialog() {
        mDistanceDialog = DistanceDialog.newInstance();
        mDistanceDialog.show(getSupportFragmentManager(), "mDistanceDialog");
        mDistanceDialog.setmListener(new DistanceDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // Any distance other than 3 is shown as 5m.
                if (BaseApplication.currentDistance == 3)
                    distance.setText("3m");
                else distance.setText("5m");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    void distance() {
        showDistanceDialog();
    }


    /**
     * Looks up the student with the saved token and writes the remark and the name into
     * tv_stu_info, separated by two spaces.
     */
    private void getStudentById() {
        RestProxy.getInstance()
                .getStudentById(studentId + "", PreferencesHelper.getInstance().getString(this, "token"),
                        new Observer<StudentClassResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(StudentClassResponse studentClassResponse) {
                                tv_stu_info.setText(studentClassResponse.data.remark + "  " + studentClassResponse.data.name);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                NetUtil.onError(e, StudentDetailOtherActivity.this);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // A failure while saving the tab is only printed, so super.onDestroy still runs.
        try {
            BaseApplication.currentTab = mTabLayout.getSelectedTabPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The event is sticky, so a StartVision posted before this screen registered still sets the
     * icon. Start 1 or 2 hides the switch icon, 0 or 3 shows it, and any other value leaves it
     * unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StartVision startVision) {
        Log.e("StartVision------", "" + startVision.Start);
        if (startVision.Start == 1 || startVision.Start == 2) {
            iconSwitch.setVisibility(View.INVISIBLE);
        } else if (startVision.Start == 0) {
            iconSwitch.setVisibility(View.VISIBLE);
        } else if (startVision.Start == 3) {
            iconSwitch.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlueTooth data) {
        LogUtil.e("onMessageEvent");
        // Only type 100 shows a toast with the event's output text; all other types are ignored
        // here.
        if (data.type == 100)
            ToastUtil.showToastCenter(mContext, data.output);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the launch tab from the Intent, not the page now shown.
        if (tab == 1) {
            if (BaseApplication.isHandheldScreenerConnected)
                iconObtain.setVisibility(View.VISIBLE);
        }
        LogUtil.e("serviceStuDetail---" + ServiceUtil.isServiceExisted(this, "com.sydara.vision.service.SocketService"));
    }
}
