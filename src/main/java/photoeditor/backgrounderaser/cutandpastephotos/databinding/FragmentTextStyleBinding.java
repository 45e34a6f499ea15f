package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.t_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

/**
 * Holds typed references to the views of the layout used by inflate. Every one is looked up once
 * in bind, and an instance is built only after all of them were found, so no field is ever null.
 */
public final class FragmentTextStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbBold;

  @NonNull
  public final CheckBox cbBottomLine;

  @NonNull
  public final CheckBox cbDelLine;

  @NonNull
  public final CheckBox cbItalic;

  @NonNull
  public final ImageView ivColorRestore;

  @NonNull
  public final AppCompatImageView ivIconPro;

  @NonNull
  public final CircleAnglesImageView ivStrawBg;

  @NonNull
  public final AppCompatImageView ivStrawIcon;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final ConstraintLayout layoutStraw;

  @NonNull
  public final LinearLayoutCompat llBgOp;

  @NonNull
  public final LinearLayoutCompat llColor;

  @NonNull
  public final LinearLayoutCompat llSeek;

  @NonNull
  public final LinearLayoutCompat llSeekBottom;

  @NonNull
  public final LinearLayoutCompat llSeekTop;

  @NonNull
  public final LinearLayoutCompat llTextStyle;

  @NonNull
  public final RadioButton rbAlignCenter;

  @NonNull
  public final RadioButton rbAlignLeft;

  @NonNull
  public final RadioButton rbAlignRight;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final RecyclerView recyclerOpt;

  @NonNull
  public final RadioGroup rgTextAlign;

  @NonNull
  public final SeekBarWithText seekBgOp;

  @NonNull
  public final SeekBarWithText seekBottom;

  @NonNull
  public final SeekBarWithText seekTop;

  @NonNull
  public final FontTextView tvBgOp;

  @NonNull
  public final FontTextView tvSeekBottom;

  @NonNull
  public final FontTextView tvSeekTop;

  /**
   * Private so that bind is the only caller. bind calls it only after every lookup has returned
   * non-null, which is what the NonNull markers rely on.
   */
  private FragmentTextStyleBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox cbBold,
      @NonNull CheckBox cbBottomLine, @NonNull CheckBox cbDelLine, @NonNull CheckBox cbItalic,
      @NonNull ImageView ivColorRestore, @NonNull AppCompatImageView ivIconPro,
      @NonNull CircleAnglesImageView ivStrawBg, @NonNull AppCompatImageView ivStrawIcon,
      @NonNull FrameLayout layoutIcon, @NonNull ConstraintLayout layoutStraw,
      @NonNull LinearLayoutCompat llBgOp, @NonNull LinearLayoutCompat llColor,
      @NonNull LinearLayoutCompat llSeek, @NonNull LinearLayoutCompat llSeekBottom,
      @NonNull LinearLayoutCompat llSeekTop, @NonNull LinearLayoutCompat llTextStyle,
      @NonNull RadioButton rbAlignCenter, @NonNull RadioButton rbAlignLeft,
      @NonNull RadioButton rbAlignRight, @NonNull RecyclerView recyclerColor,
      @NonNull RecyclerView recyclerOpt, @NonNull RadioGroup rgTextAlign,
      @NonNull SeekBarWithText seekBgOp, @NonNull SeekBarWithText seekBottom,
      @NonNull SeekBarWithText seekTop, @NonNull FontTextView tvBgOp,
      @NonNull FontTextView tvSeekBottom, @NonNull FontTextView tvSeekTop) {
    this.rootView = rootView;
    this.cbBold = cbBold;
    this.cbBottomLine = cbBottomLine;
    this.cbDelLine = cbDelLine;
    this.cbItalic = cbItalic;
    this.ivColorRestore = ivColorRestore;
    this.ivIconPro = ivIconPro;
    this.ivStrawBg = ivStrawBg;
    this.ivStrawIcon = ivStrawIcon;
    this.layoutIcon = layoutIcon;
    this.layoutStraw = layoutStraw;
    this.llBgOp = llBgOp;
    this.llColor = llColor;
    this.llSeek = llSeek;
    this.llSeekBottom = llSeekBottom;
    this.llSeekTop = llSeekTop;
    this.llTextStyle = llTextStyle;
    this.rbAlignCenter = rbAlignCenter;
    this.rbAlignLeft = rbAlignLeft;
    this.rbAlignRight = rbAlignRight;
    this.recyclerColor = recyclerColor;
    this.recyclerOpt = recyclerOpt;
    this.rgTextAlign = rgTextAlign;
    this.seekBgOp = seekBgOp;
    this.seekBottom = seekBottom;
    this.seekTop = seekTop;
    this.tvBgOp = tvBgOp;
    this.tvSeekBottom = tvSeekBottom;
    this.tvSeekTop = tvSeekTop;
  }

  /**
   * Returns the same view that was passed to bind, cast to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters from it, but never lets the
   * inflater attach it; attaching is done below by addView. parent must be non-null when
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and stops at the first one that is absent. Only
   * that one is named, so a layout missing several views reports them one per run.
   */
  @NonNull
  public static FragmentTextStyleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Every break leaves this block and falls through to the throw below. Only the path where all
    // lookups succeed reaches the return.
    missingId: {
      id = R.ViewIds.dn;
      CheckBox cbBold = (CheckBox) t_2.k(rootView, R.ViewIds.dn);
      if (cbBold == null) {
        break missingId;
      }

      // This lookup uses R.id, while the others use R.ViewIds. In both cases the same id is used
      // for the lookup and for the failure message.
      id = R.id.cb_bottom_line;
      CheckBox cbBottomLine = (CheckBox) t_2.k(rootView, R.id.cb_bottom_line);
      if (cbBottomLine == null) {
        break missingId;
      }

      id = R.ViewIds.dp;
      CheckBox cbDelLine = (CheckBox) t_2.k(rootView, R.ViewIds.dp);
      if (cbDelLine == null) {
        break missingId;
      }

      id = R.ViewIds.dq;
      CheckBox cbItalic = (CheckBox) t_2.k(rootView, R.ViewIds.dq);
      if (cbItalic == null) {
        break missingId;
      }

      id = R.ViewIds.j9;
      ImageView ivColorRestore = (ImageView) t_2.k(rootView, R.ViewIds.j9);
      if (ivColorRestore == null) {
        break missingId;
      }

      id = R.ViewIds.jr;
      AppCompatImageView ivIconPro = (AppCompatImageView) t_2.k(rootView, R.ViewIds.jr);
      if (ivIconPro == null) {
        break missingId;
      }

      id = R.ViewIds.kv;
      CircleAnglesImageView ivStrawBg = (CircleAnglesImageView) t_2.k(rootView, R.ViewIds.kv);
      if (ivStrawBg == null) {
        break missingId;
      }

      id = R.ViewIds.kw;
      AppCompatImageView ivStrawIcon = (AppCompatImageView) t_2.k(rootView, R.ViewIds.kw);
      if (ivStrawIcon == null) {
        break missingId;
      }

      id = R.ViewIds.lj;
      FrameLayout layoutIcon = (FrameLayout) t_2.k(rootView, R.ViewIds.lj);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll;
      ConstraintLayout layoutStraw = (ConstraintLayout) t_2.k(rootView, R.ViewIds.ll);
      if (layoutStraw == null) {
        break missingId;
      }

      id = R.ViewIds.m6;
      LinearLayoutCompat llBgOp = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.m6);
      if (llBgOp == null) {
        break missingId;
      }

      id = R.ViewIds.mb;
      LinearLayoutCompat llColor = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.mb);
      if (llColor == null) {
        break missingId;
      }

      id = R.ViewIds.mw;
      LinearLayoutCompat llSeek = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.mw);
      if (llSeek == null) {
        break missingId;
      }

      id = R.ViewIds.mx;
      LinearLayoutCompat llSeekBottom = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.mx);
      if (llSeekBottom == null) {
        break missingId;
      }

      id = R.ViewIds.my;
      LinearLayoutCompat llSeekTop = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.my);
      if (llSeekTop == null) {
        break missingId;
      }

      id = R.ViewIds.n6;
      LinearLayoutCompat llTextStyle = (LinearLayoutCompat) t_2.k(rootView, R.ViewIds.n6);
      if (llTextStyle == null) {
        break missingId;
      }

      id = R.ViewIds.rt;
      RadioButton rbAlignCenter = (RadioButton) t_2.k(rootView, R.ViewIds.rt);
      if (rbAlignCenter == null) {
        break missingId;
      }

      id = R.ViewIds.ru;
      RadioButton rbAlignLeft = (RadioButton) t_2.k(rootView, R.ViewIds.ru);
      if (rbAlignLeft == null) {
        break missingId;
      }

      id = R.ViewIds.rv;
      RadioButton rbAlignRight = (RadioButton) t_2.k(rootView, R.ViewIds.rv);
      if (rbAlignRight == null) {
        break missingId;
      }

      id = R.ViewIds.rz;
      RecyclerView recyclerColor = (RecyclerView) t_2.k(rootView, R.ViewIds.rz);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.ViewIds.s9;
      RecyclerView recyclerOpt = (RecyclerView) t_2.k(rootView, R.ViewIds.s9);
      if (recyclerOpt == null) {
        break missingId;
      }

      id = R.ViewIds.sk;
      RadioGroup rgTextAlign = (RadioGroup) t_2.k(rootView, R.ViewIds.sk);
      if (rgTextAlign == null) {
        break missingId;
      }

      id = R.ViewIds.u_;
      SeekBarWithText seekBgOp = (SeekBarWithText) t_2.k(rootView, R.ViewIds.u_);
      if (seekBgOp == null) {
        break missingId;
      }

      id = R.ViewIds.ua;
      SeekBarWithText seekBottom = (SeekBarWithText) t_2.k(rootView, R.ViewIds.ua);
      if (seekBottom == null) {
        break missingId;
      }

      id = R.ViewIds.ue;
      SeekBarWithText seekTop = (SeekBarWithText) t_2.k(rootView, R.ViewIds.ue);
      if (seekTop == null) {
        break missingId;
      }

      id = R.ViewIds.xg;
      FontTextView tvBgOp = (FontTextView) t_2.k(rootView, R.ViewIds.xg);
      if (tvBgOp == null) {
        break missingId;
      }

      id = R.ViewIds.ye;
      FontTextView tvSeekBottom = (FontTextView) t_2.k(rootView, R.ViewIds.ye);
      if (tvSeekBottom == null) {
        break missingId;
      }

      id = R.ViewIds.yf;
      FontTextView tvSeekTop = (FontTextView) t_2.k(rootView, R.ViewIds.yf);
      if (tvSeekTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the layout's top element is not a LinearLayoutCompat.
      return new FragmentTextStyleBinding((LinearLayoutCompat) rootView, cbBold, cbBottomLine,
          cbDelLine, cbItalic, ivColorRestore, ivIconPro, ivStrawBg, ivStrawIcon, layoutIcon,
          layoutStraw, llBgOp, llColor, llSeek, llSeekBottom, llSeekTop, llTextStyle, rbAlignCenter,
          rbAlignLeft, rbAlignRight, recyclerColor, recyclerOpt, rgTextAlign, seekBgOp, seekBottom,
          seekTop, tvBgOp, tvSeekBottom, tvSeekTop);
    }
    // Turns the numeric id into its resource name, so the message points to the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
