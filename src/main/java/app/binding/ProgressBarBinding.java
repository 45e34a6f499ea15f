/*
 * Pairs a ConstraintLayout root with a single ProgressBar, both final fields set by the
 * constructor. getRoot returns the root, and the bar is reached through progressBar.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBarBinding implements S1.a_2 {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout root;

    public ProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
