/*
 * Binds the views of the ju_bao_12380_fragment_other_info layout to typed public fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent; when all are found, it hands them to
 * the private constructor. The resulting object only holds final references, so it always reflects
 * the tree it was bound to and never searches it again.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

/**
 * Holds one final reference per required view. All of them are non-null once built, because bind
 * is the only caller of the constructor and it rejects any failed lookup.
 */
public final class JuBao12380FragmentOtherInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to ScrollView, so the layout's top element must be a
   * ScrollView or binding fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared and looked up as a TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView input01Et;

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

  /**
   * Rows 03, 07 and 08 expose only their Flag and View containers here; this class binds no text
   * or image view inside them.
   */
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
   * The only Flag in this layout that has its own bound text view, so callers can change the row's
   * flag text directly.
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
   * Declared as a LinearLayout, unlike the RelativeLayout containers of rows 01 to 08, and bind
   * looks it up with that same type.
   */
  @NonNull
  public final LinearLayout input09View;

  /**
   * The three spinners are bound as AppCompatSpinner, and this class sets no adapter or listener
   * on them, so the caller must supply both.
   */
  @NonNull
  public final AppCompatSpinner levelSpinner;

  @NonNull
  public final AppCompatSpinner questionTypeSpinner;

  @NonNull
  public final AppCompatSpinner sexSpinner;

  @NonNull
  public final TextView tipTitleTv;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a view that
   * was actually found; the constructor stores them without further checks.
   */
  private JuBao12380FragmentOtherInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView input01Et, @NonNull LinearLayout input01Flag,
      @NonNull RelativeLayout input01View, @NonNull EditText input02Et,
      @NonNull LinearLayout input02Flag, @NonNull ImageView input02MoreIv,
      @NonNull RelativeLayout input02View, @NonNull LinearLayout input03Flag,
      @NonNull RelativeLayout input03View, @NonNull EditText input04Et,
      @NonNull LinearLayout input04Flag, @NonNull ImageView input04MoreIv,
      @NonNull RelativeLayout input04View, @NonNull EditText input05Et,
      @NonNull LinearLayout input05Flag, @NonNull TextView input05FlagTv,
      @NonNull ImageView input05MoreIv, @NonNull RelativeLayout input05View,
      @NonNull EditText input06Et, @NonNull LinearLayout input06Flag,
      @NonNull ImageView input06MoreIv, @NonNull RelativeLayout input06View,
      @NonNull LinearLayout input07Flag, @NonNull RelativeLayout input07View,
      @NonNull LinearLayout input08Flag, @NonNull RelativeLayout input08View,
      @NonNull EditText input09Et, @NonNull LinearLayout input09View,
      @NonNull AppCompatSpinner levelSpinner, @NonNull AppCompatSpinner questionTypeSpinner,
      @NonNull AppCompatSpinner sexSpinner, @NonNull TextView tipTitleTv) {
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
    this.tipTitleTv = tipTitleTv;
  }

  /**
   * Returns the ScrollView passed to bind, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static JuBao12380FragmentOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JuBao12380FragmentOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false so that parent only supplies layout parameters. With true,
    // inflate would return parent instead of the layout root, and bind would then cast and search
    // the wrong view.
    View root = inflater.inflate(R.layout.ju_bao_12380_fragment_other_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. findViewById searches rootView and all its
   * descendants, so the ids only need to be unique within this tree.
   */
  @NonNull
  public static JuBao12380FragmentOtherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path while
    // id still holds the failing resource. For example, if levelSpinner is absent, the 28 input
    // lookups succeed first, id ends as R.id.levelSpinner, and the message names that resource.
    missingId: {
      id = R.id.input01Et;
      // Here the R.id constant is passed directly instead of the local id, but it is the same
      // value just stored, so the id reported on failure still matches the lookup.
      TextView input01Et = rootView.findViewById(R.id.input01Et);
      if (input01Et == null) {
        break missingId;
      }

      id = R.id.input01Flag;
      LinearLayout input01Flag = rootView.findViewById(R.id.input01Flag);
      if (input01Flag == null) {
        break missingId;
      }

      id = R.id.input01View;
      RelativeLayout input01View = rootView.findViewById(R.id.input01View);
      if (input01View == null) {
        break missingId;
      }

      id = R.id.input02Et;
      EditText input02Et = rootView.findViewById(R.id.input02Et);
      if (input02Et == null) {
        break missingId;
      }

      id = R.id.input02Flag;
      LinearLayout input02Flag = rootView.findViewById(R.id.input02Flag);
      if (input02Flag == null) {
        break missingId;
      }

      id = R.id.input02MoreIv;
      ImageView input02MoreIv = rootView.findViewById(R.id.input02MoreIv);
      if (input02MoreIv == null) {
        break missingId;
      }

      id = R.id.input02View;
      RelativeLayout input02View = rootView.findViewById(R.id.input02View);
      if (input02View == null) {
        break missingId;
      }

      id = R.id.input03Flag;
      LinearLayout input03Flag = rootView.findViewById(R.id.input03Flag);
      if (input03Flag == null) {
        break missingId;
      }

      id = R.id.input03View;
      RelativeLayout input03View = rootView.findViewById(R.id.input03View);
      if (input03View == null) {
        break missingId;
      }

      id = R.id.input04Et;
      EditText input04Et = rootView.findViewById(R.id.input04Et);
      if (input04Et == null) {
        break missingId;
      }

      id = R.id.input04Flag;
      LinearLayout input04Flag = rootView.findViewById(R.id.input04Flag);
      if (input04Flag == null) {
        break missingId;
      }

      id = R.id.input04MoreIv;
      ImageView input04MoreIv = rootView.findViewById(R.id.input04MoreIv);
      if (input04MoreIv == null) {
        break missingId;
      }

      id = R.id.input04View;
      RelativeLayout input04View = rootView.findViewById(R.id.input04View);
      if (input04View == null) {
        break missingId;
      }

      id = R.id.input05Et;
      EditText input05Et = rootView.findViewById(R.id.input05Et);
      if (input05Et == null) {
        break missingId;
      }

      id = R.id.input05Flag;
      LinearLayout input05Flag = rootView.findViewById(R.id.input05Flag);
      if (input05Flag == null) {
        break missingId;
      }

      id = R.id.input05FlagTv;
      TextView input05FlagTv = rootView.findViewById(R.id.input05FlagTv);
      if (input05FlagTv == null) {
        break missingId;
      }

      id = R.id.input05MoreIv;
      ImageView input05MoreIv = rootView.findViewById(R.id.input05MoreIv);
      if (input05MoreIv == null) {
        break missingId;
      }

      id = R.id.input05View;
      RelativeLayout input05View = rootView.findViewById(R.id.input05View);
      if (input05View == null) {
        break missingId;
      }

      id = R.id.input06Et;
      EditText input06Et = rootView.findViewById(R.id.input06Et);
      if (input06Et == null) {
        break missingId;
      }

      id = R.id.input06Flag;
      LinearLayout input06Flag = rootView.findViewById(R.id.input06Flag);
      if (input06Flag == null) {
        break missingId;
      }

      id = R.id.input06MoreIv;
      ImageView input06MoreIv = rootView.findViewById(R.id.input06MoreIv);
      if (input06MoreIv == null) {
        break missingId;
      }

      id = R.id.input06View;
      RelativeLayout input06View = rootView.findViewById(R.id.input06View);
      if (input06View == null) {
        break missingId;
      }

      id = R.id.input07Flag;
      LinearLayout input07Flag = rootView.findViewById(R.id.input07Flag);
      if (input07Flag == null) {
        break missingId;
      }

      id = R.id.input07View;
      RelativeLayout input07View = rootView.findViewById(R.id.input07View);
      if (input07View == null) {
        break missingId;
      }

      id = R.id.input08Flag;
      LinearLayout input08Flag = rootView.findViewById(R.id.input08Flag);
      if (input08Flag == null) {
        break missingId;
      }

      id = R.id.input08View;
      RelativeLayout input08View = rootView.findViewById(R.id.input08View);
      if (input08View == null) {
        break missingId;
      }

      id = R.id.input09Et;
      EditText input09Et = rootView.findViewById(R.id.input09Et);
      if (input09Et == null) {
        break missingId;
      }

      id = R.id.input09View;
      LinearLayout input09View = rootView.findViewById(R.id.input09View);
      if (input09View == null) {
        break missingId;
      }

      // The spinners and tipTitleTv are checked only after every input row, so a layout missing
      // both an input view and a spinner reports the input view.
      id = R.id.levelSpinner;
      AppCompatSpinner levelSpinner = rootView.findViewById(R.id.levelSpinner);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.questionTypeSpinner;
      AppCompatSpinner questionTypeSpinner = rootView.findViewById(R.id.questionTypeSpinner);
      if (questionTypeSpinner == null) {
        break missingId;
      }

      id = R.id.sexSpinner;
      AppCompatSpinner sexSpinner = rootView.findViewById(R.id.sexSpinner);
      if (sexSpinner == null) {
        break missingId;
      }

      id = R.id.tipTitleTv;
      TextView tipTitleTv = rootView.findViewById(R.id.tipTitleTv);
      if (tipTitleTv == null) {
        break missingId;
      }

      // The cast runs only after all 32 lookups succeed, so a root that is not a ScrollView but
      // contains every child throws ClassCastException rather than the missing-view error.
      return new JuBao12380FragmentOtherInfoBinding((ScrollView) rootView, input01Et, input01Flag,
          input01View, input02Et, input02Flag, input02MoreIv, input02View, input03Flag, input03View,
          input04Et, input04Flag, input04MoreIv, input04View, input05Et, input05Flag, input05FlagTv,
          input05MoreIv, input05View, input06Et, input06Flag, input06MoreIv, input06View,
          input07Flag, input07View, input08Flag, input08View, input09Et, input09View, levelSpinner,
          questionTypeSpinner, sexSpinner, tipTitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
