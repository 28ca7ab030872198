// Stands in for Koin's ParametersHolder; every lookup here passes none.
package app.main;

public final class Session {
}
