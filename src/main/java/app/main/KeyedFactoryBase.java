/*
 * Base for factories that need a string key: the keyless create always throws, so callers must use
 * the keyed overload.
 */
package app.main;

public abstract class KeyedFactoryBase extends FactoryBase implements ModelFactory {

    @Override
    public <T extends Product> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException("create(String, Class<?>) must be called on implementaions of KeyedFactory");
    }

    public abstract <T extends Product> T create(String s, Class<T> modelClass);
}
