/*
 * Orders Propositions ascending by the integer rank in their map c, using -1 when the map is null
 * or empty or gives no usable rank.
 */
package unnamed;

import com.adobe.marketing.mobile.messaging.Proposition;
import com.adobe.marketing.mobile.util.DataReader;
import com.adobe.marketing.mobile.util.MapUtils;

import java.util.Comparator;
import java.util.Map;

public final class PropositionRankComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        Proposition p1 = (Proposition) o1;
        Proposition p2 = (Proposition) o2;

        int p1Rank = -1;
        Map<String, Object> p1Map = p1.c;
        if (!MapUtils.isNullOrEmpty(p1Map)) {
            p1Rank = DataReader.optInt(p1Map, "rank", -1);
        }

        int p2Rank = -1;
        Map<String, Object> p2Map = p2.c;
        if (!MapUtils.isNullOrEmpty(p2Map)) {
            p2Rank = DataReader.optInt(p2Map, "rank", -1);
        }

        // Example: ranks 3 and absent compare as 3 versus -1, so the unranked proposition sorts
        // first; equal ranks return 0.
        return Integer.compare(p1Rank, p2Rank);
    }
}
