/*
 * Gives typed access to the root ConstraintLayout of the serial_number_management_fragment layout
 * and to forty views beneath it. These are six EditTexts, six ProgressBars, nine
 * AppCompatTextViews, seven nested ConstraintLayouts, seven divider Views, two MaterialButtons, an
 * ImageView, a SurfaceView and a Toolbar. inflate builds the tree from that layout resource and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * each child by ID in a fixed order and calls the private constructor only after all forty are
 * found, so no field is null. The first absent ID ends bind with an exception that names it.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;
import com.google.android.material.button.MaterialButton;

public final class SerialNumberManagementFragmentBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, after a cast, and returned by getRoot. It is not one of the
   * forty views found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every typed field here, this is filled from a generic lookup. A view that has this ID but
   * is of another class makes bind throw ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final EditText akuboxCode;

  @NonNull
  public final ProgressBar akuboxprogres;

  /**
   * Declared as AppCompatTextView, so the layout must give this ID to that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btStat;

  /**
   * Only the reference is kept here; nothing in this class creates, sizes or draws on the surface.
   */
  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final ConstraintLayout constraintLayout36;

  @NonNull
  public final ConstraintLayout constraintLayout37;

  @NonNull
  public final ConstraintLayout constraintLayout38;

  @NonNull
  public final ConstraintLayout constraintLayout39;

  @NonNull
  public final ConstraintLayout constraintLayout40;

  @NonNull
  public final EditText displayCode;

  @NonNull
  public final ProgressBar displayprogres;

  /**
   * The divider fields are declared as plain View, so any view class carrying these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText driverCode;

  @NonNull
  public final ProgressBar driverprogres;

  @NonNull
  public final EditText frameCode;

  @NonNull
  public final ConstraintLayout frameConstraint;

  @NonNull
  public final ProgressBar frameprogres;

  @NonNull
  public final EditText hydraulicsCode;

  @NonNull
  public final ProgressBar hydraulicsprogres;

  @NonNull
  public final ImageView imageSerial;

  @NonNull
  public final EditText mainUnitCode;

  @NonNull
  public final ProgressBar mainunitprogres;

  @NonNull
  public final ConstraintLayout notsup;

  @NonNull
  public final MaterialButton readSerial;

  @NonNull
  public final MaterialButton sendSerial;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textView35;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView textView39;

  @NonNull
  public final AppCompatTextView textView41;

  @NonNull
  public final AppCompatTextView textView43;

  @NonNull
  public final AppCompatTextView titleSerial;

  /**
   * Declared as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with this ID
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar6;

  /**
   * Does no checks of its own. The parameter order mirrors the call at the end of bind, so adding
   * or removing a view means changing the field, this list, the assignments and that call
   * together.
   */
  private SerialNumberManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText akuboxCode, @NonNull ProgressBar akuboxprogres,
      @NonNull AppCompatTextView btStat, @NonNull SurfaceView cameraView,
      @NonNull ConstraintLayout constraintLayout36, @NonNull ConstraintLayout constraintLayout37,
      @NonNull ConstraintLayout constraintLayout38, @NonNull ConstraintLayout constraintLayout39,
      @NonNull ConstraintLayout constraintLayout40, @NonNull EditText displayCode,
      @NonNull ProgressBar displayprogres, @NonNull View divider10, @NonNull View divider11,
      @NonNull View divider12, @NonNull View divider13, @NonNull View divider14,
      @NonNull View divider8, @NonNull View divider9, @NonNull EditText driverCode,
      @NonNull ProgressBar driverprogres, @NonNull EditText frameCode,
      @NonNull ConstraintLayout frameConstraint, @NonNull ProgressBar frameprogres,
      @NonNull EditText hydraulicsCode, @NonNull ProgressBar hydraulicsprogres,
      @NonNull ImageView imageSerial, @NonNull EditText mainUnitCode,
      @NonNull ProgressBar mainunitprogres, @NonNull ConstraintLayout notsup,
      @NonNull MaterialButton readSerial, @NonNull MaterialButton sendSerial,
      @NonNull AppCompatTextView textView33, @NonNull AppCompatTextView textView34,
      @NonNull AppCompatTextView textView35, @NonNull AppCompatTextView textView37,
      @NonNull AppCompatTextView textView39, @NonNull AppCompatTextView textView41,
      @NonNull AppCompatTextView textView43, @NonNull AppCompatTextView titleSerial,
      @NonNull Toolbar toolbar6) {
    // Stores the same view objects that live in the inflated tree, so changes made through these
    // fields show up in that tree.
    this.rootView = rootView;
    this.akuboxCode = akuboxCode;
    this.akuboxprogres = akuboxprogres;
    this.btStat = btStat;
    this.cameraView = cameraView;
    this.constraintLayout36 = constraintLayout36;
    this.constraintLayout37 = constraintLayout37;
    this.constraintLayout38 = constraintLayout38;
    this.constraintLayout39 = constraintLayout39;
    this.constraintLayout40 = constraintLayout40;
    this.displayCode = displayCode;
    this.displayprogres = displayprogres;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.driverCode = driverCode;
    this.driverprogres = driverprogres;
    this.frameCode = frameCode;
    this.frameConstraint = frameConstraint;
    this.frameprogres = frameprogres;
    this.hydraulicsCode = hydraulicsCode;
    this.hydraulicsprogres = hydraulicsprogres;
    this.imageSerial = imageSerial;
    this.mainUnitCode = mainUnitCode;
    this.mainunitprogres = mainunitprogres;
    this.notsup = notsup;
    this.readSerial = readSerial;
    this.sendSerial = sendSerial;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.titleSerial = titleSerial;
    this.toolbar6 = toolbar6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialNumberManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialNumberManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params, and
    // attaching is done afterwards on the next lines.
    View root = inflater.inflate(R.layout.serial_number_management_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so the tree is checked the same way whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Its only cast is in the final constructor call, so a
   * wrong root type fails with ClassCastException only after all forty lookups succeed.
   */
  @NonNull
  public static SerialNumberManagementFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is written before each lookup, so a null result breaks out with id still naming the
      // absent view. For example, if divider12 is missing, id equals R.id.divider12 and the
      // lookups after it never run.
      id = R.id.akuboxCode;
      // ViewBindings.findChildViewById searches only the views below rootView, so an ID placed on
      // the root itself would not be found here.
      EditText akuboxCode = ViewBindings.findChildViewById(rootView, id);
      if (akuboxCode == null) {
        break missingId;
      }

      id = R.id.akuboxprogres;
      ProgressBar akuboxprogres = ViewBindings.findChildViewById(rootView, id);
      if (akuboxprogres == null) {
        break missingId;
      }

      id = R.id.btStat;
      AppCompatTextView btStat = ViewBindings.findChildViewById(rootView, id);
      if (btStat == null) {
        break missingId;
      }

      // A missing cameraView stops bind at this point even though the four earlier views were
      // found; nothing found so far is kept.
      id = R.id.cameraView;
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.constraintLayout36;
      ConstraintLayout constraintLayout36 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout36 == null) {
        break missingId;
      }

      id = R.id.constraintLayout37;
      ConstraintLayout constraintLayout37 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout37 == null) {
        break missingId;
      }

      id = R.id.constraintLayout38;
      ConstraintLayout constraintLayout38 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout38 == null) {
        break missingId;
      }

      id = R.id.constraintLayout39;
      ConstraintLayout constraintLayout39 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout39 == null) {
        break missingId;
      }

      id = R.id.constraintLayout40;
      ConstraintLayout constraintLayout40 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout40 == null) {
        break missingId;
      }

      id = R.id.displayCode;
      EditText displayCode = ViewBindings.findChildViewById(rootView, id);
      if (displayCode == null) {
        break missingId;
      }

      id = R.id.displayprogres;
      ProgressBar displayprogres = ViewBindings.findChildViewById(rootView, id);
      if (displayprogres == null) {
        break missingId;
      }

      // Finding a divider proves only that a view with this ID exists under the root; its
      // visibility and size are not checked.
      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.driverCode;
      EditText driverCode = ViewBindings.findChildViewById(rootView, id);
      if (driverCode == null) {
        break missingId;
      }

      id = R.id.driverprogres;
      ProgressBar driverprogres = ViewBindings.findChildViewById(rootView, id);
      if (driverprogres == null) {
        break missingId;
      }

      id = R.id.frameCode;
      EditText frameCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCode == null) {
        break missingId;
      }

      // Nested layouts are resolved like leaf widgets, and views inside them are still found
      // because the search descends through every child group.
      id = R.id.frameConstraint;
      ConstraintLayout frameConstraint = ViewBindings.findChildViewById(rootView, id);
      if (frameConstraint == null) {
        break missingId;
      }

      id = R.id.frameprogres;
      ProgressBar frameprogres = ViewBindings.findChildViewById(rootView, id);
      if (frameprogres == null) {
        break missingId;
      }

      id = R.id.hydraulicsCode;
      EditText hydraulicsCode = ViewBindings.findChildViewById(rootView, id);
      if (hydraulicsCode == null) {
        break missingId;
      }

      id = R.id.hydraulicsprogres;
      ProgressBar hydraulicsprogres = ViewBindings.findChildViewById(rootView, id);
      if (hydraulicsprogres == null) {
        break missingId;
      }

      id = R.id.imageSerial;
      ImageView imageSerial = ViewBindings.findChildViewById(rootView, id);
      if (imageSerial == null) {
        break missingId;
      }

      id = R.id.mainUnitCode;
      EditText mainUnitCode = ViewBindings.findChildViewById(rootView, id);
      if (mainUnitCode == null) {
        break missingId;
      }

      id = R.id.mainunitprogres;
      ProgressBar mainunitprogres = ViewBindings.findChildViewById(rootView, id);
      if (mainunitprogres == null) {
        break missingId;
      }

      id = R.id.notsup;
      ConstraintLayout notsup = ViewBindings.findChildViewById(rootView, id);
      if (notsup == null) {
        break missingId;
      }

      id = R.id.readSerial;
      MaterialButton readSerial = ViewBindings.findChildViewById(rootView, id);
      if (readSerial == null) {
        break missingId;
      }

      id = R.id.sendSerial;
      MaterialButton sendSerial = ViewBindings.findChildViewById(rootView, id);
      if (sendSerial == null) {
        break missingId;
      }

      id = R.id.textView33;
      AppCompatTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      AppCompatTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      AppCompatTextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // Lookups follow the field declaration order, not the numeric suffixes, so textView37 is
      // checked right after textView35. The order only decides which ID is reported when several
      // are missing.
      id = R.id.textView37;
      AppCompatTextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      AppCompatTextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      AppCompatTextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      AppCompatTextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.titleSerial;
      AppCompatTextView titleSerial = ViewBindings.findChildViewById(rootView, id);
      if (titleSerial == null) {
        break missingId;
      }

      // As the last check, a missing toolbar6 is reported only when all thirty-nine earlier
      // lookups succeeded.
      id = R.id.toolbar6;
      Toolbar toolbar6 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar6 == null) {
        break missingId;
      }

      // Reached only after all forty lookups returned views; the cast of rootView here is the one
      // place the root's type is checked.
      return new SerialNumberManagementFragmentBinding((ConstraintLayout) rootView, akuboxCode,
          akuboxprogres, btStat, cameraView, constraintLayout36, constraintLayout37,
          constraintLayout38, constraintLayout39, constraintLayout40, displayCode, displayprogres,
          divider10, divider11, divider12, divider13, divider14, divider8, divider9, driverCode,
          driverprogres, frameCode, frameConstraint, frameprogres, hydraulicsCode,
          hydraulicsprogres, imageSerial, mainUnitCode, mainunitprogres, notsup, readSerial,
          sendSerial, textView33, textView34, textView35, textView37, textView39, textView41,
          textView43, titleSerial, toolbar6);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that guards bind or inflate
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
