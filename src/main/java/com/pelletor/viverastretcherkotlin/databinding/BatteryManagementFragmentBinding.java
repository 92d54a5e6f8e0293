/*
 * Binds the views of the battery_management_fragment layout to typed, final fields so callers
 * reach each view without their own lookups. Control runs from either inflate overload into bind,
 * which looks up every required ID in a fixed order and then hands all results to the private
 * constructor. If any lookup returns null, bind stops at that ID and throws a NullPointerException
 * naming it, so an instance only exists when every view was found. All fields are final, so a
 * binding never changes after creation, and getRoot exposes the inflated top-level
 * ConstraintLayout.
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

/**
 * Holds one reference per required view plus the root, all set once by the constructor; instances
 * come only from bind or the inflate overloads, because the constructor is private.
 */
public final class BatteryManagementFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and bind lookups all follow one ordering by name compared as
   * text, which is why battery10 sits between battery1 and battery2 rather than after battery9.
   */
  @NonNull
  public final ImageView battery1;

  @NonNull
  public final ImageView battery10;

  @NonNull
  public final ImageView battery2;

  @NonNull
  public final ImageView battery3;

  @NonNull
  public final ImageView battery4;

  @NonNull
  public final ImageView battery5;

  @NonNull
  public final ImageView battery6;

  @NonNull
  public final ImageView battery7;

  @NonNull
  public final ImageView battery8;

  @NonNull
  public final ImageView battery9;

  /**
   * These text views are AppCompatTextView, so callers get that type directly; a layout that used
   * a plain TextView under one of these IDs would fail in bind with a ClassCastException rather
   * than a null check.
   */
  @NonNull
  public final AppCompatTextView batteryCapacity;

  @NonNull
  public final AppCompatTextView batteryTemp;

  @NonNull
  public final AppCompatTextView batteryVoltage;

  @NonNull
  public final AppCompatTextView btStat;

  @NonNull
  public final AppCompatTextView chargerTemp;

  /**
   * Nested containers found under the root, distinct objects from rootView even though they share
   * the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Dividers are typed as plain View, so bind accepts any view class under these IDs and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View divider22;

  @NonNull
  public final View divider23;

  @NonNull
  public final View divider24;

  @NonNull
  public final View divider25;

  @NonNull
  public final View divider26;

  @NonNull
  public final View divider27;

  @NonNull
  public final View divider29;

  @NonNull
  public final View divider30;

  @NonNull
  public final View divider31;

  /**
   * Text view and image view with these exact IDs; both are required like every other field, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView extSensTemp;

  @NonNull
  public final ImageView exttmpIM;

  @NonNull
  public final AppCompatTextView highCell;

  /**
   * Image views bound by ID; the numbers in the names are part of the IDs and carry no order that
   * the code relies on.
   */
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final AppCompatTextView lowCell;

  @NonNull
  public final AppCompatTextView powerSourceVoltage;

  /**
   * Text views bound by ID in the same name ordering, so textView9 comes last because "9" sorts
   * after "2" as a character.
   */
  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final AppCompatTextView textView18;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView9;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must use the
   * AppCompat class or bind fails when the lookup result is assigned.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Last field in the ordering and the last view bind checks before building the binding.
   */
  @NonNull
  public final AppCompatTextView totalPercent;

  /**
   * Takes the root and sixty-one views in the same order as the fields; many neighbours share a
   * type, so swapping two arguments at the call in bind would still compile and silently bind the
   * wrong view.
   */
  private BatteryManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView battery1, @NonNull ImageView battery10, @NonNull ImageView battery2,
      @NonNull ImageView battery3, @NonNull ImageView battery4, @NonNull ImageView battery5,
      @NonNull ImageView battery6, @NonNull ImageView battery7, @NonNull ImageView battery8,
      @NonNull ImageView battery9, @NonNull AppCompatTextView batteryCapacity,
      @NonNull AppCompatTextView batteryTemp, @NonNull AppCompatTextView batteryVoltage,
      @NonNull AppCompatTextView btStat, @NonNull AppCompatTextView chargerTemp,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout23, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout31, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull View divider22, @NonNull View divider23, @NonNull View divider24,
      @NonNull View divider25, @NonNull View divider26, @NonNull View divider27,
      @NonNull View divider29, @NonNull View divider30, @NonNull View divider31,
      @NonNull AppCompatTextView extSensTemp, @NonNull ImageView exttmpIM,
      @NonNull AppCompatTextView highCell, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull AppCompatTextView lowCell, @NonNull AppCompatTextView powerSourceVoltage,
      @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView13,
      @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView textView15,
      @NonNull AppCompatTextView textView16, @NonNull AppCompatTextView textView17,
      @NonNull AppCompatTextView textView18, @NonNull AppCompatTextView textView19,
      @NonNull AppCompatTextView textView20, @NonNull AppCompatTextView textView21,
      @NonNull AppCompatTextView textView22, @NonNull AppCompatTextView textView23,
      @NonNull AppCompatTextView textView9, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView totalPercent) {
    // Each parameter is stored as is, with no further checks; non-null values are guaranteed only
    // because bind returns early on every null.
    this.rootView = rootView;
    this.battery1 = battery1;
    this.battery10 = battery10;
    this.battery2 = battery2;
    this.battery3 = battery3;
    this.battery4 = battery4;
    this.battery5 = battery5;
    this.battery6 = battery6;
    this.battery7 = battery7;
    this.battery8 = battery8;
    this.battery9 = battery9;
    this.batteryCapacity = batteryCapacity;
    this.batteryTemp = batteryTemp;
    this.batteryVoltage = batteryVoltage;
    this.btStat = btStat;
    this.chargerTemp = chargerTemp;
    this.constraintLayout = constraintLayout;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout31 = constraintLayout31;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.divider22 = divider22;
    this.divider23 = divider23;
    this.divider24 = divider24;
    this.divider25 = divider25;
    this.divider26 = divider26;
    this.divider27 = divider27;
    this.divider29 = divider29;
    this.divider30 = divider30;
    this.divider31 = divider31;
    this.extSensTemp = extSensTemp;
    this.exttmpIM = exttmpIM;
    this.highCell = highCell;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.lowCell = lowCell;
    this.powerSourceVoltage = powerSourceVoltage;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.totalPercent = totalPercent;
  }

  /**
   * Returns the stored root instead of searching again, so repeated calls give the same instance
   * for the binding's whole life.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no layout params from a container
   * and is attached nowhere.
   */
  @NonNull
  public static BatteryManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; attachToParent decides whether the new root is added to
   * parent as a child.
   */
  @NonNull
  public static BatteryManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; passing parent still lets LayoutInflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.battery_management_fragment, parent, false);
    // Attaching is done here by hand after inflation, which keeps root pointing at the inflated
    // view so bind receives it rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere; it must be a ConstraintLayout containing every
   * required ID, or construction fails with a NullPointerException naming the first absent ID or a
   * ClassCastException for a wrong type.
   */
  @NonNull
  public static BatteryManagementFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break out of this labeled block skips the return and lands on the error code below,
    // which reads the id left by the last assignment.
    missingId: {
      // id is updated before each lookup, so after a break it always names the view that was just
      // searched for and not found.
      id = R.id.battery1;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches; the generic result is cast to the declared local type at assignment.
      ImageView battery1 = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view; later lookups are never run, so with both battery1 and
      // battery5 absent only battery1 is reported.
      if (battery1 == null) {
        break missingId;
      }

      // Checked second because lookups follow the same text ordering as the fields, so a layout
      // missing both battery10 and battery2 reports battery10.
      id = R.id.battery10;
      ImageView battery10 = ViewBindings.findChildViewById(rootView, id);
      if (battery10 == null) {
        break missingId;
      }

      id = R.id.battery2;
      ImageView battery2 = ViewBindings.findChildViewById(rootView, id);
      if (battery2 == null) {
        break missingId;
      }

      id = R.id.battery3;
      ImageView battery3 = ViewBindings.findChildViewById(rootView, id);
      if (battery3 == null) {
        break missingId;
      }

      id = R.id.battery4;
      ImageView battery4 = ViewBindings.findChildViewById(rootView, id);
      if (battery4 == null) {
        break missingId;
      }

      id = R.id.battery5;
      ImageView battery5 = ViewBindings.findChildViewById(rootView, id);
      if (battery5 == null) {
        break missingId;
      }

      id = R.id.battery6;
      ImageView battery6 = ViewBindings.findChildViewById(rootView, id);
      if (battery6 == null) {
        break missingId;
      }

      id = R.id.battery7;
      ImageView battery7 = ViewBindings.findChildViewById(rootView, id);
      if (battery7 == null) {
        break missingId;
      }

      id = R.id.battery8;
      ImageView battery8 = ViewBindings.findChildViewById(rootView, id);
      if (battery8 == null) {
        break missingId;
      }

      id = R.id.battery9;
      ImageView battery9 = ViewBindings.findChildViewById(rootView, id);
      if (battery9 == null) {
        break missingId;
      }

      // From here the checks move from image views to text views; the null check is the same
      // whatever the type.
      id = R.id.batteryCapacity;
      AppCompatTextView batteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (batteryCapacity == null) {
        break missingId;
      }

      id = R.id.batteryTemp;
      AppCompatTextView batteryTemp = ViewBindings.findChildViewById(rootView, id);
      if (batteryTemp == null) {
        break missingId;
      }

      id = R.id.batteryVoltage;
      AppCompatTextView batteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (batteryVoltage == null) {
        break missingId;
      }

      id = R.id.btStat;
      AppCompatTextView btStat = ViewBindings.findChildViewById(rootView, id);
      if (btStat == null) {
        break missingId;
      }

      id = R.id.chargerTemp;
      AppCompatTextView chargerTemp = ViewBindings.findChildViewById(rootView, id);
      if (chargerTemp == null) {
        break missingId;
      }

      // Nested layout lookups use the same search as the leaf views, so a nested container must
      // also sit somewhere under rootView.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout31;
      ConstraintLayout constraintLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout31 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // Typed as View, so any view class carrying this ID passes; only a missing ID fails here.
      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.divider23;
      View divider23 = ViewBindings.findChildViewById(rootView, id);
      if (divider23 == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.divider25;
      View divider25 = ViewBindings.findChildViewById(rootView, id);
      if (divider25 == null) {
        break missingId;
      }

      id = R.id.divider26;
      View divider26 = ViewBindings.findChildViewById(rootView, id);
      if (divider26 == null) {
        break missingId;
      }

      id = R.id.divider27;
      View divider27 = ViewBindings.findChildViewById(rootView, id);
      if (divider27 == null) {
        break missingId;
      }

      id = R.id.divider29;
      View divider29 = ViewBindings.findChildViewById(rootView, id);
      if (divider29 == null) {
        break missingId;
      }

      id = R.id.divider30;
      View divider30 = ViewBindings.findChildViewById(rootView, id);
      if (divider30 == null) {
        break missingId;
      }

      id = R.id.divider31;
      View divider31 = ViewBindings.findChildViewById(rootView, id);
      if (divider31 == null) {
        break missingId;
      }

      id = R.id.extSensTemp;
      AppCompatTextView extSensTemp = ViewBindings.findChildViewById(rootView, id);
      if (extSensTemp == null) {
        break missingId;
      }

      // Declared as ImageView, so a different view class under this ID fails at the assignment
      // instead of at the null check.
      id = R.id.exttmpIM;
      ImageView exttmpIM = ViewBindings.findChildViewById(rootView, id);
      if (exttmpIM == null) {
        break missingId;
      }

      id = R.id.highCell;
      AppCompatTextView highCell = ViewBindings.findChildViewById(rootView, id);
      if (highCell == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.lowCell;
      AppCompatTextView lowCell = ViewBindings.findChildViewById(rootView, id);
      if (lowCell == null) {
        break missingId;
      }

      id = R.id.powerSourceVoltage;
      AppCompatTextView powerSourceVoltage = ViewBindings.findChildViewById(rootView, id);
      if (powerSourceVoltage == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      AppCompatTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      AppCompatTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      AppCompatTextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      AppCompatTextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      AppCompatTextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      AppCompatTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      AppCompatTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      AppCompatTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      AppCompatTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The AppCompat Toolbar type is enforced by the cast at assignment; a platform Toolbar with
      // this ID would throw ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Final required lookup; passing this check means every one of the sixty-one locals is
      // non-null.
      id = R.id.totalPercent;
      AppCompatTextView totalPercent = ViewBindings.findChildViewById(rootView, id);
      if (totalPercent == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here even after all lookups succeed.
      return new BatteryManagementFragmentBinding((ConstraintLayout) rootView, battery1, battery10,
          battery2, battery3, battery4, battery5, battery6, battery7, battery8, battery9,
          batteryCapacity, batteryTemp, batteryVoltage, btStat, chargerTemp, constraintLayout,
          constraintLayout13, constraintLayout14, constraintLayout2, constraintLayout23,
          constraintLayout3, constraintLayout31, constraintLayout4, constraintLayout5,
          constraintLayout6, divider22, divider23, divider24, divider25, divider26, divider27,
          divider29, divider30, divider31, extSensTemp, exttmpIM, highCell, imageView16, imageView17,
          imageView19, imageView20, imageView21, imageView22, imageView23, lowCell,
          powerSourceVoltage, textView10, textView13, textView14, textView15, textView16,
          textView17, textView18, textView19, textView20, textView21, textView22, textView23,
          textView9, toolbar, totalPercent);
    }
    // This is reached only through a break, so id holds the first ID whose lookup returned null.
    // getResourceName gives the qualified form, for example
    // "com.pelletor.viverastretcherkotlin:id/battery1".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a layout that lacks a required view, with a message like
    // "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
