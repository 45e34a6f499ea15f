package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity;
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity;

public final class ClickDispatchListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object owner;

    public ClickDispatchListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.owner;
        switch (mode) {
            case 0:
                GenerateActivity generateActivity = (GenerateActivity) obj;
                PopupWindow popupWindow = generateActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                generateActivity.onPopupDismissed();
                return;
            case 1:
                String str = VipDisCountActivity.TAG;
                ((VipDisCountActivity) obj).finish();
                return;
        }
    }
}
