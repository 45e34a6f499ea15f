/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeating id lookups. Both inflate overloads inflate R.layout.cg and pass the result to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only once every
 * lookup has succeeded. The first child that is missing stops the lookups and raises a
 * NullPointerException carrying that id's resource name. The root ConstraintLayout is kept
 * privately for getRoot and is also exposed as imgPasteOpt.
 */
package photoeditor.backgrounderaser.cutandpastephotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import photoeditor.backgrounderaser.cutandpastephotos.R;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;

/**
 * The constructor is private, so instances come only from bind; that is what lets every public
 * field be relied on as non-null.
 */
public final class ImagePasteOptLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as imgPasteOpt. It is kept separately so that getRoot can satisfy
     * ViewBinding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by id: bind fills it with the root view itself, so it is the very object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout imgPasteOpt;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCloseEdit;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final AppCompatImageView ivStickerNew;

    @NonNull
    public final ImageView ivText;

    @NonNull
    public final AppCompatImageView ivTextNew;

    @NonNull
    public final LinearLayoutCompat llAdd;

    @NonNull
    public final LinearLayoutCompat llBgOpt;

    @NonNull
    public final LinearLayoutCompat llChangeBg;

    @NonNull
    public final LinearLayoutCompat llCrop;

    @NonNull
    public final LinearLayoutCompat llFeather;

    @NonNull
    public final LinearLayoutCompat llLayers;

    @NonNull
    public final LinearLayoutCompat llSticker;

    @NonNull
    public final LinearLayoutCompat llText;

    @NonNull
    public final RadioButton rb0;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb4;

    @NonNull
    public final RadioButton rb5;

    @NonNull
    public final RecyclerView recyclerCrop;

    @NonNull
    public final RecyclerView recyclerEdit;

    @NonNull
    public final RelativeLayout rlCrop;

    @NonNull
    public final RelativeLayout rlEdit;

    @NonNull
    public final RelativeLayout rlFeather;

    @NonNull
    public final RelativeLayout rlSeek;

    @NonNull
    public final SeekBarWithText seek;

    @NonNull
    public final View viewLine;

    private ImagePasteOptLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout imgPasteOpt, @NonNull ImageView ivBg,
                                       @NonNull ImageView ivCloseEdit, @NonNull ImageView ivSticker,
                                       @NonNull AppCompatImageView ivStickerNew, @NonNull ImageView ivText,
                                       @NonNull AppCompatImageView ivTextNew, @NonNull LinearLayoutCompat llAdd,
                                       @NonNull LinearLayoutCompat llBgOpt, @NonNull LinearLayoutCompat llChangeBg,
                                       @NonNull LinearLayoutCompat llCrop, @NonNull LinearLayoutCompat llFeather,
                                       @NonNull LinearLayoutCompat llLayers, @NonNull LinearLayoutCompat llSticker,
                                       @NonNull LinearLayoutCompat llText, @NonNull RadioButton rb0,
                                       @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
                                       @NonNull RadioButton rb4, @NonNull RadioButton rb5,
                                       @NonNull RecyclerView recyclerCrop, @NonNull RecyclerView recyclerEdit,
                                       @NonNull RelativeLayout rlCrop, @NonNull RelativeLayout rlEdit,
                                       @NonNull RelativeLayout rlFeather, @NonNull RelativeLayout rlSeek,
                                       @NonNull SeekBarWithText seek, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgPasteOpt = imgPasteOpt;
        this.ivBg = ivBg;
        this.ivCloseEdit = ivCloseEdit;
        this.ivSticker = ivSticker;
        this.ivStickerNew = ivStickerNew;
        this.ivText = ivText;
        this.ivTextNew = ivTextNew;
        this.llAdd = llAdd;
        this.llBgOpt = llBgOpt;
        this.llChangeBg = llChangeBg;
        this.llCrop = llCrop;
        this.llFeather = llFeather;
        this.llLayers = llLayers;
        this.llSticker = llSticker;
        this.llText = llText;
        this.rb0 = rb0;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.recyclerCrop = recyclerCrop;
        this.recyclerEdit = recyclerEdit;
        this.rlCrop = rlCrop;
        this.rlEdit = rlEdit;
        this.rlFeather = rlFeather;
        this.rlSeek = rlSeek;
        this.seek = seek;
        this.viewLine = viewLine;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout. This holds because bind
     * already cast the root to that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Expects the root of this layout. Any view passed in must be a ConstraintLayout and must
     * contain every required id, or an exception is thrown.
     */
    @NonNull
    public static ImagePasteOptLayoutBinding bind(@NonNull View rootView) {
        // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException rather than a missing-view error. The result becomes
        // imgPasteOpt.
        ConstraintLayout importMapLayout = (ConstraintLayout) rootView;

        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed.
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // Each step assigns id before its lookup, so the error path reports exactly the first
            // missing view. For example, if the views for R.id.j1 and R.id.kn were both absent,
            // only R.id.j1's resource name would appear.
            id = R.id.j1;
            // The cast assumes the view under this id has the declared type. A mismatch throws
            // ClassCastException instead of the missing-view exception.
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.j6;
            ImageView ivCloseEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCloseEdit == null) {
                break missingId;
            }
            id = R.id.kn;
            ImageView ivSticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }
            id = R.id.kq;
            AppCompatImageView ivStickerNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStickerNew == null) {
                break missingId;
            }
            id = R.id.l6;
            ImageView ivText = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivText == null) {
                break missingId;
            }
            id = R.id.l7;
            AppCompatImageView ivTextNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTextNew == null) {
                break missingId;
            }
            id = R.id.m1;
            LinearLayoutCompat llAdd = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }
            id = R.id.m7;
            LinearLayoutCompat llBgOpt = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llBgOpt == null) {
                break missingId;
            }
            id = R.id.m_;
            LinearLayoutCompat llChangeBg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llChangeBg == null) {
                break missingId;
            }
            id = R.id.md;
            LinearLayoutCompat llCrop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llCrop == null) {
                break missingId;
            }
            id = R.id.mh;
            LinearLayoutCompat llFeather = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llFeather == null) {
                break missingId;
            }
            id = R.id.mk;
            LinearLayoutCompat llLayers = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llLayers == null) {
                break missingId;
            }
            id = R.id.n1;
            LinearLayoutCompat llSticker = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llSticker == null) {
                break missingId;
            }
            id = R.id.n5;
            LinearLayoutCompat llText = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }
            id = R.id.rl;
            RadioButton rb0 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rb0 == null) {
                break missingId;
            }
            id = R.id.rm;
            RadioButton rb1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }
            id = R.id.rn;
            RadioButton rb2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }
            id = R.id.ro;
            RadioButton rb3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }
            id = R.id.rp;
            RadioButton rb4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rb4 == null) {
                break missingId;
            }
            id = R.id.rq;
            RadioButton rb5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rb5 == null) {
                break missingId;
            }
            id = R.id.s0;
            RecyclerView recyclerCrop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerCrop == null) {
                break missingId;
            }
            id = R.id.s1;
            RecyclerView recyclerEdit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerEdit == null) {
                break missingId;
            }
            id = R.id.sq;
            RelativeLayout rlCrop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCrop == null) {
                break missingId;
            }
            id = R.id.ss;
            RelativeLayout rlEdit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlEdit == null) {
                break missingId;
            }
            id = R.id.st;
            RelativeLayout rlFeather = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFeather == null) {
                break missingId;
            }
            id = R.id.sy;
            RelativeLayout rlSeek = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSeek == null) {
                break missingId;
            }
            id = R.id.u9;
            SeekBarWithText seek = (SeekBarWithText) ViewBindings.findChildViewById(rootView, id);
            if (seek == null) {
                break missingId;
            }
            // viewLine gets no cast, so whatever View type the layout holds under this id is
            // accepted.
            id = R.id.zg;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. rootView is passed both as
            // the private root and, through importMapLayout, as imgPasteOpt.
            return new ImagePasteOptLayoutBinding((ConstraintLayout) rootView, importMapLayout, ivBg,
                    ivCloseEdit, ivSticker, ivStickerNew, ivText, ivTextNew, llAdd, llBgOpt,
                    llChangeBg, llCrop, llFeather, llLayers, llSticker, llText, rb0, rb1,
                    rb2, rb3, rb4, rb5, recyclerCrop, recyclerEdit, rlCrop, rlEdit, rlFeather,
                    rlSeek, seek, viewLine);
        }
        // Runs only after a break from the labeled block. It turns the failing id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException rather than a null return, so
        // callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent and false, so the inflated view comes back detached from any hierarchy.
     */
    @NonNull
    public static ImagePasteOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePasteOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is this layout's root,
        // which bind needs. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.cg, parent, false);
        // A true flag requires a non-null parent. With null, the call to parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown after the
        // root has already been added to the parent.
        return bind(root);
    }
}
