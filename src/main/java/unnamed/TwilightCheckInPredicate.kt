/*
 * Returns true only for a non-null item whose tag equals "twilight_check_in".
 */
package unnamed

import com.callarix.block_common_models.hpbs.HPBSItem

class TwilightCheckInPredicate: Function1<HPBSItem?, Boolean> {
    override fun invoke(p1: HPBSItem?) = p1?.tag == "twilight_check_in"
}
