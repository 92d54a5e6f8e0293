/*
 * Gives typed access to the language_dialog layout: a nested ConstraintLayout, four
 * MaterialButtons and a TextView under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the six child IDs in field order and either
 * builds the binding or throws NullPointerException naming the first ID it cannot find. Fields are
 * final and set once by the private constructor, so a binding keeps pointing at the tree it came
 * from.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;
import com.google.android.material.button.MaterialButton;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID inside the root, so it is a different object from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final MaterialButton czech;

  @NonNull
  public final MaterialButton english;

  @NonNull
  public final MaterialButton france;

  @NonNull
  public final MaterialButton german;

  @NonNull
  public final TextView textView46;

  /**
   * The four MaterialButton parameters sit side by side, so their order must match the call in
   * bind. Swapping two would compile but attach the wrong buttons.
   */
  private LanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout15, @NonNull MaterialButton czech,
      @NonNull MaterialButton english, @NonNull MaterialButton france,
      @NonNull MaterialButton german, @NonNull TextView textView46) {
    this.rootView = rootView;
    this.constraintLayout15 = constraintLayout15;
    this.czech = czech;
    this.english = english;
    this.france = france;
    this.german = german;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and the caller must
   * attach it.
   */
  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of the parent, which bind must
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all six IDs with matching view classes.
   * Otherwise a missing ID throws NullPointerException, and a wrong class or root type throws
   * ClassCastException.
   */
  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // For example, if constraintLayout15, czech and english are found but france is not, the block
    // is left with id set to R.id.france. german and textView46 are never looked up.
    missingId: {
      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.czech;
      // The result is cast to MaterialButton on assignment, so a view of another class under this
      // ID fails with ClassCastException, not the missing-view error.
      MaterialButton czech = ViewBindings.findChildViewById(rootView, id);
      if (czech == null) {
        break missingId;
      }

      id = R.id.english;
      MaterialButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.france;
      MaterialButton france = ViewBindings.findChildViewById(rootView, id);
      if (france == null) {
        break missingId;
      }

      id = R.id.german;
      MaterialButton german = ViewBindings.findChildViewById(rootView, id);
      if (german == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      // Reached only once all six lookups returned non-null.
      return new LanguageDialogBinding((ConstraintLayout) rootView, constraintLayout15, czech,
          english, france, german, textView46);
    }
    // getResourceName converts the stored id into a package:id/entry name, so the message shows
    // the missing ID by name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
