/*
 * Builds the display values for one contractor's info screen from a ContractorDtoRealm and the
 * current UserSession. The own, working and total balances are read once at construction. The
 * getters turn them into formatted text and a color chosen by sign, and they hide the working and
 * total amounts for roles other than partner. The profit values live in ObservableFields that stay
 * empty until showProfitPeriod runs. Each call of showProfitPeriod recomputes the profit, color,
 * percent change, trend icon and period label for the chosen period and sets all five fields.
 */
package ru.dalvozo.presentation.contractors.info

import androidx.databinding.ObservableField
import kotlin.math.abs
import kotlin.math.roundToInt
import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.profitdialog.ProfitPeriod
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getOwnBalance
import ru.dalvozo.utils.ext.getProfitForPeriod
import ru.dalvozo.utils.ext.getWorkingBalance

class ContractorInfoViewModelImpl(
    private val contractor: ContractorDtoRealm,
    private val userSession: UserSession
) : ContractorInfoViewModel {

    private val currentRole = userSession.role
    private val ownProfitObservable = ObservableField<TextSource>()
    private val ownProfitColorObservable = ObservableField<TextColorSource>()
    private val ownProfitPeriodObservable = ObservableField<TextSource>()
    private val ownProfitPercentObservable = ObservableField<TextSource>()
    private val ownProfitPercentIconObservable = ObservableField<ImageSource>()

    /**
     * These three values are computed once, when the view model is created, and every balance
     * getter reuses them, so a later change to the contractor shows up only in a new instance.
     */
    private val ownBalance = contractor.getOwnBalance(contractor.categoryRole)
    private val workingBalance = contractor.getWorkingBalance()
    private val balance = ownBalance + workingBalance

    /**
     * This is the grouping pattern passed to formatNumber for every amount shown on this screen.
     */
    private val sumFormat = "###,###.##"

    override fun isPartner() = contractor.categoryRole == UserCompanyRole.PARTNER

    override fun getAvatar(): ImageSource = contractor.avatar?.let {
        ImageSourceFabric.fromImageId(it, false)
    } ?: ImageSourceFabric.fromDrawableResource(R.drawable.ic_avatar_placeholder)

    /**
     * When the contractor's id equals the company's userContractorId, userTitle is shown instead
     * of title.
     */
    override fun getContractorName(): String = if (contractor.id == contractor.company?.userContractorId) {
        contractor.userTitle
    } else {
        contractor.title
    }

    override fun getContractorCategory(): TextSource = TextSourceFabric.fromStringResource(contractor.categoryRole.nameRes)

    /**
     * The transaction count always comes back as CLEAR.
     */
    override fun getTransactionCount(): TextSource = TextSourceFabric.CLEAR

    /**
     * Only a PARTNER sees the total of own plus working balance. Every other role gets HIDE.
     */
    override fun getBalance(): TextSource = when (contractor.categoryRole) {
        UserCompanyRole.PARTNER -> {
            TextSourceFabric.fromCharSequence(balance.formatNumber(sumFormat))
        }
        else -> {
            TextSourceFabric.HIDE
        }
    }

    /**
     * The color follows the sign of the total and is computed for every role, even where the text
     * is hidden. Zero gives gray.
     */
    override fun getBalanceColor(): TextColorSource = when {
        balance > 0 -> TextColorSourceFabric.fromColorResource(R.color.colorPositive)
        balance < 0 -> TextColorSourceFabric.fromColorResource(R.color.colorNegative)
        else -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
    }

    /**
     * Unlike the total and working balances, the own balance is shown for every role.
     */
    override fun getOwnBalance(): TextSource = TextSourceFabric.fromCharSequence(ownBalance.formatNumber(sumFormat))

    override fun getOwnBalanceColor(): TextColorSource = when {
        ownBalance > 0 -> TextColorSourceFabric.fromColorResource(R.color.colorPositive)
        ownBalance < 0 -> TextColorSourceFabric.fromColorResource(R.color.colorNegative)
        else -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
    }

    override fun getWorkingBalance(): TextSource = when (contractor.categoryRole) {
        UserCompanyRole.PARTNER -> {
            TextSourceFabric.fromCharSequence(workingBalance.formatNumber(sumFormat))
        }
        else -> {
            TextSourceFabric.HIDE
        }
    }

    override fun getWorkingBalanceColor(): TextColorSource = when {
        workingBalance > 0 -> TextColorSourceFabric.fromColorResource(R.color.colorPositive)
        workingBalance < 0 -> TextColorSourceFabric.fromColorResource(R.color.colorNegative)
        else -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
    }

    override fun getOwnProfitPeriod() = ownProfitPeriodObservable

    override fun getOwnProfit() = ownProfitObservable
    override fun getOwnProfitColor() = ownProfitColorObservable
    override fun getOwnProfitPercent() = ownProfitPercentObservable
    override fun getOwnProfitPercentIcon() = ownProfitPercentIconObservable

    /**
     * Both profits are rounded to whole numbers first, so the percent, the color and the icon all
     * compare integers. profitDifference serves here as the previous period's profit.
     */
    override fun showProfitPeriod(period: ProfitPeriod) {
        val periodProfit = contractor.getProfitForPeriod(userSession.role, period)
        val lastPeriodProfit = periodProfit.profit.roundToInt()
        val previousPeriodProfit = periodProfit.profitDifference.roundToInt()

        // With a previous profit of 0 the percent is 0, which avoids dividing by zero. Otherwise
        // the change is divided by the absolute previous value, so a positive result always means
        // growth. For example, previous -200 and last 100 gives 300 * 100 / 200 = 150.
        val percent = if (previousPeriodProfit == 0) {
            0
        } else {
            ((lastPeriodProfit - previousPeriodProfit) * 100.0 / abs(previousPeriodProfit)).roundToInt()
        }

        // The rounded integer is formatted, so the shown profit never has a fractional part.
        val profit = TextSourceFabric.fromCharSequence(lastPeriodProfit.toDouble().formatNumber(sumFormat))
        val profitColor = when {
            lastPeriodProfit > 0 -> TextColorSourceFabric.fromColorResource(R.color.colorPositive)
            lastPeriodProfit < 0 -> TextColorSourceFabric.fromColorResource(R.color.colorNegative)
            else -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
        }

        // The percent is hidden when there is no base (previous is 0) or when the period is
        // ALL_TIME. When shown, it is the absolute value, and the direction comes from the icon.
        val percentSource = if (previousPeriodProfit == 0 || period == ProfitPeriod.ALL_TIME) {
            TextSourceFabric.HIDE
        } else {
            TextSourceFabric.fromStringResource(R.string.percent_postfix, abs(percent).toString())
        }

        // The up icon also covers a rise too small to survive rounding. For example, previous 1000
        // and last 1004 gives 0.4, which rounds to 0, yet last > previous. It also covers previous
        // 0 with a positive last profit. A fall that rounds to 0 shows no icon.
        val percentIconSource = when {
            (percent > 0) || (percent == 0 && lastPeriodProfit > previousPeriodProfit) -> ImageSourceFabric.fromDrawableResource(
                R.drawable.ic_percent_up
            )
            percent < 0 -> ImageSourceFabric.fromDrawableResource(
                R.drawable.ic_percent_down
            )
            else -> ImageSourceFabric.HIDE
        }

        // The period label is shown only to partners.
        val periodSource = when(contractor.categoryRole){
            UserCompanyRole.PARTNER -> TextSourceFabric.fromStringResource(period.periodText)
            else ->  TextSourceFabric.HIDE
        }

        // All five fields are set together, so the bound views update as one set for the new
        // period.
        ownProfitObservable.set(profit)
        ownProfitColorObservable.set(profitColor)
        ownProfitPercentObservable.set(percentSource)
        ownProfitPercentIconObservable.set(percentIconSource)
        ownProfitPeriodObservable.set(periodSource)
    }
}
