package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity;

public final class PasteKeyListener implements android.content.DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        ImagePasteActivity.Companion companion = ImagePasteActivity.Companion;
        return i == 4;
    }
}
