package app.main;

/**
 * The chips' defaults; its companion holds nothing of its own.
 */
public final class ChipDefaults {
    public static final ChipDefaults Companion = new ChipDefaults();
}
