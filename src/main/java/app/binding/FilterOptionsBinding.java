/*
 * Holds references to 27 child views of a layout whose root is a LinearLayoutCompat: four check
 * boxes, four image views, a frame, six nested linear sections, a radio group, three radio
 * buttons, two lists, three SeekBarWithText controls and three text views. The constructor takes
 * the root followed by the children in field order and assigns each once. getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView;
import photoeditor.backgrounderaser.cutandpastephotos.widget.SeekBarWithText;
import photoeditor.backgrounderaser.cutandpastephotos.widget.roundimageview.CircleAnglesImageView;

public final class FilterOptionsBinding implements S1.a_2 {
    /**
     * The four check boxes share a type, so their constructor positions alone decide which field
     * each one lands in.
     */
    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final CheckBox thirdCheckBox;

    @NonNull
    public final CheckBox fourthCheckBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final CircleAnglesImageView avatarImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final FrameLayout container;

    /**
     * The six sections are LinearLayoutCompat, the same type as the root. The root must be the
     * first constructor argument, because passing a section there would make getRoot return that
     * section instead.
     */
    @NonNull
    public final LinearLayoutCompat sectionOne;

    @NonNull
    public final LinearLayoutCompat sectionTwo;

    @NonNull
    public final LinearLayoutCompat sectionThree;

    @NonNull
    public final LinearLayoutCompat sectionFour;

    @NonNull
    public final LinearLayoutCompat sectionFive;

    @NonNull
    public final LinearLayoutCompat sectionSix;

    /**
     * The radio buttons are kept as fields separate from radioGroup, and this class does not link
     * them to each other.
     */
    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The three SeekBarWithText fields, like the three FontTextView fields below them, are
     * interchangeable by type. Keep the argument order aligned with the field order when
     * constructing.
     */
    @NonNull
    public final SeekBarWithText seekOne;

    @NonNull
    public final SeekBarWithText seekTwo;

    @NonNull
    public final SeekBarWithText seekThree;

    @NonNull
    public final FontTextView titleText;

    @NonNull
    public final FontTextView subtitleText;

    @NonNull
    public final FontTextView captionText;

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * With 28 positional arguments and many repeated types, the compiler only catches a type
     * mismatch. A call that swaps two same-typed views still builds and binds each of them to the
     * other's field.
     */
    public FilterOptionsBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox, @NonNull CheckBox thirdCheckBox, @NonNull CheckBox fourthCheckBox, @NonNull ImageView imageView, @NonNull AppCompatImageView iconImage, @NonNull CircleAnglesImageView avatarImage, @NonNull AppCompatImageView closeImage, @NonNull FrameLayout container, @NonNull LinearLayoutCompat sectionOne, @NonNull LinearLayoutCompat sectionTwo, @NonNull LinearLayoutCompat sectionThree, @NonNull LinearLayoutCompat sectionFour, @NonNull LinearLayoutCompat sectionFive, @NonNull LinearLayoutCompat sectionSix, @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree, @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull RadioGroup radioGroup, @NonNull SeekBarWithText seekOne, @NonNull SeekBarWithText seekTwo, @NonNull SeekBarWithText seekThree, @NonNull FontTextView titleText, @NonNull FontTextView subtitleText, @NonNull FontTextView captionText) {
        this.root = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.container = container;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.radioGroup = radioGroup;
        this.seekOne = seekOne;
        this.seekTwo = seekTwo;
        this.seekThree = seekThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
