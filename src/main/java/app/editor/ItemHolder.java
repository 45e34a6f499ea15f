/*
 * Keeps one shared, lazily created list of editor items, with the index of the selected item and
 * of the focused item, where -1 means none. Selection queries fetch the item at that index after a
 * bounds check and narrow it by type. Duplicating, deleting and mirroring an item each change its
 * flags, take a saveState snapshot, then push an ItemChangedEvent carrying the item's list index
 * through BitmapCache. Deleting only hides an item, so list positions stay stable for those events
 * and for undo.
 */
package app.editor;

import app.ads.callbacks.BitmapCache;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import app.cutout.editor.ItemChangedEvent;
import app.cutout.editor.ItemIndex;

public final class ItemHolder {
    public static ItemHolder instance = null;
    public int focusIndex;
    public final ArrayList<BaseItem> items;
    public int selectedIndex;

    public ItemHolder() {
        this.selectedIndex = -1;
        this.focusIndex = -1;
        this.items = new ArrayList<>();
    }

    /**
     * Creates the holder on first call under a class lock, and checks for null again inside the
     * lock so racing callers get one instance.
     */
    public static ItemHolder getInstance() {
        if (instance == null) {
            synchronized (ItemHolder.class) {
                if (instance == null) {
                    instance = new ItemHolder();
                    Log.e("ItemHolder", "getInstance");
                }
            }
        }
        return instance;
    }

    public final void clearItems() {
        Log.e("ItemHolder", "clearItems");
        this.items.clear();
        this.selectedIndex = -1;
    }

    public final void resetSelection() {
        this.selectedIndex = -1;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            ((BaseItem) this.items.get(i2)).selected = false;
        }
    }

    public final void clearSelection() {
        this.selectedIndex = -1;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((BaseItem) it.next()).selected = false;
        }
    }

    public final void clearFocus() {
        this.focusIndex = -1;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            ((BaseItem) this.items.get(i2)).getClass();
        }
    }

    /**
     * The clone's first snapshot is taken with tmpVisible false, so restoring that snapshot hides
     * the duplicate. The live flags are then set to shown, and saved as the state undo leaves.
     */
    public final void duplicateItem(BaseItem baseItem) {
        // Returns without change when the item is null or cloning throws.
        BaseItem baseItem2 = null;
        if (baseItem == null) {
            return;
        }
        try {
            baseItem2 = baseItem.clone();
        } catch (CloneNotSupportedException e2) {
            e2.printStackTrace();
        }
        if (baseItem2 == null) {
            return;
        }
        // The copy is appended and selected before any snapshot is taken.
        this.items.add(baseItem2);
        selectItem(baseItem2);
        baseItem2.visible = true;
        baseItem2.tmpVisible = false;
        baseItem2.saveState();
        baseItem2.visible = true;
        baseItem2.tmpVisible = true;
        baseItem2.saveState();
        int indexOf = this.items.indexOf(baseItem2);
        BitmapCache.getInstance().pushAction(new ItemChangedEvent(new ItemIndex(indexOf), false));
    }

    /**
     * Hides the item through tmpVisible instead of removing it, so an earlier snapshot shows it
     * again and other items keep their indices. The pushed index is -1 when the item is not in the
     * list.
     */
    public final void deleteItem(BaseItem baseItem) {
        if (baseItem != null) {
            Log.e("ItemHolder", "deleteItem:" + baseItem);
            baseItem.tmpVisible = false;
            clearSelection();
            baseItem.saveState();
            int indexOf = this.items.indexOf(baseItem);
            BitmapCache.getInstance().pushAction(new ItemChangedEvent(new ItemIndex(indexOf), false));
        }
    }

    /**
     * Only tmpVisible is checked, not visible. Returns false when the item is first or absent,
     * since indexOf then gives 0 or -1.
     */
    public final boolean hasVisibleBefore(BaseItem baseItem) {
        int indexOf = this.items.indexOf(baseItem);
        if (indexOf > 0) {
            for (int i2 = 0; i2 < indexOf; i2++) {
                if (((BaseItem) this.items.get(i2)).tmpVisible) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans from the end down to just past the item and checks only tmpVisible; returns false when
     * the item is last or absent.
     */
    public final boolean hasVisibleAfter(BaseItem baseItem) {
        int indexOf = this.items.indexOf(baseItem);
        if (indexOf > -1 && indexOf < this.items.size() - 1) {
            for (int size = this.items.size() - 1; size > indexOf; size--) {
                if (((BaseItem) this.items.get(size)).tmpVisible) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Collects each BeautyItem with template set and isOriginTemplate true; items of other types
     * are skipped.
     */
    public final ArrayList getTemplateItems() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            BaseItem baseItem = (BaseItem) it.next();
            if (baseItem instanceof BeautyItem) {
                if (baseItem.template && ((BeautyItem) baseItem).isOriginTemplate) {
                    arrayList.add((BeautyItem) baseItem);
                }
            }
        }
        return arrayList;
    }

    public final EditableItem getSelectedBackgroundItem() {
        if (getSelectedItem() instanceof EditableItem) {
            return (EditableItem) getSelectedItem();
        }
        return null;
    }

    public final BeautyItem getSelectedImageItem() {
        if (getSelectedItem() instanceof BeautyItem) {
            return (BeautyItem) getSelectedItem();
        }
        return null;
    }

    /**
     * The range check returns null when the index is -1 or no longer fits a list that has shrunk.
     */
    public final BaseItem getSelectedItem() {
        int i2 = this.selectedIndex;
        if (i2 == -1 || i2 < 0 || i2 >= this.items.size()) {
            return null;
        }
        return (BaseItem) this.items.get(this.selectedIndex);
    }

    public final TextItem getSelectedTextItem() {
        if (getSelectedItem() instanceof TextItem) {
            return (TextItem) getSelectedItem();
        }
        return null;
    }

    public final BaseItem getFocusedItem() {
        int i2 = this.focusIndex;
        if (i2 == -1 || i2 < 0 || i2 >= this.items.size()) {
            return null;
        }
        return (BaseItem) this.items.get(this.focusIndex);
    }

    /**
     * Keeps, in list order, only the items where visible and tmpVisible are both true.
     */
    public final ArrayList getVisibleItems() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            BaseItem baseItem = (BaseItem) it.next();
            if (baseItem.isShown()) {
                arrayList.add(baseItem);
            }
        }
        return arrayList;
    }

    public final ArrayList getVisibleTextItems() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            BaseItem baseItem = (BaseItem) it.next();
            if (baseItem.isShown() && (baseItem instanceof TextItem)) {
                arrayList.add((TextItem) baseItem);
            }
        }
        return arrayList;
    }

    public final boolean hasSelection() {
        return this.selectedIndex != -1 && getSelectedItem() != null;
    }

    public final boolean isTextSelected() {
        return hasSelection() && (getSelectedItem() instanceof TextItem);
    }

    /**
     * The flip is toggled before the snapshot, so one undo reverts the mirror.
     */
    public final void mirrorItem(BaseItem baseItem) {
        if (baseItem == null) {
            return;
        }
        Log.e("ItemHolder", "mirrorItem:" + baseItem);
        baseItem.setFlipHorizontal(!baseItem.flipHorizontal);
        baseItem.saveState();
        int indexOf = this.items.indexOf(baseItem);
        BitmapCache.getInstance().pushAction(new ItemChangedEvent(new ItemIndex(indexOf), false));
    }

    /**
     * On an empty list, size - 1 is -1 and get throws; the exception is caught and printed and
     * selectedIndex stays -1. Otherwise the last item becomes selected.
     */
    public final void selectLast() {
        this.selectedIndex = -1;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            ((BaseItem) this.items.get(i2)).selected = false;
        }
        int size = this.items.size() - 1;
        this.selectedIndex = size;
        try {
            ((BaseItem) this.items.get(size)).selected = true;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Compares by reference and clears selected on every other item. selectedIndex is assigned
     * only on a match, so passing an item not in the list deselects every item but keeps the old
     * index.
     */
    public final void selectItem(BaseItem baseItem) {
        for (BaseItem baseItem2 : (ArrayList<BaseItem>) this.items) {
            if (baseItem2 == baseItem) {
                baseItem2.selected = true;
                this.selectedIndex = this.items.indexOf(baseItem2);
            } else {
                baseItem2.selected = false;
            }
        }
    }
}
