/*
 * Binds the examine_class_teacher_rank_add form: a radio group with two buttons, six edit fields,
 * total and score text views, and an included title bar, all as final fields. inflate builds the
 * layout and calls bind. bind looks the views up in alphabetical field order and wraps the title
 * bar in its own binding. It then either returns the finished object or throws a
 * NullPointerException naming the first absent view.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

public final class ExamineClassTeacherRankAddBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getTotalBtn;

  /**
   * The group and its two buttons are held as separate fields, each found by its own id, so the
   * group and either button can be used independently.
   */
  @NonNull
  public final RadioGroup item001Rg;

  @NonNull
  public final RadioButton item001RgN;

  @NonNull
  public final RadioButton item001RgY;

  @NonNull
  public final EditText item01Et;

  @NonNull
  public final EditText item02Et;

  @NonNull
  public final EditText item03Et;

  @NonNull
  public final EditText item04Et;

  @NonNull
  public final EditText item05Et;

  @NonNull
  public final EditText item06Et;

  /**
   * A nested binding for the included title bar; its fields give access to the bar's inner views.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final TextView totalFlag;

  @NonNull
  public final TextView totalScoreTv;

  /**
   * Parameters follow the order of bind's lookups. The six EditText parameters, and also the two
   * RadioButton ones, share a type, so swapping any pair compiles but wires the wrong widget.
   */
  private ExamineClassTeacherRankAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getTotalBtn, @NonNull RadioGroup item001Rg,
      @NonNull RadioButton item001RgN, @NonNull RadioButton item001RgY, @NonNull EditText item01Et,
      @NonNull EditText item02Et, @NonNull EditText item03Et, @NonNull EditText item04Et,
      @NonNull EditText item05Et, @NonNull EditText item06Et,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull TextView totalFlag,
      @NonNull TextView totalScoreTv) {
    this.rootView = rootView;
    this.getTotalBtn = getTotalBtn;
    this.item001Rg = item001Rg;
    this.item001RgN = item001RgN;
    this.item001RgY = item001RgY;
    this.item01Et = item01Et;
    this.item02Et = item02Et;
    this.item03Et = item03Et;
    this.item04Et = item04Et;
    this.item05Et = item05Et;
    this.item06Et = item06Et;
    this.titleBarView = titleBarView;
    this.totalFlag = totalFlag;
    this.totalScoreTv = totalScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamineClassTeacherRankAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassTeacherRankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching afterwards keeps the
    // form's own root as the view handed to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.examine_class_teacher_rank_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassTeacherRankAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was absent;
    // only the return at the end of the block skips the throw.
    missingId: {
      id = R.id.getTotalBtn;
      TextView getTotalBtn = rootView.findViewById(id);
      if (getTotalBtn == null) {
        break missingId;
      }

      id = R.id.item001Rg;
      RadioGroup item001Rg = rootView.findViewById(id);
      if (item001Rg == null) {
        break missingId;
      }

      // The resource ids item001Rg_n and item001Rg_y map to the camel-case fields item001RgN and
      // item001RgY, so the layout uses the underscored form.
      id = R.id.item001Rg_n;
      RadioButton item001RgN = rootView.findViewById(id);
      if (item001RgN == null) {
        break missingId;
      }

      id = R.id.item001Rg_y;
      RadioButton item001RgY = rootView.findViewById(id);
      if (item001RgY == null) {
        break missingId;
      }

      // The declared EditText type is cast implicitly from findViewById, so a different widget
      // type under this id fails with ClassCastException.
      id = R.id.item01Et;
      EditText item01Et = rootView.findViewById(id);
      if (item01Et == null) {
        break missingId;
      }

      id = R.id.item02Et;
      EditText item02Et = rootView.findViewById(id);
      if (item02Et == null) {
        break missingId;
      }

      id = R.id.item03Et;
      EditText item03Et = rootView.findViewById(id);
      if (item03Et == null) {
        break missingId;
      }

      id = R.id.item04Et;
      EditText item04Et = rootView.findViewById(id);
      if (item04Et == null) {
        break missingId;
      }

      id = R.id.item05Et;
      EditText item05Et = rootView.findViewById(id);
      if (item05Et == null) {
        break missingId;
      }

      id = R.id.item06Et;
      EditText item06Et = rootView.findViewById(id);
      if (item06Et == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // Found as a plain View because it is the root of an included layout, then wrapped in its
      // own binding.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Bound before totalFlag and totalScoreTv are checked, so any failure inside
      // CommTitleLayoutBgBinding.bind is raised ahead of them.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.totalFlag;
      TextView totalFlag = rootView.findViewById(id);
      if (totalFlag == null) {
        break missingId;
      }

      id = R.id.totalScoreTv;
      TextView totalScoreTv = rootView.findViewById(id);
      if (totalScoreTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout; the
      // arguments repeat the constructor's parameter order.
      return new ExamineClassTeacherRankAddBinding((LinearLayout) rootView, getTotalBtn, item001Rg,
          item001RgN, item001RgY, item01Et, item02Et, item03Et, item04Et, item05Et, item06Et,
          binding_titleBarView, totalFlag, totalScoreTv);
    }
    // For example, if every view up to item06Et is found but titleBarView is absent, id holds
    // R.id.titleBarView and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
