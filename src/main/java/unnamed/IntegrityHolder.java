package unnamed;

// Shared instance of the Play Integrity class m.
public final class IntegrityHolder {
    /**
     * Created once at class load; every reader shares this instance.
     */
    public static final com.google.android.play.core.integrity.m integrityManager = new com.google.android.play.core.integrity.m();
}
