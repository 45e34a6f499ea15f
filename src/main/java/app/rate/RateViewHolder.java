/*
 * Holds the views of a five-star rating dialog and the chosen rating, and turns star taps into a
 * rating and a button state. StarClickListener, an inner class bound to one holder, maps the
 * clicked view id to a star value, updates the rating field and each star's checked state, then
 * calls updateRatingUi. updateRatingUi enables or disables the action button, picks its text and
 * moves the StarRating view to a zero-based index. isIndonesian checks a Locale's country and
 * language, and isIndonesianLocale forwards to it.
 */
package app.rate;

import app.ads.callbacks.ReferrerCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarCheckView;
import photoeditor.backgrounderaser.cutandpastephotos.rate.view.StarRating;

import rating.RateConfig;

public final class RateViewHolder {
    public StarCheckView star1;
    public StarCheckView star2;
    public StarCheckView star3;
    public StarCheckView star4;
    public StarCheckView star5;
    public RelativeLayout starContainer;
    public StarRating starRating;
    /**
     * Chosen star count, 0 for none up to 5; written by StarClickListener and read by
     * updateRatingUi and other listeners holding this holder.
     */
    public int rating = 0;
    public TextView actionButton;
    public LinearLayout buttonContainer;
    public ImageView icon;

    /**
     * Reflects holder.rating in the button and StarRating view; actionButton and buttonContainer
     * must be set, and starRating too for ratings 1 to 5.
     */
    public static void updateRatingUi(RateViewHolder holder, Context context, RateConfig config) {
        int rating = holder.rating;
        // No rating yet: the button is disabled, it and its container are dimmed to half opacity,
        // and the star view is left as it is.
        if (rating == 0) {
            holder.actionButton.setEnabled(false);
            holder.actionButton.setAlpha(0.5f);
            holder.buttonContainer.setAlpha(0.5f);
            return;
        }
        // Default button text resource; only a rating of 5 replaces it below.
        int actionResId = 2131820833;
        // The nested checks pass rating minus one to StarRating as a zero-based index, e.g. rating
        // 3 gives setRating(2); a value outside 1 to 5 skips setRating but still enables the
        // button.
        if (rating != 1) {
            if (rating != 2) {
                if (rating != 3) {
                    if (rating == 4) {
                        holder.starRating.setRating(3);
                    } else if (rating == 5) {
                        holder.starRating.setRating(4);
                        actionResId = 2131820832;
                    }
                } else {
                    holder.starRating.setRating(2);
                }
            } else {
                holder.starRating.setRating(1);
            }
        } else {
            holder.starRating.setRating(0);
        }
        // Reached for every nonzero rating, restoring the full opacity and the enabled state that
        // the zero case removes.
        holder.actionButton.setText(actionResId);
        holder.actionButton.setEnabled(true);
        holder.actionButton.setAlpha(1.0f);
        holder.buttonContainer.setAlpha(1.0f);
    }

    /**
     * Returns true when the country is ID in any case or the lower-cased language starts with
     * "in"; a null locale or any exception yields false.
     */
    public static boolean isIndonesian(Locale locale) {
        try {
            if (locale != null) {
                String country = locale.getCountry();
                String language = locale.getLanguage();
                if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase("ID")) {
                    return true;
                }
                if (!TextUtils.isEmpty(language) && language.toLowerCase().startsWith("in")) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Errors are only printed, and the method falls through to false.
            e.printStackTrace();
        }
        return false;
    }

    /** isIndonesian under the name the rate dialog calls. */
    public static boolean isIndonesianLocale(Locale locale) {
        return isIndonesian(locale);
    }

    /**
     * A non-static inner class, so onClick edits the enclosing holder's rating and stars; it needs
     * RateConfig to choose the star direction.
     */
    public final class StarClickListener implements View.OnClickListener {

        public final RateConfig config;

        public StarClickListener(RateConfig config, ReferrerCallback callback) {
            this.config = config;
        }

        @Override
        public void onClick(View view) {
            RateViewHolder holder = RateViewHolder.this;
            int id = view.getId();
            RateConfig config = this.config;
            // Stars are filled in the opposite direction in this mode
            if (config.isRtlLanguage && !config.unlockFullVersion) {
                // Reversed mode: the first star id means five stars and the last means one, and
                // checked stars run from star5 back toward star1; e.g. the middle id gives rating
                // 3 with star3 to star5 checked.
                if (id == 2131297197) {
                    // Tapping the star that matches the current rating lowers it by one and
                    // unchecks only that star, so 5 becomes 4 with star1 cleared.
                    if (holder.rating == 5) {
                        holder.rating = 4;
                        holder.star1.setCheck(false);
                    } else {
                        holder.rating = 5;
                        holder.star1.setCheck(true);
                        holder.star2.setCheck(true);
                        holder.star3.setCheck(true);
                        holder.star4.setCheck(true);
                        holder.star5.setCheck(true);
                    }
                    RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                    return;
                }
                if (id == 2131297198) {
                    if (holder.rating == 4) {
                        holder.rating = 3;
                        holder.star2.setCheck(false);
                    } else {
                        holder.rating = 4;
                        holder.star1.setCheck(false);
                        holder.star2.setCheck(true);
                        holder.star3.setCheck(true);
                        holder.star4.setCheck(true);
                        holder.star5.setCheck(true);
                    }
                    RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                    return;
                }
                if (id == 2131297199) {
                    if (holder.rating == 3) {
                        holder.rating = 2;
                        holder.star3.setCheck(false);
                    } else {
                        holder.rating = 3;
                        holder.star1.setCheck(false);
                        holder.star2.setCheck(false);
                        holder.star3.setCheck(true);
                        holder.star4.setCheck(true);
                        holder.star5.setCheck(true);
                    }
                    RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                    return;
                }
                if (id == 2131297200) {
                    if (holder.rating == 2) {
                        holder.rating = 1;
                        holder.star4.setCheck(false);
                    } else {
                        holder.rating = 2;
                        holder.star1.setCheck(false);
                        holder.star2.setCheck(false);
                        holder.star3.setCheck(false);
                        holder.star4.setCheck(true);
                        holder.star5.setCheck(true);
                    }
                    RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                    return;
                }
                // Lowest value in this mode: a second tap clears the rating to 0, which disables
                // the action button in updateRatingUi.
                if (id == 2131297201) {
                    if (holder.rating == 1) {
                        holder.rating = 0;
                        holder.star5.setCheck(false);
                    } else {
                        holder.rating = 1;
                        holder.star1.setCheck(false);
                        holder.star2.setCheck(false);
                        holder.star3.setCheck(false);
                        holder.star4.setCheck(false);
                        holder.star5.setCheck(true);
                    }
                    RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                    return;
                }
                // An unknown view id changes nothing and skips the UI update.
                return;
            }
            // Normal mode: star N's id sets rating N and checks star1 to starN, unchecking the
            // rest.
            if (id == 2131297197) {
                // Same toggle as above: with rating 1, tapping star1 again drops the rating to 0.
                if (holder.rating == 1) {
                    holder.rating = 0;
                    holder.star1.setCheck(false);
                } else {
                    holder.rating = 1;
                    holder.star1.setCheck(true);
                    holder.star2.setCheck(false);
                    holder.star3.setCheck(false);
                    holder.star4.setCheck(false);
                    holder.star5.setCheck(false);
                }
                RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                return;
            }
            if (id == 2131297198) {
                if (holder.rating == 2) {
                    holder.rating = 1;
                    holder.star2.setCheck(false);
                } else {
                    holder.rating = 2;
                    holder.star1.setCheck(true);
                    holder.star2.setCheck(true);
                    holder.star3.setCheck(false);
                    holder.star4.setCheck(false);
                    holder.star5.setCheck(false);
                }
                RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                return;
            }
            if (id == 2131297199) {
                if (holder.rating == 3) {
                    holder.rating = 2;
                    holder.star3.setCheck(false);
                } else {
                    holder.rating = 3;
                    holder.star1.setCheck(true);
                    holder.star2.setCheck(true);
                    holder.star3.setCheck(true);
                    holder.star4.setCheck(false);
                    holder.star5.setCheck(false);
                }
                RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                return;
            }
            if (id == 2131297200) {
                // From rating 4, tapping star4 gives 3 with only star4 unchecked; from any other
                // rating it sets 4 and checks star1 to star4.
                if (holder.rating == 4) {
                    holder.rating = 3;
                    holder.star4.setCheck(false);
                } else {
                    holder.rating = 4;
                    holder.star1.setCheck(true);
                    holder.star2.setCheck(true);
                    holder.star3.setCheck(true);
                    holder.star4.setCheck(true);
                    holder.star5.setCheck(false);
                }
                RateViewHolder.updateRatingUi(holder, view.getContext(), config);
                return;
            }
            if (id == 2131297201) {
                if (holder.rating == 5) {
                    holder.rating = 4;
                    holder.star5.setCheck(false);
                } else {
                    holder.rating = 5;
                    holder.star1.setCheck(true);
                    holder.star2.setCheck(true);
                    holder.star3.setCheck(true);
                    holder.star4.setCheck(true);
                    holder.star5.setCheck(true);
                }
                // Last branch; an id matching no star falls out without any update.
                RateViewHolder.updateRatingUi(holder, view.getContext(), config);
            }
        }
    }
}
