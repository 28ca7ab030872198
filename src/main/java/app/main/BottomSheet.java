/*
 * Describes the content of a bottom sheet dialog that is built through a caller-supplied callback.
 * The constructor creates a Builder, passes it to the caller's action, and then copies the
 * builder's title, rows and click settings into final fields. It fails if no title was set.
 * Builder methods append message, subheader, button and tile rows to an ordered list, and pick a
 * layout resource for each row kind. The static $default methods fill in omitted arguments from a
 * bit mask before delegating, and tile icons are deferred tasks that load drawables through the
 * builder's context.
 */
package app.main;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.ui.ButtonDefaultBackground;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public class BottomSheet<ItemId> extends SheetContent {

    /**
     * Assigned before createBuilder runs in the constructor, because the Builder captures this
     * context for every resource lookup it makes.
     */
    public final Context context;
    public final CharSequence title;
    public final boolean cancelable;
    /**
     * Holds the builder's own list object, so rows added or replaced through the builder after
     * construction also appear here.
     */
    public final List<SheetRow> items;
    public final List<SheetRow> secondaryItems;
    /**
     * A single listener for the whole sheet; it receives a collection of item ids rather than one
     * row.
     */
    public final Action<Collection<? extends ItemId>, UnitValue> selectionListener;
    public final boolean enabled;
    public final boolean checked;
    public final boolean dismissOnClick;

    public BottomSheet(Context context, Action<? super Builder, UnitValue> action) {
        this.context = context;
        // Runs while the sheet is only partly built: context is set, but the other final fields
        // are not yet assigned.
        Builder builder = createBuilder();
        action.perform(builder);
        CharSequence title = builder.title;
        // Title is the one required builder value; every other field falls back to a default set
        // in the Builder constructor (cancelable and enabled true, checked and dismissOnClick
        // false).
        if (!(title != null)) {
            throw new IllegalStateException("Title cannot be null".toString());
        }
        this.title = title;
        this.cancelable = builder.cancelable;
        this.items = builder.items;
        this.secondaryItems = builder.secondaryItems;
        this.selectionListener = builder.clickListener;
        this.enabled = builder.enabled;
        this.checked = builder.checked;
        this.dismissOnClick = builder.dismissOnClick;
    }

    @Override
    public Presenter<? extends SheetContent> createPresenter(DialogHost sheetHost) {
        return new SheetPresenter<>(sheetHost, this);
    }

    public Builder createBuilder() {
        return new Builder(this, this.context);
    }

    public class Builder {
        public boolean cancelable;
        public final BottomSheet sheet;
        public final Context context;
        public CharSequence title;
        public final List<SheetRow> items;
        public final List<SheetRow> secondaryItems;
        public Action<Collection<? extends ItemId>, UnitValue> clickListener;
        public boolean enabled;
        public boolean checked;
        public boolean dismissOnClick;

        /**
         * Starts both row lists empty. Anything not set later keeps the defaults assigned here, or
         * the Java defaults of false and null.
         */
        public Builder(BottomSheet bottomSheet, Context context) {
            this.sheet = bottomSheet;
            this.context = context;
            this.items = new ArrayList<>();
            this.secondaryItems = new ArrayList<>();
            this.cancelable = true;
            this.enabled = true;
        }

        public final void setTitle(int id) {
            // Resolves the string immediately, so the title is fixed at the time of the call and
            // is a CharSequence rather than a resource id.
            this.title = context.getText(id);
        }

        // Default-argument bridges: each set bit in mask replaces the matching argument with its default.
        public static void addMessage$default(BottomSheet.Builder builder, CharSequence text, boolean centered, int mask, Object marker) {
            if ((mask & 2) != 0) {
                centered = false;
            }
            builder.addMessage(text, centered);
        }

        /**
         * Same as addMessage$default, but the text is first resolved from a resource id through
         * the builder's context.
         */
        public static void addMessageRes$default(BottomSheet.Builder builder, int textRes, boolean centered, int mask, Object marker) {
            if ((mask & 2) != 0) {
                centered = false;
            }
            builder.addMessage(builder.context.getText(textRes), centered);
        }

        /**
         * Each row's position argument is items.size() at the time it is added, so the first row
         * gets 0, the second 1, and so on, in call order.
         */
        public final void addMessage(CharSequence message, boolean centered) {
            items.add(
                new SheetMessage(
                    message,
                    items.size(),
                    centered ? R.layout.dialog_sheet_message_centered : R.layout.dialog_sheet_message
                )
            );
        }

        /**
         * Uses getString rather than getText, so any styling in the resource is dropped. It also
         * reuses SheetMessage, with the subheader tile layout instead of a message layout.
         */
        public final void addSubheader(int res) {
            items.add(
                new SheetMessage(
                    context.getString(res),
                    items.size(),
                    R.layout.dialog_sheet_tile_subheader
                )
            );
        }

        /**
         * Bit 1 restores enabled=true and bit 2 restores checked=false. The listener and both
         * flags apply to the whole builder, so a later call overwrites an earlier one.
         */
        public static void setClickListener$default(BottomSheet.Builder builder, boolean enabled, boolean checked, Action listener, int mask, Object marker) {
            if ((mask & 1) != 0) {
                enabled = true;
            }
            if ((mask & 2) != 0) {
                checked = false;
            }
            builder.clickListener = listener;
            builder.enabled = enabled;
            builder.checked = checked;
        }

        public static void setWrappedClickListener$default(BottomSheet.Builder builder, boolean enabled, boolean checked, Action listener, int mask, Object marker) {
            if ((mask & 1) != 0) {
                enabled = true;
            }
            if ((mask & 2) != 0) {
                checked = false;
            }
            // Differs from setClickListener$default only in wrapping the listener in a
            // WrappedClickListener before storing it.
            builder.clickListener = new WrappedClickListener(listener);
            builder.enabled = enabled;
            builder.checked = checked;
        }

        /**
         * Fills in defaults and forwards to addSelection$default with selection type 3. It always
         * passes a null trailing icon, ignoring the argument. Mask 512 makes enabled default to
         * true. Bit 64 is never checked here because trailingIcon is dropped anyway.
         */
        public static void addCheckboxTile$default(BottomSheet.Builder builder, Object itemId, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, BinaryFunction icon, BinaryFunction trailingIcon, boolean checked, int mask, Object marker) {
            if ((mask & 2) != 0) {
                titleRes = 0;
            }
            if ((mask & 4) != 0) {
                title = builder.context.getText(titleRes);
            }
            if ((mask & 8) != 0) {
                subtitleRes = 0;
            }
            if ((mask & 16) != 0) {
                // A zero subtitle resource means no subtitle at all (null), rather than an attempt
                // to load resource 0.
                subtitle = subtitleRes == 0 ? null : builder.context.getText(subtitleRes);
            }
            if ((mask & 32) != 0) {
                icon = null;
            }
            if ((mask & 128) != 0) {
                checked = false;
            }
            addSelection$default(builder, 3, itemId, titleRes, title, subtitleRes, subtitle, icon, null, checked, false, 512, null);
        }

        /**
         * The only tile helper that skips addSelection$default. It calls addSelection directly
         * with type 4 and honours both trailingIcon and enabled, with bit 256 restoring
         * enabled=true.
         */
        public static void addCustomTile$default(BottomSheet.Builder builder, Object itemId, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, BinaryFunction icon, BinaryFunction trailingIcon, boolean checked, boolean enabled, int mask, Object marker) {
            if ((mask & 2) != 0) {
                titleRes = 0;
            }
            if ((mask & 4) != 0) {
                title = builder.context.getText(titleRes);
            }
            if ((mask & 8) != 0) {
                subtitleRes = 0;
            }
            if ((mask & 16) != 0) {
                subtitle = subtitleRes == 0 ? null : builder.context.getText(subtitleRes);
            }
            if ((mask & 32) != 0) {
                icon = null;
            }
            if ((mask & 64) != 0) {
                trailingIcon = null;
            }
            if ((mask & 128) != 0) {
                checked = false;
            }
            if ((mask & 256) != 0) {
                enabled = true;
            }
            builder.addSelection(4, itemId, title, subtitle, icon, trailingIcon, checked, enabled);
        }

        /**
         * Bit 2 clears the secondary text resource and bit 4 drops the action. For example, mask 6
         * gives a button with only the primary text and a null action.
         */
        public static void addPositiveButton$default(BottomSheet.Builder builder, int textRes, int secondaryTextRes, Action action, int mask, Object marker) {
            if ((mask & 2) != 0) {
                secondaryTextRes = 0;
            }
            if ((mask & 4) != 0) {
                action = null;
            }
            builder.addPositiveButton(
                builder.context.getText(textRes),
                secondaryTextRes != 0 ? builder.context.getText(secondaryTextRes) : null,
                action
            );
        }

        /**
         * The shown text comes from ButtonDefaultBackground's resolveText applied to both strings,
         * so secondaryText may be null.
         */
        public final void addPositiveButton(CharSequence text, CharSequence secondaryText, Action action) {
            items.add(
                new SheetButton(
                    ButtonDefaultBackground.Companion.resolveText(
                        text,
                        secondaryText
                    ),
                    items.size(),
                    R.layout.dialog_sheet_button_positive,
                    action
                )
            );
        }

        /**
         * Unlike the positive button, this takes no secondary text. The string is resolved
         * immediately from the resource id.
         */
        public final void addNegativeButton(int textRes, Action action) {
            items.add(
                new SheetButton(
                    context.getText(textRes),
                    items.size(),
                    R.layout.dialog_sheet_button_negative,
                    action
                )
            );
        }

        /**
         * Forwards with selection type 2. That is the one type for which addSelection sets the
         * SheetTile flag to true. The trailing icon is always null here.
         */
        public static void addRadioTile$default(BottomSheet.Builder builder, Object itemId, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, BinaryFunction icon, BinaryFunction trailingIcon, boolean checked, int mask, Object marker) {
            if ((mask & 2) != 0) {
                titleRes = 0;
            }
            if ((mask & 4) != 0) {
                title = builder.context.getText(titleRes);
            }
            if ((mask & 8) != 0) {
                subtitleRes = 0;
            }
            if ((mask & 16) != 0) {
                subtitle = subtitleRes == 0 ? null : builder.context.getText(subtitleRes);
            }
            if ((mask & 32) != 0) {
                icon = null;
            }
            if ((mask & 128) != 0) {
                checked = false;
            }
            addSelection$default(builder, 2, itemId, titleRes, title, subtitleRes, subtitle, icon, null, checked, false, 512, null);
        }

        /**
         * Forwards with selection type 1 and, unlike the checkbox and radio helpers, keeps the
         * caller's trailing icon when bit 64 is clear.
         */
        public static void addSwitchTile$default(BottomSheet.Builder builder, Object itemId, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, BinaryFunction icon, BinaryFunction trailingIcon, boolean checked, int mask, Object marker) {
            if ((mask & 2) != 0) {
                titleRes = 0;
            }
            if ((mask & 4) != 0) {
                title = builder.context.getText(titleRes);
            }
            if ((mask & 8) != 0) {
                subtitleRes = 0;
            }
            if ((mask & 16) != 0) {
                subtitle = subtitleRes == 0 ? null : builder.context.getText(subtitleRes);
            }
            if ((mask & 32) != 0) {
                icon = null;
            }
            if ((mask & 64) != 0) {
                trailingIcon = null;
            }
            if ((mask & 128) != 0) {
                checked = false;
            }
            addSelection$default(builder, 1, itemId, titleRes, title, subtitleRes, subtitle, icon, trailingIcon, checked, false, 512, null);
        }

        /**
         * Every mask bit here sits one place higher than in the tile helpers because selectionType
         * is an extra leading parameter. For example, title is bit 8 here but bit 4 in
         * addRadioTile$default. Bit 64 (icon) has no default, so the icon passes through
         * unchanged.
         */
        public static void addSelection$default(BottomSheet.Builder builder, int selectionType, Object itemId, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, BinaryFunction icon, BinaryFunction trailingIcon, boolean checked, boolean enabled, int mask, Object marker) {
            // A non-null marker is rejected, so this bridge is only usable with a null last
            // argument, as every shown caller passes.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addSelection");
            }
            if ((mask & 4) != 0) {
                titleRes = 0;
            }
            if ((mask & 8) != 0) {
                title = builder.context.getText(titleRes);
            }
            if ((mask & 16) != 0) {
                subtitleRes = 0;
            }
            if ((mask & 32) != 0) {
                subtitle = subtitleRes == 0 ? null : builder.context.getText(subtitleRes);
            }
            if ((mask & 128) != 0) {
                trailingIcon = null;
            }
            if ((mask & 256) != 0) {
                checked = false;
            }
            if ((mask & 512) != 0) {
                enabled = true;
            }
            builder.addSelection(selectionType, itemId, title, subtitle, icon, trailingIcon, checked, enabled);
        }

        public final BinaryFunction createTitleIcon(int res, int color) {
            // Returns a deferred task; no drawable is loaded until the task is invoked.
            return new TileIconCoroutine(this, res, color, null);
        }

        public final BinaryFunction createIcon(int res) {
            return new IconCoroutine(this, res, null);
        }

        public final void addSelection(int selectionType, Object itemId, CharSequence title, CharSequence subtitle, BinaryFunction icon, BinaryFunction trailingIcon, boolean checked, boolean enabled) {
            // kindOf maps the caller's selection type to one of four layout kinds, 0 to 3. Any
            // other result throws NoWhenBranchMatchedException, so an unmapped type fails when the
            // row is added rather than when it is shown.
            int layoutType = LayoutResolver.kindOf(selectionType);
            int indicatorLayout;
            if (layoutType == 0) {
                indicatorLayout = R.layout.dialog_sheet_tile_switch;
            } else if (layoutType == 1) {
                indicatorLayout = R.layout.dialog_sheet_tile_radio_button;
            } else if (layoutType == 2) {
                indicatorLayout = R.layout.dialog_sheet_tile_checkbox;
            } else if (layoutType == 3) {
                indicatorLayout = R.layout.dialog_sheet_tile_no_selection_indicator;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // The final flag is true only for selection type 2. It is computed from the raw
            // selection type, not from the resolved layout kind.
            items.add(
                new SheetTile(
                    title,
                    subtitle,
                    icon,
                    trailingIcon,
                    items.size(),
                    itemId,
                    checked,
                    indicatorLayout,
                    selectionType == 2,
                    enabled
                )
            );
        }

        // Replaces every unchecked tile with the given id by its selected copy.
        public final void selectItem(Object itemId) {
            // Does not uncheck other tiles. Selecting one id in a radio-style group leaves any
            // previously checked tile checked. Non-tile rows are skipped, but they still advance
            // the index.
            List<SheetRow> items = this.items;
            Iterator<SheetRow> iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                SheetRow item = iterator.next();
                if (item instanceof SheetTile) {
                    SheetTile tile = (SheetTile) item;
                    // Tiles that are already checked are left as they are. If several tiles share
                    // the id, every unchecked one is replaced.
                    if (ValueUtils.areEqual(tile.itemId, itemId) && !tile.checked) {
                        // List.set replaces an element in place without changing the list's size.
                        // This keeps index aligned with the iterator's position, and an ArrayList
                        // iterator does not fail on it.
                        items.set(index, tile.withSelected());
                    }
                }
                index++;
            }
        }

        /**
         * Deferred loader for a plain icon. It resolves the drawable from the builder's context
         * and returns it wrapped in a TranslucentDrawable.
         */
        public final class IconCoroutine extends SuspendTask implements BinaryFunction {
            public final Builder builder;
            public final int res;

            public IconCoroutine(Builder builder, int res, TaskContinuation completion) {
                // Hands 2 and the completion to SuspendTask. The builder and resource id are kept
                // on the instance so that copies made by create and invoke load the same icon.
                super(2, completion);
                this.builder = builder;
                this.res = res;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Checks the incoming result before any work, so the drawable is only loaded when
                // this check passes.
                CoroutineUtils.throwOnFailure(result);

                Context context = builder.context;
                Drawable drawable = DrawableSupport.Impl.getDrawable(
                    context,
                    res
                );
                return new TranslucentDrawable(
                    drawable,
                    0.6666667f
                );
            }

            @Override
            public final TaskContinuation create(Object value, TaskContinuation completion) {
                // Returns a fresh copy with the same builder and resource id bound to the new
                // completion. The value argument is ignored.
                return new IconCoroutine(builder, res, completion);
            }

            @Override
            public Object invoke(Object context, Object completion) {
                // Each invocation runs on a new instance, starting it with UnitValue.INSTANCE, so
                // repeated calls share no state beyond the builder and res.
                return new IconCoroutine(builder, res, (TaskContinuation) completion).invokeSuspend(UnitValue.INSTANCE);
            }
        }

        /**
         * Like IconCoroutine, but also keeps a color and returns an IconDrawable built from the
         * loaded drawable and that color instead of a translucent wrapper.
         */
        public final class TileIconCoroutine extends SuspendTask implements BinaryFunction {
            public final Builder builder;
            public final int res;
            public final int color;

            public TileIconCoroutine(Builder builder, int res, int color, TaskContinuation completion) {
                super(2, completion);
                this.builder = builder;
                this.res = res;
                this.color = color;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineUtils.throwOnFailure(result);

                Context context = builder.context;
                Drawable drawable = DrawableSupport.Impl.getDrawable(
                    context,
                    res
                );
                // Passes the builder's context, the loaded drawable and the stored color to
                // IconDrawable, along with the fixed arguments -1, 0.0f and 16 shown here.
                return new IconDrawable(
                    builder.context,
                    drawable,
                    -1,
                    color,
                    0.0f,
                    16
                );
            }

            @Override
            public final TaskContinuation create(Object value, TaskContinuation completion) {
                return new TileIconCoroutine(builder, res, color, completion);
            }

            @Override
            public Object invoke(Object context, Object completion) {
                // As in IconCoroutine, a new instance runs each time with the same res and color,
                // so the task can be invoked more than once.
                return new TileIconCoroutine(builder, res, color, (TaskContinuation) completion).invokeSuspend(UnitValue.INSTANCE);
            }
        }

        public static void setDismissOnClick(BottomSheet.Builder builder, boolean dismiss, int mask, Object marker) {
            // Bit 1 forces dismissOnClick to true and ignores the dismiss argument. Without bit 1,
            // the given value is stored as it is.
            builder.dismissOnClick = (mask & 1) != 0 ? true : dismiss;
        }
    }
}
