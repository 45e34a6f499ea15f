package app.listeners;

import android.view.View;

import app.datastore.SaleConfig;
import app.toast.ToastUtils;
import app.util2.AppUtils;

import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity;

public final class VipIntroLongClickListener implements android.view.View.OnLongClickListener {
    public final VipIntroduceActivity activity;

    public VipIntroLongClickListener(VipIntroduceActivity vipIntroduceActivity) {
        this.activity = vipIntroduceActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        String str = VipIntroduceActivity.TAG;
        long currentTimeMillis = System.currentTimeMillis();
        VipIntroduceActivity vipIntroduceActivity = activity;
        // Five clicks followed by a long press within two seconds switch the hidden mode on
        if (currentTimeMillis - vipIntroduceActivity.lastClickTime < 2000 && vipIntroduceActivity.clickCount == 5) {
            SaleConfig saleConfig = SaleConfig.INSTANCE;
            saleConfig.getClass();
            SaleConfig.debugMode = true;
            ToastUtils.show(AppUtils.decodeText("", ""));
        }
        vipIntroduceActivity.clickCount = 0;
        return true;
    }
}
