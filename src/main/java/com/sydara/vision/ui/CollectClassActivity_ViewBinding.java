/*
 * Fills CollectClassActivity's tab layout, pager and title fields from views found in its window
 * and connects the search button to btn_search. unbind nulls those fields and detaches the
 * listener, which is why the button view is kept in view2131230802.
 */
package com.sydara.vision.ui;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

@UiThread
public class CollectClassActivity_ViewBinding implements Unbinder {
  private CollectClassActivity target;

  private View view2131230802;

  @UiThread
  public CollectClassActivity_ViewBinding(CollectClassActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectClassActivity_ViewBinding(final CollectClassActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view is of another type, and the
    // message names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.timeline_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.timeline_viewpager, "field 'mViewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'btn_search'");
    view2131230802 = view;
    // Repeated clicks arriving right after one another are ignored by the debouncing listener, so
    // a double tap starts one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_search();
      }
    });
  }

  @Override
  public void unbind() {
    CollectClassActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.title = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
