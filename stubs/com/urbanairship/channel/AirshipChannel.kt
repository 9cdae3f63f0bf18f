// Stand-in for the Airship SDK's channel: tags, tag groups and attributes kept on the device, and its listeners,
// called members only.
package com.urbanairship.channel

class AirshipChannel {
    /** The stand-in registers no channel, so it has no id. */
    val id: String? = null
    val tags: MutableSet<String> = LinkedHashSet()
    val tagGroups: MutableMap<String, MutableSet<String>> = LinkedHashMap()
    val attributes: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Each editor here changes only these in-memory sets and maps when apply is called, in the
     * order the edits were made, whereas the Airship SDK also stores the changes and sends them to
     * its servers for the channel.
     */
    fun editTags(): TagEditor = TagEditor(this)
    fun editTagGroups(): TagGroupsEditor = TagGroupsEditor(tagGroups)
    fun editAttributes(): AttributeEditor = AttributeEditor(this)

    val channelListeners: MutableList<AirshipChannelListener> = ArrayList()
    fun addChannelListener(listener: AirshipChannelListener) {
        channelListeners.add(listener)
    }
}

class TagEditor internal constructor(private val channel: AirshipChannel) {
    private val edits = ArrayList<Pair<String, Boolean>>()
    fun addTag(tag: String): TagEditor = apply { edits.add(tag to true) }
    fun removeTag(tag: String): TagEditor = apply { edits.add(tag to false) }
    fun apply() = edits.forEach { (tag, add) -> if (add) channel.tags.add(tag) else channel.tags.remove(tag) }
}

class TagGroupsEditor(private val tagGroups: MutableMap<String, MutableSet<String>>) {
    private val edits = ArrayList<() -> Unit>()
    fun setTags(group: String, tags: Set<String>): TagGroupsEditor =
        apply { edits.add { tagGroups[group] = LinkedHashSet(tags) } }
    fun addTags(group: String, tags: Set<String>): TagGroupsEditor =
        apply { edits.add { tagGroups.getOrPut(group) { LinkedHashSet() }.addAll(tags) } }
    fun removeTags(group: String, tags: Set<String>): TagGroupsEditor =
        apply { edits.add { tagGroups[group]?.removeAll(tags) } }
    fun apply() = edits.forEach { it() }
}

class AttributeEditor internal constructor(private val channel: AirshipChannel) {
    private val edits = ArrayList<() -> Unit>()
    fun setAttribute(key: String, value: String): AttributeEditor = apply { edits.add { channel.attributes[key] = value } }
    fun setAttribute(key: String, value: Int): AttributeEditor = apply { edits.add { channel.attributes[key] = value } }
    fun setAttribute(key: String, value: java.util.Date): AttributeEditor = apply { edits.add { channel.attributes[key] = value } }
    fun removeAttribute(key: String): AttributeEditor = apply { edits.add { channel.attributes.remove(key) } }
    fun apply() = edits.forEach { it() }
}

fun interface AirshipChannelListener {
    fun onChannelCreated(channelId: String)
}
