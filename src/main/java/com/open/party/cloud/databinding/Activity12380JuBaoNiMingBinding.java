/*
 * Inflates or wraps the activity_12380_ju_bao_ni_ming layout and exposes its views as typed final
 * fields, so callers reach them without their own findViewById calls. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so every instance comes from a
 * full, successful lookup pass. bind checks the views one by one in a fixed order and stops at the
 * first absent one with a NullPointerException that names its id. Once built, the object holds no
 * other state, and the fields keep pointing at the same views for as long as the binding is kept.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot to reach the top view.
 */
public final class Activity12380JuBaoNiMingBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, unlike input02Et, input04Et, input05Et, input06Et and input09Et, which
   * are EditText, so code using it must not assume EditText methods.
   */
  @NonNull
  public final TextView input01Et;

  /**
   * The inputNNFlag and inputNNView fields follow a numbered pattern from 01 to 08; rows 03, 07
   * and 08 bind no text field here, and rows 02, 04, 05 and 06 each add a MoreIv image.
   */
  @NonNull
  public final LinearLayout input01Flag;

  @NonNull
  public final RelativeLayout input01View;

  @NonNull
  public final EditText input02Et;

  @NonNull
  public final LinearLayout input02Flag;

  @NonNull
  public final ImageView input02MoreIv;

  @NonNull
  public final RelativeLayout input02View;

  @NonNull
  public final LinearLayout input03Flag;

  @NonNull
  public final RelativeLayout input03View;

  @NonNull
  public final EditText input04Et;

  @NonNull
  public final LinearLayout input04Flag;

  @NonNull
  public final ImageView input04MoreIv;

  @NonNull
  public final RelativeLayout input04View;

  @NonNull
  public final EditText input05Et;

  @NonNull
  public final LinearLayout input05Flag;

  /**
   * The only row that also binds a separate TextView next to its flag layout.
   */
  @NonNull
  public final TextView input05FlagTv;

  @NonNull
  public final ImageView input05MoreIv;

  @NonNull
  public final RelativeLayout input05View;

  @NonNull
  public final EditText input06Et;

  @NonNull
  public final LinearLayout input06Flag;

  @NonNull
  public final ImageView input06MoreIv;

  @NonNull
  public final RelativeLayout input06View;

  @NonNull
  public final LinearLayout input07Flag;

  @NonNull
  public final RelativeLayout input07View;

  @NonNull
  public final LinearLayout input08Flag;

  @NonNull
  public final RelativeLayout input08View;

  @NonNull
  public final EditText input09Et;

  /**
   * Row 09 is held by a LinearLayout rather than the RelativeLayout used by rows 01 to 08, and it
   * has no flag view.
   */
  @NonNull
  public final LinearLayout input09View;

  /**
   * The three spinners are only found here, so their adapters and selection listeners must be set
   * by whoever holds the binding.
   */
  @NonNull
  public final AppCompatSpinner levelSpinner;

  @NonNull
  public final AppCompatSpinner questionTypeSpinner;

  @NonNull
  public final AppCompatSpinner sexSpinner;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tipTitleTv;

  private Activity12380JuBaoNiMingBinding(@NonNull LinearLayout rootView, @NonNull TextView input01Et,
      @NonNull LinearLayout input01Flag, @NonNull RelativeLayout input01View,
      @NonNull EditText input02Et, @NonNull LinearLayout input02Flag,
      @NonNull ImageView input02MoreIv, @NonNull RelativeLayout input02View,
      @NonNull LinearLayout input03Flag, @NonNull RelativeLayout input03View,
      @NonNull EditText input04Et, @NonNull LinearLayout input04Flag,
      @NonNull ImageView input04MoreIv, @NonNull RelativeLayout input04View,
      @NonNull EditText input05Et, @NonNull LinearLayout input05Flag,
      @NonNull TextView input05FlagTv, @NonNull ImageView input05MoreIv,
      @NonNull RelativeLayout input05View, @NonNull EditText input06Et,
      @NonNull LinearLayout input06Flag, @NonNull ImageView input06MoreIv,
      @NonNull RelativeLayout input06View, @NonNull LinearLayout input07Flag,
      @NonNull RelativeLayout input07View, @NonNull LinearLayout input08Flag,
      @NonNull RelativeLayout input08View, @NonNull EditText input09Et,
      @NonNull LinearLayout input09View, @NonNull AppCompatSpinner levelSpinner,
      @NonNull AppCompatSpinner questionTypeSpinner, @NonNull AppCompatSpinner sexSpinner,
      @NonNull TextView submitBtn, @NonNull TextView tipTitleTv) {
    this.rootView = rootView;
    this.input01Et = input01Et;
    this.input01Flag = input01Flag;
    this.input01View = input01View;
    this.input02Et = input02Et;
    this.input02Flag = input02Flag;
    this.input02MoreIv = input02MoreIv;
    this.input02View = input02View;
    this.input03Flag = input03Flag;
    this.input03View = input03View;
    this.input04Et = input04Et;
    this.input04Flag = input04Flag;
    this.input04MoreIv = input04MoreIv;
    this.input04View = input04View;
    this.input05Et = input05Et;
    this.input05Flag = input05Flag;
    this.input05FlagTv = input05FlagTv;
    this.input05MoreIv = input05MoreIv;
    this.input05View = input05View;
    this.input06Et = input06Et;
    this.input06Flag = input06Flag;
    this.input06MoreIv = input06MoreIv;
    this.input06View = input06View;
    this.input07Flag = input07Flag;
    this.input07View = input07View;
    this.input08Flag = input08Flag;
    this.input08View = input08View;
    this.input09Et = input09Et;
    this.input09View = input09View;
    this.levelSpinner = levelSpinner;
    this.questionTypeSpinner = questionTypeSpinner;
    this.sexSpinner = sexSpinner;
    this.submitBtn = submitBtn;
    this.tipTitleTv = tipTitleTv;
  }

  /**
   * Returns the view passed to bind, narrowed to LinearLayout; when the binding is built through
   * inflate, this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent and
   * must be placed by the caller.
   */
  @NonNull
  public static Activity12380JuBaoNiMingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent, even
   * though attaching is handled here rather than by the inflater.
   */
  @NonNull
  public static Activity12380JuBaoNiMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. With true it would return
    // the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_12380_ju_bao_ni_ming, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated elsewhere. Each child
   * is found with findViewById, which also checks rootView itself, in field order.
   */
  @NonNull
  public static Activity12380JuBaoNiMingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id always holds the last id tried, so on a break it names exactly the view that was not
    // found, and the lookups after it never run.
    missingId: {
      id = R.id.input01Et;
      TextView input01Et = rootView.findViewById(id);
      if (input01Et == null) {
        break missingId;
      }

      id = R.id.input01Flag;
      LinearLayout input01Flag = rootView.findViewById(id);
      if (input01Flag == null) {
        break missingId;
      }

      id = R.id.input01View;
      RelativeLayout input01View = rootView.findViewById(id);
      if (input01View == null) {
        break missingId;
      }

      id = R.id.input02Et;
      EditText input02Et = rootView.findViewById(id);
      if (input02Et == null) {
        break missingId;
      }

      id = R.id.input02Flag;
      LinearLayout input02Flag = rootView.findViewById(id);
      if (input02Flag == null) {
        break missingId;
      }

      id = R.id.input02MoreIv;
      ImageView input02MoreIv = rootView.findViewById(id);
      if (input02MoreIv == null) {
        break missingId;
      }

      id = R.id.input02View;
      RelativeLayout input02View = rootView.findViewById(id);
      if (input02View == null) {
        break missingId;
      }

      id = R.id.input03Flag;
      LinearLayout input03Flag = rootView.findViewById(id);
      if (input03Flag == null) {
        break missingId;
      }

      id = R.id.input03View;
      RelativeLayout input03View = rootView.findViewById(id);
      if (input03View == null) {
        break missingId;
      }

      id = R.id.input04Et;
      EditText input04Et = rootView.findViewById(id);
      if (input04Et == null) {
        break missingId;
      }

      id = R.id.input04Flag;
      LinearLayout input04Flag = rootView.findViewById(id);
      if (input04Flag == null) {
        break missingId;
      }

      id = R.id.input04MoreIv;
      ImageView input04MoreIv = rootView.findViewById(id);
      if (input04MoreIv == null) {
        break missingId;
      }

      id = R.id.input04View;
      RelativeLayout input04View = rootView.findViewById(id);
      if (input04View == null) {
        break missingId;
      }

      id = R.id.input05Et;
      EditText input05Et = rootView.findViewById(id);
      if (input05Et == null) {
        break missingId;
      }

      id = R.id.input05Flag;
      LinearLayout input05Flag = rootView.findViewById(id);
      if (input05Flag == null) {
        break missingId;
      }

      // Example: if the layout lacked input05FlagTv, the lookups from input01Et to input05Flag
      // would succeed. id would then be R.id.input05FlagTv, the break would fire, and the thrown
      // message would name input05FlagTv.
      id = R.id.input05FlagTv;
      TextView input05FlagTv = rootView.findViewById(id);
      if (input05FlagTv == null) {
        break missingId;
      }

      id = R.id.input05MoreIv;
      ImageView input05MoreIv = rootView.findViewById(id);
      if (input05MoreIv == null) {
        break missingId;
      }

      id = R.id.input05View;
      RelativeLayout input05View = rootView.findViewById(id);
      if (input05View == null) {
        break missingId;
      }

      id = R.id.input06Et;
      EditText input06Et = rootView.findViewById(id);
      if (input06Et == null) {
        break missingId;
      }

      id = R.id.input06Flag;
      LinearLayout input06Flag = rootView.findViewById(id);
      if (input06Flag == null) {
        break missingId;
      }

      id = R.id.input06MoreIv;
      ImageView input06MoreIv = rootView.findViewById(id);
      if (input06MoreIv == null) {
        break missingId;
      }

      id = R.id.input06View;
      RelativeLayout input06View = rootView.findViewById(id);
      if (input06View == null) {
        break missingId;
      }

      id = R.id.input07Flag;
      LinearLayout input07Flag = rootView.findViewById(id);
      if (input07Flag == null) {
        break missingId;
      }

      id = R.id.input07View;
      RelativeLayout input07View = rootView.findViewById(id);
      if (input07View == null) {
        break missingId;
      }

      id = R.id.input08Flag;
      LinearLayout input08Flag = rootView.findViewById(id);
      if (input08Flag == null) {
        break missingId;
      }

      id = R.id.input08View;
      RelativeLayout input08View = rootView.findViewById(id);
      if (input08View == null) {
        break missingId;
      }

      id = R.id.input09Et;
      EditText input09Et = rootView.findViewById(id);
      if (input09Et == null) {
        break missingId;
      }

      id = R.id.input09View;
      LinearLayout input09View = rootView.findViewById(id);
      if (input09View == null) {
        break missingId;
      }

      id = R.id.levelSpinner;
      AppCompatSpinner levelSpinner = rootView.findViewById(id);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.questionTypeSpinner;
      AppCompatSpinner questionTypeSpinner = rootView.findViewById(id);
      if (questionTypeSpinner == null) {
        break missingId;
      }

      id = R.id.sexSpinner;
      AppCompatSpinner sexSpinner = rootView.findViewById(id);
      if (sexSpinner == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tipTitleTv;
      TextView tipTitleTv = rootView.findViewById(id);
      if (tipTitleTv == null) {
        break missingId;
      }

      // Reached only when all 33 lookups have succeeded. The cast requires the root itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new Activity12380JuBaoNiMingBinding((LinearLayout) rootView, input01Et, input01Flag,
          input01View, input02Et, input02Flag, input02MoreIv, input02View, input03Flag, input03View,
          input04Et, input04Flag, input04MoreIv, input04View, input05Et, input05Flag, input05FlagTv,
          input05MoreIv, input05View, input06Et, input06Flag, input06MoreIv, input06View,
          input07Flag, input07View, input08Flag, input08View, input09Et, input09View, levelSpinner,
          questionTypeSpinner, sexSpinner, submitBtn, tipTitleTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created before this throw, so a failed bind leaves nothing partly bound;
    // callers see a NullPointerException from inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
