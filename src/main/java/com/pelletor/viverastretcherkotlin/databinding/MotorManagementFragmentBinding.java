/*
 * Holds typed references to the views of the motor_management_fragment layout, so callers reach
 * them without their own findViewById calls. Both inflate overloads build the layout from
 * R.layout.motor_management_fragment and pass its root to bind. bind looks up every required child
 * id under that root in a fixed order and builds the binding only if all are found. The first
 * absent id stops the search and becomes a NullPointerException naming that resource, so a
 * returned binding never holds a null field. All fields are final and set once in the private
 * constructor, and getRoot exposes the ConstraintLayout root that the search ran under.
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
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * a call to bind as well.
 */
public final class MotorManagementFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout whose top element
   * is another class fails there with ClassCastException even when every child id is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below has the same static type as the local variable bind assigns it from.
   * The view found at that id must therefore be an instance of that class, or bind fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout balancing;

  @NonNull
  public final ConstraintLayout batteryerror;

  @NonNull
  public final ConstraintLayout batteryovertemp;

  @NonNull
  public final ConstraintLayout batterywarning;

  @NonNull
  public final ConstraintLayout bmsCANerror;

  @NonNull
  public final AppCompatTextView btStat;

  @NonNull
  public final ConstraintLayout chargingerror;

  @NonNull
  public final ConstraintLayout chargingwarning;

  /**
   * Like every field except rootView, these are only written in the constructor and read by
   * callers; the class itself never uses them after construction.
   */
  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ConstraintLayout deskovertemp;

  @NonNull
  public final ConstraintLayout displayCANerror;

  /**
   * The divider fields are typed as plain View, so bind accepts any view class at those ids and
   * only checks that each one is present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final ConstraintLayout driverCANerror;

  @NonNull
  public final ConstraintLayout drivererror;

  @NonNull
  public final ConstraintLayout driverovertemp;

  /**
   * Any ImageView subclass at this id is accepted; AppCompatImageView, for instance, passes
   * because it extends ImageView.
   */
  @NonNull
  public final ImageView imageView26;

  /**
   * The motor fields, like btStat and the textView fields, need an AppCompatTextView at their ids.
   * A plain android.widget.TextView is not a subclass of it and would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView motorIb;

  @NonNull
  public final AppCompatTextView motorIm;

  @NonNull
  public final AppCompatTextView motorRPM;

  @NonNull
  public final AppCompatTextView motorTd;

  @NonNull
  public final AppCompatTextView motorTm;

  @NonNull
  public final AppCompatTextView motorVOLT;

  @NonNull
  public final ConstraintLayout motorovertemp;

  @NonNull
  public final ConstraintLayout overcurrent;

  @NonNull
  public final ConstraintLayout overvoltage;

  @NonNull
  public final ConstraintLayout rezistorsovertemp;

  /**
   * The textView lookups in bind run in ascending order of the number in each name, which is also
   * their order in the constructor's parameter list.
   */
  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView28;

  @NonNull
  public final AppCompatTextView textView36;

  @NonNull
  public final AppCompatTextView textView38;

  @NonNull
  public final AppCompatTextView textView40;

  @NonNull
  public final AppCompatTextView textView42;

  @NonNull
  public final AppCompatTextView textView44;

  @NonNull
  public final AppCompatTextView textView49;

  @NonNull
  public final AppCompatTextView textView50;

  @NonNull
  public final AppCompatTextView textView51;

  @NonNull
  public final AppCompatTextView textView68;

  @NonNull
  public final AppCompatTextView textView69;

  @NonNull
  public final AppCompatTextView textView70;

  @NonNull
  public final AppCompatTextView textView71;

  @NonNull
  public final AppCompatTextView textView72;

  @NonNull
  public final AppCompatTextView textView73;

  @NonNull
  public final AppCompatTextView textView74;

  @NonNull
  public final AppCompatTextView textView75;

  @NonNull
  public final AppCompatTextView textView76;

  @NonNull
  public final AppCompatTextView textView77;

  @NonNull
  public final AppCompatTextView textView78;

  @NonNull
  public final AppCompatTextView textView79;

  @NonNull
  public final AppCompatTextView textView80;

  @NonNull
  public final AppCompatTextView textView81;

  @NonNull
  public final AppCompatTextView textView87;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar. The two classes are
   * unrelated, so the view at this id must be the AppCompat one.
   */
  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final ConstraintLayout undervoltage;

  /**
   * Takes the views by position, in the same order that bind passes them. Many neighbouring
   * parameters share a type, so swapping two in either list still compiles but binds a field to
   * the wrong view. Keep both lists in step when adding or removing a view.
   */
  private MotorManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balancing, @NonNull ConstraintLayout batteryerror,
      @NonNull ConstraintLayout batteryovertemp, @NonNull ConstraintLayout batterywarning,
      @NonNull ConstraintLayout bmsCANerror, @NonNull AppCompatTextView btStat,
      @NonNull ConstraintLayout chargingerror, @NonNull ConstraintLayout chargingwarning,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout24,
      @NonNull ConstraintLayout constraintLayout25, @NonNull ConstraintLayout constraintLayout26,
      @NonNull ConstraintLayout constraintLayout27, @NonNull ConstraintLayout constraintLayout28,
      @NonNull ConstraintLayout constraintLayout30, @NonNull ConstraintLayout deskovertemp,
      @NonNull ConstraintLayout displayCANerror, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull ConstraintLayout driverCANerror,
      @NonNull ConstraintLayout drivererror, @NonNull ConstraintLayout driverovertemp,
      @NonNull ImageView imageView26, @NonNull AppCompatTextView motorIb,
      @NonNull AppCompatTextView motorIm, @NonNull AppCompatTextView motorRPM,
      @NonNull AppCompatTextView motorTd, @NonNull AppCompatTextView motorTm,
      @NonNull AppCompatTextView motorVOLT, @NonNull ConstraintLayout motorovertemp,
      @NonNull ConstraintLayout overcurrent, @NonNull ConstraintLayout overvoltage,
      @NonNull ConstraintLayout rezistorsovertemp, @NonNull AppCompatTextView textView25,
      @NonNull AppCompatTextView textView28, @NonNull AppCompatTextView textView36,
      @NonNull AppCompatTextView textView38, @NonNull AppCompatTextView textView40,
      @NonNull AppCompatTextView textView42, @NonNull AppCompatTextView textView44,
      @NonNull AppCompatTextView textView49, @NonNull AppCompatTextView textView50,
      @NonNull AppCompatTextView textView51, @NonNull AppCompatTextView textView68,
      @NonNull AppCompatTextView textView69, @NonNull AppCompatTextView textView70,
      @NonNull AppCompatTextView textView71, @NonNull AppCompatTextView textView72,
      @NonNull AppCompatTextView textView73, @NonNull AppCompatTextView textView74,
      @NonNull AppCompatTextView textView75, @NonNull AppCompatTextView textView76,
      @NonNull AppCompatTextView textView77, @NonNull AppCompatTextView textView78,
      @NonNull AppCompatTextView textView79, @NonNull AppCompatTextView textView80,
      @NonNull AppCompatTextView textView81, @NonNull AppCompatTextView textView87,
      @NonNull Toolbar toolbar3, @NonNull ConstraintLayout undervoltage) {
    // The compiler requires every final field to be assigned exactly once here. No argument is
    // checked for null, because bind reaches the constructor only after every lookup has returned
    // a view.
    this.rootView = rootView;
    this.balancing = balancing;
    this.batteryerror = batteryerror;
    this.batteryovertemp = batteryovertemp;
    this.batterywarning = batterywarning;
    this.bmsCANerror = bmsCANerror;
    this.btStat = btStat;
    this.chargingerror = chargingerror;
    this.chargingwarning = chargingwarning;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout27 = constraintLayout27;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout30 = constraintLayout30;
    this.deskovertemp = deskovertemp;
    this.displayCANerror = displayCANerror;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.driverCANerror = driverCANerror;
    this.drivererror = drivererror;
    this.driverovertemp = driverovertemp;
    this.imageView26 = imageView26;
    this.motorIb = motorIb;
    this.motorIm = motorIm;
    this.motorRPM = motorRPM;
    this.motorTd = motorTd;
    this.motorTm = motorTm;
    this.motorVOLT = motorVOLT;
    this.motorovertemp = motorovertemp;
    this.overcurrent = overcurrent;
    this.overvoltage = overvoltage;
    this.rezistorsovertemp = rezistorsovertemp;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView87 = textView87;
    this.toolbar3 = toolbar3;
    this.undervoltage = undervoltage;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the ConstraintLayout
   * without a cast. It is the same object that bind searched.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params from, so the
    // root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotorManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // inflate would return parent instead of the layout's root, and bind would then search and
    // cast the wrong view. Passing parent still lets the inflater build LayoutParams for the root
    // that suit parent's type.
    View root = inflater.inflate(R.layout.motor_management_fragment, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true. A null parent here throws NullPointerException at addView.
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing id, parent is left
      // holding the inflated root.
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached, so the returned
    // binding's getRoot is that same view in both cases.
    return bind(root);
  }

  /**
   * Can also wrap a root that was inflated elsewhere, as long as it is this layout's
   * ConstraintLayout root. It only searches under rootView and does not inflate anything.
   */
  @NonNull
  public static MotorManagementFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // missingId labels a plain block, not a loop. Each break leaves the block with id still
    // holding the value of the failed lookup. The label and the String after the block share the
    // name missingId, which Java allows because labels have their own namespace.
    missingId: {
      // id is assigned before each lookup rather than passed as a constant, so the value left
      // behind on a break is the one that failed.
      id = R.id.balancing;
      // findChildViewById is generic and takes its return type from this variable, so the cast to
      // ConstraintLayout happens at this assignment. A view of another class with this id throws
      // ClassCastException instead of taking the null path.
      ConstraintLayout balancing = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView has this id, and all remaining lookups are
      // skipped.
      if (balancing == null) {
        break missingId;
      }

      id = R.id.batteryerror;
      ConstraintLayout batteryerror = ViewBindings.findChildViewById(rootView, id);
      if (batteryerror == null) {
        break missingId;
      }

      id = R.id.batteryovertemp;
      ConstraintLayout batteryovertemp = ViewBindings.findChildViewById(rootView, id);
      if (batteryovertemp == null) {
        break missingId;
      }

      id = R.id.batterywarning;
      ConstraintLayout batterywarning = ViewBindings.findChildViewById(rootView, id);
      if (batterywarning == null) {
        break missingId;
      }

      id = R.id.bmsCANerror;
      ConstraintLayout bmsCANerror = ViewBindings.findChildViewById(rootView, id);
      if (bmsCANerror == null) {
        break missingId;
      }

      id = R.id.btStat;
      AppCompatTextView btStat = ViewBindings.findChildViewById(rootView, id);
      if (btStat == null) {
        break missingId;
      }

      id = R.id.chargingerror;
      ConstraintLayout chargingerror = ViewBindings.findChildViewById(rootView, id);
      if (chargingerror == null) {
        break missingId;
      }

      id = R.id.chargingwarning;
      ConstraintLayout chargingwarning = ViewBindings.findChildViewById(rootView, id);
      if (chargingwarning == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = R.id.deskovertemp;
      ConstraintLayout deskovertemp = ViewBindings.findChildViewById(rootView, id);
      if (deskovertemp == null) {
        break missingId;
      }

      id = R.id.displayCANerror;
      ConstraintLayout displayCANerror = ViewBindings.findChildViewById(rootView, id);
      if (displayCANerror == null) {
        break missingId;
      }

      // Only presence is checked for the dividers; because the variable is a View, any class at
      // this id matches.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.driverCANerror;
      ConstraintLayout driverCANerror = ViewBindings.findChildViewById(rootView, id);
      if (driverCANerror == null) {
        break missingId;
      }

      id = R.id.drivererror;
      ConstraintLayout drivererror = ViewBindings.findChildViewById(rootView, id);
      if (drivererror == null) {
        break missingId;
      }

      id = R.id.driverovertemp;
      ConstraintLayout driverovertemp = ViewBindings.findChildViewById(rootView, id);
      if (driverovertemp == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.motorIb;
      AppCompatTextView motorIb = ViewBindings.findChildViewById(rootView, id);
      if (motorIb == null) {
        break missingId;
      }

      id = R.id.motorIm;
      AppCompatTextView motorIm = ViewBindings.findChildViewById(rootView, id);
      if (motorIm == null) {
        break missingId;
      }

      id = R.id.motorRPM;
      AppCompatTextView motorRPM = ViewBindings.findChildViewById(rootView, id);
      if (motorRPM == null) {
        break missingId;
      }

      id = R.id.motorTd;
      AppCompatTextView motorTd = ViewBindings.findChildViewById(rootView, id);
      if (motorTd == null) {
        break missingId;
      }

      id = R.id.motorTm;
      AppCompatTextView motorTm = ViewBindings.findChildViewById(rootView, id);
      if (motorTm == null) {
        break missingId;
      }

      id = R.id.motorVOLT;
      AppCompatTextView motorVOLT = ViewBindings.findChildViewById(rootView, id);
      if (motorVOLT == null) {
        break missingId;
      }

      id = R.id.motorovertemp;
      ConstraintLayout motorovertemp = ViewBindings.findChildViewById(rootView, id);
      if (motorovertemp == null) {
        break missingId;
      }

      id = R.id.overcurrent;
      ConstraintLayout overcurrent = ViewBindings.findChildViewById(rootView, id);
      if (overcurrent == null) {
        break missingId;
      }

      id = R.id.overvoltage;
      ConstraintLayout overvoltage = ViewBindings.findChildViewById(rootView, id);
      if (overvoltage == null) {
        break missingId;
      }

      id = R.id.rezistorsovertemp;
      ConstraintLayout rezistorsovertemp = ViewBindings.findChildViewById(rootView, id);
      if (rezistorsovertemp == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. For example, with both
      // textView25 and toolbar3 missing, the break happens here at textView25, and toolbar3 is
      // never searched.
      id = R.id.textView25;
      AppCompatTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView28;
      AppCompatTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView36;
      AppCompatTextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView38;
      AppCompatTextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      AppCompatTextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      AppCompatTextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView44;
      AppCompatTextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView49;
      AppCompatTextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      AppCompatTextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      AppCompatTextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView68;
      AppCompatTextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      AppCompatTextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      AppCompatTextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      AppCompatTextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      AppCompatTextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      AppCompatTextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      AppCompatTextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      AppCompatTextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      AppCompatTextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      AppCompatTextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      AppCompatTextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      AppCompatTextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      AppCompatTextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      AppCompatTextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView87;
      AppCompatTextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      // The cast target comes from this local variable's type, so it has to stay the AppCompat
      // Toolbar to match the field it is passed into.
      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check is the only way to reach the constructor call
      // below.
      id = R.id.undervoltage;
      ConstraintLayout undervoltage = ViewBindings.findChildViewById(rootView, id);
      if (undervoltage == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A missing child is therefore
      // reported as NullPointerException even if the root also has the wrong class. The arguments
      // must follow the constructor's parameter order exactly.
      return new MotorManagementFragmentBinding((ConstraintLayout) rootView, balancing,
          batteryerror, batteryovertemp, batterywarning, bmsCANerror, btStat, chargingerror,
          chargingwarning, constraintLayout18, constraintLayout24, constraintLayout25,
          constraintLayout26, constraintLayout27, constraintLayout28, constraintLayout30,
          deskovertemp, displayCANerror, divider, divider2, divider3, divider4, divider5, divider6,
          divider7, driverCANerror, drivererror, driverovertemp, imageView26, motorIb, motorIm,
          motorRPM, motorTd, motorTm, motorVOLT, motorovertemp, overcurrent, overvoltage,
          rezistorsovertemp, textView25, textView28, textView36, textView38, textView40, textView42,
          textView44, textView49, textView50, textView51, textView68, textView69, textView70,
          textView71, textView72, textView73, textView74, textView75, textView76, textView77,
          textView78, textView79, textView80, textView81, textView87, toolbar3, undervoltage);
    }
    // Reached only through a break, so id is the first absent view in lookup order.
    // getResourceName yields the package:type/entry form. For example, a missing balancing view
    // gives "com.pelletor.viverastretcherkotlin:id/balancing". An ID not present in the
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of both inflate
    // overloads. Callers of inflate see this same exception, raised after the root was already
    // added to parent when attachToParent was true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
