/*
 * Pairs a ConstraintLayout root with one SaleWebView, both final and set by the constructor.
 * getRoot returns the root, and the web view is reached through saleWebView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import photoeditor.backgrounderaser.cutandpastephotos.widget.SaleWebView;

public final class SaleWebBinding implements S1.a_2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SaleWebView saleWebView;

    public SaleWebBinding(@NonNull ConstraintLayout rootView, @NonNull SaleWebView saleWebView) {
        this.root = rootView;
        this.saleWebView = saleWebView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
