/*
 * Binds the views of the dialog layout: two MaterialButtons, a CalendarView, an EditText, a
 * ProgressBar and three TextViews, all held in final fields beside the ConstraintLayout root.
 * Callers get a binding from either inflate overload, which inflates the layout and calls bind, or
 * call bind directly on a tree inflated elsewhere. bind checks eight IDs in turn. It either
 * returns a binding whose fields are all non-null or throws NullPointerException naming the first
 * missing ID, so a caller never sees a partly filled binding.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CSVdwnldType;

  @NonNull
  public final MaterialButton CSVleft;

  @NonNull
  public final MaterialButton CSVright;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditText emailTEXT;

  @NonNull
  public final TextView progres;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView64;

  /**
   * Only bind calls this, after its checks. The order of arguments must match the field
   * assignments, since CSVleft and CSVright share a type, as do the three TextView parameters.
   */
  private DialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CSVdwnldType,
      @NonNull MaterialButton CSVleft, @NonNull MaterialButton CSVright,
      @NonNull CalendarView calendarView, @NonNull EditText emailTEXT, @NonNull TextView progres,
      @NonNull ProgressBar progressBar, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.CSVdwnldType = CSVdwnldType;
    this.CSVleft = CSVleft;
    this.CSVright = CSVright;
    this.calendarView = calendarView;
    this.emailTEXT = emailTEXT;
    this.progres = progres;
    this.progressBar = progressBar;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and
   * attaching it is left to the caller.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the dialog layout's root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all eight IDs with matching view classes.
   * Any tree meeting that can be bound, not only one inflated here.
   */
  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // For example, if CSVdwnldType, CSVleft and CSVright are found but calendarView is not, the
    // block is left with id set to R.id.calendarView. The lookups from emailTEXT onward are
    // skipped.
    missingId: {
      id = R.id.CSVdwnldType;
      TextView CSVdwnldType = ViewBindings.findChildViewById(rootView, id);
      if (CSVdwnldType == null) {
        break missingId;
      }

      id = R.id.CSVleft;
      MaterialButton CSVleft = ViewBindings.findChildViewById(rootView, id);
      if (CSVleft == null) {
        break missingId;
      }

      id = R.id.CSVright;
      MaterialButton CSVright = ViewBindings.findChildViewById(rootView, id);
      if (CSVright == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.emailTEXT;
      // The result is cast to EditText on assignment, so a view of another class under this ID
      // throws ClassCastException, not the missing-view error.
      EditText emailTEXT = ViewBindings.findChildViewById(rootView, id);
      if (emailTEXT == null) {
        break missingId;
      }

      id = R.id.progres;
      TextView progres = ViewBindings.findChildViewById(rootView, id);
      if (progres == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null.
      return new DialogBinding((ConstraintLayout) rootView, CSVdwnldType, CSVleft, CSVright,
          calendarView, emailTEXT, progres, progressBar, textView64);
    }
    // getResourceName converts the stored id into a package:id/entry name, so the message shows
    // the ID's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
