/*
 * Holds one static zbvf built by zbvf.zbd from a STRING-typed part and a MESSAGE-typed part whose
 * value comes from zbpm.zbc().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbww;

public final class ProtoFieldHolder {
    public static final zbvf SCHEMA = zbvf.zbd(zbww.STRING, "", zbww.MESSAGE, zbpm.zbc());
}
