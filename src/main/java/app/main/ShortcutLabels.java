/*
 * Picks display text for a shortcut: the short label, else the long label, else an empty string,
 * so the result is never null.
 */
package app.main;

public final class ShortcutLabels {

    public static String getLabel(ShortcutInfo shortcut) {
        CharSequence shortLabel = shortcut.getShortLabel();
        String charSequence = null;
        if (shortLabel == null) {
        } else {
            charSequence = shortLabel.toString();
        }
        // For example, a null short label with long label "Open camera" returns "Open camera".
        if (charSequence == null) {
            shortLabel = shortcut.getLongLabel();
            if (shortLabel != null) {
                charSequence = shortLabel.toString();
                if (charSequence != null) {
                    return charSequence;
                }
            }
            // Reached when both labels are null.
            charSequence = "";
        }
        return charSequence;
    }
}
