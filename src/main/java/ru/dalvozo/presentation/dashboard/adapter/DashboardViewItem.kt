/*
 * Adapts one Dashboard entity into a dashboard list row. It binds itself as the layout's view
 * model and forwards row taps to an optional listener. It turns the entity's optional extra-info
 * and client-info parts into strings, visibility flags and colour sources. The two diff methods
 * match rows by dashboard type and redraw them when the compared fields differ. The listener is
 * read at tap time, so setClickListener may be called before or after bind.
 */
package ru.dalvozo.presentation.dashboard.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemDashboardBinding
import ru.dalvozo.entity.dashboard.Dashboard
import ru.dalvozo.entity.dashboard.DashboardType
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.OnItemClickListener
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.formatNumber

class DashboardViewItem(val dashboard: Dashboard) : ViewItem<ItemDashboardBinding>, DashboardItemViewModel,
                                                   ContentComparable<DashboardViewItem>, HasClickListener {

    /**
     * Pattern handed to formatNumber for all three balances.
     */
    val sumFormat = "###,###.##"

    /**
     * Balances are read once at construction; a missing extra-info block yields 0.0, so its number
     * formats as zero and its colour falls to gray.
     */
    val balance1: Double = dashboard.extraInfo1?.extraNumber ?: 0.00
    val balance2: Double = dashboard.extraInfo2?.extraNumber ?: 0.00
    val balance3: Double = dashboard.extraInfo3?.extraNumber ?: 0.00

    var onItemClickListener: OnItemClickListener<Dashboard>? = null

    override fun setClickListener(clickListener: OnItemClickListener<Dashboard>?) {
        onItemClickListener = clickListener
    }

    override fun bind(holder: DataBindingViewHolder<ItemDashboardBinding>) {
        holder.binding.viewModel = this
        // The position argument is always -1, so listeners receive the dashboard but no row index.
        holder.binding.root.setOnClickListener { onItemClickListener?.onItemClick(dashboard, -1) }
    }

    @DrawableRes
    override fun getIconRes(): Int = dashboard.iconRes

    override fun getName(): String = dashboard.name

    /**
     * Zero means no number and is shown as an empty string; for example, 0 gives "" while 5 gives
     * "5".
     */
    override fun getNumber(): String =
        if (dashboard.number == 0) "" else {
            dashboard.number.toString()
        }

    override fun isExtraInfo1Visible(): Boolean = dashboard.extraInfo1 != null

    override fun isExtraInfo2Visible(): Boolean = dashboard.extraInfo2 != null

    override fun isExtraInfo3Visible(): Boolean = dashboard.extraInfo3 != null

    override fun isActiveItem(): Boolean = dashboard.isActiveItem

    override fun getExtraInfo1Number(): String = balance1.formatNumber(sumFormat)

    override fun getExtraInfo1Text(): String = dashboard.extraInfo1?.extraText ?: ""

    override fun getExtraInfo2Number(): String = balance2.formatNumber(sumFormat)

    override fun getExtraInfo3Number(): String = balance3.formatNumber(sumFormat)

    override fun getExtraInfo2Text(): String = dashboard.extraInfo2?.extraText ?: ""

    override fun getExtraInfo3Text(): String = dashboard.extraInfo3?.extraText ?: ""

    /**
     * The label is hidden when noAccess is false and shows the paid-feature text only when
     * noAccess is true.
     */
    override fun getExtraInfoText(): TextSource = if (!dashboard.noAccess) {
        TextSourceFabric.HIDE
    } else {
        TextSourceFabric.fromStringResource(R.string.label_paid_feature)
    }

    /**
     * Contractor dashboards show balances 1 and 2 in gray whatever their sign, while other types
     * colour them by sign; balance 3 is coloured by sign for every type.
     */
    override fun getExtraInfo1NumberColor(): TextColorSource = if (dashboard.type == DashboardType.Contractor) {
        TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
    } else {
        getBalanceTextColor(balance1)
    }

    override fun getExtraInfo2NumberColor(): TextColorSource = if (dashboard.type == DashboardType.Contractor) {
        TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
    } else {
        getBalanceTextColor(balance2)
    }

    override fun getExtraInfo3NumberColor(): TextColorSource = getBalanceTextColor(balance3)

    /**
     * Without client info the icon falls back to the calendar drawable, although
     * isClientInfoVisible then returns false.
     */
    override fun getClientIconRes(): Int = dashboard.clientExtraInfo?.iconRes ?: R.drawable.ic_calendar

    override fun getClientInfoText(): String = dashboard.clientExtraInfo?.text ?: ""

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.item_dashboard

    override fun isClientInfoVisible(): Boolean = dashboard.clientExtraInfo != null

    override fun getClientInfoColor(): TextColorSource {
        if (dashboard.clientExtraInfo == null) {
            return TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
        }
        // Reached only when clientExtraInfo was non-null above; a zero balance is not negative, so
        // it shows green, unlike getBalanceTextColor, where zero is gray.
        return if (dashboard.clientExtraInfo!!.balance < 0) {
            TextColorSourceFabric.fromColorResource(R.color.colorDashboardOrange)
        } else {
            TextColorSourceFabric.fromColorResource(R.color.colorDashboardGreen)
        }
    }

    /**
     * Only type, name, the three extra-info values and number are compared, so a change in
     * isActiveItem, noAccess, iconRes or clientExtraInfo alone does not mark the row as changed.
     */
    override fun areContentsTheSame(another: DashboardViewItem): Boolean =
        dashboard.type == another.dashboard.type &&
                dashboard.name == another.dashboard.name &&
                dashboard.extraInfo1 == another.dashboard.extraInfo1 &&
                dashboard.extraInfo2 == another.dashboard.extraInfo2 &&
                dashboard.extraInfo3 == another.dashboard.extraInfo3 &&
                dashboard.number == another.dashboard.number

    /**
     * Row identity is the dashboard type alone, so two dashboards of the same type would be
     * matched as the same row.
     */
    override fun areItemsTheSame(another: DashboardViewItem): Boolean = dashboard.type == another.dashboard.type

    /**
     * Three-way sign check: for example, 12.5 gives green, -3.0 gives red and 0.0 gives gray.
     */
    fun getBalanceTextColor(balance: Double): TextColorSource {
        return if (balance > 0) {
            TextColorSourceFabric.fromColorResource(R.color.colorDashboardGreen)
        } else if (balance < 0) {
            TextColorSourceFabric.fromColorResource(R.color.colorDashboardRed)
        } else {
            TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
        }
    }
}
