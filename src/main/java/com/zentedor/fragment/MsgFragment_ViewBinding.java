/*
 * Binds MsgFragment's four view fields from its inflated layout and clears them again. The
 * constructor looks each view up by id and casts it to the field's type. unbind nulls the fields
 * and drops the target, so a second unbind throws.
 */
package com.zentedor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  @UiThread
  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    // A required lookup: ButterKnife throws if the id is absent or the view has another type, and
    // names the field in the message.
    target.msgTitle = Utils.findRequiredViewAsType(source, R.id.msg_title, "field 'msgTitle'", TextView.class);
    target.msgRv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msgRv'", RecyclerView.class);
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layoutMsg'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTitle = null;
    target.msgRv = null;
    target.layoutMsg = null;
    target.refresh = null;
  }
}
