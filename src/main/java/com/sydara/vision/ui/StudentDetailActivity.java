/*
 * Shows one student's screening record on two swipeable pages, a vision page and a refraction
 * page, and keeps the header icons and the request type in step with the page in view. Start-up
 * reads the student, task, launch tab and Bluetooth flag from the launching Intent, builds both
 * fragments, loads the student's name and class from the server, and starts the socket service if
 * it is not running. The view pager, its tab strip and a page listener share the type field. The
 * delete dialog sends that field to the server so only the current page's data is cleared.
 * EventBus events toggle the mode icon, close the screen or show device messages, and the selected
 * tab is saved on destroy so a later launch without a tab reopens it.
 */
package com.sydara.vision.ui;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.StartVision;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.dialog.DeleteDialog;
import com.sydara.vision.ui.dialog.DistanceDialog;
import com.sydara.vision.ui.dialog.VisionModelDialog;
import com.sydara.vision.ui.fragment.DiopterFragment;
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

public class StudentDetailActivity extends BaseActivity {
    @BindView(R.id.timeline_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.timeline_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_stu_info)
    TextView tv_stu_info;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.tv_stu_name)
    TextView tvStuName;
    @BindView(R.id.tv_stu_class)
    TextView tvStuClass;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.icon_switch)
    ImageView iconSwitch;
    @BindView(R.id.icon_obtain)
    ImageView iconObtain;
    @BindView(R.id.title)
    RelativeLayout title;
    private DeleteDialog mDeleteDialog;
    private VisionModelDialog mVisionModelDialog;
    private DistanceDialog mDistanceDialog;     //测试距离

    private DiopterFragment diopterFragment;
    private VisionFragment visionFragment;
    /**
     * Student and task ids from the Intent; they are passed to both fragments, to every server
     * call here and to BaseApplication when connecting a device.
     */
    String studentId;
    String taskId;
    private String isBle;
    /**
     * Launch tab from the Intent; when it is -1, initViews restores BaseApplication.currentTab
     * instead.
     */
    int tab;
    /**
     * Kept in step with the page in onPageSelected and sent as the string "0" or "10" when
     * clearing records.
     */
    public int type = 0;        //0视力，10屈光

    /**
     * Right and left eye results; both must be non-empty before either is written into the vision
     * fragment's fields.
     */
    public String odVision = "";
    public String osVision = "";

    /**
     * Cached from the student info response so the delete dialog can show the name.
     */
    public String stuName = "";

    @Override
    protected void initViews() {
        distance.setVisibility(View.GONE);
        // The adapter hands out the two fragments built in initData rather than creating its own
        // for pages 0 and 1.
        mViewPager.setAdapter(new StudentDetailAdapter(this, getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("ScrollStateChanged", state + "");
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the mode switch and hides the obtain icon. Page 1 hides the switch
                // and shows the obtain icon only while a handheld screener is connected; this
                // listener never hides the obtain icon again on page 1.
                if (position == 0) {
                    if (!osVision.isEmpty() && !odVision.isEmpty()) {
                        visionFragment.odVision.setText(odVision);
                        visionFragment.osVision.setText(osVision);
                    }
                    iconSwitch.setVisibility(View.VISIBLE);
                    iconObtain.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    if (BaseApplication.isHandheldScreenerConnected) {
                        iconObtain.setVisibility(View.VISIBLE);
                    }
                    iconSwitch.setVisibility(View.INVISIBLE);
                }
                // Page 0 maps to type 0 and page 1 to type 10, so a later clear request targets
                // the page on screen.
                if (position == 0) {
                    type = 0;
                } else if (position == 1) {
                    type = 10;
                }
            }
        });
        // With tab -1 the tab saved by onDestroy is reopened; otherwise the requested tab is used.
        // getTabAt returns null for an index with no tab, which requireNonNull turns into an
        // exception.
        if (tab == -1) {
            mViewPager.setCurrentItem(BaseApplication.currentTab);
            Objects.requireNonNull(mTabLayout.getTabAt(BaseApplication.currentTab)).select();
        } else {
            mViewPager.setCurrentItem(tab);
            Objects.requireNonNull(mTabLayout.getTabAt(tab)).select();
        }
        // Runs after the tab choice, so a launch with isBle "1" always ends on the refraction
        // page, whatever tab was passed.
        if (Objects.equals(isBle, "1")) { //判断是否为蓝牙设备进入
            setmViewPager(1); //屈光检查
        }
    }

    /**
     * Moves both the pager and the tab strip to the page, and refreshes the vision values only
     * when going to page 0.
     */
    public void setmViewPager(int position) {
        mViewPager.setCurrentItem(position);
        Objects.requireNonNull(mTabLayout.getTabAt(position)).select();
        if (!osVision.isEmpty() && !odVision.isEmpty() && position == 0) {
            visionFragment.odVision.setText(odVision);
            visionFragment.osVision.setText(osVision);
        }
    }

    @Override
    protected void initData() {
        // Registering here also delivers any sticky StartVision posted earlier.
        EventBus.getDefault().register(this);
        studentId = getIntent().getStringExtra("studentId");
        taskId = getIntent().getStringExtra("taskId");
        isBle = getIntent().getStringExtra("isBle");
        tab = getIntent().getIntExtra("tab", -1);
        // The last argument marks each fragment's kind, "1" for refraction and "0" for vision,
        // matching the page order in the adapter.
        diopterFragment = DiopterFragment.newInstance(studentId, taskId, "1");
        visionFragment = VisionFragment.newInstance(studentId, taskId, "0");
        BaseApplication.lastActivity = 1;
        getInfo();

        // The service is stopped and restarted only when it is not found running. From Android
        // 8.0, startForegroundService is used, and the service must then call startForeground soon
        // after it starts.
        if (!ServiceUtil.isServiceExisted(this, "com.sydara.vision.service.SocketService")) {
            stopService(new Intent(this, SocketService.class));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0service
                startForegroundService(new Intent(this, SocketService.class));
            } else {
                startService(new Intent(this, SocketService.class));
            }
        }
    }

    private void getInfo() { //获取学生信息
        // "" + studentId turns a missing id into the text "null" rather than failing. The response
        // fills the header and caches the name for the delete dialog, and errors go to NetUtil.
        RestProxy.getInstance().getStudentInfoQG("" + studentId, taskId, new Observer<StudentInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(StudentInfoResponse response) {
                tvStuName.setText(response.data.studentName);
                stuName = response.data.studentName;
                tvStuClass.setText(response.data.fullClassName);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, StudentDetailActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick(R.id.icon_switch)
    void icon_switch() {
        showModelDialog();
    }

    @OnClick(R.id.icon_obtain)
    void icon_ontain() {
        // Asks the device at the saved machineIP for a reading with type 20. This screen also
        // subscribes to BlueTooth but reacts only to type 100, so it ignores this post itself.
        EventBus.getDefault().post(new BlueTooth(PreferencesHelper.getInstance().getString(this, "machineIP"), 20));
    }


    @OnClick(R.id.icon_delete)
    void icon_delete() {
        showUpdateDialog(stuName, false);
    }

    /**
     * The flag is handed to DeleteDialog unchanged. On confirm, the records for the current type
     * are cleared on the server and only the matching fragment reloads: type 10 refreshes the
     * refraction page and type 0 the vision page.
     */
    private void showUpdateDialog(String name, Boolean flag) {
        mDeleteDialog = DeleteDialog.newInstance(name, flag);
        mDeleteDialog.show(getSupportFragmentManager(), "mDeleteDialog");
        mDeleteDialog.setmListener(new DeleteDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                RestProxy.getInstance().clearStuInfo(studentId, taskId, "" + type, new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        ToastUtil.showToastCenter(mContext, "清除成功");
                        if (diopterFragment != null && type == 10) {
                            diopterFragment.getInfo();
                        }
                        if (visionFragment != null && type == 0) {
                            visionFragment.getInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        NetUtil.onError(e, StudentDetailActivity.this);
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

    private void showDistanceDialog() {   //测试距离
        mDistanceDialog = DistanceDialog.newInstance();
        mDistanceDialog.show(getSupportFragmentManager(), "mDistanceDialog");
        mDistanceDialog.setmListener(new DistanceDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // Any value other than 3 shows 5m, so a currentDistance of 4 would display "5m".
                if (BaseApplication.currentDistance == 3) {
                    distance.setText("3m");
                } else {
                    distance.setText("5m");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    //测试距离
    @OnClick(R.id.distance)
    void distance() {
        showDistanceDialog();
    }


    @OnClick(R.id.icon_connect_device)
    void btn_connect_device() {
        startActivity(DeviceTypeActivity.class);
        // These shared statics overwrite the ids of any student opened here before.
        BaseApplication.studentId = this.studentId;
        BaseApplication.taskId = this.taskId;
    }

    private void getStudentById() {
        // Sends the saved token and writes the remark and the name, two spaces apart, into the
        // info line; errors go to NetUtil like the other requests.
        RestProxy.getInstance().getStudentById("" + studentId, PreferencesHelper.getInstance().getString(this, "token"), new Observer<StudentClassResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StudentClassResponse response) {
                tv_stu_info.setText(response.data.remark + "  " + response.data.name);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, StudentDetailActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching a closing screen. Reading the tab is
        // wrapped so that an exception only leaves currentTab unchanged, and super.onDestroy still
        // runs.
        EventBus.getDefault().unregister(this);
        try {
            BaseApplication.currentTab = mTabLayout.getSelectedTabPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_student_detail;
    }

    /**
     * Returns the same two fragment instances held in the activity fields, and getCount of 2 keeps
     * the pager from asking for any other position.
     */
    class StudentDetailAdapter extends FragmentPagerAdapter {
        private final static int PAGE_COUNT = 2;

        StudentDetailAdapter(Context context, FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return visionFragment;
                case 1:
                    return diopterFragment;
                default:
                    return new VisionFragment();
            }
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "视力";
                case 1:
                    return "屈光";
                default:
                    return "";
            }
        }
    }

    /**
     * Because the subscription is sticky, the last StartVision posted before this screen
     * registered is applied too. Start 1 hides the mode switch, 0 shows it, 3 closes the screen,
     * and other values do nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StartVision vision) {
        Log.e("StartVision------", "" + vision.Start);
        if (vision.Start == 1) {
            iconSwitch.setVisibility(View.INVISIBLE);
        } else if (vision.Start == 0) {
            iconSwitch.setVisibility(View.VISIBLE);
        } else if (vision.Start == 3) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlueTooth tooth) {
        LogUtil.e("onMessageEvent");
        // Only type 100 events show their output as a toast.
        if (tooth.type == 100) {
            ToastUtil.showToastCenter(mContext, tooth.output);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the obtain icon only when the screen was launched on tab 1 with a connected
        // screener, and never hides it here.
        if (tab == 1) {
            if (BaseApplication.isHandheldScreenerConnected) {
                iconObtain.setVisibility(View.VISIBLE);
            }
        }
        LogUtil.e("serviceStuDetail---" + ServiceUtil.isServiceExisted(this, "com.sydara.vision.service.SocketService"));
    }
}
