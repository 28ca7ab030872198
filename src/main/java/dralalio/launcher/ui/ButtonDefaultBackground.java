/*
 * A static Companion holds the helper that joins a main and a secondary text for a button.
 */
package dralalio.launcher.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

public final class ButtonDefaultBackground {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Puts the secondary text, when there is one, on a smaller second line below the text.
         */
        public CharSequence resolveText(CharSequence text, CharSequence secondaryText) {
            if (secondaryText == null) {
                return text;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(text).append('\n');
            // start is taken after the newline, so the 0.8 span covers only the secondary text;
            // for "Play" and "Now", start is 5 and the span covers 5 to 8.
            int start = builder.length();
            builder.append(secondaryText);
            builder.setSpan(new RelativeSizeSpan(0.8f), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }
}
