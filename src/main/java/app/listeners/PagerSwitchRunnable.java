package app.listeners;

import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding;

import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity;

public final class PagerSwitchRunnable implements Runnable {
    public final int mode;
    public final int position;
    public final Object target;

    public PagerSwitchRunnable(int i, int i2, Object obj) {
        this.mode = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void run() {
        int i = this.position;
        switch (mode) {
            case 0:
                String str = GenerateActivity.TAG;
                ((ActivityGenerateBinding) ((GenerateActivity) this.target).getVb()).vpFaceSwap.setCurrentItem(i, false);
                return;
            default:
                if ((i & 4) == 0) {
                    throw null;
                }
                throw null;
        }
    }
}
