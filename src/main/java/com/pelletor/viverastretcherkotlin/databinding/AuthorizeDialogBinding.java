/*
 * Binds the authorize_dialog layout into one object. inflate builds its tree and passes the root
 * to bind, which looks up seventeen child views by ID in a fixed order. bind then hands them, with
 * the root, to the private constructor, so every public field holds a view that was found. The
 * bound set mixes plain views, text views, a TextInputLayout and two MaterialButtons, and each
 * lookup result is cast to its declared type. The first missing ID stops binding with a
 * NullPointerException that carries its resource name, and later IDs are not looked up.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class AuthorizeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout41;

  /**
   * The divider fields are typed as plain View, so whatever widget class the layout uses for them
   * is accepted.
   */
  @NonNull
  public final View divider28;

  @NonNull
  public final View divider32;

  @NonNull
  public final View divider33;

  @NonNull
  public final View divider34;

  @NonNull
  public final View divider35;

  @NonNull
  public final AppCompatTextView licenseEmail;

  @NonNull
  public final AppCompatTextView licenseExpireDate;

  @NonNull
  public final AppCompatTextView licenseExpireDays;

  @NonNull
  public final TextInputLayout licenseIDinput;

  @NonNull
  public final AppCompatTextView licenseStatus;

  @NonNull
  public final AppCompatTextView textView45;

  @NonNull
  public final AppCompatTextView textView65;

  @NonNull
  public final AppCompatTextView textView66;

  @NonNull
  public final AppCompatTextView textView67;

  /**
   * Both buttons are exposed as MaterialButton; no click listener is set on them here.
   */
  @NonNull
  public final MaterialButton verifyLicense;

  @NonNull
  public final MaterialButton webOpen;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of these fields is
   * assigned null.
   */
  private AuthorizeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout41, @NonNull View divider28,
      @NonNull View divider32, @NonNull View divider33, @NonNull View divider34,
      @NonNull View divider35, @NonNull AppCompatTextView licenseEmail,
      @NonNull AppCompatTextView licenseExpireDate, @NonNull AppCompatTextView licenseExpireDays,
      @NonNull TextInputLayout licenseIDinput, @NonNull AppCompatTextView licenseStatus,
      @NonNull AppCompatTextView textView45, @NonNull AppCompatTextView textView65,
      @NonNull AppCompatTextView textView66, @NonNull AppCompatTextView textView67,
      @NonNull MaterialButton verifyLicense, @NonNull MaterialButton webOpen) {
    this.rootView = rootView;
    this.constraintLayout41 = constraintLayout41;
    this.divider28 = divider28;
    this.divider32 = divider32;
    this.divider33 = divider33;
    this.divider34 = divider34;
    this.divider35 = divider35;
    this.licenseEmail = licenseEmail;
    this.licenseExpireDate = licenseExpireDate;
    this.licenseExpireDays = licenseExpireDays;
    this.licenseIDinput = licenseIDinput;
    this.licenseStatus = licenseStatus;
    this.textView45 = textView45;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.verifyLicense = verifyLicense;
    this.webOpen = webOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything; the caller must add it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so a true
    // flag with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.authorize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that came back
    // null; e.g. if the layout and the five dividers are found but licenseEmail is not, the
    // exception names licenseEmail and the remaining ten IDs are skipped.
    missingId: {
      id = R.id.constraintLayout41;
      // findChildViewById searches the descendants of rootView, not rootView itself, so only views
      // inside the root can satisfy these lookups.
      ConstraintLayout constraintLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout41 == null) {
        break missingId;
      }

      id = R.id.divider28;
      View divider28 = ViewBindings.findChildViewById(rootView, id);
      if (divider28 == null) {
        break missingId;
      }

      id = R.id.divider32;
      View divider32 = ViewBindings.findChildViewById(rootView, id);
      if (divider32 == null) {
        break missingId;
      }

      id = R.id.divider33;
      View divider33 = ViewBindings.findChildViewById(rootView, id);
      if (divider33 == null) {
        break missingId;
      }

      id = R.id.divider34;
      View divider34 = ViewBindings.findChildViewById(rootView, id);
      if (divider34 == null) {
        break missingId;
      }

      id = R.id.divider35;
      View divider35 = ViewBindings.findChildViewById(rootView, id);
      if (divider35 == null) {
        break missingId;
      }

      id = R.id.licenseEmail;
      AppCompatTextView licenseEmail = ViewBindings.findChildViewById(rootView, id);
      if (licenseEmail == null) {
        break missingId;
      }

      id = R.id.licenseExpireDate;
      AppCompatTextView licenseExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (licenseExpireDate == null) {
        break missingId;
      }

      id = R.id.licenseExpireDays;
      AppCompatTextView licenseExpireDays = ViewBindings.findChildViewById(rootView, id);
      if (licenseExpireDays == null) {
        break missingId;
      }

      id = R.id.licenseIDinput;
      // The assignment casts the found view to TextInputLayout; a view of another class under this
      // ID throws ClassCastException instead of breaking out.
      TextInputLayout licenseIDinput = ViewBindings.findChildViewById(rootView, id);
      if (licenseIDinput == null) {
        break missingId;
      }

      id = R.id.licenseStatus;
      AppCompatTextView licenseStatus = ViewBindings.findChildViewById(rootView, id);
      if (licenseStatus == null) {
        break missingId;
      }

      id = R.id.textView45;
      AppCompatTextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView65;
      AppCompatTextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      AppCompatTextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView67;
      AppCompatTextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.verifyLicense;
      MaterialButton verifyLicense = ViewBindings.findChildViewById(rootView, id);
      if (verifyLicense == null) {
        break missingId;
      }

      id = R.id.webOpen;
      MaterialButton webOpen = ViewBindings.findChildViewById(rootView, id);
      if (webOpen == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout, the same object getRoot
      // later returns.
      return new AuthorizeDialogBinding((ConstraintLayout) rootView, constraintLayout41, divider28,
          divider32, divider33, divider34, divider35, licenseEmail, licenseExpireDate,
          licenseExpireDays, licenseIDinput, licenseStatus, textView45, textView65, textView66,
          textView67, verifyLicense, webOpen);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
