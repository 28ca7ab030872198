/*
 * Adapter factory that handles only Collection types: it resolves the element type from the
 * Collection supertype, looks up that element's adapter and a constructor for the concrete
 * collection type, and combines them into a CollectionTypeAdapter.
 */
package app.main;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements AdapterFactory {
   public final ConstructorProvider gson;

   public CollectionTypeAdapterFactory(ConstructorProvider gson) {
      this.gson = gson;
   }

   @Override
   public <T> ValueAdapter<T> create(AdapterRegistry context, TypeDescriptor<T> typeToken) {
      Type type = typeToken.type;
      Class<? super T> rawType = typeToken.rawType;
      if (!Collection.class.isAssignableFrom(rawType)) {
         // Returning null declines the type so another factory can handle it.
         return null;
      } else {
         Type collectionType = TypeUtils.getSupertype(type, rawType, Collection.class);
         if (collectionType instanceof WildcardType) {
            collectionType = ((WildcardType)collectionType).getUpperBounds()[0];
         }

         Type elementType;
         if (collectionType instanceof ParameterizedType) {
            elementType = ((ParameterizedType)collectionType).getActualTypeArguments()[0];
         } else {
            // A raw collection such as a plain List carries no type argument, so its elements are
            // treated as Object.
            elementType = Object.class;
         }

         ValueAdapter elementTypeAdapter = context.getAdapter(new TypeDescriptor<>(elementType));
         InstanceFactory constructor = this.gson.getConstructor(typeToken);
         return new CollectionTypeAdapter<>(context, elementType, elementTypeAdapter, constructor);
      }
   }
}
