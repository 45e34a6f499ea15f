package photoeditor.backgrounderaser.cutandpastephotos.rate.view;

import java.util.ArrayList;

/**
 * The five stars of the rate dialog as one rating. Until the user picks a star, animateRange
 * lights the stars one after another to draw the eye; a picked rating stops that.
 */
public class StarRating {
    private static final long STEP_MS = 150;

    public ArrayList<StarCheckView> stars;
    /** The picked star, 0 for one star up to 4 for five; -1 while none is picked. */
    public int selectedIndex = -1;
    public boolean animating;

    public StarRating(ArrayList<StarCheckView> stars) {
        this.stars = stars;
    }

    public void setRating(int index) {
        selectedIndex = index;
        animating = false;
    }

    /**
     * Sets the stars from..to to check, one every 150 ms. When the pass lit them, they are cleared
     * again after a short pause. Stops as soon as a rating is picked.
     */
    public void animateRange(int from, int to, boolean check) {
        if (stars == null || stars.isEmpty()) {
            return;
        }
        animating = true;
        StarCheckView first = stars.get(0);
        for (int i = from; i <= to; i++) {
            final StarCheckView star = stars.get(i);
            first.postDelayed(() -> {
                if (animating && selectedIndex < 0 && star != null) {
                    star.setCheck(check);
                }
            }, (i - from + 1) * STEP_MS);
        }
        if (check) {
            first.postDelayed(() -> {
                if (animating && selectedIndex < 0) {
                    for (StarCheckView star : stars) {
                        if (star != null) {
                            star.setCheck(false);
                        }
                    }
                    animating = false;
                }
            }, (to - from + 1) * STEP_MS + 600);
        }
    }
}
