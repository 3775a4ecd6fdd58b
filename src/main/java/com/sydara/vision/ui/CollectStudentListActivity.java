/*
 * Shows the students of one class in a three-tab pager of CollectStudentListFragment pages, using
 * ids read from the launching intent. Tabs 0, 1 and 2 pass the type strings "", "0" and "1" with
 * classId and taskId to their fragment. The check button opens FaceCheckActivity for the whole
 * class with type 0, classId and taskId.
 */
package com.sydara.vision.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.ui.fragment.CollectStudentListFragment;

public class CollectStudentListActivity extends BaseActivity{

    @BindView(R.id.timeline_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.timeline_viewpager)
    ViewPager mViewPager;


    @BindView(R.id.title)
    RelativeLayout title;

    /**
     * Filled from intent extras in initData; the adapter and tv_check read classId and taskId.
     */
    String classId;
    String taskId;
    String orgId;
    String className;
    int prefix;

    @Override
    protected void initViews() {
        mViewPager.setAdapter(new StudentListAdapter(this, getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        mViewPager.setCurrentItem(0);

        // The first tab, with the empty type string, is shown on opening.
        mTabLayout.getTabAt(0).select();
        title.bringToFront();
    }

    @Override
    protected void initData() {
        // A missing string extra is read as null, and a missing prefix falls back to -1.
        classId = getIntent().getStringExtra("classId");
        orgId = getIntent().getStringExtra("orgId");
        taskId = getIntent().getStringExtra("taskId");
        prefix = getIntent().getIntExtra("prefix",-1);
        className = getIntent().getStringExtra("className");
    }


    class StudentListAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 3;
        private Context mContext;
        public StudentListAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 keeps the empty type; only positions 1 and 2 set a value, and getCount
            // stops the pager at three pages.
            String type = "";
            switch (position) {
                case 0:
                    type = "";
                    break;
                case 1:
                    type = "0";
                    break;
                case 2:
                    type = "1";
                    break;
            }
            // classId and taskId are read when the page is built, so initData must have filled
            // them by then.
            return CollectStudentListFragment.newInstance(type,classId,taskId);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "全部";
                case 1:
                    return "未采集";
                case 2:
                    return "已采集";
            }
            // Fallback title for any position outside 0 to 2.
            return "";
        }
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_collect_student_list;
    }

    public static int REQUEST_CODE_SCAN = 1;


    @OnClick(R.id.tv_check)
    void tv_check() {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        // Type 0 goes with a classId here, while the search screen sends type 1 with a single
        // studentId.
        bundle.putInt("type",0);
        bundle.putString("taskId", taskId);
        startActivity(FaceCheckActivity.class, bundle);
    }
}
