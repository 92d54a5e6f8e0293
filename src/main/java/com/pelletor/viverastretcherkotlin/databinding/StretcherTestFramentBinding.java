/*
 * Builds a typed holder for the views of the layout resource stretcher_test_frament, so callers
 * can reach each child view through a field instead of looking it up by ID. Control runs from the
 * one-argument inflate to the three-argument inflate, then to bind, which finds every child under
 * the root and passes them to the private constructor. bind accepts the tree only if every listed
 * ID is present under the root, and it throws a NullPointerException naming the first absent one.
 * After construction the binding holds a fixed set of view references and no other state.
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances can only come from bind, because the constructor is private. Each instance is tied to
 * one view tree: inflating again yields a new binding with new views, and the old one keeps
 * pointing at the old tree.
 */
public final class StretcherTestFramentBinding implements ViewBinding {
  /**
   * Holds the exact view object given to bind, narrowed to ConstraintLayout. It stays private and
   * is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills each public field below with the descendant found under the R.id entry of the same
   * name, and rejects the whole tree if any is missing. So once an instance exists, none of these
   * fields is null.
   */
  @NonNull
  public final ConstraintLayout ambtopl;

  @NonNull
  public final ConstraintLayout botambl;

  /**
   * The field name matches the resource ID exactly here; for IDs written with underscores, such as
   * movedown_topbot, the field takes the camelCase form movedownTopbot.
   */
  @NonNull
  public final TextView btStat8;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ConstraintLayout constraintLayout42;

  @NonNull
  public final EditText cyclesnumber;

  @NonNull
  public final ConstraintLayout cykl;

  @NonNull
  public final View divider51;

  @NonNull
  public final View divider52;

  @NonNull
  public final View divider53;

  @NonNull
  public final View divider54;

  @NonNull
  public final View divider55;

  @NonNull
  public final View divider56;

  @NonNull
  public final View divider57;

  @NonNull
  public final View divider58;

  @NonNull
  public final MaterialButton handdown;

  @NonNull
  public final MaterialButton handup;

  @NonNull
  public final ImageView imageSerial2;

  /**
   * Bound from R.id.movedown_topbot; renaming that ID in the layout changes which lookup in bind
   * finds this view.
   */
  @NonNull
  public final EditText movedownTopbot;

  @NonNull
  public final EditText moveupAmbtop;

  @NonNull
  public final EditText moveupBotamb;

  @NonNull
  public final ConstraintLayout notsuptest;

  @NonNull
  public final ConstraintLayout restl;

  /**
   * Bound from R.id.restore_test, following the same underscore-to-camelCase naming.
   */
  @NonNull
  public final MaterialButton restoreTest;

  @NonNull
  public final EditText resttime;

  @NonNull
  public final MaterialButton startstop;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView titleSerial2;

  @NonNull
  public final Toolbar toolbar8;

  @NonNull
  public final ConstraintLayout topbotl;

  /**
   * The arguments are positional, and many share a type (ConstraintLayout, View, TextView,
   * EditText). Swapping two arguments of the same type in the call from bind would still compile
   * but attach the wrong view to a field, so the order here and in that call must match.
   */
  private StretcherTestFramentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ambtopl, @NonNull ConstraintLayout botambl,
      @NonNull TextView btStat8, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout constraintLayout20, @NonNull ConstraintLayout constraintLayout22,
      @NonNull ConstraintLayout constraintLayout29, @NonNull ConstraintLayout constraintLayout42,
      @NonNull EditText cyclesnumber, @NonNull ConstraintLayout cykl, @NonNull View divider51,
      @NonNull View divider52, @NonNull View divider53, @NonNull View divider54,
      @NonNull View divider55, @NonNull View divider56, @NonNull View divider57,
      @NonNull View divider58, @NonNull MaterialButton handdown, @NonNull MaterialButton handup,
      @NonNull ImageView imageSerial2, @NonNull EditText movedownTopbot,
      @NonNull EditText moveupAmbtop, @NonNull EditText moveupBotamb,
      @NonNull ConstraintLayout notsuptest, @NonNull ConstraintLayout restl,
      @NonNull MaterialButton restoreTest, @NonNull EditText resttime,
      @NonNull MaterialButton startstop, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView textView54, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull TextView textView82, @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView textView85, @NonNull TextView textView86, @NonNull TextView titleSerial2,
      @NonNull Toolbar toolbar8, @NonNull ConstraintLayout topbotl) {
    // No null checks are made here; bind has already rejected every null before it calls this
    // constructor.
    this.rootView = rootView;
    this.ambtopl = ambtopl;
    this.botambl = botambl;
    this.btStat8 = btStat8;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout29 = constraintLayout29;
    this.constraintLayout42 = constraintLayout42;
    this.cyclesnumber = cyclesnumber;
    this.cykl = cykl;
    this.divider51 = divider51;
    this.divider52 = divider52;
    this.divider53 = divider53;
    this.divider54 = divider54;
    this.divider55 = divider55;
    this.divider56 = divider56;
    this.divider57 = divider57;
    this.divider58 = divider58;
    this.handdown = handdown;
    this.handup = handup;
    this.imageSerial2 = imageSerial2;
    this.movedownTopbot = movedownTopbot;
    this.moveupAmbtop = moveupAmbtop;
    this.moveupBotamb = moveupBotamb;
    this.notsuptest = notsuptest;
    this.restl = restl;
    this.restoreTest = restoreTest;
    this.resttime = resttime;
    this.startstop = startstop;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.titleSerial2 = titleSerial2;
    this.toolbar8 = toolbar8;
    this.topbotl = topbotl;
  }

  /**
   * Satisfies the ViewBinding contract and returns the same root object on every call, namely the
   * one that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The layout's root therefore gets no LayoutParams from a
   * parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static StretcherTestFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced without a
   * check. When it is false, parent may be null or non-null and is used only during inflation.
   */
  @NonNull
  public static StretcherTestFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still lets the root's layout attributes become LayoutParams
    // for that parent type.
    View root = inflater.inflate(R.layout.stretcher_test_frament, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, after inflation, so that root stays the layout's top view
      // and can be passed straight to bind.
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any view handed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs as descendants, not only one made by inflate.
   * The root itself must be a ConstraintLayout, because it is cast at the end.
   */
  @NonNull
  public static StretcherTestFramentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup leave through one shared error path below. A
    // break skips the return, so the code after the block runs only when a lookup came back null.
    missingId: {
      // id is set before each lookup, so at a break it still holds the ID that failed. For
      // example, if ambtopl and botambl are found but btStat8 is not, control leaves the block
      // with id equal to R.id.btStat8.
      id = R.id.ambtopl;
      ConstraintLayout ambtopl = ViewBindings.findChildViewById(rootView, id);
      if (ambtopl == null) {
        break missingId;
      }

      id = R.id.botambl;
      ConstraintLayout botambl = ViewBindings.findChildViewById(rootView, id);
      if (botambl == null) {
        break missingId;
      }

      id = R.id.btStat8;
      TextView btStat8 = ViewBindings.findChildViewById(rootView, id);
      if (btStat8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      id = R.id.constraintLayout42;
      ConstraintLayout constraintLayout42 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout42 == null) {
        break missingId;
      }

      // Each lookup searches the descendants of rootView, so a view with this ID placed elsewhere
      // in the screen's hierarchy does not satisfy the check.
      id = R.id.cyclesnumber;
      EditText cyclesnumber = ViewBindings.findChildViewById(rootView, id);
      if (cyclesnumber == null) {
        break missingId;
      }

      id = R.id.cykl;
      ConstraintLayout cykl = ViewBindings.findChildViewById(rootView, id);
      if (cykl == null) {
        break missingId;
      }

      id = R.id.divider51;
      View divider51 = ViewBindings.findChildViewById(rootView, id);
      if (divider51 == null) {
        break missingId;
      }

      id = R.id.divider52;
      View divider52 = ViewBindings.findChildViewById(rootView, id);
      if (divider52 == null) {
        break missingId;
      }

      id = R.id.divider53;
      View divider53 = ViewBindings.findChildViewById(rootView, id);
      if (divider53 == null) {
        break missingId;
      }

      id = R.id.divider54;
      View divider54 = ViewBindings.findChildViewById(rootView, id);
      if (divider54 == null) {
        break missingId;
      }

      id = R.id.divider55;
      View divider55 = ViewBindings.findChildViewById(rootView, id);
      if (divider55 == null) {
        break missingId;
      }

      id = R.id.divider56;
      View divider56 = ViewBindings.findChildViewById(rootView, id);
      if (divider56 == null) {
        break missingId;
      }

      id = R.id.divider57;
      View divider57 = ViewBindings.findChildViewById(rootView, id);
      if (divider57 == null) {
        break missingId;
      }

      id = R.id.divider58;
      View divider58 = ViewBindings.findChildViewById(rootView, id);
      if (divider58 == null) {
        break missingId;
      }

      id = R.id.handdown;
      MaterialButton handdown = ViewBindings.findChildViewById(rootView, id);
      if (handdown == null) {
        break missingId;
      }

      id = R.id.handup;
      MaterialButton handup = ViewBindings.findChildViewById(rootView, id);
      if (handup == null) {
        break missingId;
      }

      id = R.id.imageSerial2;
      ImageView imageSerial2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSerial2 == null) {
        break missingId;
      }

      // The layout ID uses underscores, while the local variable and field use the camelCase name
      // movedownTopbot.
      id = R.id.movedown_topbot;
      EditText movedownTopbot = ViewBindings.findChildViewById(rootView, id);
      if (movedownTopbot == null) {
        break missingId;
      }

      id = R.id.moveup_ambtop;
      EditText moveupAmbtop = ViewBindings.findChildViewById(rootView, id);
      if (moveupAmbtop == null) {
        break missingId;
      }

      id = R.id.moveup_botamb;
      EditText moveupBotamb = ViewBindings.findChildViewById(rootView, id);
      if (moveupBotamb == null) {
        break missingId;
      }

      id = R.id.notsuptest;
      ConstraintLayout notsuptest = ViewBindings.findChildViewById(rootView, id);
      if (notsuptest == null) {
        break missingId;
      }

      id = R.id.restl;
      ConstraintLayout restl = ViewBindings.findChildViewById(rootView, id);
      if (restl == null) {
        break missingId;
      }

      // Looked up as restore_test in resources and stored as restoreTest; the message on failure
      // shows the resource form.
      id = R.id.restore_test;
      MaterialButton restoreTest = ViewBindings.findChildViewById(rootView, id);
      if (restoreTest == null) {
        break missingId;
      }

      id = R.id.resttime;
      EditText resttime = ViewBindings.findChildViewById(rootView, id);
      if (resttime == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, which sets which missing ID gets reported
      // first when several are absent.
      id = R.id.startstop;
      MaterialButton startstop = ViewBindings.findChildViewById(rootView, id);
      if (startstop == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.titleSerial2;
      TextView titleSerial2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSerial2 == null) {
        break missingId;
      }

      // The declared type Toolbar is the androidx.appcompat one imported above. A layout element
      // of another toolbar class under this ID would not match that type when assigned.
      id = R.id.toolbar8;
      Toolbar toolbar8 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar8 == null) {
        break missingId;
      }

      id = R.id.topbotl;
      ConstraintLayout topbotl = ViewBindings.findChildViewById(rootView, id);
      if (topbotl == null) {
        break missingId;
      }

      // This line is reached only after all the lookups have returned non-null. The cast of
      // rootView happens here, after them, so a non-ConstraintLayout root that does contain every
      // ID fails with ClassCastException rather than with the missing-view message.
      return new StretcherTestFramentBinding((ConstraintLayout) rootView, ambtopl, botambl, btStat8,
          constraintLayout19, constraintLayout20, constraintLayout22, constraintLayout29,
          constraintLayout42, cyclesnumber, cykl, divider51, divider52, divider53, divider54,
          divider55, divider56, divider57, divider58, handdown, handup, imageSerial2,
          movedownTopbot, moveupAmbtop, moveupBotamb, notsuptest, restl, restoreTest, resttime,
          startstop, textView52, textView53, textView54, textView55, textView56, textView57,
          textView58, textView59, textView82, textView83, textView84, textView85, textView86,
          titleSerial2, toolbar8, topbotl);
    }
    // The ID is turned into its full resource name for the message, in the form
    // "com.pelletor.viverastretcherkotlin:id/ambtopl". Only the first missing view in lookup
    // order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; it either returns a complete binding or throws. A caller that wants
    // to tolerate an incomplete layout must catch NullPointerException, since no other signal is
    // given.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
