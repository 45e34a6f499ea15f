package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity;

public final class VipDisCountKeyListener implements android.content.DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        String str = VipDisCountActivity.TAG;
        return i == 4;
    }
}
