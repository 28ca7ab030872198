// Stands in for AndroidX's ArraySet (renamed into app.main), the set a settings builder collects scopes in.
package app.main;

import java.util.HashSet;

public class ScopeSet<E> extends HashSet<E> {
}
