// Stand-in for Adobe Experience Platform Mobile SDK: the offers decided for one scope.
package com.adobe.marketing.mobile.optimize;

import java.util.List;

public final class OptimizeProposition {
    private final List<Offer> offers;

    public OptimizeProposition(List<Offer> offers) { this.offers = offers; }

    public List<Offer> getOffers() { return offers; }
}
