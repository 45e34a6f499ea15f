/*
 * Holds typed references to the views of layout R.layout.c7, whose root is a LinearLayoutCompat,
 * so callers can reach its check boxes, radio buttons, seek bars, lists and labels without
 * repeated lookups. A caller gets an instance from either inflate overload, which inflates that
 * layout and hands the root to bind, or by calling bind directly on a view already inflated from
 * it. bind looks up twenty-eight child views in a fixed order and passes them, with the root, to
 * the private constructor. If any lookup finds nothing, no instance is built and a
 * NullPointerException naming the missing id is thrown. Apart from these references the instance
 * keeps no state.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;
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
 * Implements ViewBinding so code that only knows the interface can still obtain the root through
 * getRoot.
 */
public final class FragmentTextStyleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is final and is set once in the constructor from a view that bind
   * found under its own id, so none of them is null on a constructed instance.
   */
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
   * Private so that instances only come from bind, which has already checked every argument; the
   * constructor just stores the references in the order bind passes them.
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
   * Returns the root stored at construction, which is the view the inflate overloads produced or
   * the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no parent, so it gets no
   * layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for it, but attachToRoot is always
    // false. With attachToRoot true, inflate would return the parent instead of the layout's own
    // root, and bind needs that root.
    View root = inflater.inflate(R.layout.c7, parent, false);
    // When attachToParent is true the parent must not be null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStyleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labelled block the
    // message names exactly the view that was not found.
    int id;
    // The labelled block gives all failures a single exit: a failed lookup breaks out, skips the
    // constructor and falls through to the throw, while success returns from inside the block.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first of them in
      // this order is reported. For example, with both cbItalic and tvSeekTop absent, id still
      // holds R.id.dq at the break and the message names that id.
      id = R.id.dn;
      // findChildViewById searches the views beneath rootView and returns null when none of them
      // carries the id.
      CheckBox cbBold = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.dn);
      if (cbBold == null) {
        break missingId;
      }

      // This lookup uses R.id, while the others use R.id. In both cases the same id is used
      // for the lookup and for the failure message.
      id = R.id.cb_bottom_line;
      CheckBox cbBottomLine = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_bottom_line);
      if (cbBottomLine == null) {
        break missingId;
      }

      id = R.id.dp;
      CheckBox cbDelLine = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.dp);
      if (cbDelLine == null) {
        break missingId;
      }

      id = R.id.dq;
      CheckBox cbItalic = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.dq);
      if (cbItalic == null) {
        break missingId;
      }

      id = R.id.j9;
      ImageView ivColorRestore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.j9);
      if (ivColorRestore == null) {
        break missingId;
      }

      id = R.id.jr;
      AppCompatImageView ivIconPro = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.jr);
      if (ivIconPro == null) {
        break missingId;
      }

      id = R.id.kv;
      CircleAnglesImageView ivStrawBg = (CircleAnglesImageView) ViewBindings.findChildViewById(rootView, R.id.kv);
      if (ivStrawBg == null) {
        break missingId;
      }

      id = R.id.kw;
      AppCompatImageView ivStrawIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.kw);
      if (ivStrawIcon == null) {
        break missingId;
      }

      id = R.id.lj;
      FrameLayout layoutIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.lj);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout layoutStraw = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
      if (layoutStraw == null) {
        break missingId;
      }

      id = R.id.m6;
      LinearLayoutCompat llBgOp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.m6);
      if (llBgOp == null) {
        break missingId;
      }

      id = R.id.mb;
      LinearLayoutCompat llColor = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mb);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.mw;
      LinearLayoutCompat llSeek = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mw);
      if (llSeek == null) {
        break missingId;
      }

      id = R.id.mx;
      LinearLayoutCompat llSeekBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.mx);
      if (llSeekBottom == null) {
        break missingId;
      }

      id = R.id.my;
      LinearLayoutCompat llSeekTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.my);
      if (llSeekTop == null) {
        break missingId;
      }

      id = R.id.n6;
      LinearLayoutCompat llTextStyle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.n6);
      if (llTextStyle == null) {
        break missingId;
      }

      id = R.id.rt;
      RadioButton rbAlignCenter = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rt);
      if (rbAlignCenter == null) {
        break missingId;
      }

      id = R.id.ru;
      RadioButton rbAlignLeft = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.ru);
      if (rbAlignLeft == null) {
        break missingId;
      }

      id = R.id.rv;
      RadioButton rbAlignRight = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rbAlignRight == null) {
        break missingId;
      }

      id = R.id.rz;
      RecyclerView recyclerColor = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rz);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.s9;
      RecyclerView recyclerOpt = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.s9);
      if (recyclerOpt == null) {
        break missingId;
      }

      id = R.id.sk;
      RadioGroup rgTextAlign = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.sk);
      if (rgTextAlign == null) {
        break missingId;
      }

      id = R.id.u_;
      SeekBarWithText seekBgOp = (SeekBarWithText) ViewBindings.findChildViewById(rootView, R.id.u_);
      if (seekBgOp == null) {
        break missingId;
      }

      id = R.id.ua;
      SeekBarWithText seekBottom = (SeekBarWithText) ViewBindings.findChildViewById(rootView, R.id.ua);
      if (seekBottom == null) {
        break missingId;
      }

      id = R.id.ue;
      SeekBarWithText seekTop = (SeekBarWithText) ViewBindings.findChildViewById(rootView, R.id.ue);
      if (seekTop == null) {
        break missingId;
      }

      id = R.id.xg;
      FontTextView tvBgOp = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.xg);
      if (tvBgOp == null) {
        break missingId;
      }

      id = R.id.ye;
      FontTextView tvSeekBottom = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.ye);
      if (tvSeekBottom == null) {
        break missingId;
      }

      id = R.id.yf;
      FontTextView tvSeekTop = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.yf);
      if (tvSeekTop == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded, so every constructor argument
      // is non-null.
      return new FragmentTextStyleBinding((LinearLayoutCompat) rootView, cbBold, cbBottomLine,
          cbDelLine, cbItalic, ivColorRestore, ivIconPro, ivStrawBg, ivStrawIcon, layoutIcon,
          layoutStraw, llBgOp, llColor, llSeek, llSeekBottom, llSeekTop, llTextStyle, rbAlignCenter,
          rbAlignLeft, rbAlignRight, recyclerColor, recyclerOpt, rgTextAlign, seekBgOp, seekBottom,
          seekTop, tvBgOp, tvSeekBottom, tvSeekTop);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
