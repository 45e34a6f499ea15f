package app.listeners;

import app.cutout.StickerStoreFragment;
import kotlin.jvm.functions.Function0;
import app.util2.AppUtils;

import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity;

public final class IndexedSupplier implements Function0 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ImagePasteActivity.Companion companion = ImagePasteActivity.Companion;
        StickerStoreFragment.ArgsFactory argsFactory = StickerStoreFragment.ArgsFactory;
        argsFactory.getClass();
        return StickerStoreFragment.ArgsFactory.newInstance(index + 1, AppUtils.decodeText("", ""));
    }
}
