/*
 * Enumerates the row kinds a list can render: toggles, section headers, clickable rows, buttons
 * and dividers.
 */
package com.talrarix.android.app.main.parameter.adapter

/**
 * A list item type.
 */
enum class SettingItemType {
    Switch,
    Section,
    Clickable,
    SimpleClickable,
    Button,
    ItemDivider,
    SectionDivider,
}
