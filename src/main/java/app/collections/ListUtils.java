package app.collections;

import java.util.List;

public final class ListUtils {

    /** The n-th element counted from the end, 1 being the last. */
    public static <T> T getFromEnd(int n, List<T> list) {
        return list.get(list.size() - n);
    }
}
