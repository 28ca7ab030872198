/*
 * The home activity, which is also its own LifecycleOwner through a small Lifecycle: observers
 * live in a list, and dispatch sets the current state and notifies them; onCreate, onStart, onStop
 * and onDestroy call it. onCreate wires the dialog manager, item list and search box, registers
 * singletons with KoinContainer, and then creates the navigator, profiles controller and widget
 * host. Touches on the home view drive a LongPressHelper whose callback shows a bottom-sheet menu;
 * the chosen tile's title resource decides which screen, dialog or fragment opens.
 */
package dralalio.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.main.AgendaPresenter;
import app.main.AppContextTask;
import app.main.BottomSheet;
import app.main.ItemClickHandler;
import app.main.ItemList;
import app.main.KoinContainer;
import app.main.LongPressHelper;
import app.main.LongPressRunnable;
import app.main.ProfileDialog;
import app.main.ProfileManager;
import app.main.ProfileStore;
import app.main.ProfilesController;
import app.main.ProviderFunction;
import app.main.ProviderHandle;
import app.main.ProviderSource;
import app.main.ScreenNavigator;
import app.main.SearchBox;
import app.main.SearchPresenter;
import app.main.SettingsFragment;
import app.main.UnitValue;

import dralalio.launcher.dialog.DialogManager;
import dralalio.launcher.widget.LauncherAppWidgetHost;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: a search box over the launchable apps; a long press opens the home menu.
 */
public final class LauncherActivity extends Activity implements LifecycleOwner {
    /**
     * Only LifecycleEventObserver instances can be added, since addObserver casts every observer
     * to that type.
     */
    public final List<LifecycleEventObserver> observers = new ArrayList<>();
    /**
     * Starts at INITIALIZED and changes only in dispatch.
     */
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    /**
     * addObserver only appends to the list and replays no past events, so an observer added after
     * a dispatch misses that event.
     */
    public final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add((LifecycleEventObserver) observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    };
    public DialogManager dialogManager;
    public ScreenNavigator navigator;
    public ProfilesController profiles;
    public LauncherAppWidgetHost widgetHost;
    public SearchBox searchBox;
    public LongPressHelper longPressHelper;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContextTask.CONTEXT_LOOKUP.run();
        // The content view must be set before findViewById can find app_list and home below.
        setContentView(R.layout.activity_launcher);
        dialogManager = new DialogManager(this);
        ItemList itemList = new ItemList(dialogManager, new ItemClickHandler(this));
        ((RecyclerView) findViewById(R.id.app_list)).setAdapter(itemList);
        View home = findViewById(R.id.home);
        // The SearchPresenter factory registered below reads this field when it runs.
        searchBox = new SearchBox(home, itemList);
        // Each factory obtains its dependencies through get, so ProfileManager's factory relies on
        // ProfileStore being registered in the same scope.
        KoinContainer.start(scope -> {
            scope.single(ProfileStore.class, (s, p) -> new ProfileStore(getApplicationContext()));
            scope.single(ProfileManager.class, (s, p) -> new ProfileManager((ProfileStore) get(ProfileStore.class)));
            scope.single(ProfileDialog.class, (s, p) -> new ProfileDialog(this, (ProfileManager) get(ProfileManager.class)));
            scope.single(ProviderSource.class, (s, p) -> new ProviderSource(getContentResolver()));
            scope.single(ProviderHandle.class, ProviderFunction.instance);
            scope.single(AgendaPresenter.class, (s, p) -> new AgendaPresenter(dialogManager, (ProviderHandle) get(ProviderHandle.class)));
            scope.single(SearchPresenter.class, (s, p) -> new SearchPresenter(searchBox));
            return UnitValue.INSTANCE;
        });
        navigator = new ScreenNavigator();
        // get reads the started container's registry, so it can be called only after
        // KoinContainer.start above.
        profiles = new ProfilesController(dialogManager, (ProfileManager) get(ProfileManager.class));
        widgetHost = new LauncherAppWidgetHost(this);
        // The widget host is added as an observer before ON_CREATE is dispatched so that it
        // receives that event; this lifecycle would not replay it later.
        lifecycle.addObserver(widgetHost);
        dispatch(Lifecycle.Event.ON_CREATE);
        longPressHelper = new LongPressHelper(home, view -> {
            showHomeMenu();
            return true;
        });
        // onHomeTouch returns true for every event, so the home view consumes every touch it
        // receives.
        home.setOnTouchListener(this::onHomeTouch);
    }

    /**
     * Asks the started container's scope to create an instance of the given type, with null for
     * the other two arguments.
     */
    public Object get(Class<?> type) {
        return KoinContainer.started.registry.scope.create(type, null, null);
    }

    /**
     * A touch posts the long-press check for when the timeout has passed; lifting the finger
     * first cancels it.
     */
    public boolean onHomeTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // cancel runs before pendingRunnable is overwritten, so the helper still holds the
            // earlier runnable when cancel acts on it.
            longPressHelper.cancel();
            longPressHelper.pendingRunnable = new LongPressRunnable(longPressHelper);
            // Move events are not handled, so a finger that drags while staying down still reaches
            // the long-press check.
            view.postDelayed(longPressHelper.pendingRunnable, longPressHelper.longPressTimeout);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            longPressHelper.cancel();
        }
        return true;
    }

    /**
     * The tiles' ids are their title resources.
     */
    public void showHomeMenu() {
        // The sheet and its tiles are built anew on every call.
        BottomSheet<Integer> menu = new BottomSheet<>(this, builder -> {
            builder.setTitle(R.string.home_menu_title);
            addMenuTile(builder, R.string.home_menu_agenda, android.R.drawable.ic_menu_agenda);
            addMenuTile(builder, R.string.home_menu_search, android.R.drawable.ic_menu_search);
            addMenuTile(builder, R.string.home_menu_profiles, android.R.drawable.ic_menu_myplaces);
            addMenuTile(builder, R.string.home_menu_settings, android.R.drawable.ic_menu_preferences);
            // The listener receives the chosen tile's id, which is its title resource, and passes
            // it to onHomeMenu as an Integer.
            BottomSheet.Builder.setWrappedClickListener$default(builder, false, false, id -> {
                onHomeMenu((Integer) id);
                return UnitValue.INSTANCE;
            }, 3, null);
            BottomSheet.Builder.setDismissOnClick(builder, false, 1, null);
            return UnitValue.INSTANCE;
        });
        DialogManager.show$default(dialogManager, menu, false, 0, 6);
    }

    private static void addMenuTile(BottomSheet.Builder builder, int titleRes, int iconRes) {
        // Only the title resource and the icon are given; every other argument takes its default.
        BottomSheet.Builder.addCustomTile$default(builder, titleRes, titleRes, null, 0, null, builder.createIcon(iconRes), null, false, true, 476, null);
    }

    /**
     * Compares the id with each title resource in turn; an id that matches none of them does
     * nothing.
     */
    public void onHomeMenu(int id) {
        if (id == R.string.home_menu_agenda) {
            navigator.navigate("agenda");
        } else if (id == R.string.home_menu_search) {
            navigator.navigate("search");
        } else if (id == R.string.home_menu_profiles) {
            profiles.show();
        } else if (id == R.string.home_menu_settings) {
            // The settings fragment is added over the activity's content and put on the back
            // stack, so pressing Back removes it.
            getFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).addToBackStack(null).commit();
        }
    }

    public void dispatch(Lifecycle.Event event) {
        // state is updated before observers are told, so an observer that reads getCurrentState
        // sees the new state; e.g. ON_STOP sets CREATED.
        state = event.getTargetState();
        // Loops over a copy, so an observer that adds or removes observers while it is being
        // notified does not disturb the iteration.
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(this, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onStop() {
        // ON_STOP and ON_DESTROY are dispatched before super, while ON_START goes after
        // super.onStart, so observers always run while the activity is still started or created.
        dispatch(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
