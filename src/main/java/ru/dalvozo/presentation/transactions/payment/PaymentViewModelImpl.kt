/*
 * Holds the payment form's observable state, with the transaction mode deciding which parts can be
 * edited. Two contractor wallet sub-models, one for the FROM side and one for TO, are built once
 * from the session and mode. The setters here forward to those sub-models or to the date, loading,
 * tag and photo observables. The can* checks read only the immutable mode, so they stay fixed for
 * the object's lifetime.
 */
package ru.dalvozo.presentation.transactions.payment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import org.joda.time.DateTime
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.DirectionType
import ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModel
import ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModelImpl
import ru.dalvozo.utils.ext.toReadableDate

class PaymentViewModelImpl(
        userSession: UserSession,
        private val mode: TransactionMode
) : PaymentViewModel {
    /**
     * The FROM side is locked: neither its wallet nor its contractor can be picked, and its wallet
     * type starts as WORKING.
     */
    private val contractorFromViewModelObservableField: SelectContractorWalletViewModelImpl =
        SelectContractorWalletViewModelImpl(
            userSession = userSession,
            directionType = DirectionType.FROM,
            canSelectWallet = false,
            canSelectContractor = false,
            walletType = ContractorWalletType.WORKING,
            mode = mode
        )

    /**
     * Picking a wallet is open only in EDIT and DEFAULT. Picking the contractor also needs the
     * PARTNER role, so in those modes other roles can change the wallet but not the contractor.
     * For example, PAYMENT_FROM_INVOICE with the PARTNER role gives false for both.
     */
    private val contractorToViewModelObservableField: SelectContractorWalletViewModelImpl =
        SelectContractorWalletViewModelImpl(
            userSession = userSession,
            directionType = DirectionType.TO,
            canSelectWallet = mode == TransactionMode.EDIT || mode == TransactionMode.DEFAULT,
            canSelectContractor = (mode == TransactionMode.EDIT || mode == TransactionMode.DEFAULT)
                    && userSession.role == UserCompanyRole.PARTNER,
            mode = mode
        )

    /**
     * Starts at the current time, formatted by toReadableDate; setDate replaces it.
     */
    private val date: ObservableField<String> = ObservableField<String>(DateTime.now().toReadableDate())

    private val isLoadingObservable: ObservableBoolean = ObservableBoolean(false)

    private val areTagsChoosenObservable: ObservableBoolean = ObservableBoolean(false)

    private val hasPhotosObservable: ObservableBoolean = ObservableBoolean(false)

    override val dateText: ObservableField<String>
        get() = date

    override val contractorFromViewModel: SelectContractorWalletViewModel
        get() = contractorFromViewModelObservableField

    override val contractorToViewModel: SelectContractorWalletViewModel
        get() = contractorToViewModelObservableField

    /**
     * Both invoice modes return false; every other mode, EDIT and DEFAULT included, returns true.
     */
    override fun canChangeAmount(): Boolean {
        return when (mode) {
            TransactionMode.PAYMENT_FROM_INVOICE,
            TransactionMode.NEW_PAYMENT_FROM_INVOICE -> {
                return false
            }
            else -> true
        }
    }

    override fun canSelectProject(): Boolean {
        return when (mode) {
            TransactionMode.PAYMENT_FROM_INVOICE,
            TransactionMode.NEW_PAYMENT_FROM_INVOICE -> {
                return false
            }
            else -> true
        }
    }

    /**
     * Only PAYMENT_FROM_INVOICE blocks the date. NEW_PAYMENT_FROM_INVOICE still allows picking a
     * date while its amount and project stay fixed.
     */
    override fun canSelectDate(): Boolean {
        return when (mode) {
            TransactionMode.PAYMENT_FROM_INVOICE -> {
                return false
            }
            else -> true
        }

    }

    override fun areTagsChoosen(): ObservableBoolean {
        return areTagsChoosenObservable
    }

    override fun isLoading(): ObservableBoolean {
        return isLoadingObservable
    }

    override fun hasPhotos(): ObservableBoolean {
        return hasPhotosObservable
    }

    /**
     * Sends the same creator id to both sides.
     */
    fun setPaymentCreator(creatorId: String) {
        contractorFromViewModelObservableField.setCreatorId(creatorId)
        contractorToViewModelObservableField.setCreatorId(creatorId)
    }

    fun setDate(dateTime: DateTime) {
        date.set(dateTime.toReadableDate())
    }

    fun setLoading(isLoading: Boolean) {
        isLoadingObservable.set(isLoading)
    }

    fun setTagsChoosen(boolean: Boolean) {
        areTagsChoosenObservable.set(boolean)
    }

    fun setHasPhotos(boolean: Boolean) {
        hasPhotosObservable.set(boolean)
    }

    /**
     * Updates the FROM sub-model, calling its setCanEditContractorTo method.
     */
    fun setCanEditContractorFrom(boolean: Boolean) {
        contractorFromViewModelObservableField.setCanEditContractorTo(boolean)
    }

    /**
     * Only the TO side has a wallet-type setter here; the FROM side keeps the WORKING type it was
     * built with.
     */
    fun updateContractorToWallet(contractorWalletType: ContractorWalletType) {
        contractorToViewModelObservableField.updateWalletType(contractorWalletType)
    }

    fun updateContractorTo(contractorDtoRealm: ContractorDtoRealm) {
        contractorToViewModelObservableField.updateContractor(contractorDtoRealm)
    }

    fun updateContractorFrom(contractorDtoRealm: ContractorDtoRealm) {
        contractorFromViewModelObservableField.updateContractor(contractorDtoRealm)
    }
}
