/*
 * Wires a DiopterFragment to its inflated layout: the constructor looks up each required view in
 * the source tree by id, casts it to the declared widget type and stores it in a field of the
 * fragment. For clickable views it also attaches a debouncing listener that calls back into the
 * fragment. Those clickable views are kept in private fields of this binder so that unbind can
 * later detach their listeners. unbind may run only once after construction: it nulls every
 * fragment field and every listener, and a second call throws.
 */
package com.sydara.vision.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements the Unbinder contract, with one instance per bound fragment view. The instance holds
 * the fragment in target until unbind, and the same field is how it detects a repeated unbind.
 */
public class DiopterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as the marker that
   * bindings were already cleared.
   */
  private DiopterFragment target;

  /**
   * Each of these fields keeps the exact view that received a click listener, so unbind can still
   * detach it after the fragment's own field for that view has been nulled. btnConnectDeviceClick
   * is the only one with no matching fragment field.
   */
  private View btnRemarkClick;
  private View tvVisionClick;
  private View odSphClick;
  private View odCylClick;
  private View osSphClick;
  private View osCylClick;
  private View btnConfirmClick;
  private View odAxialClick;
  private View osAxialClick;
  private View odR1mmClick;
  private View osR1mmClick;
  private View odR1dClick;
  private View osR1dClick;
  private View odR2mmClick;
  private View osR2mmClick;
  private View odR2dClick;
  private View osR2dClick;
  private View odAXClick;
  private View osAXClick;
  private View odOcularMMClick;
  private View osOcularMMClick;
  private View odAlClick;
  private View osAlClick;
  private View btnConnectDeviceClick;

  /**
   * source is the root to search. Every lookup below is required, so a layout that lacks any of
   * these ids, or holds one of a different widget type, makes construction fail instead of leaving
   * a null field in the fragment. The quoted strings only describe the binding in that failure
   * message.
   */
  public DiopterFragment_ViewBinding(final DiopterFragment target, View source) {
    this.target = target;

    // Display-only views use the combined find-and-cast call because nothing else needs the raw
    // View.
    target.tv_odAL = Utils.findRequiredViewAsType(source, R.id.tv_odAL, "field 'tv_odAL'", TextView.class);
    target.tv_osAL = Utils.findRequiredViewAsType(source, R.id.tv_osAL, "field 'tv_osAL'", TextView.class);
    target.tv_odOcular = Utils.findRequiredViewAsType(source, R.id.tv_odOcular, "field 'tv_odOcular'", TextView.class);
    target.tv_osOcular = Utils.findRequiredViewAsType(source, R.id.tv_osOcular, "field 'tv_osOcular'", TextView.class);
    target.tvOdR1mm = Utils.findRequiredViewAsType(source, R.id.tv_odR1mm, "field 'tvOdR1mm'", TextView.class);
    target.tvOsR1mm = Utils.findRequiredViewAsType(source, R.id.tv_osR1mm, "field 'tvOsR1mm'", TextView.class);
    target.tvOdR1d = Utils.findRequiredViewAsType(source, R.id.tv_odR1d, "field 'tvOdR1d'", TextView.class);
    target.tvOsR1d = Utils.findRequiredViewAsType(source, R.id.tv_osR1d, "field 'tvOsR1d'", TextView.class);
    target.tvOdR2mm = Utils.findRequiredViewAsType(source, R.id.tv_odR2mm, "field 'tvOdR2mm'", TextView.class);
    target.tvOsR2mm = Utils.findRequiredViewAsType(source, R.id.tv_osR2mm, "field 'tvOsR2mm'", TextView.class);
    target.tvOdR2d = Utils.findRequiredViewAsType(source, R.id.tv_odR2d, "field 'tvOdR2d'", TextView.class);
    target.tvOsR2d = Utils.findRequiredViewAsType(source, R.id.tv_osR2d, "field 'tvOsR2d'", TextView.class);
    target.tvOdAX = Utils.findRequiredViewAsType(source, R.id.tv_odAX, "field 'tvOdAX'", TextView.class);
    target.tvOsAX = Utils.findRequiredViewAsType(source, R.id.tv_osAX, "field 'tvOsAX'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    // Reused for each clickable view, because the lookup result is needed three times: for the
    // cast into the fragment field, for the cached Click field and for the listener.
    View view;
    // The find and the cast are split here because the uncast view is also what gets stored and
    // given the listener; castView fails if the widget is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_remark, "field 'btnRemark' and method 'btn_remark'");
    target.btnRemark = Utils.castView(view, R.id.btn_remark, "field 'btnRemark'", LinearLayout.class);
    // Cached before the listener is set so that unbind can reach this view later.
    btnRemarkClick = view;
    // The debouncing wrapper drops a repeat click that arrives before its reset runs on the main
    // thread, so a quick double tap calls btn_remark once. The anonymous listener captures target,
    // which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_remark();
      }
    });
    // tvVision is a TextView that also acts as a button, routed to its own tv_vision handler.
    view = Utils.findRequiredView(source, R.id.tv_vision, "field 'tvVision' and method 'tv_vision'");
    target.tvVision = Utils.castView(view, R.id.tv_vision, "field 'tvVision'", TextView.class);
    tvVisionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_vision();
      }
    });
    // od_Axial and os_Axial are separate ids from odAxial and osAxial, which are bound further
    // down. This pair only displays text, while the other pair is editable and clickable.
    target.tvOdAxial = Utils.findRequiredViewAsType(source, R.id.od_Axial, "field 'tvOdAxial'", TextView.class);
    target.tvoSAxial = Utils.findRequiredViewAsType(source, R.id.os_Axial, "field 'tvoSAxial'", TextView.class);
    // Each of the four sph and cyl fields has its own no-argument handler on the fragment, unlike
    // the measurement fields bound later.
    view = Utils.findRequiredView(source, R.id.odSph, "field 'odSph' and method 'odSph'");
    target.odSph = Utils.castView(view, R.id.odSph, "field 'odSph'", EditText.class);
    odSphClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.odSph();
      }
    });
    view = Utils.findRequiredView(source, R.id.odCyl, "field 'odCyl' and method 'odCyl'");
    target.odCyl = Utils.castView(view, R.id.odCyl, "field 'odCyl'", EditText.class);
    odCylClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.odCyl();
      }
    });
    view = Utils.findRequiredView(source, R.id.osSph, "field 'osSph' and method 'osSph'");
    target.osSph = Utils.castView(view, R.id.osSph, "field 'osSph'", EditText.class);
    osSphClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.osSph();
      }
    });
    view = Utils.findRequiredView(source, R.id.osCyl, "field 'osCyl' and method 'osCyl'");
    target.osCyl = Utils.castView(view, R.id.osCyl, "field 'osCyl'", EditText.class);
    osCylClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.osCyl();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    btnConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    // Plain display fields: the fragment fills them in, and this binder only locates them.
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'stuName'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_examiner = Utils.findRequiredViewAsType(source, R.id.tv_examiner, "field 'tv_examiner'", TextView.class);
    // From here on, the editable measurement fields share one handler, onViewClicked. Each
    // listener forwards the clicked view p0 so that the fragment can tell which field was tapped,
    // which means any new field added here must also be recognised by that handler.
    view = Utils.findRequiredView(source, R.id.odAxial, "field 'odAxial' and method 'onViewClicked'");
    target.odAxial = Utils.castView(view, R.id.odAxial, "field 'odAxial'", EditText.class);
    odAxialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.osAxial, "field 'osAxial' and method 'onViewClicked'");
    target.osAxial = Utils.castView(view, R.id.osAxial, "field 'osAxial'", EditText.class);
    osAxialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odR1mm, "field 'odR1mm' and method 'onViewClicked'");
    target.odR1mm = Utils.castView(view, R.id.odR1mm, "field 'odR1mm'", EditText.class);
    odR1mmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.osR1mm, "field 'osR1mm' and method 'onViewClicked'");
    target.osR1mm = Utils.castView(view, R.id.osR1mm, "field 'osR1mm'", EditText.class);
    osR1mmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odR1d, "field 'odR1d' and method 'onViewClicked'");
    target.odR1d = Utils.castView(view, R.id.odR1d, "field 'odR1d'", EditText.class);
    odR1dClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.osR1d, "field 'osR1d' and method 'onViewClicked'");
    target.osR1d = Utils.castView(view, R.id.osR1d, "field 'osR1d'", EditText.class);
    osR1dClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odR2mm, "field 'odR2mm' and method 'onViewClicked'");
    target.odR2mm = Utils.castView(view, R.id.odR2mm, "field 'odR2mm'", EditText.class);
    odR2mmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.osR2mm, "field 'osR2mm' and method 'onViewClicked'");
    target.osR2mm = Utils.castView(view, R.id.osR2mm, "field 'osR2mm'", EditText.class);
    osR2mmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odR2d, "field 'odR2d' and method 'onViewClicked'");
    target.odR2d = Utils.castView(view, R.id.odR2d, "field 'odR2d'", EditText.class);
    odR2dClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.osR2d, "field 'osR2d' and method 'onViewClicked'");
    target.osR2d = Utils.castView(view, R.id.osR2d, "field 'osR2d'", EditText.class);
    osR2dClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odAX, "field 'odAX' and method 'onViewClicked'");
    target.odAX = Utils.castView(view, R.id.odAX, "field 'odAX'", EditText.class);
    odAXClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.osAX, "field 'osAX' and method 'onViewClicked'");
    target.osAX = Utils.castView(view, R.id.osAX, "field 'osAX'", EditText.class);
    osAXClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are looked up between the listener bindings but get no click handler, so they
    // have no Click field and unbind only nulls them.
    target.tvExaminerTime = Utils.findRequiredViewAsType(source, R.id.tv_examiner_time, "field 'tvExaminerTime'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvBleTest = Utils.findRequiredViewAsType(source, R.id.tv_ble_test, "field 'tvBleTest'", TextView.class);
    // The cast targets the SmartRefreshLayout widget, so a layout that uses another view type
    // under this id fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each lookup reads an independent id, so the order of these bindings has no effect on the
    // result.
    view = Utils.findRequiredView(source, R.id.osOcularMM, "field 'osOcularMM' and method 'onViewClicked'");
    target.osOcularMM = Utils.castView(view, R.id.osOcularMM, "field 'osOcularMM'", EditText.class);
    osOcularMMClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odOcularMM, "field 'odOcularMM' and method 'onViewClicked'");
    target.odOcularMM = Utils.castView(view, R.id.odOcularMM, "field 'odOcularMM'", EditText.class);
    odOcularMMClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odAl, "field 'odAl' and method 'onViewClicked'");
    target.odAl = Utils.castView(view, R.id.odAl, "field 'odAl'", EditText.class);
    odAlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.osAl, "field 'osAl' and method 'onViewClicked'");
    target.osAl = Utils.castView(view, R.id.osAl, "field 'osAl'", EditText.class);
    osAlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is bound for btn_connect_device. The fragment gets no field for it, so the
    // view is reachable only through btnConnectDeviceClick.
    view = Utils.findRequiredView(source, R.id.btn_connect_device, "method 'btn_connect_device'");
    btnConnectDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_connect_device();
      }
    });
  }

  /**
   * Releases every reference in two phases: first the fragment's view fields, then the listeners
   * on the cached views. After it returns, the fragment holds no views from this layout and no
   * view holds a listener pointing back at the fragment.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared so that the rest of the method can still reach
    // the fragment.
    DiopterFragment target = this.target;
    // A second call fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a retry reports the bindings as cleared
    // instead of running partway again.
    this.target = null;

    // Every fragment field assigned in the constructor is nulled, including those bound together
    // with a listener. Fragment code that runs after unbind therefore sees null instead of a
    // detached view.
    target.tv_odAL = null;
    target.tv_osAL = null;
    target.tv_odOcular = null;
    target.tv_osOcular = null;
    target.tvOdR1mm = null;
    target.tvOsR1mm = null;
    target.tvOdR1d = null;
    target.tvOsR1d = null;
    target.tvOdR2mm = null;
    target.tvOsR2mm = null;
    target.tvOdR2d = null;
    target.tvOsR2d = null;
    target.tvOdAX = null;
    target.tvOsAX = null;
    target.more = null;
    target.btnRemark = null;
    target.tvVision = null;
    target.tvOdAxial = null;
    target.tvoSAxial = null;
    target.odSph = null;
    target.odCyl = null;
    target.osSph = null;
    target.osCyl = null;
    target.btn_confirm = null;
    target.stuName = null;
    target.tv_remark = null;
    target.tv_examiner = null;
    target.odAxial = null;
    target.osAxial = null;
    target.odR1mm = null;
    target.osR1mm = null;
    target.odR1d = null;
    target.osR1d = null;
    target.odR2mm = null;
    target.osR2mm = null;
    target.odR2d = null;
    target.osR2d = null;
    target.odAX = null;
    target.osAX = null;
    target.tvExaminerTime = null;
    target.llBottom = null;
    target.tvBleTest = null;
    target.refreshLayout = null;
    target.osOcularMM = null;
    target.odOcularMM = null;
    target.odAl = null;
    target.osAl = null;

    // Passing null removes the debouncing listener and, with it, the captured fragment reference.
    // The Click field is then nulled so that this binder also lets go of the view. A Click field
    // could only be null here if unbind had already run, which the check above rules out.
    btnRemarkClick.setOnClickListener(null);
    btnRemarkClick = null;
    tvVisionClick.setOnClickListener(null);
    tvVisionClick = null;
    odSphClick.setOnClickListener(null);
    odSphClick = null;
    odCylClick.setOnClickListener(null);
    odCylClick = null;
    osSphClick.setOnClickListener(null);
    osSphClick = null;
    osCylClick.setOnClickListener(null);
    osCylClick = null;
    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;
    odAxialClick.setOnClickListener(null);
    odAxialClick = null;
    osAxialClick.setOnClickListener(null);
    osAxialClick = null;
    odR1mmClick.setOnClickListener(null);
    odR1mmClick = null;
    osR1mmClick.setOnClickListener(null);
    osR1mmClick = null;
    odR1dClick.setOnClickListener(null);
    odR1dClick = null;
    osR1dClick.setOnClickListener(null);
    osR1dClick = null;
    odR2mmClick.setOnClickListener(null);
    odR2mmClick = null;
    osR2mmClick.setOnClickListener(null);
    osR2mmClick = null;
    odR2dClick.setOnClickListener(null);
    odR2dClick = null;
    osR2dClick.setOnClickListener(null);
    osR2dClick = null;
    odAXClick.setOnClickListener(null);
    odAXClick = null;
    osAXClick.setOnClickListener(null);
    osAXClick = null;
    osOcularMMClick.setOnClickListener(null);
    osOcularMMClick = null;
    odOcularMMClick.setOnClickListener(null);
    odOcularMMClick = null;
    odAlClick.setOnClickListener(null);
    odAlClick = null;
    osAlClick.setOnClickListener(null);
    osAlClick = null;
    // The connect button is cleared last; it is the one cached view with no fragment field to null
    // above.
    btnConnectDeviceClick.setOnClickListener(null);
    btnConnectDeviceClick = null;
  }
}
