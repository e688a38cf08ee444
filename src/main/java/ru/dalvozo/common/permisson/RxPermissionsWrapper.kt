/*
 * Runs each permission request through a view-less fragment added to the current activity. request
 * first checks the existing grants and attaches or reuses the fragment only when some are missing;
 * the fragment asks the system and passes the dialog's answer on through its subject. Because the
 * fragment is stored under one tag, every request shares it.
 */
package ru.dalvozo.common.permisson

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.dalvozo.di.app.ActivityProvider

/**
 * Asks the user for runtime permissions from the current activity. Each request emits true once
 * every asked permission is granted, false otherwise; with no activity alive it emits false.
 */
class RxPermissionsWrapper(private val activityProvider: ActivityProvider) {

    fun requestCameraPermissions(): Observable<Boolean> =
        request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestReadContactPermissions(): Observable<Boolean> =
        request(Manifest.permission.READ_CONTACTS)

    /**
     * defer makes the activity lookup and the grant check run at each subscription, not when the
     * Observable is built, so a stored Observable always sees the current grants.
     */
    private fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val activity = activityProvider.getActivity() ?: return@defer Observable.just(false)
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            requestFragment(activity).request(arrayOf(*permissions))
        }
    }

    private fun requestFragment(activity: FragmentActivity): PermissionsFragment {
        val manager = activity.supportFragmentManager
        (manager.findFragmentByTag(TAG) as? PermissionsFragment)?.let { return it }
        // commitNow attaches the fragment before request calls requestPermissions on it; an
        // asynchronous commit would leave it unattached at that point.
        return PermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
    }

    /** A view-less fragment that receives the permission dialog's answer. */
    class PermissionsFragment : Fragment() {
        private val results = PublishSubject.create<Boolean>()

        fun request(permissions: Array<String>): Observable<Boolean> {
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
            // defer subscribes to this right after requestPermissions, before the dialog can
            // answer, so the subject, which drops values that have no subscriber, still delivers
            // the result; take(1) completes the stream after one answer.
            return results.take(1)
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode == REQUEST_CODE) {
                // An empty grant array, which the system gives when the dialog is interrupted,
                // counts as a refusal.
                results.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            }
        }
    }

    private companion object {
        const val TAG = "RxPermissionsWrapper"
        const val REQUEST_CODE = 4242
    }
}
