// Stands in for the Kotlin runtime's EmptyList.
package app.main;

import java.util.Collections;
import java.util.List;

public final class ListConstants {
    public static final List EMPTY_LIST = Collections.emptyList();
}
