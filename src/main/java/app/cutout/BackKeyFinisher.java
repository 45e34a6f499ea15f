package app.cutout;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyFinisher implements DialogInterface.OnKeyListener {

    public final GalleryFragment fragment;

    public BackKeyFinisher(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return true;
        }
        return false;
    }
}
