package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity;

public final class TemplateKeyListener implements android.content.DialogInterface.OnKeyListener {
    public final TemplateListActivity activity;

    public TemplateKeyListener(TemplateListActivity templateListActivity) {
        this.activity = templateListActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = TemplateListActivity.CLASS_FLAGS;
        if (i != 4) {
            return false;
        }
        activity.finish();
        return true;
    }
}
