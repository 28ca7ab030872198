/*
 * Robolectric unit tests that each exercise one small library piece on its own: the startup task
 * that records the application context, a decoder base with a lazy descriptor, a collection
 * adapter, a message with presence flags and default instances, several Play services internals,
 * server exception messages, shortcut label fallback, and result and failure helpers. Each test
 * builds its inputs directly, using hand-written subclasses, lambdas or dynamic proxies in place
 * of platform objects. It then checks outputs by exact value or by identity.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.ApiClient;
import app.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiConnection;
import com.google.android.gms.common.api.internal.ApiKeyFeature;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.SignInConnectionListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.PreferHighestOrRemoteVersionPolicy;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import dralalio.launcher.util.InvalidServerResponse;
import dralalio.launcher.util.ServerConnectionException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.modules.SerializersModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void appContextTaskStoresTheApplicationContext() {
        // Cleared first so the assertSame can only pass if run() itself wrote the context.
        AppContextHolder.context = null;
        AppContextTask.CONTEXT_LOOKUP.run();
        assertSame(RuntimeEnvironment.getApplication(), AppContextHolder.context);
    }

    // A decoder that reads 7, 8, 9, ... for every int and has no other typed read.
    static final class IntDecoder extends BaseDecoder {
        int next = 7;
        /**
         * decodeNotNullMark reports this flag; turning it off makes nullable reads yield null
         * without consuming an int.
         */
        boolean present = true;
        public boolean decodeNotNullMark() { return present; }
        public SerializersModule getSerializersModule() { return null; }
        /**
         * -1 tells callers the collection size is not known in advance.
         */
        public int decodeCollectionSize(SerialDescriptor d) { return -1; }
        public Decoder decodeInlineElement(SerialDescriptor d, int i) { return this; }
        public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> s) { return decodeSerializableValue(s); }
        public int decodeInt() { return next++; }
        public long decodeLong() { return 0; }
        public byte decodeByte() { return 0; }
        public short decodeShort() { return 0; }
    }

    @Test
    public void decoderReadsThroughDeserializersAndLazyDescriptorResolvesOnFirstUse() {
        // A one-slot array lets the lambda count its calls, since a captured local must be
        // effectively final.
        int[] resolved = {0};
        LazyDescriptor descriptor = new LazyDescriptor(() -> { resolved[0]++; return IntSerializer.INSTANCE.getDescriptor(); });
        IntDecoder decoder = new IntDecoder();
        // 7, 8 and 9 show that plain, element and nullable element reads all reach decodeInt, in
        // call order.
        assertEquals(7, (int) decoder.decodeSerializableValue(IntSerializer.INSTANCE));
        assertEquals(8, (int) decoder.decodeSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null));
        assertEquals(9, (int) decoder.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), null));
        decoder.present = false;
        // A non-nullable element read ignores the null mark and consumes 10; the nullable read
        // that follows returns null and consumes nothing.
        assertEquals(10, (int) decoder.decodeSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null));
        assertNull(decoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null));
        // None of the reads looked inside the descriptor, so the supplier has not run yet.
        assertEquals(0, resolved[0]);
        assertEquals("kotlin.Int", descriptor.getSerialName());
        assertEquals(IntSerializer.INSTANCE.getDescriptor().getKind(), descriptor.getKind());
        // Two property reads ran the supplier only once, so the resolved descriptor is kept after
        // first use.
        assertEquals(1, resolved[0]);
        // decodeBoolean is not overridden here, so the read reaches the untyped fallback, which
        // throws with the decoder's class name in the message.
        try {
            decoder.decodeBooleanElement(descriptor, 0);
            fail();
        } catch (SerializationException e) {
            assertEquals("class " + IntDecoder.class.getName() + " can't retrieve untyped values", e.getMessage());
        }
    }

    @Test
    public void collectionsAreWrittenAsArraysAndReadIntoTheDeclaredType() throws IOException {
        AdapterRegistry registry = new AdapterRegistry(new CollectionTypeAdapterFactory(new ConstructorProvider()));
        // The parameterized Set<Integer> type lets the adapter take both the collection kind and
        // the element type from the declared type.
        ValueAdapter<Set<Integer>> adapter = registry.getAdapter(new TypeDescriptor<>(TypeToken.getParameterized(Set.class, Integer.class).getType()));
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        // An outer array lets two values, a set and a null, be written one after the other.
        writer.beginArray();
        adapter.write(writer, new LinkedHashSet<>(Arrays.asList(3, 1)));
        adapter.write(writer, null);
        writer.endArray();
        // Insertion order 3, 1 is kept, and a null collection is written as a JSON null.
        assertEquals("[[3,1],null]", out.toString());
        // Reading "[3,1,3]" into a set drops the second 3, "[]" gives an empty set, and null reads
        // back as null.
        JsonInput in = new JsonInput(new StringReader("[[3,1,3],[],null]"));
        in.beginArray();
        Set<Integer> read = adapter.read(in);
        // A declared Set is read into a LinkedHashSet, which keeps the order 3, 1.
        assertEquals(LinkedHashSet.class, read.getClass());
        assertEquals(Arrays.asList(3, 1), new ArrayList<>(read));
        assertEquals(Collections.emptySet(), adapter.read(in));
        assertNull(adapter.read(in));
    }

    @Test
    public void settingsMessageHoldsFieldsWithHasBitsAndDefaults() {
        // With nothing set, no field reports presence, yet the message getters return the shared
        // default instance rather than null.
        SettingsMessage empty = SettingsMessage.newBuilder().build();
        assertFalse(empty.hasRevision() || empty.hasSecondary() || empty.hasEnabled());
        assertSame(SettingsValue.getDefaultInstance(), empty.getPrimary());
        SettingsValue primary = new SettingsValue();
        SettingsMessage message = SettingsMessage.newBuilder().setRevision(3).setPrimary(primary).setEnabled(true).build();
        assertTrue(message.hasRevision() && message.hasEnabled() && message.getEnabled());
        assertEquals(3, message.getRevision());
        assertSame(primary, message.getPrimary());
        // Setting primary does not mark secondary, which still reads as the default instance.
        assertFalse(message.hasSecondary());
        assertSame(SettingsValue.getDefaultInstance(), message.getSecondary());
        assertNotSame(SettingsMessage.getDefaultInstance(), message);
    }

    /**
     * Runs the version policy with fixed local and remote versions and returns its selection: 0
     * for 0 and 0, 1 for equal versions 3 and 3, -1 for local 4 over remote 3.
     */
    static int pick(int local, int remote) {
        return new PreferHighestOrRemoteVersionPolicy().selectModule(null, "m", new DynamiteModule.VersionPolicy.IVersions() {
            public int getLocalVersion(Context context, String id) { return local; }
            public int getRemoteVersion(Context context, String id, boolean staging) { return remote; }
        }).selection;
    }

    @Test
    public void playServicesParts() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        builder.requiredScopes = new ScopeSet<>();
        builder.requiredScopes.add(new Scope());
        // The built settings take the required scope set as their allowed scopes.
        assertEquals(builder.requiredScopes, builder.build().allowedScopes);

        ApiClient<?> key = new ApiClient<>();
        Feature feature = new Feature("f");
        ApiKeyFeature apiKey = new ApiKeyFeature(key, feature, null);
        assertEquals(apiKey, new ApiKeyFeature(key, feature, null));
        assertEquals(apiKey.hashCode(), new ApiKeyFeature(key, feature, null).hashCode());
        // A second Feature with the same name still makes the pair unequal, so features are not
        // compared by name alone.
        assertNotEquals(apiKey, new ApiKeyFeature(key, new Feature("f"), null));
        assertEquals("ApiKeyFeature{key=" + key + ", feature=f}", apiKey.toString());

        GoogleApiManager manager = new GoogleApiManager(Looper.getMainLooper());
        List<String> messages = new ArrayList<>();
        // The client records every string it receives, so sign-in failure reports can be read back
        // from the list.
        Api.Client client = messages::add;
        ApiConnection connection = new ApiConnection(manager, client);
        // Only key has a registered connection; the listener built with a fresh ApiClient has
        // none.
        manager.connections.put(key, connection);
        ConnectionResult result = new ConnectionResult();
        // This listener's key has no connection, and the single message asserted at the end shows
        // that it reports nothing.
        new SignInConnectionListener(manager, client, new ApiClient<>()).onConnectionFailed(result);
        OnConnectionFailedListener listener = new SignInConnectionListener(manager, client, key);
        listener.onConnectionFailed(result);
        // The failure is posted to the main looper, so the connection has no failure until the
        // looper idles.
        assertNull(connection.failure);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(result, connection.failure);
        assertEquals(Arrays.asList("onSignInFailed for " + client.getClass().getName() + " with " + result), messages);

        assertEquals(0, pick(0, 0));
        assertEquals(1, pick(3, 3));
        assertEquals(-1, pick(4, 3));
    }

    @Test
    public void serverExceptionsKeepMessagesCausesAndTheTemporaryFlag() {
        IOException cause = new IOException("reset");
        // The message is a fixed prefix followed by the cause's message, or by "no cause message"
        // when none is taken.
        ServerConnectionException e = new ServerConnectionException(true, cause, null, 4);
        assertTrue(e.temporary);
        assertSame(cause, e.getCause());
        assertEquals("Server connection exception: reset", e.getMessage());
        assertEquals("Server connection exception: no cause message", new ServerConnectionException(true, cause, null, 6).getMessage());
        // With no arguments there is no cause, and the response is not temporary.
        InvalidServerResponse r = new InvalidServerResponse();
        assertFalse(r.temporary);
        assertNull(r.getCause());
        assertEquals("Invalid server response: no cause message", r.getMessage());
        assertEquals("Invalid server response: reset", new InvalidServerResponse(cause, null, 2).getMessage());
        // An explicit message replaces the prefixed form entirely.
        r = new InvalidServerResponse(cause, "bad");
        assertSame(cause, r.getCause());
        assertEquals("bad", r.getMessage());
        assertEquals("bad", new InvalidServerResponse(cause, "bad", 1).getMessage());
    }

    /**
     * Builds a ShortcutInfo as a dynamic proxy: getShortLabel returns shortLabel, and every other
     * method, getLongLabel included, returns longLabel.
     */
    static ShortcutInfo shortcut(CharSequence shortLabel, CharSequence longLabel) {
        return (ShortcutInfo) Proxy.newProxyInstance(ShortcutInfo.class.getClassLoader(), new Class<?>[] {ShortcutInfo.class},
                (proxy, method, args) -> method.getName().equals("getShortLabel") ? shortLabel : longLabel);
    }

    @Test
    public void shortcutLabelFallsBackFromShortToLongToEmpty() {
        assertEquals("Cam", ShortcutLabels.getLabel(shortcut("Cam", "Open camera")));
        assertEquals("Open camera", ShortcutLabels.getLabel(shortcut(null, "Open camera")));
        // With both labels null the result is the empty string, never null.
        assertEquals("", ShortcutLabels.getLabel(shortcut(null, null)));
    }

    @Test
    public void smallLibraryParts() {
        ServiceClient client = new ServiceClient() {};
        // ConstantProvider hands back the same client whatever the request.
        assertSame(client, new ConstantProvider(client).get(new ClientRequest()));
        KeyedFactoryBase factory = new KeyedFactoryBase() {
            public <T extends Product> T create(String key, Class<T> modelClass) { return null; }
        };
        // The one-argument create throws even though the keyed overload is implemented.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(Product.class));
        IOException error = new IOException("closed");
        Failure failure = new Failure(error);
        // Equality and hash follow the wrapped exception's identity, so a new IOException with the
        // same message is unequal.
        assertEquals(new Failure(error), failure);
        assertEquals(error.hashCode(), failure.hashCode());
        assertNotEquals(new Failure(new IOException("closed")), failure);
        assertEquals("Failure(java.io.IOException: closed)", failure.toString());
        // getFailure returns the exception held by a Failure and null for any other value.
        assertSame(error, Result.getFailure(failure));
        assertNull(Result.getFailure("value"));
    }
}
