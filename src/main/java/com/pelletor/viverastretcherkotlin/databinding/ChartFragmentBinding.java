/*
 * Gives typed access to the chart_fragment layout: an MPAndroidChart LineChart, two ImageViews, an
 * ImageButton, two TextViews and a Toolbar under a ConstraintLayout root. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up seven child IDs in field order and throws
 * NullPointerException naming the first one that is absent. chartlay is never looked up: it is the
 * root itself, so chartlay and getRoot() return the same object. Fields are final and set only
 * through the private constructor.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ChartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * Refers to the same object as rootView, so anything done through this field acts on the whole
   * inflated layout, not on a nested child.
   */
  @NonNull
  public final ConstraintLayout chartlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final Toolbar toolbar7;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, such
   * as imageView and imageView2 or textView47 and textView48, so swapping two would still compile
   * but bind the wrong views.
   */
  private ChartFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull ConstraintLayout chartlay, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageButton menuButton,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull Toolbar toolbar7) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartlay = chartlay;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.menuButton = menuButton;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.toolbar7 = toolbar7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which addView dereferences. A null parent
   * with false returns a detached tree that the caller must place itself.
   */
  @NonNull
  public static ChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which bind
    // needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.chart;
      // The assignment casts the result to LineChart. If a view with this ID has another class,
      // ClassCastException is thrown here instead of the missing-view error below.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Taken from the root by a cast with no lookup and no null check, so it cannot trigger the
      // missing-view error.
      ConstraintLayout chartlay = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.toolbar7;
      Toolbar toolbar7 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar7 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every constructor argument is non-null.
      return new ChartFragmentBinding((ConstraintLayout) rootView, chart, chartlay, imageView,
          imageView2, menuButton, textView47, textView48, toolbar7);
    }
    // The message names the first ID that failed. For example, if only toolbar7 is absent, it ends
    // with the resource name for toolbar7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
