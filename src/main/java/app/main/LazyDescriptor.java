/*
 * A serialization descriptor that defers building the real descriptor until first needed. The
 * supplied function is wrapped in a lazy value, and every element, name, kind and index query is
 * forwarded through getDelegate to the descriptor that function produces. Nullability, inline
 * status and annotations are answered here without resolving the delegate.
 */
package app.main;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class LazyDescriptor implements SerialDescriptor {
    public final NoArgFunction<SerialDescriptor> descriptorProvider;

    public final LazyValue descriptor;
    public LazyDescriptor(NoArgFunction<? extends SerialDescriptor> descriptorProvider) {
        // The unchecked cast only narrows the wildcard type; the stored function is the same
        // object that is handed to the lazy value below.
        this.descriptorProvider = (NoArgFunction<SerialDescriptor>) descriptorProvider;
        descriptor = Lazies.lazy(1, descriptorProvider);
    }

    // The wrapped descriptor is resolved on first access.
    public final SerialDescriptor getDelegate() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public boolean isNullable() {
        // Answered locally, so a nullability check never forces the delegate to be built.
        return false;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        return getDelegate().getElementDescriptor(i);
    }

    @Override
    public boolean isElementOptional(int i) {
        return getDelegate().isElementOptional(i);
    }

    @Override
    public List<Annotation> getElementAnnotations(int i) {
        return getDelegate().getElementAnnotations(i);
    }

    @Override
    public String getElementName(int i) {
        return getDelegate().getElementName(i);
    }

    @Override
    public List<Annotation> getAnnotations() {
        // Always an empty list, so class-level annotations of the wrapped descriptor are not
        // reported through this wrapper.
        return ListConstants.EMPTY_LIST;
    }

    @Override
    public int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return getDelegate().getKind();
    }

    @Override
    public int getElementIndex(String str) {
        return getDelegate().getElementIndex(str);
    }
}
