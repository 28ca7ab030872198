/*
 * A client factory that ignores each request and always returns the one client given at
 * construction.
 */
package app.main;

public final class ConstantProvider implements ServiceClient.Factory {
    public final ServiceClient value;

    public ConstantProvider(ServiceClient value) {
        this.value = value;
    }

    @Override
    public final ServiceClient get(ClientRequest request) {
        return this.value;
    }
}
