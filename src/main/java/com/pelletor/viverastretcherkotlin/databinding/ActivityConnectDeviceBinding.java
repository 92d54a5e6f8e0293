/*
 * Collects the views of the activity_connect_device layout into one object. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up the paired list, the
 * swipe-to-refresh container and the video view by ID and stores them in final fields. bind can
 * also be called on its own for a tree inflated elsewhere. A required view that cannot be found
 * stops binding with an exception naming its ID.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;

public final class ActivityConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView pairedList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final VideoView videoView2;

  private ActivityConnectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView pairedList, @NonNull SwipeRefreshLayout refresh,
      @NonNull VideoView videoView2) {
    this.rootView = rootView;
    this.pairedList = pairedList;
    this.refresh = refresh;
    this.videoView2 = videoView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id holds the last ID looked up, so on break it names the first missing view in this order;
    // e.g. if pairedList is found but refresh is not, the message reports refresh's resource name.
    missingId: {
      id = R.id.pairedList;
      ListView pairedList = ViewBindings.findChildViewById(rootView, id);
      if (pairedList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.videoView2;
      VideoView videoView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConnectDeviceBinding((ConstraintLayout) rootView, pairedList, refresh,
          videoView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
