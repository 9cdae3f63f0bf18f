/*
 * Deferred computation whose result depends on kind. Kind 0 lists the short names of a package
 * fragment's top-level classes, in the order the class data finder yields them. It skips nested
 * class ids and any id in ClassDeserializer's black list. Any other kind hands out a JvmBuiltIns
 * settings value by invoking, then clearing, the provider stored in its field f.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl;

public final class DeserializedClassNames implements Function0 {
  public final int kind;
  public final Object owner;

  public DeserializedClassNames(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
  }

  @Override
  public final Object invoke() {
      switch (this.kind) {
          case 0:
              final DeserializedPackageFragmentImpl deserializedPackageFragmentImpl = (DeserializedPackageFragmentImpl) this.owner;
              Iterable<ClassId> allClassIds = deserializedPackageFragmentImpl.getClassDataFinder().getAllClassIds();
              ArrayList topLevelIds = new ArrayList();
              for (Object candidate : allClassIds) {
                  ClassId classId = (ClassId) candidate;
                  if (!classId.isNestedClass() && !ClassDeserializer.Companion.getBLACK_LIST().contains(classId)) {
                      topLevelIds.add(candidate);
                  }
              }
              // Sized from the filtered list, since one name is added per kept id.
              ArrayList shortNames = new ArrayList(CollectionSizes.collectionSizeOrDefault(topLevelIds, 10));
              Iterator iterator = topLevelIds.iterator();
              while (iterator.hasNext()) {
                  Object next = iterator.next();
                  shortNames.add(((ClassId) next).getShortClassName());
              }
              return shortNames;

          default:
              final JvmBuiltIns builtIns = (JvmBuiltIns) this.owner;
              Function0<JvmBuiltIns.Settings> settingsProvider = builtIns.f;
              // A null provider, including one cleared by an earlier call, raises this
              // AssertionError, so settings are produced at most once for each value assigned to
              // f.
              if (settingsProvider == null) {
                  throw new AssertionError("JvmBuiltins instance has not been initialized properly");
              }
              JvmBuiltIns.Settings settings = settingsProvider.invoke();
              builtIns.f = null;
              return settings;
      }
  }
}
