/*
 * Shows one transaction and hands every tap to TransactionDetailPresenter. inject() pulls the
 * presenter from a Dagger component built on the host activity, and providePresenter gives Moxy
 * that same instance after passing it the open params from the arguments, so inject must have run
 * before Moxy asks. The presenter answers through TransactionDetailView: showTransaction fills the
 * texts and shows only the buttons the info allows, and removal goes through a confirmation dialog
 * first.
 */
package ru.dalvozo.presentation.transactions.transactiondetail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentTransactionDetailBinding
import ru.dalvozo.di.transactions.detail.TransactionDetailComponent
import ru.dalvozo.entity.transaction.VerificationStatus
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.visible

/**
 * One transaction: its parties, project, amount, description, tags and status, with the actions
 * the presenter allows.
 */
class TransactionDetailFragment : BaseFragment<FragmentTransactionDetailBinding>(), TransactionDetailView {

    companion object {
        /**
         * providePresenter later reads the params from the arguments under the simple name of
         * TransactionDetailOpenParams and fails without them.
         */
        fun newInstance(openParams: TransactionDetailOpenParams): Fragment =
            applyOpenParams(TransactionDetailFragment(), openParams)
    }

    /**
     * Written twice: by Dagger in inject(), and by the presenters binder with the instance Moxy
     * keeps for this fragment.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: TransactionDetailPresenter

    @ProvidePresenter
    fun providePresenter(): TransactionDetailPresenter {
        val className = TransactionDetailOpenParams::class.java.simpleName
        // Missing arguments or a missing entry end in an IllegalStateException that names the
        // class.
        val openParams = arguments?.getParcelable<OpenParams>(className)
            ?: error("$className wasn't set")
        // The presenter reads its open params when the first view attaches, so init has to run
        // before it is returned; any other OpenParams type here throws ClassCastException.
        presenter.init(openParams as TransactionDetailOpenParams)
        return presenter
    }

    override val layoutRes = R.layout.fragment_transaction_detail

    override fun inject() {
        TransactionDetailComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        TransactionDetailComponent.Manager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener { presenter.onBackPressed() }
            ivEdit.setOnClickListener { presenter.onEditClick() }
            // Only asks for confirmation; nothing is removed until the dialog's positive button is
            // pressed.
            ivDelete.setOnClickListener { presenter.onRemoveClick() }
            btnConfirm.setOnClickListener { presenter.onConfirmClick() }
            btnDecline.setOnClickListener { presenter.onDeclineClick() }
            btnCreateInvoice.setOnClickListener { presenter.onCreateInvoiceClick() }
            btnPay.setOnClickListener { presenter.onPayClick() }
        }
    }

    /**
     * Texts arrive already formatted; edit and delete share canEdit, and confirm and decline share
     * canChangeStatus, so each pair is shown or hidden together.
     */
    override fun showTransaction(info: TransactionDetailInfo) {
        with(binding) {
            tvTitle.text = info.title
            tvDate.text = info.date
            tvFrom.text = info.from
            tvTo.text = info.to
            tvProject.text = info.project
            tvAmount.text = info.amount
            tvDescription.text = info.description
            tvTags.text = info.tags
            tvStatus.setText(statusText(info.status))
            ivEdit.visible(info.canEdit)
            ivDelete.visible(info.canEdit)
            btnConfirm.visible(info.canChangeStatus)
            btnDecline.visible(info.canChangeStatus)
            btnCreateInvoice.visible(info.canCreateInvoice)
            btnPay.visible(info.canPay)
        }
    }

    /**
     * The when covers every VerificationStatus constant with no else, so a new constant stops this
     * from compiling until it gets a label.
     */
    private fun statusText(status: VerificationStatus): Int = when (status) {
        VerificationStatus.NOT_VERIFIED -> R.string.label_status_not_verified
        VerificationStatus.PARTNER_VERIFIED -> R.string.label_status_partner_verified
        VerificationStatus.PARTNER_DECLINED -> R.string.label_status_partner_declined
        VerificationStatus.CLIENT_ACCEPTED -> R.string.label_status_client_accepted
        VerificationStatus.CLIENT_DECLINED -> R.string.label_status_client_declined
    }

    /**
     * The negative button has no listener and only closes the dialog; the positive one starts the
     * removal.
     */
    override fun showRemoveConfirmation() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_transaction_remove)
            .setMessage(R.string.text_transaction_remove)
            .setPositiveButton(R.string.label_remove) { _, _ -> presenter.onRemoveConfirmed() }
            .setNegativeButton(R.string.label_cancel, null)
            .create().show()
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()
}
