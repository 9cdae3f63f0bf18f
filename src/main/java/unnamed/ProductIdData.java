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
        // Any ProductData can be equal to this one, compared only by getProductId, so other
        // implementations with the same id match.
        if (!(other instanceof ProductData)) {
            return false;
        }
        Integer value = this.productId;
        Integer otherProductId = ((ProductData) other).getProductId();
        if (value == null) {
            return otherProductId == null;
        }
        return value.equals(otherProductId);
    }

    @Override
    @Nullable
    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public final int hashCode() {
        Integer value = this.productId;
        // A null id hashes to 1000003. This matches equals, which treats two null ids as equal.
        return (value == null ? 0 : value.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
