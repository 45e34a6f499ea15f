package app.listeners;

import app.cutout.StickerStoreFragment;
import kotlin.jvm.functions.Function0;
import app.util2.AppUtils;

import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity;

public final class IndexedSupplier implements Function0<StickerStoreFragment> {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final StickerStoreFragment invoke() {
        return new StickerStoreFragment.ArgsFactory().newInstance(index + 1, AppUtils.decodeText("", ""));
    }
}
