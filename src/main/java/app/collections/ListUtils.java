package app.collections;

import java.util.List;

/** Reads a list from its end. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The n-th element counted from the end, 1 being the last; null when the list is shorter. */
    public static <T> T getFromEnd(int n, List<T> list) {
        int index = list.size() - n;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
