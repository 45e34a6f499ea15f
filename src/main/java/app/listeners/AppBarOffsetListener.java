package app.listeners;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.HomeScreenBinding;

import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MainActivity activity;

    public AppBarOffsetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = MainActivity.CLASS_FLAGS;
        MainActivity mainActivity = activity;
        if (i == 0) {
            ((HomeScreenBinding) mainActivity.getVb()).toolbarLayout.setPadding(0, (int) mainActivity.getResources().getDimension(2131165728), 0, 0);
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            // Fully collapsed: pad the toolbar by the status bar height
            View view = ((HomeScreenBinding) mainActivity.getVb()).toolbarLayout;
            int identifier = mainActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            view.setPadding(0, identifier > 0 ? mainActivity.getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
        } else if (appBarLayout.getTotalScrollRange() - Math.abs(i) > ((int) mainActivity.getResources().getDimension(2131165731)) && ((HomeScreenBinding) mainActivity.getVb()).toolbarLayout.getPaddingTop() > ((int) mainActivity.getResources().getDimension(2131165728))) {
            ((HomeScreenBinding) mainActivity.getVb()).toolbarLayout.setPadding(0, (int) mainActivity.getResources().getDimension(2131165728), 0, 0);
        }
    }
}
