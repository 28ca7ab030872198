/*
 * Serializes a collection as a JSON array by writing each element through an element adapter, and
 * reads an array back by filling a collection from a factory, one element per entry; a JSON null
 * maps to a Java null in both directions.
 */
package app.main;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionTypeAdapter<E> extends ValueAdapter {
   public final ValueAdapter<E> elementAdapter;
   public final InstanceFactory<? extends Collection<E>> collectionConstructor;

   public CollectionTypeAdapter(AdapterRegistry context, Type elementType, ValueAdapter<E> elementTypeAdapter, InstanceFactory<? extends Collection<E>> collectionConstructor) {
      // The element adapter is wrapped together with the registry and declared element type, and
      // every element read or write goes through that wrapper.
      this.elementAdapter = new RuntimeTypeAwareAdapter<>(context, elementTypeAdapter, elementType);
      this.collectionConstructor = collectionConstructor;
   }

   @Override
   public void write(JsonWriter out, Object value) throws IOException {
      Collection collection = (Collection) value;
      if (collection == null) {
         out.nullValue();
      } else {
         out.beginArray();
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            this.elementAdapter.write(out, (E) item);
         }

         out.endArray();
      }

   }

   @Override
   public Object read(JsonInput in) {
      Collection<E> result;
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         result = null;
      } else {
         // A fresh collection is built for each read, so an empty array yields an empty collection
         // rather than null.
         Collection<E> collection = this.collectionConstructor.construct();
         in.beginArray();

         while(in.hasNext()) {
            collection.add(this.elementAdapter.read(in));
         }

         in.endArray();
         result = collection;
      }

      return result;
   }
}
