/*
 * Gives typed access to the root ConstraintLayout of the popup layout and to the fourteen check
 * boxes under it, so callers can read or set them without doing their own lookups. inflate builds
 * the view tree from R.layout.popup and passes its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves every check box by ID in a fixed order. It calls the
 * private constructor only after all of them are found, so no field of a returned instance is
 * null.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;

public final class PopupBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, after a cast, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox celkoveNapetiAkumulatoruCheck;

  /**
   * Holds the same object as rootView: bind assigns the root itself here rather than searching for
   * it by ID.
   */
  @NonNull
  public final ConstraintLayout checkGrid;

  @NonNull
  public final CheckBox chyboveStavyCheck;

  @NonNull
  public final CheckBox kapacitaBaterieCheck;

  @NonNull
  public final CheckBox maximalniNapetiClankuCheck;

  @NonNull
  public final CheckBox minimalniNapetiClankuCheck;

  @NonNull
  public final CheckBox napeti12VCheck;

  @NonNull
  public final CheckBox otackyMotoruCheck;

  @NonNull
  public final CheckBox polohaNositekCheck;

  @NonNull
  public final CheckBox proudBmsCheck;

  @NonNull
  public final CheckBox proudMotoruCheck;

  @NonNull
  public final CheckBox teplotaBaterieCheck;

  @NonNull
  public final CheckBox teplotaBmsCheck;

  @NonNull
  public final CheckBox teplotaDriveruCheck;

  @NonNull
  public final CheckBox teplotaMotoruCheck;

  /**
   * Does no checking of its own; bind has already confirmed that every argument is a real view
   * before this runs.
   */
  private PopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox celkoveNapetiAkumulatoruCheck, @NonNull ConstraintLayout checkGrid,
      @NonNull CheckBox chyboveStavyCheck, @NonNull CheckBox kapacitaBaterieCheck,
      @NonNull CheckBox maximalniNapetiClankuCheck, @NonNull CheckBox minimalniNapetiClankuCheck,
      @NonNull CheckBox napeti12VCheck, @NonNull CheckBox otackyMotoruCheck,
      @NonNull CheckBox polohaNositekCheck, @NonNull CheckBox proudBmsCheck,
      @NonNull CheckBox proudMotoruCheck, @NonNull CheckBox teplotaBaterieCheck,
      @NonNull CheckBox teplotaBmsCheck, @NonNull CheckBox teplotaDriveruCheck,
      @NonNull CheckBox teplotaMotoruCheck) {
    this.rootView = rootView;
    this.celkoveNapetiAkumulatoruCheck = celkoveNapetiAkumulatoruCheck;
    this.checkGrid = checkGrid;
    this.chyboveStavyCheck = chyboveStavyCheck;
    this.kapacitaBaterieCheck = kapacitaBaterieCheck;
    this.maximalniNapetiClankuCheck = maximalniNapetiClankuCheck;
    this.minimalniNapetiClankuCheck = minimalniNapetiClankuCheck;
    this.napeti12VCheck = napeti12VCheck;
    this.otackyMotoruCheck = otackyMotoruCheck;
    this.polohaNositekCheck = polohaNositekCheck;
    this.proudBmsCheck = proudBmsCheck;
    this.proudMotoruCheck = proudMotoruCheck;
    this.teplotaBaterieCheck = teplotaBaterieCheck;
    this.teplotaBmsCheck = teplotaBmsCheck;
    this.teplotaDriveruCheck = teplotaDriveruCheck;
    this.teplotaMotoruCheck = teplotaMotoruCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so parent is only used to build layout params; attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.popup, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths end in bind, so an inflated tree is checked exactly
    // like one passed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. It is cast for checkGrid right after the first lookup and
   * again for the constructor, and another root type throws ClassCastException.
   */
  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is written before each lookup, so when a lookup returns null and breaks out, id still
      // holds the ID that was absent.
      id = R.id.celkoveNapetiAkumulatoruCheck;
      // ViewBindings.findChildViewById searches only the views beneath rootView, which is why the
      // root itself is never looked up by ID.
      CheckBox celkoveNapetiAkumulatoruCheck = ViewBindings.findChildViewById(rootView, id);
      if (celkoveNapetiAkumulatoruCheck == null) {
        break missingId;
      }

      // Cannot take the missing-ID path: the root is taken by cast, not by search.
      ConstraintLayout checkGrid = (ConstraintLayout) rootView;

      id = R.id.chyboveStavyCheck;
      CheckBox chyboveStavyCheck = ViewBindings.findChildViewById(rootView, id);
      if (chyboveStavyCheck == null) {
        break missingId;
      }

      id = R.id.kapacitaBaterieCheck;
      CheckBox kapacitaBaterieCheck = ViewBindings.findChildViewById(rootView, id);
      if (kapacitaBaterieCheck == null) {
        break missingId;
      }

      id = R.id.maximalniNapetiClankuCheck;
      CheckBox maximalniNapetiClankuCheck = ViewBindings.findChildViewById(rootView, id);
      if (maximalniNapetiClankuCheck == null) {
        break missingId;
      }

      id = R.id.minimalniNapetiClankuCheck;
      CheckBox minimalniNapetiClankuCheck = ViewBindings.findChildViewById(rootView, id);
      if (minimalniNapetiClankuCheck == null) {
        break missingId;
      }

      id = R.id.napeti12VCheck;
      CheckBox napeti12VCheck = ViewBindings.findChildViewById(rootView, id);
      if (napeti12VCheck == null) {
        break missingId;
      }

      id = R.id.otackyMotoruCheck;
      CheckBox otackyMotoruCheck = ViewBindings.findChildViewById(rootView, id);
      if (otackyMotoruCheck == null) {
        break missingId;
      }

      id = R.id.polohaNositekCheck;
      CheckBox polohaNositekCheck = ViewBindings.findChildViewById(rootView, id);
      if (polohaNositekCheck == null) {
        break missingId;
      }

      id = R.id.proudBmsCheck;
      CheckBox proudBmsCheck = ViewBindings.findChildViewById(rootView, id);
      if (proudBmsCheck == null) {
        break missingId;
      }

      id = R.id.proudMotoruCheck;
      CheckBox proudMotoruCheck = ViewBindings.findChildViewById(rootView, id);
      if (proudMotoruCheck == null) {
        break missingId;
      }

      id = R.id.teplotaBaterieCheck;
      CheckBox teplotaBaterieCheck = ViewBindings.findChildViewById(rootView, id);
      if (teplotaBaterieCheck == null) {
        break missingId;
      }

      id = R.id.teplotaBmsCheck;
      CheckBox teplotaBmsCheck = ViewBindings.findChildViewById(rootView, id);
      if (teplotaBmsCheck == null) {
        break missingId;
      }

      id = R.id.teplotaDriveruCheck;
      CheckBox teplotaDriveruCheck = ViewBindings.findChildViewById(rootView, id);
      if (teplotaDriveruCheck == null) {
        break missingId;
      }

      id = R.id.teplotaMotoruCheck;
      CheckBox teplotaMotoruCheck = ViewBindings.findChildViewById(rootView, id);
      if (teplotaMotoruCheck == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. For example, if teplotaBmsCheck is
      // absent, control breaks out at its check, and the last two lookups and this constructor
      // never run.
      return new PopupBinding((ConstraintLayout) rootView, celkoveNapetiAkumulatoruCheck,
          checkGrid, chyboveStavyCheck, kapacitaBaterieCheck, maximalniNapetiClankuCheck,
          minimalniNapetiClankuCheck, napeti12VCheck, otackyMotoruCheck, polohaNositekCheck,
          proudBmsCheck, proudMotoruCheck, teplotaBaterieCheck, teplotaBmsCheck, teplotaDriveruCheck,
          teplotaMotoruCheck);
    }
    // getResourceName turns the numeric ID into its full name of the form package:type/entry, so
    // the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers guarding bind or inflate
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
