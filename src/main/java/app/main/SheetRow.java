/*
 * Every method takes Object, so implementations cast the argument and expect a row of a compatible
 * class.
 */
package app.main;

/**
 * A row of a sheet: its layout picks the holder, and SheetAdapter orders rows and tells changed
 * ones apart through it.
 */
public interface SheetRow {
    int getLayoutId();

    int compareTo(Object other);

    boolean areContentsTheSame(Object other);

    boolean areItemsTheSame(Object other);
}
