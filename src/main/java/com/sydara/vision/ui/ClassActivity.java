/*
 * Hosts a two-tab pager of ClassFragment pages for one task, whose id arrives as the "taskId"
 * intent extra and is stored in initData. Tab 0 builds a fragment with type 0 and tab 1 one with
 * type 1, both given the same taskId. The search button forwards that taskId in a bundle to
 * SearchStudentActivity.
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
import com.sydara.vision.ui.fragment.ClassFragment;

public class ClassActivity extends BaseActivity {
    @BindView(R.id.timeline_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.timeline_viewpager)
    ViewPager mViewPager;


    @BindView(R.id.title)
    RelativeLayout title;

    private String taskId;

    @OnClick(R.id.btn_search)
    void btn_search() {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        startActivity(SearchStudentActivity.class, bundle);
    }

    @Override
    protected void initViews() {
        // The adapter reads taskId each time it builds a page, so a page built before initData has
        // run would get null.
        mViewPager.setAdapter(new ClassListAdapter(this, getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        // Fixed mode with fill gravity gives both tabs equal widths across the bar.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        mViewPager.setCurrentItem(0);

        mTabLayout.getTabAt(0).select();
        // Raises the title bar in its parent's drawing order so it is drawn over its sibling
        // views.
        title.bringToFront();

    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_class_list;
    }

    class ClassListAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 2;
        private Context mContext;
        public ClassListAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {

            // Stays -1 only for positions beyond 1, which the pager does not ask for since
            // getCount returns 2.
            int type = -1;
            switch (position) {
                case 0:
                    type = 0;
                    break;
                case 1:
                    type = 1;
                    break;
            }
            return ClassFragment.newInstance(type, taskId);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "待筛查";
                case 1:
                    return "已筛查";

            }
            // Fallback title for any position other than 0 and 1.
            return "";
        }
    }

}
