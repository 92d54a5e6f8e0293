/*
 * Gives typed access to the views of the bluetooth_device layout: one TextView and two ImageViews
 * under a ConstraintLayout root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID, stops at the first one it cannot find with an
 * exception, and otherwise hands the root and children to the private constructor. The fields are
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;

public final class BluetoothDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a tree whose top view is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView deviceTypeImage;

  @NonNull
  public final ImageView imageView6;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null.
   */
  private BluetoothDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceName,
      @NonNull ImageView deviceTypeImage, @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceTypeImage = deviceTypeImage;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced. Parent is
   * passed to the inflater even when not attaching, so the root can take layout parameters from
   * it.
   */
  @NonNull
  public static BluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the view and returns the layout's own root rather
    // than the parent. That is the view bind needs, and attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Each failed lookup leaves this block early. For example, if deviceName is found but
    // deviceTypeImage is not, id still holds R.id.deviceTypeImage, imageView6 is never looked up,
    // and the code after the block reports deviceTypeImage.
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceTypeImage;
      ImageView deviceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImage == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      return new BluetoothDeviceBinding((ConstraintLayout) rootView, deviceName, deviceTypeImage,
          imageView6);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
