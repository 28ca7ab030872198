/*
 * One click listener class that serves four unrelated views. The constructor chosen fixes the tag
 * and the types stored in three untyped fields, which onClick casts back. Tag 0 opens a calendar
 * event in a calendar app and dismisses its dialog. Tag 1 feeds a chip's text into a search
 * filter. Tag 2 passes the clicked list item to a handler. Tag 3 either binds and selects a
 * preference or opens a preference subscreen.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import com.google.android.material.chip.Chip;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import java.util.Objects;

public final class EventClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 calendar, 1 chip, 2 list item and 3 preference; the switch's
     * default branch handles 3.
     */
    public final int tag;
    /**
     * target, host and item have types that depend on tag, so each must come from the matching
     * constructor or the casts in onClick fail.
     */
    public final Object target;
    public final Object host;
    public final Object item;

    public EventClickListener(CalendarEventTarget target, CalendarDialogHost host, CalendarDialog item) {
        this.tag = 0;
        this.target = target;
        this.host = host;
        this.item = item;
    }

    public EventClickListener(PreferenceNode target, PreferencesAdapter host, PreferencesAdapter.ViewHolder item) {
        this.tag = 3;
        this.target = target;
        this.host = host;
        this.item = item;
    }

    public EventClickListener(ChipPresenter target, ChipGroupHost host, Chip item) {
        this.tag = 1;
        this.target = target;
        this.host = host;
        this.item = item;
    }

    public EventClickListener(ItemListHolder target, ItemClickHandler host, ItemList item) {
        this.tag = 2;
        this.target = target;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // i2 serves as a flag only in the preference branch; it starts at 1 and is cleared by the
        // listener or screen-change checks.
        int i2 = 1;
        switch (this.tag) {
            case 0:
                CalendarEventTarget calendarEventTarget = (CalendarEventTarget) this.target;
                CalendarDialogHost calendarDialogHost = (CalendarDialogHost) this.host;
                CalendarDialog calendarDialog = (CalendarDialog) this.item;
                Context context = calendarDialogHost.view.getContext();
                CalendarEvent calendarEvent = calendarEventTarget.event;
                Objects.requireNonNull(calendarEvent);
                // Builds the view URI for the event by appending its id to the calendar events
                // content URI.
                Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calendarEvent.eventId);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(eventUri);
                long beginTime = calendarEvent.beginTime;
                // All-day times have the zone's offset at that instant added; for example, a begin
                // of 0 ms with a zone two hours ahead becomes 7,200,000 ms.
                if (calendarEvent.allDay) {
                    beginTime += calendarEvent.timeZone.getOffset(calendarEvent.beginTime);
                }
                long endTime = calendarEvent.endTime;
                if (calendarEvent.allDay) {
                    endTime += calendarEvent.timeZone.getOffset(calendarEvent.endTime);
                }
                // The allDay extra is a boolean true and is only added for all-day events; timed
                // events omit it.
                if (calendarEvent.allDay) {
                    intent.putExtra("allDay", true);
                }
                intent.putExtra("beginTime", beginTime);
                intent.putExtra("endTime", endTime);
                IntentHelper.prepareIntent(intent, false, 1);
                // The clicked view's bounds are passed along as the launch source; with no view
                // the bounds are null.
                intent.setSourceBounds(view == null ? null : ViewHelper.getSourceBounds(view));
                AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                Bundle options = animationHelper.makeBundle(view);
                // Falls back to default launch options when none can be built from the view.
                if (options == null) {
                    options = animationHelper.makeDefaultBundle(context);
                }
                try {
                    context.startActivity(intent, options);
                } catch (ActivityNotFoundException unused) {
                    // A missing calendar app gets a short toast; any other failure gets a generic
                    // toast and is also reported.
                    Toast.makeText(context, context.getString(R.string.error_app_not_available), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show();
                    ErrorReporter.report(e, null);
                }
                // The dialog is dismissed after every launch attempt, whether it succeeded or
                // failed.
                CalendarDialog.dismiss(calendarDialog);
                return;
            case 1:
                ChipPresenter chipPresenter = (ChipPresenter) this.target;
                ChipGroupHost chipGroupHost = (ChipGroupHost) this.host;
                Chip chip = (Chip) this.item;
                ChipSearchController chipSearchController = chipPresenter.controller;
                CharSequence text = chip.getText();
                chipSearchController.attach(chipGroupHost);
                SearchState searchState = chipSearchController.model.state;
                ChipText chipText = new ChipText(text);
                SearchFilter searchFilter = searchState.filter;
                // The pending flag is raised before apply receives the chip text.
                searchFilter.pending.set(true);
                searchFilter.apply(chipText);
                return;
            case 2:
                ItemListHolder itemListHolder = (ItemListHolder) this.target;
                ItemClickHandler itemClickHandler = (ItemClickHandler) this.host;
                ItemList itemList = (ItemList) this.item;
                int adapterPosition = itemListHolder.getAdapterPosition();
                // A position of -1 means the holder has no adapter position, so the click is
                // dropped instead of indexing the list with it.
                if (adapterPosition != -1) {
                    itemClickHandler.apply(view, itemList.items.get(adapterPosition));
                }
                return;
            default:
                PreferenceNode preferenceNode = (PreferenceNode) this.target;
                PreferencesAdapter preferencesAdapter = (PreferencesAdapter) this.host;
                PreferencesAdapter.ViewHolder viewHolder = (PreferencesAdapter.ViewHolder) this.item;
                // Non-item nodes are bound first, and select then runs only when a listener exists
                // and its onSelect returns true; a missing listener counts as false.
                if (!(preferenceNode instanceof PreferenceItem)) {
                    preferenceNode.bind(viewHolder);
                    PreferenceListener preferenceListener = preferenceNode.listener;
                    if (!(preferenceListener != null ? preferenceListener.onSelect(preferenceNode, viewHolder) : false)) {
                        i2 = 0;
                    }
                    if (i2 != 0) {
                        preferenceNode.select(viewHolder);
                        return;
                    }
                    return;
                }
                PreferenceItem preferenceItem = (PreferenceItem) preferenceNode;
                PreferencesAdapter.BeforeScreenChangeListener screenCallback = preferencesAdapter.beforeScreenChangeListener;
                // Opens the item unless a registered callback declines it
                if (screenCallback == null || screenCallback.beforeScreenChange(preferenceItem)) {
                    i2 = 0;
                }
                if (i2 == 0) {
                    // The current screen's adapter link is cleared before the push, and the screen
                    // returned by getCurrentScreen afterwards is linked. The change notification
                    // in between makes the list show the new screen.
                    preferencesAdapter.getCurrentScreen().adapter = null;
                    preferencesAdapter.screenStack.push(preferenceItem);
                    preferencesAdapter.observable.notifyChanged();
                    preferencesAdapter.getCurrentScreen().adapter = preferencesAdapter;
                    return;
                }
                return;
        }
    }
}
