/*
 * Binds the activity_12380_cha_xun_result layout to typed view fields. inflate loads the layout
 * and hands its root to bind. bind finds every required view by ID in a fixed order and passes
 * them all to the private constructor, so a binding holds final, non-null references and needs no
 * later lookups. A missing view stops binding with a NullPointerException that names its resource.
 * The layout's root has to be a LinearLayout, because bind casts it.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class Activity12380ChaXunResultBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; typed as LinearLayout because bind casts the root
   * view to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * input01 to input08 form eight parallel rows, each with four fields of the same types in the
   * same order: a TextView ending in Et, a LinearLayout ending in Flag, an ImageView ending in
   * MoreIv and a RelativeLayout ending in View.
   */
  @NonNull
  public final TextView input01Et;

  @NonNull
  public final LinearLayout input01Flag;

  @NonNull
  public final ImageView input01MoreIv;

  @NonNull
  public final RelativeLayout input01View;

  @NonNull
  public final TextView input02Et;

  @NonNull
  public final LinearLayout input02Flag;

  @NonNull
  public final ImageView input02MoreIv;

  @NonNull
  public final RelativeLayout input02View;

  @NonNull
  public final TextView input03Et;

  @NonNull
  public final LinearLayout input03Flag;

  @NonNull
  public final ImageView input03MoreIv;

  @NonNull
  public final RelativeLayout input03View;

  @NonNull
  public final TextView input04Et;

  @NonNull
  public final LinearLayout input04Flag;

  @NonNull
  public final ImageView input04MoreIv;

  @NonNull
  public final RelativeLayout input04View;

  @NonNull
  public final TextView input05Et;

  @NonNull
  public final LinearLayout input05Flag;

  /**
   * Row 05 is the only row with a fifth view, this TextView, which bind looks up between
   * input05Flag and input05MoreIv.
   */
  @NonNull
  public final TextView input05FlagTv;

  @NonNull
  public final ImageView input05MoreIv;

  @NonNull
  public final RelativeLayout input05View;

  @NonNull
  public final TextView input06Et;

  @NonNull
  public final LinearLayout input06Flag;

  @NonNull
  public final ImageView input06MoreIv;

  @NonNull
  public final RelativeLayout input06View;

  @NonNull
  public final TextView input07Et;

  @NonNull
  public final LinearLayout input07Flag;

  @NonNull
  public final ImageView input07MoreIv;

  @NonNull
  public final RelativeLayout input07View;

  @NonNull
  public final TextView input08Et;

  @NonNull
  public final LinearLayout input08Flag;

  @NonNull
  public final ImageView input08MoreIv;

  @NonNull
  public final RelativeLayout input08View;

  /**
   * Row 09 has just two views, with no Flag or MoreIv, and its container is a LinearLayout rather
   * than a RelativeLayout as in rows 01 to 08.
   */
  @NonNull
  public final TextView input09Et;

  @NonNull
  public final LinearLayout input09View;

  /**
   * The last three fields stand apart from the numbered rows and are all TextViews.
   */
  @NonNull
  public final TextView resultInfoEt;

  @NonNull
  public final TextView resultTitleTv;

  @NonNull
  public final TextView tipTitleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call in bind exactly, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private Activity12380ChaXunResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView input01Et, @NonNull LinearLayout input01Flag,
      @NonNull ImageView input01MoreIv, @NonNull RelativeLayout input01View,
      @NonNull TextView input02Et, @NonNull LinearLayout input02Flag,
      @NonNull ImageView input02MoreIv, @NonNull RelativeLayout input02View,
      @NonNull TextView input03Et, @NonNull LinearLayout input03Flag,
      @NonNull ImageView input03MoreIv, @NonNull RelativeLayout input03View,
      @NonNull TextView input04Et, @NonNull LinearLayout input04Flag,
      @NonNull ImageView input04MoreIv, @NonNull RelativeLayout input04View,
      @NonNull TextView input05Et, @NonNull LinearLayout input05Flag,
      @NonNull TextView input05FlagTv, @NonNull ImageView input05MoreIv,
      @NonNull RelativeLayout input05View, @NonNull TextView input06Et,
      @NonNull LinearLayout input06Flag, @NonNull ImageView input06MoreIv,
      @NonNull RelativeLayout input06View, @NonNull TextView input07Et,
      @NonNull LinearLayout input07Flag, @NonNull ImageView input07MoreIv,
      @NonNull RelativeLayout input07View, @NonNull TextView input08Et,
      @NonNull LinearLayout input08Flag, @NonNull ImageView input08MoreIv,
      @NonNull RelativeLayout input08View, @NonNull TextView input09Et,
      @NonNull LinearLayout input09View, @NonNull TextView resultInfoEt,
      @NonNull TextView resultTitleTv, @NonNull TextView tipTitleTv) {
    this.rootView = rootView;
    this.input01Et = input01Et;
    this.input01Flag = input01Flag;
    this.input01MoreIv = input01MoreIv;
    this.input01View = input01View;
    this.input02Et = input02Et;
    this.input02Flag = input02Flag;
    this.input02MoreIv = input02MoreIv;
    this.input02View = input02View;
    this.input03Et = input03Et;
    this.input03Flag = input03Flag;
    this.input03MoreIv = input03MoreIv;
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
    this.input07Et = input07Et;
    this.input07Flag = input07Flag;
    this.input07MoreIv = input07MoreIv;
    this.input07View = input07View;
    this.input08Et = input08Et;
    this.input08Flag = input08Flag;
    this.input08MoreIv = input08MoreIv;
    this.input08View = input08View;
    this.input09Et = input09Et;
    this.input09View = input09View;
    this.resultInfoEt = resultInfoEt;
    this.resultTitleTv = resultTitleTv;
    this.tipTitleTv = tipTitleTv;
  }

  /**
   * Narrows the ViewBinding getRoot return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so the root's layout_
   * attributes from the XML take no effect until a container adds it with params of its own.
   */
  @NonNull
  public static Activity12380ChaXunResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with null, the addView call below fails with a
   * NullPointerException.
   */
  @NonNull
  public static Activity12380ChaXunResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself below, so parent still supplies
    // LayoutParams for the root while bind receives the inflated root rather than the parent that
    // inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_12380_cha_xun_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already added to parent here, so a missing view throws after the
    // add has happened.
    return bind(root);
  }

  @NonNull
  public static Activity12380ChaXunResultBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed check skip the constructor call with id still holding the
    // ID that was not found; the code after the block runs only on that path.
    missingId: {
      id = R.id.input01Et;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // view with this ID but another type throws ClassCastException instead of reaching the null
      // check.
      TextView input01Et = rootView.findViewById(id);
      if (input01Et == null) {
        break missingId;
      }

      id = R.id.input01Flag;
      LinearLayout input01Flag = rootView.findViewById(id);
      if (input01Flag == null) {
        break missingId;
      }

      id = R.id.input01MoreIv;
      ImageView input01MoreIv = rootView.findViewById(id);
      if (input01MoreIv == null) {
        break missingId;
      }

      id = R.id.input01View;
      RelativeLayout input01View = rootView.findViewById(id);
      if (input01View == null) {
        break missingId;
      }

      id = R.id.input02Et;
      TextView input02Et = rootView.findViewById(id);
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

      id = R.id.input03Et;
      TextView input03Et = rootView.findViewById(id);
      if (input03Et == null) {
        break missingId;
      }

      id = R.id.input03Flag;
      LinearLayout input03Flag = rootView.findViewById(id);
      if (input03Flag == null) {
        break missingId;
      }

      id = R.id.input03MoreIv;
      ImageView input03MoreIv = rootView.findViewById(id);
      if (input03MoreIv == null) {
        break missingId;
      }

      id = R.id.input03View;
      RelativeLayout input03View = rootView.findViewById(id);
      if (input03View == null) {
        break missingId;
      }

      id = R.id.input04Et;
      TextView input04Et = rootView.findViewById(id);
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
      TextView input05Et = rootView.findViewById(id);
      if (input05Et == null) {
        break missingId;
      }

      id = R.id.input05Flag;
      LinearLayout input05Flag = rootView.findViewById(id);
      if (input05Flag == null) {
        break missingId;
      }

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
      TextView input06Et = rootView.findViewById(id);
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

      id = R.id.input07Et;
      TextView input07Et = rootView.findViewById(id);
      if (input07Et == null) {
        break missingId;
      }

      id = R.id.input07Flag;
      LinearLayout input07Flag = rootView.findViewById(id);
      if (input07Flag == null) {
        break missingId;
      }

      id = R.id.input07MoreIv;
      ImageView input07MoreIv = rootView.findViewById(id);
      if (input07MoreIv == null) {
        break missingId;
      }

      id = R.id.input07View;
      RelativeLayout input07View = rootView.findViewById(id);
      if (input07View == null) {
        break missingId;
      }

      id = R.id.input08Et;
      TextView input08Et = rootView.findViewById(id);
      if (input08Et == null) {
        break missingId;
      }

      id = R.id.input08Flag;
      LinearLayout input08Flag = rootView.findViewById(id);
      if (input08Flag == null) {
        break missingId;
      }

      id = R.id.input08MoreIv;
      ImageView input08MoreIv = rootView.findViewById(id);
      if (input08MoreIv == null) {
        break missingId;
      }

      id = R.id.input08View;
      RelativeLayout input08View = rootView.findViewById(id);
      if (input08View == null) {
        break missingId;
      }

      // Row 09 checks its text view before its container, the same Et-first order as the other
      // rows, so if both are absent input09Et is the ID reported.
      id = R.id.input09Et;
      TextView input09Et = rootView.findViewById(id);
      if (input09Et == null) {
        break missingId;
      }

      id = R.id.input09View;
      LinearLayout input09View = rootView.findViewById(id);
      if (input09View == null) {
        break missingId;
      }

      // The three trailing TextViews are checked last, so one of them is reported missing only
      // when every row view above was found.
      id = R.id.resultInfoEt;
      TextView resultInfoEt = rootView.findViewById(id);
      if (resultInfoEt == null) {
        break missingId;
      }

      id = R.id.resultTitleTv;
      TextView resultTitleTv = rootView.findViewById(id);
      if (resultTitleTv == null) {
        break missingId;
      }

      id = R.id.tipTitleTv;
      TextView tipTitleTv = rootView.findViewById(id);
      if (tipTitleTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new Activity12380ChaXunResultBinding((LinearLayout) rootView, input01Et, input01Flag,
          input01MoreIv, input01View, input02Et, input02Flag, input02MoreIv, input02View, input03Et,
          input03Flag, input03MoreIv, input03View, input04Et, input04Flag, input04MoreIv,
          input04View, input05Et, input05Flag, input05FlagTv, input05MoreIv, input05View,
          input06Et, input06Flag, input06MoreIv, input06View, input07Et, input07Flag, input07MoreIv,
          input07View, input08Et, input08Flag, input08MoreIv, input08View, input09Et, input09View,
          resultInfoEt, resultTitleTv, tipTitleTv);
    }
    // Reached only through a break; getResourceName turns the int ID into a package:type/entry
    // string such as com.open.party.cloud:id/input03Et.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
