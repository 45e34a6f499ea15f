/*
 * Base background entry whose equality depends only on the integer id; label is always empty, so
 * every instance shares one hash code.
 */
package app.background2;

public class BackgroundItem extends ContextBoundItem {
    public int id;
    public final String label;

    public BackgroundItem() {
        label = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BackgroundItem)
            return id == ((BackgroundItem) obj).id;
        return false;
    }

    @Override
    public final int hashCode() {
        return label.hashCode();
    }
}
