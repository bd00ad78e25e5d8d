/*
 * Gives typed, named access to the views of the layout ju_bao_12380_fragment_my_info, whose root
 * is a ScrollView. Both inflate overloads inflate that layout and hand its root to bind, and bind
 * can also be called on a view tree inflated elsewhere. bind looks up 46 child views by resource
 * ID in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that ID. Only when every lookup succeeds does it call the private constructor, which
 * just stores the references, so a returned binding never holds a null view. All fields are final
 * and set once, so one binding describes one inflated tree for its whole life.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

/**
 * Implements ViewBinding so callers can use it like any other binding through getRoot; the class
 * is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class JuBao12380FragmentMyInfoBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind, kept private and exposed through getRoot; it is the same view
   * the child views were searched in.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Most fields come in numbered groups of an EditText, a LinearLayout flag, an ImageView and a
   * RelativeLayout. Each field holds the view that bind found under the R.id constant with the
   * same name.
   */
  @NonNull
  public final EditText infoInput01Et;

  @NonNull
  public final LinearLayout infoInput01Flag;

  @NonNull
  public final ImageView infoInput01MoreIv;

  @NonNull
  public final RelativeLayout infoInput01View;

  @NonNull
  public final EditText infoInput02Et;

  @NonNull
  public final LinearLayout infoInput02Flag;

  @NonNull
  public final ImageView infoInput02MoreIv;

  @NonNull
  public final RelativeLayout infoInput02View;

  @NonNull
  public final EditText infoInput03Et;

  @NonNull
  public final LinearLayout infoInput03Flag;

  @NonNull
  public final ImageView infoInput03MoreIv;

  @NonNull
  public final RelativeLayout infoInput03View;

  @NonNull
  public final EditText infoInput04Et;

  @NonNull
  public final LinearLayout infoInput04Flag;

  @NonNull
  public final ImageView infoInput04MoreIv;

  @NonNull
  public final RelativeLayout infoInput04View;

  @NonNull
  public final EditText infoInput05Et;

  @NonNull
  public final LinearLayout infoInput05Flag;

  /**
   * Group 05 alone has an extra TextView, looked up between its flag and its ImageView, and its
   * constructor argument sits in that same position.
   */
  @NonNull
  public final TextView infoInput05FlagTv;

  @NonNull
  public final ImageView infoInput05MoreIv;

  @NonNull
  public final RelativeLayout infoInput05View;

  @NonNull
  public final EditText infoInput06Et;

  @NonNull
  public final LinearLayout infoInput06Flag;

  @NonNull
  public final ImageView infoInput06MoreIv;

  @NonNull
  public final RelativeLayout infoInput06View;

  @NonNull
  public final EditText infoInput07Et;

  @NonNull
  public final LinearLayout infoInput07Flag;

  @NonNull
  public final ImageView infoInput07MoreIv;

  @NonNull
  public final RelativeLayout infoInput07View;

  @NonNull
  public final EditText infoInput08Et;

  @NonNull
  public final LinearLayout infoInput08Flag;

  @NonNull
  public final ImageView infoInput08MoreIv;

  @NonNull
  public final RelativeLayout infoInput08View;

  @NonNull
  public final EditText infoInput09Et;

  @NonNull
  public final LinearLayout infoInput09Flag;

  @NonNull
  public final ImageView infoInput09MoreIv;

  @NonNull
  public final RelativeLayout infoInput09View;

  /**
   * Group 10 declares only three fields here, with no flag layout of the infoInput10 form; a
   * LinearLayout named input10Flag is declared after group 11 instead.
   */
  @NonNull
  public final EditText infoInput10Et;

  @NonNull
  public final ImageView infoInput10MoreIv;

  @NonNull
  public final RelativeLayout infoInput10View;

  @NonNull
  public final EditText infoInput11Et;

  @NonNull
  public final LinearLayout infoInput11Flag;

  @NonNull
  public final ImageView infoInput11MoreIv;

  @NonNull
  public final RelativeLayout infoInput11View;

  /**
   * Found under R.id.input10Flag and looked up after all infoInput11 views, so when several views
   * are missing the error names whichever comes earliest in lookup order.
   */
  @NonNull
  public final LinearLayout input10Flag;

  /**
   * The last view bind looks up; if only this one is missing, every earlier lookup has already run
   * before the exception is thrown.
   */
  @NonNull
  public final TextView tipTitleTv;

  private JuBao12380FragmentMyInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText infoInput01Et, @NonNull LinearLayout infoInput01Flag,
      @NonNull ImageView infoInput01MoreIv, @NonNull RelativeLayout infoInput01View,
      @NonNull EditText infoInput02Et, @NonNull LinearLayout infoInput02Flag,
      @NonNull ImageView infoInput02MoreIv, @NonNull RelativeLayout infoInput02View,
      @NonNull EditText infoInput03Et, @NonNull LinearLayout infoInput03Flag,
      @NonNull ImageView infoInput03MoreIv, @NonNull RelativeLayout infoInput03View,
      @NonNull EditText infoInput04Et, @NonNull LinearLayout infoInput04Flag,
      @NonNull ImageView infoInput04MoreIv, @NonNull RelativeLayout infoInput04View,
      @NonNull EditText infoInput05Et, @NonNull LinearLayout infoInput05Flag,
      @NonNull TextView infoInput05FlagTv, @NonNull ImageView infoInput05MoreIv,
      @NonNull RelativeLayout infoInput05View, @NonNull EditText infoInput06Et,
      @NonNull LinearLayout infoInput06Flag, @NonNull ImageView infoInput06MoreIv,
      @NonNull RelativeLayout infoInput06View, @NonNull EditText infoInput07Et,
      @NonNull LinearLayout infoInput07Flag, @NonNull ImageView infoInput07MoreIv,
      @NonNull RelativeLayout infoInput07View, @NonNull EditText infoInput08Et,
      @NonNull LinearLayout infoInput08Flag, @NonNull ImageView infoInput08MoreIv,
      @NonNull RelativeLayout infoInput08View, @NonNull EditText infoInput09Et,
      @NonNull LinearLayout infoInput09Flag, @NonNull ImageView infoInput09MoreIv,
      @NonNull RelativeLayout infoInput09View, @NonNull EditText infoInput10Et,
      @NonNull ImageView infoInput10MoreIv, @NonNull RelativeLayout infoInput10View,
      @NonNull EditText infoInput11Et, @NonNull LinearLayout infoInput11Flag,
      @NonNull ImageView infoInput11MoreIv, @NonNull RelativeLayout infoInput11View,
      @NonNull LinearLayout input10Flag, @NonNull TextView tipTitleTv) {
    this.rootView = rootView;
    this.infoInput01Et = infoInput01Et;
    this.infoInput01Flag = infoInput01Flag;
    this.infoInput01MoreIv = infoInput01MoreIv;
    this.infoInput01View = infoInput01View;
    this.infoInput02Et = infoInput02Et;
    this.infoInput02Flag = infoInput02Flag;
    this.infoInput02MoreIv = infoInput02MoreIv;
    this.infoInput02View = infoInput02View;
    this.infoInput03Et = infoInput03Et;
    this.infoInput03Flag = infoInput03Flag;
    this.infoInput03MoreIv = infoInput03MoreIv;
    this.infoInput03View = infoInput03View;
    this.infoInput04Et = infoInput04Et;
    this.infoInput04Flag = infoInput04Flag;
    this.infoInput04MoreIv = infoInput04MoreIv;
    this.infoInput04View = infoInput04View;
    this.infoInput05Et = infoInput05Et;
    this.infoInput05Flag = infoInput05Flag;
    this.infoInput05FlagTv = infoInput05FlagTv;
    this.infoInput05MoreIv = infoInput05MoreIv;
    this.infoInput05View = infoInput05View;
    this.infoInput06Et = infoInput06Et;
    this.infoInput06Flag = infoInput06Flag;
    this.infoInput06MoreIv = infoInput06MoreIv;
    this.infoInput06View = infoInput06View;
    this.infoInput07Et = infoInput07Et;
    this.infoInput07Flag = infoInput07Flag;
    this.infoInput07MoreIv = infoInput07MoreIv;
    this.infoInput07View = infoInput07View;
    this.infoInput08Et = infoInput08Et;
    this.infoInput08Flag = infoInput08Flag;
    this.infoInput08MoreIv = infoInput08MoreIv;
    this.infoInput08View = infoInput08View;
    this.infoInput09Et = infoInput09Et;
    this.infoInput09Flag = infoInput09Flag;
    this.infoInput09MoreIv = infoInput09MoreIv;
    this.infoInput09View = infoInput09View;
    this.infoInput10Et = infoInput10Et;
    this.infoInput10MoreIv = infoInput10MoreIv;
    this.infoInput10View = infoInput10View;
    this.infoInput11Et = infoInput11Et;
    this.infoInput11Flag = infoInput11Flag;
    this.infoInput11MoreIv = infoInput11MoreIv;
    this.infoInput11View = infoInput11View;
    this.input10Flag = input10Flag;
    this.tipTitleTv = tipTitleTv;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the scroll container without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means LayoutInflater ignores the root's layout_ attributes, since there is
   * no parent to build LayoutParams from; the three-argument form is needed when the result goes
   * into a known container.
   */
  @NonNull
  public static JuBao12380FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuBao12380FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build LayoutParams
    // for the root from the parent's type, while the decision to attach is left to the lines
    // below.
    View root = inflater.inflate(R.layout.ju_bao_12380_fragment_my_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException; with false, parent may be null.
      parent.addView(root);
    }
    // bind runs after any attach and on the inflated root rather than on parent, so lookups stay
    // within this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static JuBao12380FragmentMyInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and is declared outside the block, so after a break
    // it still names the view that was not found.
    int id;
    // Labeled block used as a jump target: each failed check breaks out to the error code after
    // the block, while the success path returns from inside it and never reaches that code.
    missingId: {
      // Example: if the layout lacked infoInput01Et, id stays R.id.infoInput01Et, the break skips
      // all later lookups, and the exception message names that ID.
      id = R.id.infoInput01Et;
      EditText infoInput01Et = rootView.findViewById(id);
      if (infoInput01Et == null) {
        break missingId;
      }

      id = R.id.infoInput01Flag;
      LinearLayout infoInput01Flag = rootView.findViewById(id);
      if (infoInput01Flag == null) {
        break missingId;
      }

      id = R.id.infoInput01MoreIv;
      ImageView infoInput01MoreIv = rootView.findViewById(id);
      if (infoInput01MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput01View;
      RelativeLayout infoInput01View = rootView.findViewById(id);
      if (infoInput01View == null) {
        break missingId;
      }

      id = R.id.infoInput02Et;
      EditText infoInput02Et = rootView.findViewById(id);
      if (infoInput02Et == null) {
        break missingId;
      }

      id = R.id.infoInput02Flag;
      LinearLayout infoInput02Flag = rootView.findViewById(id);
      if (infoInput02Flag == null) {
        break missingId;
      }

      id = R.id.infoInput02MoreIv;
      ImageView infoInput02MoreIv = rootView.findViewById(id);
      if (infoInput02MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput02View;
      RelativeLayout infoInput02View = rootView.findViewById(id);
      if (infoInput02View == null) {
        break missingId;
      }

      id = R.id.infoInput03Et;
      EditText infoInput03Et = rootView.findViewById(id);
      if (infoInput03Et == null) {
        break missingId;
      }

      id = R.id.infoInput03Flag;
      LinearLayout infoInput03Flag = rootView.findViewById(id);
      if (infoInput03Flag == null) {
        break missingId;
      }

      id = R.id.infoInput03MoreIv;
      ImageView infoInput03MoreIv = rootView.findViewById(id);
      if (infoInput03MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput03View;
      RelativeLayout infoInput03View = rootView.findViewById(id);
      if (infoInput03View == null) {
        break missingId;
      }

      id = R.id.infoInput04Et;
      EditText infoInput04Et = rootView.findViewById(id);
      if (infoInput04Et == null) {
        break missingId;
      }

      id = R.id.infoInput04Flag;
      LinearLayout infoInput04Flag = rootView.findViewById(id);
      if (infoInput04Flag == null) {
        break missingId;
      }

      id = R.id.infoInput04MoreIv;
      ImageView infoInput04MoreIv = rootView.findViewById(id);
      if (infoInput04MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput04View;
      RelativeLayout infoInput04View = rootView.findViewById(id);
      if (infoInput04View == null) {
        break missingId;
      }

      id = R.id.infoInput05Et;
      EditText infoInput05Et = rootView.findViewById(id);
      if (infoInput05Et == null) {
        break missingId;
      }

      id = R.id.infoInput05Flag;
      LinearLayout infoInput05Flag = rootView.findViewById(id);
      if (infoInput05Flag == null) {
        break missingId;
      }

      // Looked up in the middle of group 05, matching its position in the field list and in the
      // constructor.
      id = R.id.infoInput05FlagTv;
      TextView infoInput05FlagTv = rootView.findViewById(id);
      if (infoInput05FlagTv == null) {
        break missingId;
      }

      id = R.id.infoInput05MoreIv;
      ImageView infoInput05MoreIv = rootView.findViewById(id);
      if (infoInput05MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput05View;
      RelativeLayout infoInput05View = rootView.findViewById(id);
      if (infoInput05View == null) {
        break missingId;
      }

      id = R.id.infoInput06Et;
      EditText infoInput06Et = rootView.findViewById(id);
      if (infoInput06Et == null) {
        break missingId;
      }

      id = R.id.infoInput06Flag;
      LinearLayout infoInput06Flag = rootView.findViewById(id);
      if (infoInput06Flag == null) {
        break missingId;
      }

      id = R.id.infoInput06MoreIv;
      ImageView infoInput06MoreIv = rootView.findViewById(id);
      if (infoInput06MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput06View;
      RelativeLayout infoInput06View = rootView.findViewById(id);
      if (infoInput06View == null) {
        break missingId;
      }

      id = R.id.infoInput07Et;
      EditText infoInput07Et = rootView.findViewById(id);
      if (infoInput07Et == null) {
        break missingId;
      }

      id = R.id.infoInput07Flag;
      LinearLayout infoInput07Flag = rootView.findViewById(id);
      if (infoInput07Flag == null) {
        break missingId;
      }

      id = R.id.infoInput07MoreIv;
      ImageView infoInput07MoreIv = rootView.findViewById(id);
      if (infoInput07MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput07View;
      RelativeLayout infoInput07View = rootView.findViewById(id);
      if (infoInput07View == null) {
        break missingId;
      }

      id = R.id.infoInput08Et;
      EditText infoInput08Et = rootView.findViewById(id);
      if (infoInput08Et == null) {
        break missingId;
      }

      id = R.id.infoInput08Flag;
      LinearLayout infoInput08Flag = rootView.findViewById(id);
      if (infoInput08Flag == null) {
        break missingId;
      }

      id = R.id.infoInput08MoreIv;
      ImageView infoInput08MoreIv = rootView.findViewById(id);
      if (infoInput08MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput08View;
      RelativeLayout infoInput08View = rootView.findViewById(id);
      if (infoInput08View == null) {
        break missingId;
      }

      id = R.id.infoInput09Et;
      EditText infoInput09Et = rootView.findViewById(id);
      if (infoInput09Et == null) {
        break missingId;
      }

      id = R.id.infoInput09Flag;
      LinearLayout infoInput09Flag = rootView.findViewById(id);
      if (infoInput09Flag == null) {
        break missingId;
      }

      id = R.id.infoInput09MoreIv;
      ImageView infoInput09MoreIv = rootView.findViewById(id);
      if (infoInput09MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput09View;
      RelativeLayout infoInput09View = rootView.findViewById(id);
      if (infoInput09View == null) {
        break missingId;
      }

      // No flag lookup follows infoInput10Et; group 10 goes straight from the EditText to the
      // ImageView and RelativeLayout.
      id = R.id.infoInput10Et;
      EditText infoInput10Et = rootView.findViewById(id);
      if (infoInput10Et == null) {
        break missingId;
      }

      id = R.id.infoInput10MoreIv;
      ImageView infoInput10MoreIv = rootView.findViewById(id);
      if (infoInput10MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput10View;
      RelativeLayout infoInput10View = rootView.findViewById(id);
      if (infoInput10View == null) {
        break missingId;
      }

      id = R.id.infoInput11Et;
      EditText infoInput11Et = rootView.findViewById(id);
      if (infoInput11Et == null) {
        break missingId;
      }

      id = R.id.infoInput11Flag;
      LinearLayout infoInput11Flag = rootView.findViewById(id);
      if (infoInput11Flag == null) {
        break missingId;
      }

      id = R.id.infoInput11MoreIv;
      ImageView infoInput11MoreIv = rootView.findViewById(id);
      if (infoInput11MoreIv == null) {
        break missingId;
      }

      id = R.id.infoInput11View;
      RelativeLayout infoInput11View = rootView.findViewById(id);
      if (infoInput11View == null) {
        break missingId;
      }

      id = R.id.input10Flag;
      LinearLayout input10Flag = rootView.findViewById(id);
      if (input10Flag == null) {
        break missingId;
      }

      id = R.id.tipTitleTv;
      TextView tipTitleTv = rootView.findViewById(id);
      if (tipTitleTv == null) {
        break missingId;
      }

      // Reached only after all 46 lookups succeed. The cast assumes rootView is a ScrollView; a
      // root of another type passes every lookup but fails here with ClassCastException before any
      // binding exists. Arguments must follow the constructor's order exactly.
      return new JuBao12380FragmentMyInfoBinding((ScrollView) rootView, infoInput01Et,
          infoInput01Flag, infoInput01MoreIv, infoInput01View, infoInput02Et, infoInput02Flag,
          infoInput02MoreIv, infoInput02View, infoInput03Et, infoInput03Flag, infoInput03MoreIv,
          infoInput03View, infoInput04Et, infoInput04Flag, infoInput04MoreIv, infoInput04View,
          infoInput05Et, infoInput05Flag, infoInput05FlagTv, infoInput05MoreIv, infoInput05View,
          infoInput06Et, infoInput06Flag, infoInput06MoreIv, infoInput06View, infoInput07Et,
          infoInput07Flag, infoInput07MoreIv, infoInput07View, infoInput08Et, infoInput08Flag,
          infoInput08MoreIv, infoInput08View, infoInput09Et, infoInput09Flag, infoInput09MoreIv,
          infoInput09View, infoInput10Et, infoInput10MoreIv, infoInput10View, infoInput11Et,
          infoInput11Flag, infoInput11MoreIv, infoInput11View, input10Flag, tipTitleTv);
    }
    // Resources.getResourceName turns the numeric ID into its full package:type/entry name, so the
    // message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the ID name instead of returning null keeps callers from ever receiving a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
