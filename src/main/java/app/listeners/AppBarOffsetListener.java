package app.listeners;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityMainBinding;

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
            ((ActivityMainBinding) mainActivity.getVb()).rlTitle.setPadding(0, (int) mainActivity.getResources().getDimension(2131165728), 0, 0);
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            // Fully collapsed: pad the toolbar by the status bar height
            View view = ((ActivityMainBinding) mainActivity.getVb()).rlTitle;
            int identifier = mainActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            view.setPadding(0, identifier > 0 ? mainActivity.getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
        } else if (appBarLayout.getTotalScrollRange() - Math.abs(i) > ((int) mainActivity.getResources().getDimension(2131165731)) && ((ActivityMainBinding) mainActivity.getVb()).rlTitle.getPaddingTop() > ((int) mainActivity.getResources().getDimension(2131165728))) {
            ((ActivityMainBinding) mainActivity.getVb()).rlTitle.setPadding(0, (int) mainActivity.getResources().getDimension(2131165728), 0, 0);
        }
    }
}
