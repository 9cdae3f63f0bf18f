/*
 * Creates a Region from name and region, appends it to the list and returns that same object.
 */
package unnamed;

import com.amazonaws.regions.Region;

import java.util.ArrayList;

public final class RegionFactory {

	public static Region createAndAddRegion(String name, String region, ArrayList<Region> regions) {
		Region r = new Region(name, region);
		regions.add(r);
		return r;
	}
}
