/*
 * Holds a shared protobuf h instance and an optional full extension schema loaded by reflection
 * when the class initialises. If ExtensionSchemaFull cannot be found or built, fullSchema is left
 * null instead of failing.
 */
package unnamed;

public final class ProtoSchemaRegistry {
    public static final androidx.datastore.preferences.protobuf.h registry = new androidx.datastore.preferences.protobuf.h();
    public static final androidx.datastore.preferences.protobuf.g<?> fullSchema;

    static {
        androidx.datastore.preferences.protobuf.g schema;
        // Reading ProtoDefaults.INSTANCE makes sure that class is initialised first.
        ProtoDefaults protoDefaults = ProtoDefaults.INSTANCE;
        try {
            schema = (androidx.datastore.preferences.protobuf.g) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            schema = null;
        }
        fullSchema = schema;
    }
}
