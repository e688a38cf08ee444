// Stand-in for the fragment-ktx library's Fragment extensions (fragment-ktx is not served): results
// passed between fragments through the parent FragmentManager, as the library does.
@file:JvmName("FragmentKt")

package androidx.fragment.app

import android.os.Bundle

fun Fragment.setFragmentResultListener(requestKey: String, listener: (requestKey: String, bundle: Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this, FragmentResultListener(listener))
}

fun Fragment.setFragmentResult(requestKey: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
}
