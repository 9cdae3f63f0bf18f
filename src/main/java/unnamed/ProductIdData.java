/*
 * Value object for an optional product id. Equality, hash code and string form depend only on that
 * id.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.ProductData;

public final class ProductIdData extends ProductData {
    public final Integer productId;

    public ProductIdData(@Nullable Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any ProductData is compared by its getProductId, not only this class, so a different
        // implementation with the same id is equal to this one.
        if (!(other instanceof ProductData)) {
            return false;
        }
        Integer otherProductId = ((ProductData) other).getProductId();
        if (this.productId == null) {
            // A null id equals only another null id.
            return otherProductId == null;
        }
        return this.productId.equals(otherProductId);
    }

    @Override
    @Nullable
    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0 XOR 1000003, giving 1000003; id 5 gives 5 ^ 1000003 = 1000006.
        return (this.productId == null ? 0 : this.productId.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
