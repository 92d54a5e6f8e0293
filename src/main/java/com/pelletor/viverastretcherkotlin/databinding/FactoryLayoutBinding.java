/*
 * Gives typed access to the views of factory_layout: a Toolbar, an ImageView, nine
 * AppCompatTextViews, seven ConstraintLayouts found by ID, and ccc, which is the root itself. The
 * inflate overloads inflate the layout and pass its root to bind. bind runs eighteen lookups in
 * field order and throws NullPointerException naming the first ID it cannot find. ccc is taken
 * from the root by a cast, so it can never be the reported ID. Every field is final and set once
 * by the private constructor, so a binding always points at the tree it was built from.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;

public final class FactoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other ConstraintLayout fields except ccc are separate children found by ID inside
   * the root. Changing one affects only that child's subtree.
   */
  @NonNull
  public final ConstraintLayout ambSens;

  /**
   * Each AppCompatTextView field needs the view found under its ID to be an AppCompatTextView at
   * run time. Otherwise the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView btStat;

  /**
   * Refers to the same object as rootView and as getRoot(), so anything done through ccc acts on
   * the whole layout.
   */
  @NonNull
  public final ConstraintLayout ccc;

  @NonNull
  public final ConstraintLayout charging;

  @NonNull
  public final AppCompatTextView chargingtext;

  @NonNull
  public final ConstraintLayout downSens;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ConstraintLayout lockSens;

  @NonNull
  public final ConstraintLayout pressureSens;

  @NonNull
  public final ConstraintLayout rcSens;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatTextView textView60;

  @NonNull
  public final AppCompatTextView textView61;

  @NonNull
  public final AppCompatTextView textView62;

  @NonNull
  public final AppCompatTextView textView63;

  @NonNull
  public final Toolbar toolbar5;

  @NonNull
  public final ConstraintLayout upSens;

  /**
   * Argument order must match both the field assignments and the call at the end of bind. Many
   * parameters share a type, so swapping two, such as textView60 and textView61 or downSens and
   * upSens, would compile yet attach the wrong views.
   */
  private FactoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ambSens, @NonNull AppCompatTextView btStat,
      @NonNull ConstraintLayout ccc, @NonNull ConstraintLayout charging,
      @NonNull AppCompatTextView chargingtext, @NonNull ConstraintLayout downSens,
      @NonNull ImageView imageView27, @NonNull ConstraintLayout lockSens,
      @NonNull ConstraintLayout pressureSens, @NonNull ConstraintLayout rcSens,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView27, @NonNull AppCompatTextView textView60,
      @NonNull AppCompatTextView textView61, @NonNull AppCompatTextView textView62,
      @NonNull AppCompatTextView textView63, @NonNull Toolbar toolbar5,
      @NonNull ConstraintLayout upSens) {
    this.rootView = rootView;
    this.ambSens = ambSens;
    this.btStat = btStat;
    this.ccc = ccc;
    this.charging = charging;
    this.chargingtext = chargingtext;
    this.downSens = downSens;
    this.imageView27 = imageView27;
    this.lockSens = lockSens;
    this.pressureSens = pressureSens;
    this.rcSens = rcSens;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView27 = textView27;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.toolbar5 = toolbar5;
    this.upSens = upSens;
  }

  /**
   * Returns the ConstraintLayout itself, the same object held in ccc.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must add the returned root to a
   * container or set it as content.
   */
  @NonNull
  public static FactoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FactoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's root, not the
    // parent. bind needs that root to cast it to ConstraintLayout and search beneath it.
    View root = inflater.inflate(R.layout.factory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all eighteen IDs with matching classes. Any tree
   * that meets this can be bound, whatever inflated it.
   */
  @NonNull
  public static FactoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Lookups run in the order below, and each failure leaves the block at once. For example, if
    // ambSens, btStat and charging are found but chargingtext is absent, id stays
    // R.id.chargingtext. The remaining fourteen lookups are skipped, and that ID is the one
    // reported.
    missingId: {
      id = R.id.ambSens;
      ConstraintLayout ambSens = ViewBindings.findChildViewById(rootView, id);
      if (ambSens == null) {
        break missingId;
      }

      id = R.id.btStat;
      AppCompatTextView btStat = ViewBindings.findChildViewById(rootView, id);
      if (btStat == null) {
        break missingId;
      }

      // Cast from the root with no lookup or null check. If the root is not a ConstraintLayout,
      // the ClassCastException arises here, before any later lookup runs.
      ConstraintLayout ccc = (ConstraintLayout) rootView;

      id = R.id.charging;
      ConstraintLayout charging = ViewBindings.findChildViewById(rootView, id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.chargingtext;
      AppCompatTextView chargingtext = ViewBindings.findChildViewById(rootView, id);
      if (chargingtext == null) {
        break missingId;
      }

      id = R.id.downSens;
      ConstraintLayout downSens = ViewBindings.findChildViewById(rootView, id);
      if (downSens == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.lockSens;
      ConstraintLayout lockSens = ViewBindings.findChildViewById(rootView, id);
      if (lockSens == null) {
        break missingId;
      }

      id = R.id.pressureSens;
      ConstraintLayout pressureSens = ViewBindings.findChildViewById(rootView, id);
      if (pressureSens == null) {
        break missingId;
      }

      id = R.id.rcSens;
      ConstraintLayout rcSens = ViewBindings.findChildViewById(rootView, id);
      if (rcSens == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView27;
      AppCompatTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView60;
      AppCompatTextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      AppCompatTextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      AppCompatTextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      AppCompatTextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.toolbar5;
      Toolbar toolbar5 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar5 == null) {
        break missingId;
      }

      id = R.id.upSens;
      ConstraintLayout upSens = ViewBindings.findChildViewById(rootView, id);
      if (upSens == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so the constructor always
      // receives non-null views.
      return new FactoryLayoutBinding((ConstraintLayout) rootView, ambSens, btStat, ccc, charging,
          chargingtext, downSens, imageView27, lockSens, pressureSens, rcSens, textView, textView2,
          textView27, textView60, textView61, textView62, textView63, toolbar5, upSens);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the message shows
    // which of the eighteen IDs is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
