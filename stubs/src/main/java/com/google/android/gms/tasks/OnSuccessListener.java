package com.google.android.gms.tasks;

/** Stand-in for Play services' task listener (see Task). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
