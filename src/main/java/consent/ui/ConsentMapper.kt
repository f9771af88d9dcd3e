/*
 * Converts SDK group data into consent list rows: a TopItem first, then one BodyItem per group in
 * input order, built from the category looked up by group id and from the group's cookies. Groups
 * with ALWAYS_ACTIVE status pass false as the last BodyItem argument.
 */
package consent.ui

import com.talrarix.android.gdpr_commons.manager.GdprCategory
import com.talrarix.android.gdpr_commons.manager.GdprCategoryStatus
import com.talrarix.android.gdpr_commons.models.BodyItem
import com.talrarix.android.gdpr_commons.models.FirstPartyCookie
import com.talrarix.android.gdpr_commons.models.GroupData
import com.talrarix.android.gdpr_commons.models.ItemDetail

/**
 * Maps a GDPR SDK [GroupData] list to a [ConsentItem] list headed by a [TopItem].
 */
fun List<GroupData>.toBodyItems(): List<ConsentItem> {
    val topItem = TopItem(isChecked = true)
    val bodyItems = map { groupData ->
        val gdprCategory = GdprCategory.fromGroupId(groupData.groupId)
        BodyItem(
            groupData.groupId,
            gdprCategory.titleResId,
            gdprCategory.descriptionResId,
            groupData.firstPartyCookie.toItemDetails(),
            gdprCategory.analyticsType,
            groupData.isChecked,
            groupData.status != GdprCategoryStatus.ALWAYS_ACTIVE,
        )
    }
    // Computed after mapping: an empty list leaves the top item checked, and any unchecked body
    // item clears it.
    topItem.isChecked = bodyItems.isEmpty() || bodyItems.all { it.isChecked }

    return mutableListOf<ConsentItem>(topItem).apply { addAll(bodyItems) }
}

fun List<FirstPartyCookie>.toItemDetails(): List<ItemDetail> =
    map { ItemDetail(it.name, it.description) }
