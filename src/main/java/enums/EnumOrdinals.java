package enums;

/**
 * The crop view's touch modes (1 to 6) as the enum they stand for: its values and the ordinal of a
 * mode.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The count modes, in order. */
    public static int[] values(int count) {
        int[] modes = new int[count];
        for (int i = 0; i < count; i++) {
            modes[i] = i + 1;
        }
        return modes;
    }

    public static int ordinal(int mode) {
        return mode - 1;
    }
}
