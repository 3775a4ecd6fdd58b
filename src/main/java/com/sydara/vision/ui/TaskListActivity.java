/*
 * Lists tasks in five fixed tabs, each showing a TaskListFragment for one task type, under a title
 * taken from the launching Intent's "title" extra. The search button opens SearchActivity for a
 * result. An OK result is passed straight back to this activity's own caller and this screen
 * closes, so a choice made in search ends both screens.
 */
package com.sydara.vision.ui;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.ui.fragment.TaskListFragment;

import java.util.Objects;

public class TaskListActivity extends BaseActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    RelativeLayout title;
    TextView tv_title;
    long classId;

    /**
     * onActivityResult does not check request code 1, so an OK result from any request is
     * forwarded.
     */
    void btn_search() {
        startActivityForResult(SearchActivity.class, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves this screen open. An OK result's data Intent goes back
        // unchanged to whoever started this activity.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Static, so it holds no reference to the activity, and the context argument is not stored.
     */
    static class StudentListAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 5;

        StudentListAdapter(Context context, FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions map to types as 0 to 0, 1 to 101, 2 to 102, 3 to 104 and 4 to 103.
            // Positions 3 and 4 break numeric order, so moving a tab means moving its type and its
            // title together.
            int type = 0;
            switch (position) {
                case 0:
                    type = 0;
                    break;
                case 1:
                    type = 101;
                    break;
                case 2:
                    type = 102;
                    break;
                case 3:
                    type = 104;
                    break;
                case 4:
                    type = 103;
                    break;
            }
            return TaskListFragment.newInstance(type);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }


        /**
         * Titles must stay in the same position order as the type mapping in getItem.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            /** 可以根据需要在 position 不同的时候把 title 设置为空 */
            if (position == 0) {
                return "全部";
            } else if (position == 1)
                return "普查";
            else if (position == 2)
                return "抽查";
            else if (position == 3)
                return "自查";
            else if (position == 4)
                return "复查";
            else {
                return "";
            }

        }
    }

    @Override
    protected void initViews() {
        mViewPager.setAdapter(new StudentListAdapter(this, getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mViewPager.setCurrentItem(0);
        // requireNonNull throws if the adapter produced no tab at index 0.
        Objects.requireNonNull(mTabLayout.getTabAt(0)).select();
        title.bringToFront();
    }

    @Override
    protected void initData() {
        tv_title.setText(getIntent().getStringExtra("title"));

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_task_list;
    }

}
