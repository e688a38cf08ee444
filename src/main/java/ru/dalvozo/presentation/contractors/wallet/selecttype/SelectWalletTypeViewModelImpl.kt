/*
 * Turns one user session and one contractor record into the picker's display values. Balances and
 * their colors are recomputed on every property read. The selected type is an observable field
 * seeded from the constructor, and the current-contractor flag is fixed once at construction.
 */
package ru.dalvozo.presentation.contractors.wallet.selecttype

import androidx.databinding.ObservableField
import ru.dalvozo.R
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.DirectionType
import ru.dalvozo.ui.binding.sources.color.TextColorSource
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getOwnBalance
import ru.dalvozo.utils.ext.getWorkingBalance

class SelectWalletTypeViewModelImpl(private val userSession: UserSession,
                                    private val selectedWallet: ContractorWalletType,
                                    private val contractorDtoRealm: ContractorDtoRealm,
                                    override val walletDirectionType: DirectionType): SelectWalletTypeViewModel {

    override val selectedWalletType: ObservableField<ContractorWalletType> = ObservableField(selectedWallet)

    private val sumFormat = "###,###.##"

    /**
     * True when the contractor record belongs to the logged-in user, compared once by id, and
     * contractorName uses it to choose the wording.
     */
    private var isCurrentContractor = userSession.userId == contractorDtoRealm.id

    override val workingBalance: TextSource
        get() = TextSourceFabric.fromCharSequence(contractorDtoRealm.getWorkingBalance().formatNumber(sumFormat))

    override val ownBalance: TextSource
        get() = TextSourceFabric.fromCharSequence(
            contractorDtoRealm.getOwnBalance(userSession.role).formatNumber(sumFormat)
        )

    override val workingBalanceColor: TextColorSource
        get() {
            val balance = contractorDtoRealm.getWorkingBalance()
            // The sign picks the color: for example a balance of -250 takes colorNegative, and
            // exactly 0 takes colorMainGray.
            return when {
                balance > 0 -> TextColorSourceFabric.fromColorResource(R.color.colorPositive)
                balance < 0 -> TextColorSourceFabric.fromColorResource(R.color.colorNegative)
                else -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
        }

    override val ownBalanceColor: TextColorSource
        get() {
            // Uses the same role-dependent balance as ownBalance, with the same positive, negative
            // and zero mapping.
            val balance = contractorDtoRealm.getOwnBalance(userSession.role)
            return when {
                balance > 0 -> TextColorSourceFabric.fromColorResource(R.color.colorPositive)
                balance < 0 -> TextColorSourceFabric.fromColorResource(R.color.colorNegative)
                else -> TextColorSourceFabric.fromColorResource(R.color.colorMainGray)
            }
        }

    override val contractorName: TextSource
        get() = if(isCurrentContractor) {
            TextSourceFabric.fromStringResource(R.string.text_my_contractor, contractorDtoRealm.userTitle)
        }else {
            TextSourceFabric.fromCharSequence(contractorDtoRealm.title)
        }

}
