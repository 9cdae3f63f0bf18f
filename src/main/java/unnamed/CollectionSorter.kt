package unnamed

/** Sorts the list in place by the comparator (the destination lists sort by name). */
object CollectionSorter {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) {
        list.sortWith(comparator)
    }
}
