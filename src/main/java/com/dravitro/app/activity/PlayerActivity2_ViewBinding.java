/*
 * Finds the toolbar, an offset view, the channel RecyclerView and the on-air text in the source
 * view and stores them in PlayerActivity2's fields. Each lookup throws if the view is absent, and
 * unbind clears nothing.
 */
package com.dravitro.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.foot.app.loifs.R;

public class PlayerActivity2_ViewBinding implements Unbinder {
  public PlayerActivity2_ViewBinding(PlayerActivity2 target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View, so no type check is made.
    target.mViewNeedOffset = Utils.findRequiredView(source, R.id.view_need_offsets, "field 'mViewNeedOffset'");
    target.show_tvs = Utils.findRequiredViewAsType(source, R.id.show_tvs, "field 'show_tvs'", RecyclerView.class);
    target.on_air = Utils.findRequiredViewAsType(source, R.id.txt_onair, "field 'on_air'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
