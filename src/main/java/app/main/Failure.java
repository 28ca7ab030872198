/*
 * Serializable wrapper that marks a value as a failed outcome carrying its Throwable; equality
 * defers to ValueUtils.areEqual on the wrapped throwables.
 */
package app.main;

import java.io.Serializable;

public final class Failure implements Serializable {

    public final Throwable throwable;

    public Failure(Throwable exception) {
        this.throwable = exception;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Failure && ValueUtils.areEqual(throwable, ((Failure) obj).throwable);
    }

    @Override
    public int hashCode() {
        // Requires a non-null throwable, since hashCode is called on it directly.
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.of("Failure(");
        sb.append(this.throwable);
        sb.append(')');
        return sb.toString();
    }
}
