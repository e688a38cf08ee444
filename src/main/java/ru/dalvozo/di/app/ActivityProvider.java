/*
 * Holds the current FragmentActivity through a weak reference, so it can be reached without being
 * kept alive; getActivity returns null before setActivityRef or once the activity is collected.
 */
package ru.dalvozo.di.app;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class ActivityProvider {
    public WeakReference<FragmentActivity> activityRef;

    public void setActivityRef(FragmentActivity activityRef) {
        this.activityRef = new WeakReference<>(activityRef);
    }

    @Nullable
    public FragmentActivity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }
}
