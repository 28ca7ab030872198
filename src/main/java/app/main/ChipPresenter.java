/*
 * Links chip taps to the ChipSearchController that owns the chip row.
 */
package app.main;

public final class ChipPresenter {
    public final ChipSearchController controller;

    public ChipPresenter(ChipSearchController controller) {
        this.controller = controller;
    }
}
