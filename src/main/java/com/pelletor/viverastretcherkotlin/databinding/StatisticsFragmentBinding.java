/*
 * Gives typed access to the views of the statistics_fragment layout: one private ConstraintLayout
 * root and 65 named child views, held in final fields. Both inflate overloads end in bind, which
 * looks up each child by its R.id in a fixed order. bind returns a binding only once all 65
 * lookups have succeeded; otherwise it throws, naming the first ID not found. The fields are set
 * once in the private constructor and are only read after that, so each binding is a snapshot of
 * one inflated view tree. Calling code reaches the views through the public fields and the tree
 * through getRoot().
 */
package com.pelletor.viverastretcherkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelletor.viverastretcherkotlin.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each instance belongs to exactly one inflated tree, the one passed to bind. A second inflation
 * gives a new instance whose fields point at new, separate views.
 */
public final class StatisticsFragmentBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot(). bind fills it by casting its argument to
   * ConstraintLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Switch. It and unplugswitch are the only two Switch fields.
   */
  @NonNull
  public final Switch automatswitch;

  /**
   * btStat is an AppCompatTextView, not a Button. A click listener set here attaches to a text
   * view.
   */
  @NonNull
  public final AppCompatTextView btStat;

  /**
   * The only MaterialButton here. Its lookup fails with ClassCastException, not a missing-ID
   * error, if R.id.button names a view of another class.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Thirteen ConstraintLayout children, separate from rootView. The numbers in their names do not
   * follow their order in bind or in the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout33;

  @NonNull
  public final ConstraintLayout constraintLayout34;

  @NonNull
  public final ConstraintLayout constraintLayout35;

  @NonNull
  public final ConstraintLayout constraintLayout36;

  @NonNull
  public final ConstraintLayout constraintLayout37;

  @NonNull
  public final ConstraintLayout constraintLayout38;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * divider36 through divider50 are fifteen fields typed as plain View. Any view class with these
   * IDs satisfies the lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View divider36;

  @NonNull
  public final View divider37;

  @NonNull
  public final View divider38;

  @NonNull
  public final View divider39;

  @NonNull
  public final View divider40;

  @NonNull
  public final View divider41;

  @NonNull
  public final View divider42;

  @NonNull
  public final View divider43;

  @NonNull
  public final View divider44;

  @NonNull
  public final View divider45;

  @NonNull
  public final View divider46;

  @NonNull
  public final View divider47;

  @NonNull
  public final View divider48;

  @NonNull
  public final View divider49;

  @NonNull
  public final View divider50;

  /**
   * One of eight EditText fields. Their contents can be edited, so code reading them must handle
   * whatever text was typed, including an empty string.
   */
  @NonNull
  public final EditText doraz;

  /**
   * Five ImageView fields. Like every field here, each is guaranteed non-null once bind has
   * returned.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  /**
   * meznabijeni and meznivaha are EditText fields, so their values are read as text and any number
   * must be parsed by the caller.
   */
  @NonNull
  public final EditText meznabijeni;

  @NonNull
  public final EditText meznivaha;

  /**
   * Two RadioButton fields with no RadioGroup field beside them. Any grouping they have comes from
   * the layout, not from this class.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * The only ScrollView field. It is found by ID like the rest, so it need not be the root; the
   * root must be a ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The statistic fields mix types. DATE, NORMDOWN, NORMUP, SLEEP and TIME are EditText, while
   * DOWNCYC and UPCYC are AppCompatTextView, which changes which methods callers can use.
   */
  @NonNull
  public final EditText statisticDATE;

  @NonNull
  public final AppCompatTextView statisticDOWNCYC;

  @NonNull
  public final EditText statisticNORMDOWN;

  @NonNull
  public final EditText statisticNORMUP;

  @NonNull
  public final EditText statisticSLEEP;

  @NonNull
  public final EditText statisticTIME;

  @NonNull
  public final AppCompatTextView statisticUPCYC;

  /**
   * Fourteen AppCompatTextView fields named textView plus a number. With btStat and the two
   * statistic cycle fields, that makes seventeen AppCompatTextView fields.
   */
  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView120;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView32;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textView35;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. A layout element of the
   * platform class would make the typed lookup throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar4;

  /**
   * The second Switch, and the last field both in declaration order and in bind's lookup order.
   */
  @NonNull
  public final Switch unplugswitch;

  /**
   * Private, so instances come only from bind, directly or through inflate. The parameter order
   * must match the argument list at the end of bind exactly: several parameters share a type, so a
   * swap would still compile but bind the wrong view to a field.
   */
  private StatisticsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch automatswitch, @NonNull AppCompatTextView btStat,
      @NonNull MaterialButton button, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout33,
      @NonNull ConstraintLayout constraintLayout34, @NonNull ConstraintLayout constraintLayout35,
      @NonNull ConstraintLayout constraintLayout36, @NonNull ConstraintLayout constraintLayout37,
      @NonNull ConstraintLayout constraintLayout38, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull View divider36, @NonNull View divider37, @NonNull View divider38,
      @NonNull View divider39, @NonNull View divider40, @NonNull View divider41,
      @NonNull View divider42, @NonNull View divider43, @NonNull View divider44,
      @NonNull View divider45, @NonNull View divider46, @NonNull View divider47,
      @NonNull View divider48, @NonNull View divider49, @NonNull View divider50,
      @NonNull EditText doraz, @NonNull ImageView imageView10, @NonNull ImageView imageView25,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView8,
      @NonNull EditText meznabijeni, @NonNull EditText meznivaha, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull ScrollView scrollView,
      @NonNull EditText statisticDATE, @NonNull AppCompatTextView statisticDOWNCYC,
      @NonNull EditText statisticNORMDOWN, @NonNull EditText statisticNORMUP,
      @NonNull EditText statisticSLEEP, @NonNull EditText statisticTIME,
      @NonNull AppCompatTextView statisticUPCYC, @NonNull AppCompatTextView textView11,
      @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView120,
      @NonNull AppCompatTextView textView26, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView32, @NonNull AppCompatTextView textView33,
      @NonNull AppCompatTextView textView34, @NonNull AppCompatTextView textView35,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull Toolbar toolbar4, @NonNull Switch unplugswitch) {
    // Only assignments follow, with no checks. Non-null values depend on bind having rejected null
    // lookups before this constructor is called.
    this.rootView = rootView;
    this.automatswitch = automatswitch;
    this.btStat = btStat;
    this.button = button;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout33 = constraintLayout33;
    this.constraintLayout34 = constraintLayout34;
    this.constraintLayout35 = constraintLayout35;
    this.constraintLayout36 = constraintLayout36;
    this.constraintLayout37 = constraintLayout37;
    this.constraintLayout38 = constraintLayout38;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.divider36 = divider36;
    this.divider37 = divider37;
    this.divider38 = divider38;
    this.divider39 = divider39;
    this.divider40 = divider40;
    this.divider41 = divider41;
    this.divider42 = divider42;
    this.divider43 = divider43;
    this.divider44 = divider44;
    this.divider45 = divider45;
    this.divider46 = divider46;
    this.divider47 = divider47;
    this.divider48 = divider48;
    this.divider49 = divider49;
    this.divider50 = divider50;
    this.doraz = doraz;
    this.imageView10 = imageView10;
    this.imageView25 = imageView25;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.meznabijeni = meznabijeni;
    this.meznivaha = meznivaha;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.scrollView = scrollView;
    this.statisticDATE = statisticDATE;
    this.statisticDOWNCYC = statisticDOWNCYC;
    this.statisticNORMDOWN = statisticNORMDOWN;
    this.statisticNORMUP = statisticNORMUP;
    this.statisticSLEEP = statisticSLEEP;
    this.statisticTIME = statisticTIME;
    this.statisticUPCYC = statisticUPCYC;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView120 = textView120;
    this.textView26 = textView26;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar4 = toolbar4;
    this.unplugswitch = unplugswitch;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns ConstraintLayout instead of View. This
   * saves callers a cast when handing the tree to a fragment or activity.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received. The view is neither rebuilt nor copied.
    return rootView;
  }

  /**
   * For callers with no parent, such as an activity that passes the root to setContentView. The
   * view comes back detached.
   */
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup from which to build layout params. The
    // root's layout_width and layout_height attributes are then not turned into LayoutParams until
    // some parent attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Usual fragment entry point: pass the container as parent and false, and let the fragment
   * framework attach the view. Passing true with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. In that mode
    // LayoutInflater returns the inflated layout root itself, which bind needs, rather than the
    // parent; parent is still used to make fitting layout params.
    View root = inflater.inflate(R.layout.statistics_fragment, parent, false);
    // Attaching in a separate step keeps root pointing at the layout's own top view. For example,
    // with parent = container and attachToParent = true, root is added as container's last child
    // and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed child makes inflate throw as well, so callers never get a
    // half-filled binding.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, for example from a fragment's onViewCreated. The tree's
   * children must carry every one of the 65 IDs with view classes that fit the field types, and
   * the root must be a ConstraintLayout.
   */
  @NonNull
  public static StatisticsFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The labeled block replaces 65 nested ifs. Each null lookup leaves it with break, and only a
    // full pass reaches the return inside it. Code after the block therefore runs only on failure.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. This
      // value is what the error message after the block reports.
      id = R.id.automatswitch;
      // findChildViewById is generic, and the assignment makes Java insert a cast to Switch. A
      // view found under this ID but of another class throws ClassCastException here, not the
      // missing-view error.
      Switch automatswitch = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first null. With both doraz and toolbar4
      // missing, only doraz is reported, because its check comes first.
      if (automatswitch == null) {
        break missingId;
      }

      id = R.id.btStat;
      AppCompatTextView btStat = ViewBindings.findChildViewById(rootView, id);
      if (btStat == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.constraintLayout33;
      ConstraintLayout constraintLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout33 == null) {
        break missingId;
      }

      id = R.id.constraintLayout34;
      ConstraintLayout constraintLayout34 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout34 == null) {
        break missingId;
      }

      id = R.id.constraintLayout35;
      ConstraintLayout constraintLayout35 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout35 == null) {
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

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // The divider lookups take View, so only absence can fail them; a wrong view class cannot.
      id = R.id.divider36;
      View divider36 = ViewBindings.findChildViewById(rootView, id);
      if (divider36 == null) {
        break missingId;
      }

      id = R.id.divider37;
      View divider37 = ViewBindings.findChildViewById(rootView, id);
      if (divider37 == null) {
        break missingId;
      }

      id = R.id.divider38;
      View divider38 = ViewBindings.findChildViewById(rootView, id);
      if (divider38 == null) {
        break missingId;
      }

      id = R.id.divider39;
      View divider39 = ViewBindings.findChildViewById(rootView, id);
      if (divider39 == null) {
        break missingId;
      }

      id = R.id.divider40;
      View divider40 = ViewBindings.findChildViewById(rootView, id);
      if (divider40 == null) {
        break missingId;
      }

      id = R.id.divider41;
      View divider41 = ViewBindings.findChildViewById(rootView, id);
      if (divider41 == null) {
        break missingId;
      }

      id = R.id.divider42;
      View divider42 = ViewBindings.findChildViewById(rootView, id);
      if (divider42 == null) {
        break missingId;
      }

      id = R.id.divider43;
      View divider43 = ViewBindings.findChildViewById(rootView, id);
      if (divider43 == null) {
        break missingId;
      }

      id = R.id.divider44;
      View divider44 = ViewBindings.findChildViewById(rootView, id);
      if (divider44 == null) {
        break missingId;
      }

      id = R.id.divider45;
      View divider45 = ViewBindings.findChildViewById(rootView, id);
      if (divider45 == null) {
        break missingId;
      }

      id = R.id.divider46;
      View divider46 = ViewBindings.findChildViewById(rootView, id);
      if (divider46 == null) {
        break missingId;
      }

      id = R.id.divider47;
      View divider47 = ViewBindings.findChildViewById(rootView, id);
      if (divider47 == null) {
        break missingId;
      }

      id = R.id.divider48;
      View divider48 = ViewBindings.findChildViewById(rootView, id);
      if (divider48 == null) {
        break missingId;
      }

      id = R.id.divider49;
      View divider49 = ViewBindings.findChildViewById(rootView, id);
      if (divider49 == null) {
        break missingId;
      }

      id = R.id.divider50;
      View divider50 = ViewBindings.findChildViewById(rootView, id);
      if (divider50 == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, not rootView itself. An ID set
      // only on the root element counts as missing.
      id = R.id.doraz;
      EditText doraz = ViewBindings.findChildViewById(rootView, id);
      if (doraz == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.meznabijeni;
      EditText meznabijeni = ViewBindings.findChildViewById(rootView, id);
      if (meznabijeni == null) {
        break missingId;
      }

      id = R.id.meznivaha;
      EditText meznivaha = ViewBindings.findChildViewById(rootView, id);
      if (meznivaha == null) {
        break missingId;
      }

      // If several descendants share an ID, the lookup returns the first match the search reaches.
      // That view may not be the one the caller expects.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookup order follows the field names, not the screen layout. Here the statistic fields
      // come in the order DATE, DOWNCYC, NORMDOWN, NORMUP, SLEEP, TIME, UPCYC.
      id = R.id.statisticDATE;
      EditText statisticDATE = ViewBindings.findChildViewById(rootView, id);
      if (statisticDATE == null) {
        break missingId;
      }

      id = R.id.statisticDOWNCYC;
      AppCompatTextView statisticDOWNCYC = ViewBindings.findChildViewById(rootView, id);
      if (statisticDOWNCYC == null) {
        break missingId;
      }

      id = R.id.statisticNORMDOWN;
      EditText statisticNORMDOWN = ViewBindings.findChildViewById(rootView, id);
      if (statisticNORMDOWN == null) {
        break missingId;
      }

      id = R.id.statisticNORMUP;
      EditText statisticNORMUP = ViewBindings.findChildViewById(rootView, id);
      if (statisticNORMUP == null) {
        break missingId;
      }

      id = R.id.statisticSLEEP;
      EditText statisticSLEEP = ViewBindings.findChildViewById(rootView, id);
      if (statisticSLEEP == null) {
        break missingId;
      }

      id = R.id.statisticTIME;
      EditText statisticTIME = ViewBindings.findChildViewById(rootView, id);
      if (statisticTIME == null) {
        break missingId;
      }

      id = R.id.statisticUPCYC;
      AppCompatTextView statisticUPCYC = ViewBindings.findChildViewById(rootView, id);
      if (statisticUPCYC == null) {
        break missingId;
      }

      id = R.id.textView11;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView120;
      AppCompatTextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView26;
      AppCompatTextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      AppCompatTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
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

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The typed assignment to androidx Toolbar fails here if the layout holds a different
      // toolbar class under toolbar4.
      id = R.id.toolbar4;
      Toolbar toolbar4 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar4 == null) {
        break missingId;
      }

      // Last lookup. Passing its null check means all 65 children were found, and control falls
      // through to the constructor call.
      id = R.id.unplugswitch;
      Switch unplugswitch = ViewBindings.findChildViewById(rootView, id);
      if (unplugswitch == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup has passed. A root of
      // another class therefore gets through all 65 lookups and then throws ClassCastException,
      // not the missing-view NullPointerException.
      return new StatisticsFragmentBinding((ConstraintLayout) rootView, automatswitch, btStat,
          button, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout21,
          constraintLayout33, constraintLayout34, constraintLayout35, constraintLayout36,
          constraintLayout37, constraintLayout38, constraintLayout7, constraintLayout8,
          constraintLayout9, divider36, divider37, divider38, divider39, divider40, divider41,
          divider42, divider43, divider44, divider45, divider46, divider47, divider48, divider49,
          divider50, doraz, imageView10, imageView25, imageView3, imageView4, imageView8, meznabijeni,
          meznivaha, radioButton, radioButton2, scrollView, statisticDATE, statisticDOWNCYC,
          statisticNORMDOWN, statisticNORMUP, statisticSLEEP, statisticTIME, statisticUPCYC,
          textView11, textView12, textView120, textView26, textView3, textView32, textView33,
          textView34, textView35, textView4, textView5, textView6, textView7, textView8, toolbar4,
          unplugswitch);
    }
    // This runs only after a break out of missingId, so id holds the first ID whose lookup
    // returned null. getResourceName gives the full "package:type/entry" form, for example
    // "com.pelletor.viverastretcherkotlin:id/doraz". An ID unknown to these resources makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose as the failure signal, so callers such as inflate
    // pass it on instead of getting a binding with null fields. The message holds the full
    // resource name, for example "Missing required view with ID:
    // com.pelletor.viverastretcherkotlin:id/doraz".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
