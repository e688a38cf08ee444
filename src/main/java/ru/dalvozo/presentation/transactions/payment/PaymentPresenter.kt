/*
 * Drives the payment form: it creates, edits, deletes or pays an invoice with a payment. The view
 * pushes each user choice into the mutable `payment` draft: contractors, wallets, project, tags,
 * date and photos. `onCreateClick` then copies in the text fields and picks a save path from
 * `mode`. `init` must run before `onFirstViewAttach`, because `mode` and `initParams` are lateinit
 * and are read there. Each Rx subscription is handed to `addDisposable` through `addToComposite`,
 * and results are observed on the Android main thread before the view is touched.
 */
package ru.dalvozo.presentation.transactions.payment

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import moxy.InjectViewState

import org.joda.time.DateTime

import ru.dalvozo.R
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.errors.ValidationError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.tag.TagInteractor
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.DirectionType
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import ru.dalvozo.utils.ext.isContractorOrSupplier

import timber.log.Timber

/**
 * Each view callback below writes into `payment`, and only `onCreateClick` or
 * `onTransactionDeleteClick` send anything to the interactor.
 */
@InjectViewState
class PaymentPresenter @Inject constructor(
    private val router: AppRouter,
    private val transactionInteractor: TransactionInteractor,
    private val rxPermissionsWrapper: RxPermissionsWrapper,
    private val sessionInteractor: SessionInteractor,
    private val tagInteractor: TagInteractor,
    private val contractorInteractor: ContractorInteractor,
    private val resourcesManager: ResourcesManager
) : BasePresenter<PaymentView>() {

    /**
     * Set only by `init`, and read later for `invoiceId` and `transactionId`. Reading it before
     * `init` throws UninitializedPropertyAccessException.
     */
    lateinit var initParams: PaymentOpenParams
    private lateinit var mode: TransactionMode
    /**
     * Fetched synchronously on first access and then reused for the presenter's lifetime, so later
     * session changes are not seen here.
     */
    private val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }

    /**
     * The draft being built. `loadPaymentFromInvoice` replaces it with the object returned by
     * `getPaymentForInvoice`, so later edits change that object in place.
     */
    var payment = PaymentCreationInfo()

    fun init(initParams: PaymentOpenParams) {
        this.initParams = initParams
        mode = initParams.mode
    }

    /**
     * Picks the initial load from the mode. Modes without a branch load nothing, and the view
     * shows an empty form.
     */
    override fun onFirstViewAttach() {
        viewState.initViewModel(userSession, mode)
        when (mode) {
            TransactionMode.NEW_PAYMENT_FROM_INVOICE -> {
                loadInvoiceForPayment()
            }
            TransactionMode.PAYMENT_FROM_INVOICE -> {
                loadPaymentFromInvoice()
            }
            TransactionMode.EDIT -> {
                loadPaymentForEdit()
            }
            TransactionMode.DEFAULT -> {
                // A new plain payment starts with the current user as the sender.
                loadContractorFrom(userSession.userId)
            }
            else -> {
            }
        }
    }

    /**
     * Loads a contractor as the sender and picks its wallet: a PARTNER sender gets WORKING and any
     * other role gets OWN. This can overwrite a sender the user picked earlier if it finishes
     * later.
     */
    fun loadContractorFrom(id: String) {
        contractorInteractor.getContractorRealm(id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                payment.contractorFrom = it
                val wallet = if (it.categoryRole == UserCompanyRole.PARTNER) {
                    ContractorWalletType.WORKING
                } else {
                    ContractorWalletType.OWN
                }
                payment.contractorFromWallet = wallet
                viewState.showSelectedContractorFrom(it)
            }, {
                viewState.showError(AppError(it))
            })
            .addToComposite()
    }

    fun loadInvoiceForPayment() {
        // With a null `invoiceId` nothing is requested, and no progress or error is shown.
        initParams.invoiceId?.let { it ->
            transactionInteractor.getInvoice(it)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({
                    // Starts a separate async load that sets the current user as sender; it is not
                    // ordered against the rest of this block.
                    loadContractorFrom(userSession.userId)
                    viewState.showNewPaymentFromInvoiceInfo(it)
                    payment.invoiceCreator = it.creatorId
                    // The sender is editable only for a company owner or the project's manager,
                    // and only when someone else created the invoice. `payment.project` is read as
                    // it stands at this moment. For example, an owner viewing their own invoice
                    // gets false.
                    val canEdit = if (userSession.isCompanyOwner || payment.project?.managerId == userSession.userId) {
                        it.creatorId != userSession.userId
                    } else {
                        false
                    }
                    viewState.setCanEditSender(canEdit)
                }, {
                    viewState.showError(AppError(it))
                })
                .addToComposite()
        }
    }

    /**
     * Edit mode loads the stored payment for `transactionId` and hands it to the view for display.
     */
    fun loadPaymentForEdit() {
        transactionInteractor.getPayment(initParams.transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                viewState.showPaymentToEdit(it)
                val tagToRemove = it.tags.firstOrNull { it.isCompanyTag }
                // A payment saved with a company tag and no project is shown as a company project.
                // The tag's companyId and title are used as the project's id and title, and going
                // through `onProjectSelected` also sets `payment.companyTag`.
                if (it.project == null && it.projectId.isEmpty() && tagToRemove != null) {
                    val projectDtoRealm = ProjectDtoRealm(tagToRemove.companyId, tagToRemove.title, isCompanyProject = true)
                    onProjectSelected(projectDtoRealm)
                }
            }, {
                viewState.showError(AppError(it))
            })
            .addToComposite()
    }

    /**
     * `getPaymentForInvoice` returns synchronously and may be null; then `payment` stays as it was
     * and `setCanEditSender` is not called.
     */
    fun loadPaymentFromInvoice() {
        val invoicePayment = transactionInteractor.getPaymentForInvoice()

        // Sender id fallback: the stored sender, then the invoice creator, then the current user.
        val contractorId: String = invoicePayment?.contractorFrom?.id ?: invoicePayment?.invoiceCreator ?: userSession.userId
        loadContractorFrom(contractorId)
        invoicePayment?.let {
            payment = invoicePayment
            viewState.showPaymentFromInvoice(invoicePayment)
            // Same owner/manager rule as `loadInvoiceForPayment`, but a null or empty creator also
            // blocks editing here.
            val canEdit = if (userSession.isCompanyOwner || payment.project?.managerId == userSession.userId) {
                payment.invoiceCreator.isNullOrEmpty().not() && payment.invoiceCreator != userSession.userId
            } else {
                false
            }
            viewState.setCanEditSender(canEdit)
        }
    }

    /**
     * Mirrors typed text into the stored invoice payment. Unchanged repeats are dropped, and
     * errors are only logged.
     */
    fun listenDescription(descriptionText: InitialValueObservable<CharSequence>) {
        descriptionText.map { it.toString() }
            .distinctUntilChanged()
            .subscribe({
                // Fetched again on every keystroke, so it always targets whatever object is stored
                // at that moment.
                val paymentFromInvoice = transactionInteractor.getPaymentForInvoice()
                if (paymentFromInvoice != null && paymentFromInvoice.description != it) {
                    // An empty field is never written back, so clearing the text keeps the
                    // previous description.
                    if (it.isNotEmpty()) {
                        paymentFromInvoice.description = it
                        paymentFromInvoice.hasOwnDescription = true
                    }
                }
            }, {
                Timber.e(it)
            })
            .addToComposite()
    }

    /**
     * The recipient gets WORKING only if the current user is a contractor or supplier, the
     * recipient is a PARTNER, and the mode is DEFAULT or EDIT. For example, a supplier paying a
     * partner from an invoice mode gets OWN.
     */
    fun onContractorToSelected(contractor: ContractorDtoRealm) {
        payment.contractorTo = contractor
        val wallet = if (userSession.role.isContractorOrSupplier() && contractor.categoryRole == UserCompanyRole.PARTNER) {
            when (mode) {
                TransactionMode.DEFAULT -> ContractorWalletType.WORKING
                TransactionMode.EDIT -> ContractorWalletType.WORKING
                else -> ContractorWalletType.OWN
            }
        } else {
            ContractorWalletType.OWN
        }
        payment.contractorToWallet = wallet
        viewState.showSelectedContractorTo(contractor)
    }

    fun onContractorFromSelected(contractor: ContractorDtoRealm) {
        payment.contractorFrom = contractor
        viewState.showSelectedContractorFrom(contractor)
    }


    fun onBackPressed() {
        router.exit()
    }

    /**
     * Chips hide once no non-company tags are left. A company tag alone does not count as a
     * visible chip.
     */
    fun onTagDeleted(tag: TagDtoRealm) {
        payment.tags = payment.tags - tag
        if (payment.tags.none { !it.isCompanyTag }) {
            viewState.setTagsVisibility(false)
        }
    }

    fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
        // Company tags are kept in `payment.tags` but never shown as chips.
        val chips = selectedTags.filter { it.isCompanyTag.not() }.toMutableList()
        payment.tags = selectedTags
        viewState.addTagsToChips(chips)
        viewState.setTagsVisibility(chips.isNotEmpty())
    }

    fun onDatePicked(dateTime: DateTime) {
        payment.date = dateTime
    }

    fun onAddPaymentFromInvoice() {
        transactionInteractor.savePaymentForInvoice(payment)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                router.exit()
            }, {
                Timber.e(it)
                viewState.showError(AppError(it))
            })
            .addToComposite()
    }

    fun onCreateClick(description: String, amount: String) {
        payment.description = description
        payment.amount = amount.toDoubleOrNull() ?: 0.0
        payment.id = initParams.transactionId
        // A company tag and a project are not sent together; the tag wins.
        if (payment.companyTag != null) {
            payment.project = null
        }
        // Both invoice modes skip `validatePaymentInfo` and save the draft as it is.
        when (mode) {
            TransactionMode.PAYMENT_FROM_INVOICE -> {
                onAddPaymentFromInvoice()
            }
            TransactionMode.NEW_PAYMENT_FROM_INVOICE -> {
                onNewPaymentFromInvoice()
            }
            else -> {
                validatePaymentInfo(payment)
                    .flatMap {
                        // Only DEFAULT creates a payment; every other mode reaching this branch
                        // edits `transactionId`.
                        if (mode == TransactionMode.DEFAULT) {
                            transactionInteractor.createPayment(payment)
                        } else {
                            transactionInteractor.editPayment(payment)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState.showProgress() }
                    .doAfterTerminate { viewState.hideProgress() }
                    .subscribe({
                        // Decides where the user goes after saving. Because the project was
                        // cleared above whenever a company tag is set, the manager check only
                        // matches project payments.
                        val isCompanyOwner = when {
                            userSession.isCompanyOwner -> true
                            userSession.userId == payment.project?.managerId -> true
                            userSession.role == UserCompanyRole.PARTNER && payment.project == null && payment.companyTag != null -> true
                            else -> false
                        }
                        if (isCompanyOwner) {
                            // The save result is passed on to the description screen, which
                            // replaces this one.
                            val params = CreatedEventDescriptionOpenParams(TransactionType.PAYMENT, it)
                            router.replaceScreen(Screens.CreatedEventDescriptionScreen(params))
                        } else {
                            showDialogAndExit()
                        }
                    }, {
                        viewState.showError(AppError(it))
                    })
                    .addToComposite()
            }
        }
    }

    /**
     * Users not matched by the rule in `onCreateClick` get a pending-verification message and the
     * screen closes.
     */
    fun showDialogAndExit() {
        val errorText = resourcesManager.getString(R.string.created_payment_text_for_contractor)
        viewState.showMessage(errorText, R.drawable.ic_verification_pending)
        router.exit()
    }

    /**
     * Rules are checked in order and the first failure is the error emitted. Amount comes first,
     * then recipient, then project or company tag, then description.
     */
    private fun validatePaymentInfo(paymentInfo: PaymentCreationInfo): Single<PaymentCreationInfo> {
        return when {
            paymentInfo.amount == 0.0 || paymentInfo.amount == null ->
                Single.error(ValidationError(resourcesManager.getString(R.string.error_no_amount)))
            paymentInfo.contractorTo == null ->
                Single.error(ValidationError(resourcesManager.getString(R.string.error_no_receiver)))
            paymentInfo.project == null && paymentInfo.companyTag == null ->
                Single.error(ValidationError(resourcesManager.getString(R.string.error_no_project)))
            paymentInfo.description.isNullOrEmpty() ->
                Single.error(ValidationError(resourcesManager.getString(R.string.error_no_description)))
            else -> Single.just(paymentInfo)
        }
    }

    /**
     * Copies the invoice id into the draft before sending, so the created payment is linked to
     * that invoice.
     */
    fun onNewPaymentFromInvoice() {
        payment.invoiceId = initParams.invoiceId
        transactionInteractor.createPaymentFromInvoice(payment)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({

                router.exit()
            }, {
                viewState.showError(AppError(it))
            })
            .addToComposite()
    }

    /**
     * Appends without checking for duplicates, so the same file picked twice shows twice.
     */
    fun onPhotosAdded(photos: List<File>) {
        payment.photos.addAll(photos)
        showPhotos()
    }

    /**
     * Rebuilds the whole photo list each time, and each item carries `onPhotoRemove` as its remove
     * callback.
     */
    fun showPhotos() {
        viewState.showPhotos(payment.photos.map {
            AddPhotoViewItem(it, ::onPhotoRemove)
        }.toMutableList())
    }

    /**
     * Removes only the first matching file, then redraws.
     */
    fun onPhotoRemove(file: File) {
        payment.photos.remove(file)
        showPhotos()
    }

    /**
     * Unlike the other calls here, this one is subscribed on the io scheduler. On success it calls
     * `router.exitTwice`.
     */
    fun onTransactionDeleteClick() {
        transactionInteractor.removeTransaction(initParams.transactionId, TransactionType.PAYMENT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe({
                router.exitTwice()
            }, {
                viewState.showError(AppError(it))
            })
            .addToComposite()
    }

    fun onChooseTagsClick() {
        // Ids include company tags, so the dialog sees the full current selection.
        val tagIds = payment.tags.map { it.id }
        viewState.showTagsChoosingDialog(tagIds)
    }

    fun onAddPhotoClick() {
        // A granted permission opens the image picker; a denied one shows the no-permission
        // dialog.
        rxPermissionsWrapper.requestCameraPermissions()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    viewState.addImage()
                } else {
                    viewState.showNoPermissionDialog()
                }
            }, {
                viewState.showError(AppError(it))
            })
            .addToComposite()
    }

    /**
     * A company project takes the company tag from `tagInteractor`. Any other project clears that
     * tag and strips company tags from `payment.tags`, keeping the two consistent.
     */
    fun onProjectSelected(projectDtoRealm: ProjectDtoRealm) {
        payment.project = projectDtoRealm
        if (projectDtoRealm.isCompanyProject) {
            payment.companyTag = tagInteractor.getCompanyTag()
        } else {
            payment.companyTag = null
            payment.tags = payment.tags.filterNot { it.isCompanyTag }
        }
        viewState.showSelectedProject(projectDtoRealm)
    }

    fun onSelectProjectClick() {
        viewState.showSelectProjectDialog(payment.project?.id)
    }

    /**
     * With an invoice creator, the sender can be that creator or the current user; otherwise only
     * the current user.
     */
    fun onSelectContractorFromClick() {
        val ids =
            payment.invoiceCreator?.let { listOf(it, userSession.userId) }
                ?: listOf(userSession.userId)
        viewState.showSelectContractorFromDialog(ids)
    }

    fun onSelectContractorToClick() {
        viewState.showSelectContractorToDialog()
    }

    fun onContractorToWalletClick() {
        // Does nothing until a recipient is chosen, because the dialog needs the recipient's id.
        payment.contractorTo?.let {
            viewState.showSelectContractorToWalletDialog(payment.contractorToWallet, it.id, DirectionType.TO)
        }
    }

    fun onContractorToWalletSelected(walletType: ContractorWalletType) {
        payment.contractorToWallet = walletType
        viewState.showSelectedContractorToWallet(walletType)
    }

    /**
     * Every subscription goes through here, so `BasePresenter` can dispose it.
     */
    private fun Disposable.addToComposite() = addDisposable(this)
}
