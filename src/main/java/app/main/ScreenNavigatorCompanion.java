package app.main;

/**
 * ScreenNavigator's companion; it holds nothing of its own.
 */
public final class ScreenNavigatorCompanion {
}
