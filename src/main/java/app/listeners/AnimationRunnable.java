package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Pair;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;
import app.util2.AppUtils;
import app.viewmodel.ProviderLambda;

import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity;

public final class AnimationRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Object argument;

    public AnimationRunnable(Object owner, Object payload, Object argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object payload = this.payload;
        Object host = owner;
        switch (mode) {
            case 0:
                ProviderLambda provider = new ProviderLambda((LottieAnimationView) argument, 3);
                String tag = VipIntroduceActivity.TAG;
                AppCompatActivity activity = (VipIntroduceActivity) host;
                float halfGap = activity.getResources().getDimension(2131165771);
                float stepSm = activity.getResources().getDimension(2131165748);
                View target = (ConstraintLayout) payload;
                float origX = target.getTranslationX();
                // Shake the view sideways with shrinking steps, then bring it back to its start
                AnimatorSet set = new AnimatorSet();
                String propA = AppUtils.decodeText("", "");
                float minus = origX - halfGap;
                String propB = AppUtils.decodeText("", "");
                float plus = origX + halfGap;
                String propC = AppUtils.decodeText("", "");
                float minusSm = origX - stepSm;
                String propD = AppUtils.decodeText("", "");
                float plusSm = origX + stepSm;
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(target, propA, origX, minus);
                anim1.setDuration(200L);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(target, propB, minus, plus);
                anim2.setDuration(160L);
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(target, propC, plus, minusSm);
                anim3.setDuration(120L);
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(target, propD, minusSm, plusSm);
                anim4.setDuration(80L);
                ObjectAnimator anim5 = ObjectAnimator.ofFloat(target, AppUtils.decodeText("", ""), plusSm, origX);
                anim5.setDuration(40L);
                set.playSequentially(anim1, anim2, anim3, anim4, anim5);
                set.addListener(new TranslateEndListener(target, origX, provider));
                set.start();
                return;
        }
    }
}
