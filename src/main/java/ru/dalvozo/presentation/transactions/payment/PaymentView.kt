/*
 * Declares the screen contract a presenter uses to create or edit a payment. Through it the
 * presenter sets up the screen, shows the chosen contractors, project, wallet, tags and photos,
 * and opens the selection dialogs. Each method's Moxy strategy annotation decides what happens to
 * a call when no view is attached. Calls under AddToEndSingleStrategy are kept as the latest call
 * of their kind and replayed to a view that attaches later. Calls under OneExecutionStateStrategy
 * are delivered once and then dropped, which is the case for dialogs and the image picker.
 * PaymentView$$State applies these strategies.
 */
package ru.dalvozo.presentation.transactions.payment

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.presentation.common.HasProgressIndicator
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.DirectionType
import ru.dalvozo.presentation.mvp.BaseView

/**
 * showError, both showMessage overloads, showDialog, showProgress and hideProgress come from the
 * two parent interfaces, and the state class forwards them as well.
 */
interface PaymentView : BaseView, HasProgressIndicator {

	/**
	 * Only the newest session and mode are kept, so a view created again gets them replayed when
	 * it attaches.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun initViewModel(userSession: UserSession, mode: TransactionMode)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showSelectedContractorTo(contractor: ContractorDtoRealm)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showSelectedContractorFrom(contractor: ContractorDtoRealm)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun setTagsVisibility(isVisible: Boolean)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun addTagsToChips(tags: List<TagDtoRealm>)

	/**
	 * The three methods that fill the form each have their own command class, so all three can be
	 * queued at the same time.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showPaymentFromInvoice(payment: PaymentCreationInfo)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showPaymentToEdit(payment: PaymentDtoRealm)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showNewPaymentFromInvoiceInfo(invoice: InvoiceDtoRealm)

	/**
	 * This is one-shot, so a view that attaches again after the dialog was delivered does not
	 * reopen it.
	 */
	@StateStrategyType(OneExecutionStateStrategy::class)
	fun showTagsChoosingDialog(tagIds: List<String>)

	@StateStrategyType(OneExecutionStateStrategy::class)
	fun showNoPermissionDialog()

	@StateStrategyType(OneExecutionStateStrategy::class)
	fun addImage()

	@StateStrategyType(OneExecutionStateStrategy::class)
	fun showSelectContractorToDialog()

	@StateStrategyType(OneExecutionStateStrategy::class)
	fun showSelectContractorFromDialog(allowedContractors: List<String>)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showPhotos(photoViewItems: List<AddPhotoViewItem>)

	@StateStrategyType(OneExecutionStateStrategy::class)
	fun showSelectContractorToWalletDialog(currentWallet: ContractorWalletType, contractorId: String, directionType: DirectionType)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showSelectedProject(projectDtoRealm: ProjectDtoRealm)

	/**
	 * A null project id is passed through unchanged.
	 */
	@StateStrategyType(OneExecutionStateStrategy::class)
	fun showSelectProjectDialog(currentProjectId: String?)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun showSelectedContractorToWallet(contractorWalletType: ContractorWalletType)

	@StateStrategyType(AddToEndSingleStrategy::class)
	fun setCanEditSender(canChangeSender: Boolean)
}
