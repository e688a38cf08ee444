/*
 * Backs one side of a contractor transfer, chosen by DirectionType, with observable fields that
 * views bind to. The constructor fills every field from the optional contractor. When the user
 * picks a contractor, updateContractor stores it and rebuilds the name and description. It then
 * picks a wallet type by direction, session role, contractor category and transaction mode, and
 * passes it to updateWalletType, which refreshes both balances and their colours. setCreatorId
 * only affects the wallet-selectable flag when it is called before the next updateContractor with
 * direction TO.
 */
package ru.dalvozo.presentation.contractors.wallet

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getOwnBalance
import ru.dalvozo.utils.ext.getWorkingBalance
import ru.dalvozo.utils.ext.isContractorOrSupplier

class SelectContractorWalletViewModelImpl(
    val userSession: UserSession,
    val directionType: DirectionType,
    val canSelectContractor: Boolean = true,
    val canSelectWallet: Boolean = true,
    var contractorDtoRealm: ContractorDtoRealm? = null,
    var walletType: ContractorWalletType = ContractorWalletType.OWN,
    val mode: TransactionMode
) : SelectContractorWalletViewModel {

    /**
     * Format pattern that is passed to formatNumber for both balance texts.
     */
    val sumFormat = "###,###.##"
    /**
     * False while no contractor is set. updateContractor recomputes it for every new contractor.
     */
    private var isCurrentContractor: Boolean = userSession.userId == contractorDtoRealm?.id

    /**
     * Stays null until setCreatorId is called. While it is null or empty, the owner exception in
     * updateContractor never applies.
     */
    private var creatorId: String? = null

    /**
     * Starts true only when a contractor is passed to the constructor. After that, only
     * updateContractor sets it, always to true.
     */
    private val isContractorSelectedObservableBoolean = ObservableBoolean(
        contractorDtoRealm != null
    )

    /**
     * Kotlin runs property initializers from top to bottom. These getters read sumFormat,
     * contractorDtoRealm and isCurrentContractor, so those fields must stay declared above this
     * line.
     */
    private val contractorNameObservableField = ObservableField<TextSource>(getContractorNameTextSource())
    private val contractorDescObservableField = ObservableField<TextSource>(getContractorDescTextSource())
    private val contractorWalletTypeObservableField = ObservableField(walletType)
    private val ownBalanceObservableField = ObservableField<TextSource>(getContractorOwnBalanceTextSource())
    private val workingBalanceObservableField = ObservableField<TextSource>(getContractorWorkingBalanceTextSource())
    private val ownBalanceColorObservableField = ObservableField<TextColorSource>(
        getContractorOwnBalanceColorSource()
    )
    private val workingBalanceColorObservableField = ObservableField<TextColorSource>(
        getContractorWorkingBalanceColorSource()
    )
    private val walletSelectableObservableBoolean = ObservableBoolean(canSelectWallet)
    private val contractorSelectableObservableBoolean = ObservableBoolean(canSelectContractor)

    override fun getContractorName(): ObservableField<TextSource> = contractorNameObservableField

    override fun getContractorDescription(): ObservableField<TextSource> = contractorDescObservableField

    override fun getWalletType(): ObservableField<ContractorWalletType> = contractorWalletTypeObservableField

    override fun getWorkingBalance(): ObservableField<TextSource> = workingBalanceObservableField

    override fun getOwnBalance(): ObservableField<TextSource> = ownBalanceObservableField

    override fun getWorkingBalanceColor(): ObservableField<TextColorSource> = workingBalanceColorObservableField

    override fun getOwnBalanceColor(): ObservableField<TextColorSource> = ownBalanceColorObservableField

    override fun isWalletSelectable(): ObservableBoolean = walletSelectableObservableBoolean

    override fun getWalletDirectionType(): DirectionType = directionType

    override fun isContractorSelectable(): ObservableBoolean = contractorSelectableObservableBoolean

    override fun isContractorSelected(): ObservableBoolean = isContractorSelectedObservableBoolean

    /**
     * Replaces the contractor and refreshes all dependent fields. The wallet type is reset on
     * every call, so a wallet the user chose by hand is lost.
     */
    fun updateContractor(clickedRealm: ContractorDtoRealm) {
        contractorDtoRealm = clickedRealm
        isCurrentContractor = userSession.userId == contractorDtoRealm?.id

        isContractorSelectedObservableBoolean.set(true)
        contractorNameObservableField.set(getContractorNameTextSource())
        contractorDescObservableField.set(getContractorDescTextSource())

        when (directionType) {
            DirectionType.TO -> {
                // For direction TO, the wallet is WORKING only when the session user is a
                // contractor or supplier, the contractor picked is a PARTNER, and the mode is
                // DEFAULT or EDIT. Every other mode or role gives OWN.
                val type = when {
                    userSession.role.isContractorOrSupplier() && clickedRealm.categoryRole == UserCompanyRole.PARTNER -> {
                        if (mode == TransactionMode.DEFAULT || mode == TransactionMode.EDIT) {
                            ContractorWalletType.WORKING
                        } else {
                            ContractorWalletType.OWN
                        }
                    }
                    else -> ContractorWalletType.OWN
                }
                updateWalletType(type)
                // Lets a company owner pick the wallet on their own contractor record when someone
                // else created the transaction. For example, an owner with userId "u1" and
                // creatorId "u2" gets true, while an empty creatorId gives false.
                val isCurrentUserOwner = userSession.isCompanyOwner
                        && isCurrentContractor
                        && userSession.userId != creatorId
                        && !creatorId.isNullOrEmpty()

                // The wallet can be changed only for PARTNER contractors, only when the picker
                // allows it, and only when the contractor is someone else or the owner exception
                // above applies.
                walletSelectableObservableBoolean.set(
                    (!isCurrentContractor || isCurrentUserOwner) &&
                            clickedRealm.categoryRole == UserCompanyRole.PARTNER &&
                            canSelectWallet
                )
            }
            // For direction FROM, PARTNER maps to WORKING and every other category maps to OWN.
            // The selectable flag is left unchanged here.
            DirectionType.FROM -> {
                updateWalletType(
                    when (clickedRealm.categoryRole) {
                        UserCompanyRole.PARTNER -> ContractorWalletType.WORKING
                        else -> ContractorWalletType.OWN
                    }
                )
            }
        }
    }

    /**
     * Sets only the contractor-selectable flag. canSelectContractor keeps its constructor value.
     */
    fun setCanEditContractorTo(canEdit: Boolean) {
        contractorSelectableObservableBoolean.set(canEdit)
    }

    /**
     * The balance getters do not read walletType. Recomputing them here is still how
     * updateContractor refreshes the balances for a new contractor.
     */
    fun updateWalletType(walletType: ContractorWalletType) {
        this.walletType = walletType
        contractorWalletTypeObservableField.set(walletType)
        ownBalanceObservableField.set(getContractorOwnBalanceTextSource())
        workingBalanceObservableField.set(getContractorWorkingBalanceTextSource())
        ownBalanceColorObservableField.set(getContractorOwnBalanceColorSource())
        workingBalanceColorObservableField.set(getContractorWorkingBalanceColorSource())
    }

    /**
     * When the signed-in user is this contractor, the name comes from the text_my_contractor
     * string resource filled with userTitle. Otherwise it is the contractor's title. With no
     * contractor, the name is hidden.
     */
    fun getContractorNameTextSource() =
        contractorDtoRealm?.let {
            when {
                isCurrentContractor -> TextSourceFabric.fromStringResource(
                    R.string.text_my_contractor,
                    it.userTitle
                )
                else -> TextSourceFabric.fromCharSequence(it.title)
            }
        } ?: TextSourceFabric.HIDE

    fun getContractorDescTextSource() =
        contractorDtoRealm?.let { TextSourceFabric.fromCharSequence(it.description) } ?: TextSourceFabric.HIDE

    /**
     * The text is hidden when there is no contractor, or when the balance or its formatting comes
     * back null.
     */
    fun getContractorWorkingBalanceTextSource() =
        contractorDtoRealm?.getWorkingBalance()?.formatNumber(sumFormat)?.let(TextSourceFabric::fromCharSequence)
            ?: TextSourceFabric.HIDE

    /**
     * Unlike the working balance, the own balance is read according to the session user's role.
     */
    fun getContractorOwnBalanceTextSource() =
        contractorDtoRealm?.getOwnBalance(userSession.role)?.formatNumber(sumFormat)?.let(TextSourceFabric::fromCharSequence) ?: TextSourceFabric.HIDE

    /**
     * The colour follows the sign of the balance: for example, 120 is positive, -50 is negative,
     * and both zero and a missing balance fall back to gray.
     */
    fun getContractorWorkingBalanceColorSource() =
        contractorDtoRealm?.getWorkingBalance()?.let {
            when {
                it > 0 -> TextColorSourceFabric.fromColorResource(R.color.colorPositive)
                it < 0 -> TextColorSourceFabric.fromColorResource(R.color.colorNegative)
                else -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
        } ?: TextColorSourceFabric.fromColorResource(R.color.colorMainGray)

    fun getContractorOwnBalanceColorSource() =
        contractorDtoRealm?.getOwnBalance(userSession.role)?.let {
            when {
                it > 0 -> TextColorSourceFabric.fromColorResource(R.color.colorPositive)
                it < 0 -> TextColorSourceFabric.fromColorResource(R.color.colorNegative)
                else -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
        } ?: TextColorSourceFabric.fromColorResource(R.color.colorMainGray)

    /**
     * The id is only stored here. It takes effect the next time updateContractor runs with
     * direction TO.
     */
    fun setCreatorId(creatorId: String) {
        this.creatorId = creatorId
    }

}
