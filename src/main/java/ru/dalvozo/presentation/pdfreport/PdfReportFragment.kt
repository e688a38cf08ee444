/*
 * Shows a report file's title, name and size, and shares the file through a chooser. The presenter
 * gets its PdfReportOpenParams from the fragment arguments when Moxy first asks providePresenter,
 * and from then on it drives the screen. Back presses from the icon and from the activity both go
 * to the presenter.
 */
package ru.dalvozo.presentation.pdfreport

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentPdfReportBinding
import ru.dalvozo.di.pdf.PdfReportComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.widget.StatusBarIconsColor

/**
 * A PDF report: its kind, its file and a button that hands it to another app.
 */
class PdfReportFragment : BaseFragment<FragmentPdfReportBinding>(), PdfReportView {

    companion object {
        fun newInstance(openParams: PdfReportOpenParams): PdfReportFragment =
            PdfReportFragment().applyOpenParams(openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: PdfReportPresenter

    @ProvidePresenter
    fun providePresenter(): PdfReportPresenter {
        // Without params under this key the presenter cannot find its file, so this throws rather
        // than return a presenter that was never initialised.
        val params = arguments?.getParcelable<OpenParams>(PdfReportOpenParams::class.java.simpleName)
            ?: throw IllegalStateException("${PdfReportOpenParams::class.java.simpleName} wasn't set")
        // init must run before Moxy attaches the view, because onFirstViewAttach reads the params.
        presenter.init(params as PdfReportOpenParams)
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_pdf_report

    override fun inject() {
        PdfReportComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        PdfReportComponent.Manager.release()
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.btnShare.setOnClickListener { presenter.onShareClick() }
    }

    override fun showReport(file: File, type: ReportType) {
        binding.tvTitle.setText(type.titleRes)
        // Dividing by 1024.0 gives kilobytes as a Double, so 3584 bytes becomes 3.5. A file that
        // does not exist reports length 0.
        binding.tvFileName.text = getString(R.string.label_report_file, file.name, file.length() / 1024.0)
    }

    override fun shareReport(file: File) {
        // The authority is the package name plus ".fileprovider". It must match a declared
        // FileProvider, and getUriForFile throws if the file lies outside that provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The read-URI flag lets the chosen app open the content URI. The chooser asks the user to
        // pick an app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.title_share_report)))
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun onBackPressed() = presenter.onBackPressed()
}
