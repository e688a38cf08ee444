/*
 * Records every call made on a ContractorCreatingView as a Moxy command and forwards it to each
 * attached view. A presenter calls these methods, not the views. Each call passes through
 * viewCommands, whose strategy decides whether the command is queued for views that attach later.
 * AddToEndSingle commands keep the last profile, category, contact and country so a recreated view
 * can be restored. One-execution commands such as dialogs, progress, messages and the contact
 * picker are delivered once and then dropped.
 */
package ru.dalvozo.presentation.contractors.creating

import android.net.Uri

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.dalvozo.common.phone.PhoneContact
import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm

/**
 * Each override builds a command holding its arguments, queues it, applies it to the current views
 * and then lets the strategy settle the queue.
 */
open class `ContractorCreatingView$$State` : MvpViewState<ContractorCreatingView>(), ContractorCreatingView {
    override fun pickContact() {
        val command = PickContactCommand()
        // beforeApply hands the command to its strategy before any view is checked, so the call is
        // kept even when nothing is attached.
        viewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so a one-execution command
        // stays queued and runs when a view next attaches.
        if (hasNotView()) return

        // Views attached now get the call directly; views attached later get it only by replay
        // from viewCommands.
        for (view in views) {
            view.pickContact()
        }

        // afterApply lets the strategy drop the command once it is delivered, so a one-execution
        // command is not replayed to a view that attaches later.
        viewCommands.afterApply(command)
    }

    override fun showRemoveContractorDialog() {
        val command = ShowRemoveContractorDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRemoveContractorDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy, so only the latest profile stays in the queue and is
     * replayed to a recreated view.
     */
    override fun showContractorToEdit(profile: ContractorProfile) {
        val command = ShowContractorToEditCommand(profile)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContractorToEdit(profile)
        }

        viewCommands.afterApply(command)
    }

    override fun showChoosenCategory(category: ContractorCategoryDtoRealm) {
        val command = ShowChoosenCategoryCommand(category)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showChoosenCategory(category)
        }

        viewCommands.afterApply(command)
    }

    override fun showContactInfo(contact: PhoneContact) {
        val command = ShowContactInfoCommand(contact)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContactInfo(contact)
        }

        viewCommands.afterApply(command)
    }

    /**
     * countryCode may be null; the command stores both arguments as given, so a replay to a new
     * view repeats clearPhone as well.
     */
    override fun setCountry(countryCode: CountryCode?, clearPhone: Boolean) {
        val command = SetCountryCommand(countryCode, clearPhone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCountry(countryCode, clearPhone)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution, so once delivered the selected avatar is not replayed from this queue to a
     * recreated view.
     */
    override fun showSelectedAvatar(avatar: Uri) {
        val command = ShowSelectedAvatarCommand(avatar)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectedAvatar(avatar)
        }

        viewCommands.afterApply(command)
    }

    override fun showAddImageDialog() {
        val command = ShowAddImageDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAddImageDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: AppError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Throwable overload gets its own ShowError1Command class, while both overloads use the
     * showError tag.
     */
    override fun showError(error: Throwable) {
        val command = ShowError1Command(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, extra: Int?) {
        val command = ShowMessageCommand(message, extra)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message, extra)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource-id overload uses ShowMessage1Command, while both overloads use the showMessage
     * tag.
     */
    override fun showMessage(messageRes: Int, extra: Int?) {
        val command = ShowMessage1Command(messageRes, extra)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(messageRes, extra)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three action lambdas are stored in the command, so a dialog queued while no view is
     * attached keeps references to them until it is delivered.
     */
    override fun showDialog(title: CharSequence, message: CharSequence, positiveTextRes: Int, negativeTextRes: Int, neutralTextRes: Int, positiveAction: (() -> Unit)?, negativeAction: (() -> Unit)?, neutralAction: (() -> Unit)?, cancelable: Boolean) {
        val command = ShowDialogCommand(title, message, positiveTextRes, negativeTextRes, neutralTextRes, positiveAction, negativeAction, neutralAction, cancelable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDialog(title, message, positiveTextRes, negativeTextRes, neutralTextRes, positiveAction, negativeAction, neutralAction, cancelable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both progress commands are one-execution, so a view attached after they ran does not get the
     * progress state replayed.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class replays one view method with the captured arguments; the string is its
     * tag and the strategy class decides how it sits in the queue.
     */
    open inner class HideProgressCommand : ViewCommand<ContractorCreatingView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.hideProgress()
        }
    }

    open inner class ShowProgressCommand : ViewCommand<ContractorCreatingView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showProgress()
        }
    }

    /**
     * Holds every dialog argument as a property so the dialog can be rebuilt exactly when the
     * command is applied to a view that attaches later.
     */
    open inner class ShowDialogCommand(val title: CharSequence, val message: CharSequence, val positiveTextRes: Int, val negativeTextRes: Int, val neutralTextRes: Int, val positiveAction: (() -> Unit)?, val negativeAction: (() -> Unit)?, val neutralAction: (() -> Unit)?, val cancelable: Boolean) : ViewCommand<ContractorCreatingView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showDialog(title, message, positiveTextRes, negativeTextRes, neutralTextRes, positiveAction, negativeAction, neutralAction, cancelable)
        }
    }

    open inner class ShowMessage1Command(val messageRes: Int, val extra: Int?) : ViewCommand<ContractorCreatingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showMessage(messageRes, extra)
        }
    }

    open inner class ShowMessageCommand(val message: String, val extra: Int?) : ViewCommand<ContractorCreatingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showMessage(message, extra)
        }
    }

    open inner class ShowError1Command(val error: Throwable) : ViewCommand<ContractorCreatingView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showError(error)
        }
    }

    open inner class ShowErrorCommand(val error: AppError) : ViewCommand<ContractorCreatingView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showError(error)
        }
    }

    open inner class ShowAddImageDialogCommand : ViewCommand<ContractorCreatingView>("showAddImageDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showAddImageDialog()
        }
    }

    open inner class ShowSelectedAvatarCommand(val avatar: Uri) : ViewCommand<ContractorCreatingView>("showSelectedAvatar", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showSelectedAvatar(avatar)
        }
    }

    /**
     * A new SetCountryCommand replaces any earlier one in the queue, so an attaching view gets
     * only the latest country and clearPhone pair.
     */
    open inner class SetCountryCommand(val countryCode: CountryCode?, val clearPhone: Boolean) : ViewCommand<ContractorCreatingView>("setCountry", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.setCountry(countryCode, clearPhone)
        }
    }

    open inner class ShowContactInfoCommand(val contact: PhoneContact) : ViewCommand<ContractorCreatingView>("showContactInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showContactInfo(contact)
        }
    }

    /**
     * Replaces any earlier category command, so only the last chosen category is restored.
     */
    open inner class ShowChoosenCategoryCommand(val category: ContractorCategoryDtoRealm) : ViewCommand<ContractorCreatingView>("showChoosenCategory", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showChoosenCategory(category)
        }
    }

    open inner class ShowContractorToEditCommand(val profile: ContractorProfile) : ViewCommand<ContractorCreatingView>("showContractorToEdit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showContractorToEdit(profile)
        }
    }

    open inner class ShowRemoveContractorDialogCommand : ViewCommand<ContractorCreatingView>("showRemoveContractorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.showRemoveContractorDialog()
        }
    }

    /**
     * One-execution: if no view was attached when pickContact was called, the picker opens once on
     * the next attach and not again.
     */
    open inner class PickContactCommand : ViewCommand<ContractorCreatingView>("pickContact", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ContractorCreatingView) {
            mvpView.pickContact()
        }
    }
}
