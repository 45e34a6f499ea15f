package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import photoeditor.backgrounderaser.cutandpastephotos.activity.RemoveAdsActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = RemoveAdsActivity.CLASS_FLAGS;
        return i == 4;
    }
}
