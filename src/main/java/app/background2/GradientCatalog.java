/*
 * Builds a fixed, ordered list of gradient backgrounds once, in the static initializer that runs
 * when the class is first used. Some entries go straight to GradientFactory.create. The rest pass
 * through GradientListHelper.addGradientAndParse, whose int result becomes the first color of the
 * array for the following step, so those calls form chains that carry one colors variable forward.
 * Each GradientBackground built here reads AppContext through the ContextBoundItem constructor, so
 * first use of this class performs all of those reads.
 */
package app.background2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable.Orientation;

import java.util.ArrayList;

import util.GradientListHelper;

public final class GradientCatalog {
    /**
     * Public and mutable, so its contents and order are open to any caller. If Color.parseColor
     * fails on any hex string in the initializer, class initialization aborts and the class cannot
     * be used afterwards.
     */
    public static final ArrayList<GradientBackground> GRADIENTS = new ArrayList<>();

    static {
        // Stand-alone entry: its colors array is a fresh literal and no later step reads it.
        GRADIENTS.add(GradientFactory.create(
                2131231495,
                Orientation.BL_TR,
                new int[]{
                        Color.parseColor("#EAF599"),
                        Color.parseColor("#7BF6F5")
                }
        ));

        // Chained entries: each helper call gets the list and the hex of the next entry's first color.
        int[] colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231496, Orientation.TOP_BOTTOM,
                        new int[]{
                                Color.parseColor("#63C1FE"),
                                Color.parseColor("#FBC1F2")
                        },
                        GRADIENTS, "#6FE9D3"),
                Color.parseColor("#9082E6")};
        // Each step reuses the variable. The array built by the previous step, holding the helper
        // result plus one parsed color, is passed as the colors argument here, and the new array
        // then replaces it. So the two-color array {helper result, #9082E6} goes to the step with
        // id 2131231497.
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231497, Orientation.TOP_BOTTOM, colors, GRADIENTS, "#FED3FE"),
                Color.parseColor("#FBCBBF")};
        // Closes the first chain: the last array, {helper result, #FBCBBF}, goes to
        // GradientFactory.create directly instead of to another helper call. Inserting or removing
        // a step before this changes which colors this entry receives.
        GRADIENTS.add(GradientFactory.create(
                2131231498,
                Orientation.TOP_BOTTOM,
                colors));

        // Another stand-alone entry between chains; colors still holds the first chain's last
        // array here, but it is not read and is reassigned next.
        GRADIENTS.add(GradientFactory.create(
                2131231499,
                Orientation.LEFT_RIGHT,
                new int[]{
                        Color.parseColor("#9DF1EC"),
                        Color.parseColor("#4ACBC3")
                }));

        // Starts the second chain from a fresh literal array; from here each step feeds the
        // following one, up to the direct create call at the end.
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231500, Orientation.TL_BR,
                        new int[]{
                                Color.parseColor("#FFB983"),
                                Color.parseColor("#FE6DE5")
                        },
                        GRADIENTS, "#C9FEBE"),
                Color.parseColor("#FEADBA")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231501, Orientation.TL_BR, colors, GRADIENTS, "#FA7491"),
                Color.parseColor("#FF9A88")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231502, Orientation.LEFT_RIGHT, colors, GRADIENTS, "#FD7096"),
                Color.parseColor("#FEE331")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231503, Orientation.LEFT_RIGHT, colors, GRADIENTS, "#00A9C1"),
                Color.parseColor("#E6F97E")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231504, Orientation.TL_BR, colors, GRADIENTS, "#19D2E5"),
                Color.parseColor("#4326CA")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231505, Orientation.TL_BR, colors, GRADIENTS, "#FCAC39"),
                Color.parseColor("#FF4A86")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231506, Orientation.TL_BR, colors, GRADIENTS, "#FECF08"),
                Color.parseColor("#FE18BD")};
        // Arrays hold two or three colors. This step builds a three-color array, so the next step
        // receives three stops, while the step with id 2131231510 goes back to a two-color array.
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231507, Orientation.TL_BR, colors, GRADIENTS, "#31D9FF"),
                Color.parseColor("#F08887"),
                Color.parseColor("#FF5E4F")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231508, Orientation.TOP_BOTTOM, colors, GRADIENTS, "#42C14A"),
                Color.parseColor("#00AB81"),
                Color.parseColor("#003B8E")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231509, Orientation.TOP_BOTTOM, colors, GRADIENTS, "#004ABF"),
                Color.parseColor("#CB33A5"),
                Color.parseColor("#F76061")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231510, Orientation.TOP_BOTTOM, colors, GRADIENTS, "#9BEFE1"),
                Color.parseColor("#4925F4")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231511, Orientation.BL_TR, colors, GRADIENTS, "#FF7BF5"),
                Color.parseColor("#5A86FF")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231512, Orientation.BL_TR, colors, GRADIENTS, "#FAC8FC"),
                Color.parseColor("#D100E0")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231513, Orientation.TL_BR, colors, GRADIENTS, "#36D08E"),
                Color.parseColor("#C8E077"),
                Color.parseColor("#FF54CE")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231514, Orientation.TL_BR, colors, GRADIENTS, "#8977EB"),
                Color.parseColor("#35F4FB"),
                Color.parseColor("#F5FE7E")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231515, Orientation.TL_BR, colors, GRADIENTS, "#634EF4"),
                Color.parseColor("#EBC7FA"),
                Color.parseColor("#5FE9C9")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231516, Orientation.TL_BR, colors, GRADIENTS, "#6DCDD0"),
                Color.parseColor("#BDD7B9"),
                Color.parseColor("#FFA86D")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231517, Orientation.TOP_BOTTOM, colors, GRADIENTS, "#FDEB71"),
                Color.parseColor("#F8D800")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231518, Orientation.TL_BR, colors, GRADIENTS, "#FFF6B7"),
                Color.parseColor("#F6416C")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231519, Orientation.TL_BR, colors, GRADIENTS, "#81FBB8"),
                Color.parseColor("#28C76F")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231520, Orientation.TL_BR, colors, GRADIENTS, "#FFF720"),
                Color.parseColor("#3CD500")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231521, Orientation.TL_BR, colors, GRADIENTS, "#FAB2FF"),
                Color.parseColor("#1904E5")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231522, Orientation.TL_BR, colors, GRADIENTS, "#81FFEF"),
                Color.parseColor("#F067B4")};
        colors = new int[]{
                GradientListHelper.addGradientAndParse(2131231523, Orientation.TL_BR, colors, GRADIENTS, "#A0FE65"),
                Color.parseColor("#FA016D")};

        // Ends the second chain: the array from the step with id 2131231523, {helper result,
        // #FA016D}, becomes this entry's colors.
        GRADIENTS.add(GradientFactory.create(
                2131231524,
                Orientation.TL_BR,
                colors));
    }
}
