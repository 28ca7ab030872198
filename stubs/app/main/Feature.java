// Stands in for Play services' Feature (renamed into app.main): a named feature of an API.
package app.main;

public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
