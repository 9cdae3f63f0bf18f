// Stand-in for Adobe Experience Platform Mobile SDK: an Optimize decision scope (mbox), named by the app.
package com.adobe.marketing.mobile.optimize;

public final class DecisionScope {
    private final String name;

    public DecisionScope(String name) { this.name = name; }

    public String getName() { return name; }

    @Override
    public boolean equals(Object other) { return other instanceof DecisionScope && ((DecisionScope) other).name.equals(name); }

    @Override
    public int hashCode() { return name.hashCode(); }
}
