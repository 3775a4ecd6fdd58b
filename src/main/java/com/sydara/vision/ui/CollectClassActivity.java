/*
 * Hosts a three-tab pager of CollectClassFragment pages for one task, taken from the "taskId"
 * intent extra. Tabs 0, 1 and 2 pass the type strings "", "0" and "1" to the fragment together
 * with taskId. The search button sends taskId on to CollectSearchStudentActivity, which reads it
 * back under the same key.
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
import com.sydara.vision.ui.fragment.CollectClassFragment;

public class CollectClassActivity extends BaseActivity {


    @BindView(R.id.timeline_tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.timeline_viewpager)
    ViewPager mViewPager;


    @BindView(R.id.title)
    RelativeLayout title;

    private String taskId;
    @Override
    protected void initViews() {
        // The adapter builds pages on demand and reads taskId at that moment, so initData must
        // have stored it by then.
        mViewPager.setAdapter(new CollectClassActivity.ClassListAdapter(this, getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Opens on the first tab, whose fragment gets the empty type string.
        mViewPager.setCurrentItem(0);

        mTabLayout.getTabAt(0).select();
        title.bringToFront();
    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("taskId");
    }

    @OnClick(R.id.btn_search)
    void btn_search() {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        startActivity(CollectSearchStudentActivity.class, bundle);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_collect_class_list;
    }

    class ClassListAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 3;
        private Context mContext;
        public ClassListAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 keeps the empty string; a position beyond 2 would get it too, though
            // getCount limits the pager to three pages.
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
            // Every page shares the same taskId and differs only in type.
            return CollectClassFragment.newInstance(type,taskId);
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
                    return "未采集完";
                case 2:
                    return "采集完";
            }
            // Fallback title for any position outside 0 to 2.
            return "";
        }
    }

}
