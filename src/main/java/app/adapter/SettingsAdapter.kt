/*
 * Renders the settings list by mapping each SettingBean's settingType to one of four row layouts:
 * an empty footer (type 0), a version row (7), a group header (9), or a regular setting row for
 * any other type. getItemViewType picks the layout, createBinding inflates it and checks for its
 * required child views, and bindItem fills it from the bean. A regular row shows either a
 * description or a check box, takes its corner shape from whether the rows next to it are headers
 * or the version row, and hides its divider before such a row. Check box states come from the
 * checked field or a stored toggle key, and the version row hands long clicks to
 * longClickListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks.setViewGone
import app.bean.SettingBean
import app.binding.EmptyContainerBinding
import app.binding.ItemSettingGropBinding
import app.binding.SettingItemBinding
import app.binding.VersionSettingItemBinding
import app.concurrent.MultiCodec
import app.datastore.SettingsStore
import app.listeners.LongClickCheckListener
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import ui.adapters.ListAdapterBase

class SettingsAdapter(
    activity: SettingActivity, clickListener: SettingActivity, val longClickListener: LongClickCheckListener) :
    ListAdapterBase<SettingBean>(activity) {
    /**
     * Check state shown for rows of setting type 16; bindItem reads it, so a change shows only
     * after those rows are bound again.
     */
    var checked = false

    init {
        // clickListener becomes the base class's listener field.
        listener = clickListener
    }

    override fun bindItem(
        receiver: ViewHolder,
        holder: ViewHolder,
        item: SettingBean,
        position: Int) {
        val binding = holder!!.binding
        // Footer rows carry no data, so nothing is bound for them.
        if (binding !is EmptyContainerBinding) {
            val settingDes = item!!.settingDes
            val settingTitle = item.settingTitle
            if (binding is SettingItemBinding) {
                val itemBinding = binding as SettingItemBinding
                val textOne = itemBinding.textOne
                val isShowSwitch = item.isShowSwitch
                // The description and the check box get opposite flags, so a row shows only one of
                // them, and the trailing image is hidden whenever the check box is the one in use.
                setViewGone(textOne, isShowSwitch)
                val checkBox = itemBinding.checkBox
                setViewGone(checkBox, !isShowSwitch)
                itemBinding.imageOne.setVisibility(if (isShowSwitch) View.GONE else View.VISIBLE)
                itemBinding.textTwo.setText(settingTitle)
                textOne.setText(settingDes)
                itemBinding.imageTwo.setImageResource(item.iconId)
                val settingType = item.settingType
                // Type 8 follows the stored toggle, which is off when unset; type 16 follows the
                // checked field; other types leave the check box as the recycled view had it.
                if (settingType == 8) {
                    checkBox.setChecked(
                        SettingsStore.getBoolean(
                            SettingsStore.Keys.toggleKey.value,
                            false
                          )
                    )
                } else if (settingType == 16) {
                    checkBox.setChecked(checked)
                }
                val root = itemBinding.root
                // Corner shape depends on whether the neighbours are group headers (9) or the version row (7)
                if ((position > 0
                     && items[position - 1].settingType == 9
                     && ((items[position + 1].settingType == 9)
                     || items[position + 1].settingType == 7))
                 ) {
                    // Reached when the row sits alone between a header above and a header or the
                    // version row below. Every corner branch reads position + 1 unchecked, so a
                    // regular row needs another item after it.
                    root.setBackgroundResource(R.drawable.drawable_setting_top_corner)
                    root.setForeground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.item_bg_setting_center))
                } else if (position > 0
                    && (items[position + 1].settingType == 9
                    || ((items[position + 1].settingType == 7)))
                ) {
                    // The row ends its group: the next item is a header or the version row, but
                    // the previous one is not a header.
                    root.setBackgroundResource(R.drawable.drawable_radius_setting_item)
                    root.setForeground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.item_bg_setting_top))
                } else if (position > 0 && items[position - 1].settingType == 9) {
                    // The row opens a group just below a header, with more regular rows after it.
                    root.setBackgroundResource(R.drawable.drawable_setting_bottom_corner)
                    root.setForeground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.item_bg_setting_bottom))
                } else {
                    // Middle rows, and any regular row at position 0, clear the drawable
                    // background and use plain white.
                    root.setBackgroundResource(0)
                    root.setBackgroundColor(context.getColor(R.color.white))
                    root.setForeground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.item_bg_setting))
                }
                // INVISIBLE keeps the divider's space on the last row of each group while hiding
                // the line; it is visible on every other regular row.
                itemBinding.divider.setVisibility(
                    if ((items[position + 1].settingType == 9
                         || ((items[position + 1].settingType == 7))))
                             View.INVISIBLE else
                                 View.VISIBLE)
                val layoutParams = itemBinding.divider.getLayoutParams()
                // Half the item_setting_divider dimension, truncated; e.g. 3 px gives a 1 px
                // divider.
                layoutParams.height = (context.getResources().getDimension(
                    R.dimen.item_setting_divider) / 2.0f).toInt()
                itemBinding.divider.setLayoutParams(layoutParams)
            } else {
                if (binding is ItemSettingGropBinding) {
                    val groupBinding = binding as ItemSettingGropBinding
                    groupBinding.label.setText(settingTitle)
                    val layoutParams = groupBinding.root.getLayoutParams() as RecyclerView.LayoutParams
                    // When initDefaults() returns true, the header at position 0 gets the _10px
                    // top margin; otherwise the header at position 1 does. Every other header gets
                    // _11px.
                    if (SettingsStore.initDefaults() && position == 0
                     || (!SettingsStore.initDefaults() && position == 1))
                         {
                        layoutParams.topMargin =
                            context.getResources().getDimension(R.dimen._10px).toInt()
                    } else {
                        layoutParams.topMargin =
                            context.getResources().getDimension(R.dimen._11px).toInt()
                    }
                } else if (binding is VersionSettingItemBinding) {
                    val versionBinding = binding as VersionSettingItemBinding
                    versionBinding.titleText.setText(
                        MultiCodec.concatPair(context.getString(R.string.applied_color),
                            settingDes
                         )
                    )
                    // Set on every bind, so all version rows share the one long-click listener.
                    versionBinding.root.setOnLongClickListener(longClickListener)
                }
            }
        }
    }

    // Setting type 0 -> view type 1, 7 -> 2, 9 -> 3, everything else -> 0
    override fun getItemViewType(position: Int): Int {
        // Example: a bean of type 16 is not 0, 7 or 9, so it maps to view type 0 and uses the
        // regular setting row.
        val settingType = items[position].settingType
        return if (settingType != 0) {
            if (settingType != 7) {
                if (settingType != 9) 0 else 3
            } else 2
        } else 1
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): androidx.viewbinding.ViewBinding {
        val context = context
        // View types match getItemViewType: 1 is the footer, 2 the version row, 3 the group
        // header, and any other value the regular row.
        if (viewType == 1) {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.setting_empty_footer, parent, false)
            var id = R.id.imageOne
            // The footer's children are only checked for presence; the binding keeps just the
            // root.
            if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as ImageView? != null) {
                id = R.id.blueGreen
                if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as FontTextView? != null) {
                    return EmptyContainerBinding(
                        inflate as ConstraintLayout
                    )
                }
            }
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(inflate.getResources().getResourceName(id))
            )
        }
        if (viewType != 2) {
            if (viewType != 3) {
                val inflate =
                    LayoutInflater.from(context).inflate(R.layout.setting_item, parent, false)
                // id is updated before each lookup, so the exception names the first child found
                // missing, in the order check box, constraint, imageOne, imageTwo, textOne,
                // textTwo, divider.
                var id =R.id.checkBox
                val checkBox = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as CheckBox?
                if (checkBox != null) {
                    id =R.id.constraint
                    val constraint = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as ConstraintLayout?
                    if (constraint != null) {
                        id =R.id.imageOne
                        val imageOne = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as ImageView?
                        if (imageOne != null) {
                            id = R.id.imageTwo
                            val imageTwo = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as ImageView?
                            if (imageTwo != null) {
                                id = R.id.textOne
                                val textOne = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as FontTextView?
                                if (textOne != null) {
                                    id =R.id.textTwo
                                    val textTwo = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as FontTextView?
                                    if (textTwo != null) {
                                        id =R.id.divider
                                        val divider = androidx.viewbinding.ViewBindings.findChildViewById<View>(inflate, id)
                                        if (divider != null) {
                                            return SettingItemBinding(
                                                inflate as ConstraintLayout,
                                                checkBox,
                                                imageOne,
                                                imageTwo,
                                                textOne,
                                                textTwo,
                                                divider
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(inflate.getResources().getResourceName(id))
                )
            }
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.item_setting_grop, parent, false)
            val id =R.id.groupTitle
            val groupTitle = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as FontTextView?
            if (groupTitle != null) {
                return ItemSettingGropBinding(
                    inflate as ConstraintLayout,
                    groupTitle
                )
            }
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(inflate.getResources().getResourceName(id))
            )
        } else {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.version_setting_item, parent, false)
            val id =R.id.versionText
            val versionText = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as FontTextView?
            if (versionText != null) {
                return VersionSettingItemBinding(
                    inflate as LinearLayoutCompat,
                    versionText
                )
            }
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(inflate.getResources().getResourceName(id))
            )
        }
    }
}
