/*
 * Runnable that switches on an integer kind against a stored target; only kind 0 does work,
 * resetting a RateViewHolder's StarRating when no star is selected. Other kinds return without
 * effect.
 */
package app.rate;


import java.util.ArrayList;
import java.util.Iterator;

import photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarCheckView;
import photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarRating;

public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Kind 0 requires target to be a RateViewHolder, or the cast throws
                // ClassCastException.
                RateViewHolder holder = (RateViewHolder) target;
                StarRating starRating = holder.starRating;
                ArrayList list = starRating.stars;
                if (list != null) {
                    // A negative selectedIndex means nothing is chosen: clear the animating flag,
                    // uncheck every non-null star, then animate across all indices from 0 to size
                    // minus one.
                    if (starRating.selectedIndex < 0) {
                        starRating.animating = false;
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                StarCheckView starCheckView = (StarCheckView) it.next();
                                if (starCheckView != null) {
                                    starCheckView.setCheck(false);
                                }
                            }
                        }
                        starRating.animateRange(0, list.size() - 1, true);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
