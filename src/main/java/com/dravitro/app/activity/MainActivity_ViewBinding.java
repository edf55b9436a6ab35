/*
 * Looks up the toolbar, the main container and the playlist RecyclerView (show_pl) in the source
 * view and assigns them to MainActivity's fields. findRequiredViewAsType throws when a view is
 * missing or of the wrong type. unbind does nothing, so the fields keep their views.
 */
package com.dravitro.app.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.foot.app.loifs.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.show_pl, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
