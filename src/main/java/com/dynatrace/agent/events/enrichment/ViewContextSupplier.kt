/*
 * Lists a ViewContext's id and names as view.* attributes for event enrichment.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.view.ViewContext

internal class ViewContextSupplier(private val viewContext: ViewContext) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> {
        return buildList<EnrichmentAttribute> {
            // Only the instance id goes through addAttribute; both names use
            // addAttributeIfValueNotNull.
            addAttribute("view.instance_id", viewContext.id)
            addAttributeIfValueNotNull("view.detected_name", viewContext.detectedName)
            addAttributeIfValueNotNull("view.name", viewContext.name)
        }
    }
}
