/*
 * Looks up every child view that the status_fragment layout must contain and keeps each one in a
 * typed, final field, so callers can reach the views without their own findViewById calls. Control
 * runs one way: either inflate method loads the layout, optionally attaches it to a parent, and
 * hands the resulting root to bind. bind resolves all ids in a fixed order and calls the private
 * constructor only when every lookup succeeds. The object holds no other state, and its fields
 * never change after construction. A layout that lacks any required id makes bind throw rather
 * than return a partly filled binding.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;
import com.google.android.material.button.MaterialButton;

public final class StatusFragmentBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null because bind builds an instance only after each lookup
   * has returned a view. Each field's type matches the class that bind casts its lookup result to.
   */
  @NonNull
  public final ImageButton ambBut;

  @NonNull
  public final ConstraintLayout ambImage;

  /**
   * This view is not found by id but taken from the root itself in bind, so it is the same
   * ConstraintLayout object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final TextView batfwtext;

  @NonNull
  public final AppCompatTextView btStat;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final ConstraintLayout constraintLayout45;

  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * The divider fields are typed as plain View, so code using them gets only the base View methods
   * unless it adds its own cast.
   */
  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider18;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider21;

  @NonNull
  public final ImageButton downBut;

  @NonNull
  public final ConstraintLayout downImage;

  /**
   * Typed as the Material library's MaterialButton, so its extra button features are available
   * without a cast.
   */
  @NonNull
  public final MaterialButton downloadCSV;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView nositkaImg;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final ConstraintLayout positionView;

  @NonNull
  public final ImageButton powerOff;

  /**
   * Typed as ToggleButton, so its checked state can be read and set directly.
   */
  @NonNull
  public final ToggleButton servicemode;

  @NonNull
  public final AppCompatTextView statusDOWNCYCLES;

  @NonNull
  public final AppCompatTextView statusSLEEPMAX;

  @NonNull
  public final AppCompatTextView statusUPCYCLES;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final AppCompatTextView textView30;

  @NonNull
  public final AppCompatTextView textView31;

  /**
   * This is the AppCompat Toolbar class, not the platform android.widget.Toolbar, and the layout
   * must use the same class for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ImageButton upBut;

  @NonNull
  public final ConstraintLayout upImage;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * The constructor is private, so instances come only from bind or the inflate methods, and that
   * is what guarantees every field is non-null.
   */
  private StatusFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ambBut,
      @NonNull ConstraintLayout ambImage, @NonNull ConstraintLayout back,
      @NonNull TextView batfwtext, @NonNull AppCompatTextView btStat,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout32, @NonNull ConstraintLayout constraintLayout45,
      @NonNull ConstraintLayout constraintlayout, @NonNull View divider15, @NonNull View divider16,
      @NonNull View divider17, @NonNull View divider18, @NonNull View divider19,
      @NonNull View divider20, @NonNull View divider21, @NonNull ImageButton downBut,
      @NonNull ConstraintLayout downImage, @NonNull MaterialButton downloadCSV,
      @NonNull ImageView imageView24, @NonNull ImageView nositkaImg,
      @NonNull AppCompatTextView positionText, @NonNull ConstraintLayout positionView,
      @NonNull ImageButton powerOff, @NonNull ToggleButton servicemode,
      @NonNull AppCompatTextView statusDOWNCYCLES, @NonNull AppCompatTextView statusSLEEPMAX,
      @NonNull AppCompatTextView statusUPCYCLES, @NonNull AppCompatTextView textView24,
      @NonNull AppCompatTextView textView29, @NonNull AppCompatTextView textView30,
      @NonNull AppCompatTextView textView31, @NonNull Toolbar toolbar2, @NonNull ImageButton upBut,
      @NonNull ConstraintLayout upImage, @NonNull AppCompatTextView versionText) {
    // The arguments are copied one to one into fields. The argument order must match the call in
    // bind exactly, because many parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.ambBut = ambBut;
    this.ambImage = ambImage;
    this.back = back;
    this.batfwtext = batfwtext;
    this.btStat = btStat;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout32 = constraintLayout32;
    this.constraintLayout45 = constraintLayout45;
    this.constraintlayout = constraintlayout;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider18 = divider18;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.divider21 = divider21;
    this.downBut = downBut;
    this.downImage = downImage;
    this.downloadCSV = downloadCSV;
    this.imageView24 = imageView24;
    this.nositkaImg = nositkaImg;
    this.positionText = positionText;
    this.positionView = positionView;
    this.powerOff = powerOff;
    this.servicemode = servicemode;
    this.statusDOWNCYCLES = statusDOWNCYCLES;
    this.statusSLEEPMAX = statusSLEEPMAX;
    this.statusUPCYCLES = statusUPCYCLES;
    this.textView24 = textView24;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.toolbar2 = toolbar2;
    this.upBut = upBut;
    this.upImage = upImage;
    this.versionText = versionText;
  }

  /**
   * Returns the view that was passed to bind, already narrowed to ConstraintLayout by bind's cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root is created outside any parent, so its layout
   * attributes that need a parent are not applied, and the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching, it would return the parent rather
    // than the layout's own root, and bind needs the layout root. Passing parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.status_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because bind casts it without a type check, and a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public static StatusFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break out of this labeled block skips the return and lands on the exception code after
    // it. The block therefore ends either by returning a complete binding or with id holding the
    // first id that could not be found.
    missingId: {
      id = R.id.ambBut;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id, and null is the only case checked here. A view with the right id but a
      // different class fails at the assignment's implicit cast instead.
      ImageButton ambBut = ViewBindings.findChildViewById(rootView, id);
      if (ambBut == null) {
        break missingId;
      }

      id = R.id.ambImage;
      ConstraintLayout ambImage = ViewBindings.findChildViewById(rootView, id);
      if (ambImage == null) {
        break missingId;
      }

      // id is not updated here because this value cannot be missing: it is the root itself.
      ConstraintLayout back = (ConstraintLayout) rootView;

      id = R.id.batfwtext;
      TextView batfwtext = ViewBindings.findChildViewById(rootView, id);
      if (batfwtext == null) {
        break missingId;
      }

      id = R.id.btStat;
      AppCompatTextView btStat = ViewBindings.findChildViewById(rootView, id);
      if (btStat == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout32;
      ConstraintLayout constraintLayout32 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout32 == null) {
        break missingId;
      }

      id = R.id.constraintLayout45;
      ConstraintLayout constraintLayout45 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout45 == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are missing only the first is
      // reported. For example, with both divider15 and versionText absent, the message names
      // divider15 and versionText is never searched for.
      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.divider17;
      View divider17 = ViewBindings.findChildViewById(rootView, id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.downBut;
      ImageButton downBut = ViewBindings.findChildViewById(rootView, id);
      if (downBut == null) {
        break missingId;
      }

      id = R.id.downImage;
      ConstraintLayout downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      // The declared variable type decides the cast. Changing a widget's class in the layout
      // therefore means changing this type, the field type and the constructor parameter together.
      id = R.id.downloadCSV;
      MaterialButton downloadCSV = ViewBindings.findChildViewById(rootView, id);
      if (downloadCSV == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.nositkaImg;
      ImageView nositkaImg = ViewBindings.findChildViewById(rootView, id);
      if (nositkaImg == null) {
        break missingId;
      }

      id = R.id.positionText;
      AppCompatTextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.positionView;
      ConstraintLayout positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.powerOff;
      ImageButton powerOff = ViewBindings.findChildViewById(rootView, id);
      if (powerOff == null) {
        break missingId;
      }

      id = R.id.servicemode;
      ToggleButton servicemode = ViewBindings.findChildViewById(rootView, id);
      if (servicemode == null) {
        break missingId;
      }

      id = R.id.statusDOWNCYCLES;
      AppCompatTextView statusDOWNCYCLES = ViewBindings.findChildViewById(rootView, id);
      if (statusDOWNCYCLES == null) {
        break missingId;
      }

      id = R.id.statusSLEEPMAX;
      AppCompatTextView statusSLEEPMAX = ViewBindings.findChildViewById(rootView, id);
      if (statusSLEEPMAX == null) {
        break missingId;
      }

      id = R.id.statusUPCYCLES;
      AppCompatTextView statusUPCYCLES = ViewBindings.findChildViewById(rootView, id);
      if (statusUPCYCLES == null) {
        break missingId;
      }

      id = R.id.textView24;
      AppCompatTextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView29;
      AppCompatTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      AppCompatTextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      AppCompatTextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.upBut;
      ImageButton upBut = ViewBindings.findChildViewById(rootView, id);
      if (upBut == null) {
        break missingId;
      }

      id = R.id.upImage;
      ConstraintLayout upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return after it means every required id was
      // found.
      id = R.id.versionText;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // rootView is cast again here rather than reusing back, but it is the same object, so the
      // rootView and back fields always refer to the same view.
      return new StatusFragmentBinding((ConstraintLayout) rootView, ambBut, ambImage, back,
          batfwtext, btStat, constraintLayout16, constraintLayout17, constraintLayout32,
          constraintLayout45, constraintlayout, divider15, divider16, divider17, divider18,
          divider19, divider20, divider21, downBut, downImage, downloadCSV, imageView24, nositkaImg,
          positionText, positionView, powerOff, servicemode, statusDOWNCYCLES, statusSLEEPMAX,
          statusUPCYCLES, textView24, textView29, textView30, textView31, toolbar2, upBut, upImage,
          versionText);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name so the failure shows which view the layout lacks.
    // Only one name is reported even when more views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
