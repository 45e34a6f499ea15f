package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity;

public final class GenerateKeyListener implements android.content.DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        String str = GenerateActivity.TAG;
        return i == 4;
    }
}
