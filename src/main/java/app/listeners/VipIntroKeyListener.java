package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity;

public final class VipIntroKeyListener implements android.content.DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        String str = VipIntroduceActivity.TAG;
        return i == 4;
    }
}
